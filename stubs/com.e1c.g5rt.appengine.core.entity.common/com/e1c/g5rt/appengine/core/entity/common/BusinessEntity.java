// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntity;

/**
 * An entity that holds business objects.
 */
public interface BusinessEntity extends MdEntity {
}
