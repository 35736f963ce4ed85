// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * The ReadableCollection type.
 */
public final class ReadableCollectionG5Type {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "ReadableCollection", "ЧитаемаяКоллекция")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @return a readable collection of the given element type
	 */
	public static IG5Type of(IG5Type element) {
		return INSTANCE.specialize(new Set[] {element.asTypeSet()});
	}

	private ReadableCollectionG5Type() {
	}
}
