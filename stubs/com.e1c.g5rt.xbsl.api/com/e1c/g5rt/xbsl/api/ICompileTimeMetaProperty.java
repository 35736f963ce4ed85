// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A property declared at compile time.
 */
public interface ICompileTimeMetaProperty {

	G5TypeSpec owner();

	Term name();

	Collection<?> types();
}
