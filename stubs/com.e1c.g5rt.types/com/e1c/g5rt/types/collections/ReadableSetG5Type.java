// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The ReadableSet type.
 */
public final class ReadableSetG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "ReadableSet", "ЧитаемоеМножество")); //$NON-NLS-1$ //$NON-NLS-2$

	private ReadableSetG5Type() {
	}
}
