// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

/**
 * A bilingual name in a namespace.
 */
public record QName(String namespace, Term name) {

	@Override
	public String toString() {
		return name.toString();
	}
}
