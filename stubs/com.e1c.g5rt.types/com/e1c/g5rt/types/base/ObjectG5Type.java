// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The Object type.
 */
public final class ObjectG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "Object", "Объект")); //$NON-NLS-1$ //$NON-NLS-2$

	private ObjectG5Type() {
	}
}
