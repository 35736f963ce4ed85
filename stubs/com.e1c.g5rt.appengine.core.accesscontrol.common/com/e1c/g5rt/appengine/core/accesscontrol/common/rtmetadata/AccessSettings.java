// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntity;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataPath;

import java.util.Map;

/**
 * The access settings of an entity: one value a privilege, and the value of the others.
 */
public record AccessSettings(Map<?, AccessSettingValue> settingsForPrivilege, AccessSettingValue defaultValue) {

	/**
	 * How access to an entity is decided.
	 */
	public enum AccessSettingValue {
		ALLOWED,
		COMPUTED,
		COMPUTED_FOR_EACH_OBJECT
	}

	public static RtMetadataPath<AccessSettings> getPath(MdEntity entity) {
		return new RtMetadataPath<>(entity, "accessSettings"); //$NON-NLS-1$
	}
}
