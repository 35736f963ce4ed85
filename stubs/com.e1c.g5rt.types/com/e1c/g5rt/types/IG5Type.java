// Stand-in for the host runtime's class.
package com.e1c.g5rt.types;

/**
 * A script type.
 */
public interface IG5Type {

	/**
	 * @return the set that holds this type alone
	 */
	default G5TypeSet asTypeSet() {
		return G5TypeSet.typeSet(this);
	}
}
