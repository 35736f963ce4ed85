// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * A compile-time property declaration.
 */
public record CompileTimeMetaProperty(G5TypeSpec owner, Term name, Collection<?> types)
		implements ICompileTimeMetaProperty {

	/**
	 * The documentation, writability and flags are not kept.
	 */
	public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term name, Object documentation,
			Collection<?> types, boolean writable, Set<?> flags) {
		return new CompileTimeMetaProperty(owner, name, types);
	}
}
