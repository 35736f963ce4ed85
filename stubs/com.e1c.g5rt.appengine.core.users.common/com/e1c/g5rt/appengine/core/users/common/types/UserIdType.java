// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The UserId type.
 */
public final class UserIdType {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "UserId", "ИдентификаторПользователя")); //$NON-NLS-1$ //$NON-NLS-2$

	private UserIdType() {
	}
}
