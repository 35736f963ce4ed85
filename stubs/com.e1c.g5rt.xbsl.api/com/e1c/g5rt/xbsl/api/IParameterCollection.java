// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

/**
 * The declared parameters of a method or constructor.
 */
public interface IParameterCollection {

	List<Parameter> parameters();

	/**
	 * One declared parameter: its name, its accepted types and its default value.
	 */
	record Parameter(Term name, Collection<?> types, Object defaultValue) {
	}
}
