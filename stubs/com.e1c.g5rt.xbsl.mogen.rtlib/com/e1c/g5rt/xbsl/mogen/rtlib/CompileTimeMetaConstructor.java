// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A compile-time constructor declaration.
 */
public record CompileTimeMetaConstructor(G5TypeSpec owner, List<Parameter> parameters)
		implements IParameterCollection {

	/**
	 * Parameters as in {@link CompileTimeMetaMethods#meth}; the flags are not kept.
	 */
	public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection[] types, String[][] names,
			Object[] defaults, Set[] parameterFlags, Set<?> flags) {
		return new CompileTimeMetaConstructor(owner, CompileTimeMetaMethods.parameters(types, names, defaults));
	}
}
