// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.BusinessEntity;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataPath;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * The access control handlers of a business entity.
 */
public record EntityAccessControlMetadata(List<HandlerMetadata> handlersMetadata) {

	/**
	 * One handler: whether it computes keys, the type of the objects it is given, and the names of
	 * its function and parameter.
	 */
	public record HandlerMetadata(boolean isKeyCompute, IG5Type accessObjectType, Term computeHandlerTerm,
			Term computeHandlerParamTerm) {
	}

	public static RtMetadataPath<EntityAccessControlMetadata> getPath(BusinessEntity entity) {
		return new RtMetadataPath<>(entity, "accessControl"); //$NON-NLS-1$
	}
}
