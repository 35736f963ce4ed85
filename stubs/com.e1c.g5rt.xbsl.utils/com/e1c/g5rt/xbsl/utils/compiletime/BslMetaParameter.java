// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * A parameter of a declared function.
 */
public record BslMetaParameter(Term name, G5TypeSet types) {

	public static BslMetaParameter param(Term name, G5TypeSet types) {
		return new BslMetaParameter(name, types);
	}
}
