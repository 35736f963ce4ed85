// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The String type.
 */
public final class StringG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "String", "Строка")); //$NON-NLS-1$ //$NON-NLS-2$

	private StringG5Type() {
	}
}
