// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * The ReadableMap type.
 */
public final class ReadableMapG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "ReadableMap", "ЧитаемоеСоответствие")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @return a readable map from the key types to the value types
	 */
	public static IG5Type of(G5TypeSet keys, G5TypeSet values) {
		return INSTANCE.specialize(new Set[] {keys, values});
	}

	private ReadableMapG5Type() {
	}
}
