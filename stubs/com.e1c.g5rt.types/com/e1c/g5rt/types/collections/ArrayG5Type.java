// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The Array type.
 */
public final class ArrayG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "Array", "Массив")); //$NON-NLS-1$ //$NON-NLS-2$

	private ArrayG5Type() {
	}
}
