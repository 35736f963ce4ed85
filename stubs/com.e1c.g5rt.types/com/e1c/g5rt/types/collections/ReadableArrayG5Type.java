// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * The ReadableArray type.
 */
public final class ReadableArrayG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "ReadableArray", "ЧитаемыйМассив")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @return a readable array of the given element types
	 */
	public static IG5Type of(G5TypeSet elements) {
		return INSTANCE.specialize(new Set[] {elements});
	}

	private ReadableArrayG5Type() {
	}
}
