// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * The artifact of an entity.
 */
public interface MdEntityArtifact extends MdArtifact {
}
