// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The Undefined type.
 */
public final class UndefinedG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "Undefined", "Неопределено")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The Undefined value.
	 */
	public static final Object VALUE_INSTANCE = new Object() {
		@Override
		public String toString() {
			return "Undefined"; //$NON-NLS-1$
		}
	};

	private UndefinedG5Type() {
	}
}
