// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntity;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntityArtifact;

/**
 * The runtime's access control service.
 */
public interface AccessService {

	/**
	 * @return the entity of the artifact, or null where access control knows none
	 */
	MdEntity findEntity(MdEntityArtifact artifact);
}
