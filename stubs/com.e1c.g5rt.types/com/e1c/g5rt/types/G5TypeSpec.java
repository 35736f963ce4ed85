// Stand-in for the host runtime's class.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QName;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A named type, the owner of meta objects; a generic one is specialised with one type set a
 * parameter. Two specs are equal when their names and parameters are.
 */
public class G5TypeSpec implements IG5Type {

	private final QName name;
	private final List<Set<?>> parameters;

	public G5TypeSpec(QName name) {
		this(name, List.of());
	}

	private G5TypeSpec(QName name, List<Set<?>> parameters) {
		this.name = name;
		this.parameters = parameters;
	}

	/**
	 * @return this type with the given parameter type sets
	 */
	public IG5Type specialize(Set[] parameters) {
		return new G5TypeSpec(name, List.of(parameters));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof G5TypeSpec spec && name.equals(spec.name) && parameters.equals(spec.parameters);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, parameters);
	}

	@Override
	public String toString() {
		return parameters.isEmpty() ? name.toString() : name.toString() + parameters;
	}
}
