// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Builds compile-time method declarations.
 */
public final class CompileTimeMetaMethods {

	private record Method(G5TypeSpec owner, Term name, Collection<?> returnTypes, List<Parameter> parameters)
			implements ICompileTimeMetaMethod {
	}

	private CompileTimeMetaMethods() {
	}

	/**
	 * A method with no parameters. The documentation and flags are not kept.
	 */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, Object documentation,
			Collection<?> returnTypes, Set<?> flags) {
		return new Method(owner, name, returnTypes, List.of());
	}

	/**
	 * A method whose parameters are given as parallel arrays, one slot a parameter: accepted types,
	 * (English, Russian) names, defaults and flags. The documentation and flags are not kept.
	 */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, Object documentation,
			Collection<?> returnTypes, Collection[] types, String[][] names, Object[] defaults,
			Set[] parameterFlags, Set<?> flags) {
		return new Method(owner, name, returnTypes, parameters(types, names, defaults));
	}

	static List<Parameter> parameters(Collection[] types, String[][] names, Object[] defaults) {
		final List<Parameter> parameters = new ArrayList<>(types.length);
		for (int i = 0; i < types.length; i++) {
			parameters.add(new Parameter(Term.term(names[i][0], names[i][1]), types[i], defaults[i]));
		}
		return Collections.unmodifiableList(parameters);
	}
}
