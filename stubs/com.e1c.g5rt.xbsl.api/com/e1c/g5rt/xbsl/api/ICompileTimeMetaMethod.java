// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A method declared at compile time; its return types are null for a method with no result.
 */
public interface ICompileTimeMetaMethod extends IParameterCollection {

	G5TypeSpec owner();

	Term name();

	Collection<?> returnTypes();
}
