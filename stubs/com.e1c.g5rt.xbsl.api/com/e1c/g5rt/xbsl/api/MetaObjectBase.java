// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/**
 * A run-time meta object. Its members are derived from compile-time declarations, each with the
 * id of its place in the list.
 */
public abstract class MetaObjectBase extends CompileMetaObjectBase {

	private record Method(int id, ICompileTimeMetaMethod declaration) implements IMetaMethod {
	}

	private record Property(int id, ICompileTimeMetaProperty declaration) implements IMetaProperty {
	}

	private record Constructor(int id, IParameterCollection declaration) implements IMetaConstructor {
	}

	protected static List<IMetaMethod> createMethodsList(int firstId,
			List<? extends ICompileTimeMetaMethod> declarations) {
		return derive(firstId, declarations, Method::new);
	}

	protected static List<IMetaProperty> createPropertiesList(CompileMetaObjectBase declarations) {
		return derive(0, declarations.getPermanentMetaProperties(), Property::new);
	}

	protected static List<IMetaConstructor> createConstructorList(CompileMetaObjectBase declarations) {
		return derive(0, declarations.getMetaConstructors(), Constructor::new);
	}

	private static <D, M> List<M> derive(int firstId, Collection<? extends D> declarations,
			BiFunction<Integer, D, M> member) {
		final List<M> members = new ArrayList<>(declarations.size());
		for (D declaration : declarations) {
			members.add(member.apply(firstId + members.size(), declaration));
		}
		return Collections.unmodifiableList(members);
	}
}
