// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The Boolean type.
 */
public final class BooleanG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "Boolean", "Булево")); //$NON-NLS-1$ //$NON-NLS-2$

	private BooleanG5Type() {
	}
}
