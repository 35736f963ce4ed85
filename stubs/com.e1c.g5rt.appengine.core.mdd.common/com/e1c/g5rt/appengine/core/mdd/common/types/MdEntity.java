// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * An entity of the application's metadata.
 */
public interface MdEntity {
}
