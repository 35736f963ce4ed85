// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the bindings that a component's module contributes to the runtime's sets.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleQualifier {
}
