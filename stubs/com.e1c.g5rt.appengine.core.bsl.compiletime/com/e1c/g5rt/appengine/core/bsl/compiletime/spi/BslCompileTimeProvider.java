// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdArtifact;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import java.util.List;

/**
 * Declares functions to the script compiler for an artifact.
 */
public interface BslCompileTimeProvider {

	/**
	 * @return the declarations for the artifact, or null where there are none
	 */
	Result provide(MdArtifact artifact, IRtMetadataProvider rtMetadataProvider);

	/**
	 * The declared functions, and the flag that the provider passes with them, kept as given.
	 */
	record Result(List<?> functions, boolean cacheable) {
	}
}
