// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * A privilege.
 */
public interface Privilege {

	G5TypeSpec TYPE = new G5TypeSpec(QNames.create(StdBaseNs.STD, "Privilege", "Право")); //$NON-NLS-1$ //$NON-NLS-2$
}
