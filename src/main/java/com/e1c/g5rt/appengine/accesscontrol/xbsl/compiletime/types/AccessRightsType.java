package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The access rights type, whose static methods AccessRightsMetaObject declares.
 */
public final class AccessRightsType {

	public static final G5TypeSpec INSTANCE = new G5TypeSpec(
			QNames.create(StdBaseNs.STD, "AccessRights", "ПраваДоступа")); //$NON-NLS-1$ //$NON-NLS-2$

	private AccessRightsType() {
	}
}
