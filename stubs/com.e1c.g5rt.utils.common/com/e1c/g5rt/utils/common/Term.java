// Stand-in for the host runtime's class.
package com.e1c.g5rt.utils.common;

/**
 * A bilingual name: English and Russian.
 */
public record Term(String en, String ru) {

	public static Term term(String en, String ru) {
		return new Term(en, ru);
	}

	@Override
	public String toString() {
		return en + '/' + ru;
	}
}
