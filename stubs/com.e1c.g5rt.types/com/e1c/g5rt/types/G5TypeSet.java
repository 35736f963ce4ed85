// Stand-in for the host runtime's class.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set of types, in the order given.
 */
public final class G5TypeSet extends AbstractSet<IG5Type> {

	private final Set<IG5Type> types;

	private G5TypeSet(Set<IG5Type> types) {
		this.types = Collections.unmodifiableSet(types);
	}

	public static G5TypeSet typeSet(IG5Type... types) {
		return new G5TypeSet(new LinkedHashSet<>(Arrays.asList(types)));
	}

	@Override
	public Iterator<IG5Type> iterator() {
		return types.iterator();
	}

	@Override
	public int size() {
		return types.size();
	}
}
