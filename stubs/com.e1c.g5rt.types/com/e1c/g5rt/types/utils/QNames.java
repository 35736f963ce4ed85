// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

/**
 * Builds qualified names.
 */
public final class QNames {

	private QNames() {
	}

	public static QName create(String namespace, String en, String ru) {
		return create(namespace, Term.term(en, ru));
	}

	public static QName create(String namespace, Term name) {
		return new QName(namespace, name);
	}
}
