// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The User type.
 */
public final class UserType {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "User", "Пользователь")); //$NON-NLS-1$ //$NON-NLS-2$

	private UserType() {
	}
}
