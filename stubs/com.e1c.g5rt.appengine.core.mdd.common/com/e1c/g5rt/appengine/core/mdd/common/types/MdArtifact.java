// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * An artifact of the application's metadata.
 */
public interface MdArtifact {
}
