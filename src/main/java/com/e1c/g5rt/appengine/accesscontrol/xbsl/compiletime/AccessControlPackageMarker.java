/*
 * Empty package-private interface whose only role is carrying ParametersAreNonnullByDefault.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface AccessControlPackageMarker {
}
