// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * Gives the run-time metadata found at a path.
 */
public interface IRtMetadataProvider {

	<T> T getRtMetadata(RtMetadataPath<T> path);

	default <T> T getRtMetadata(RtMetadataPath<?> path, Class<T> type) {
		return type.cast(getRtMetadata(path));
	}
}
