// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The AccessDescriptor type.
 */
public final class AccessDescriptorType {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "AccessDescriptor", "ДескрипторДоступа")); //$NON-NLS-1$ //$NON-NLS-2$

	public static final G5TypeSpec TYPE_SPEC = INSTANCE;

	private AccessDescriptorType() {
	}
}
