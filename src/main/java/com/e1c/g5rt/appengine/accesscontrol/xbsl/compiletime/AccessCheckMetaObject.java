/*
 * Declares, at compile time, the four instance methods that scripts can call on the access check
 * type. Each method gets an English/Russian name, a return type set, and parallel per-parameter
 * arrays of types, names, values and sets. A single shared INSTANCE builds the list once in its
 * private constructor. That same immutable list is returned by both getMetaMethods and
 * getPermanentMetaMethods, while owner reports the access check type spec.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessCheckType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDescriptorType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.Privilege;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdType;
import com.e1c.g5rt.appengine.core.users.common.types.UserType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
* Meta object for the permanent methods of the access check type.
*/
public final class AccessCheckMetaObject extends CompileMetaObjectBase {

	/**
	* Access check type spec
	*/
	public static final G5TypeSpec TYPE_SPEC = AccessCheckType.INSTANCE;
	
	/**
	 * Eager singleton. TYPE_SPEC is declared above it, so static initialization in textual order
	 * has already set it by the time this constructor calls buildMetaMethods, which reads it for
	 * every entry.
	 */
	public static final AccessCheckMetaObject INSTANCE = new AccessCheckMetaObject();
	
	/**
	 * Immutable Guava list, so callers of the getters cannot alter it.
	 */
	private final List<ICompileTimeMetaMethod> metaMethods;

	private AccessCheckMetaObject() {
		
		this.metaMethods = buildMetaMethods();
	}
	
	/**
	* Builds list of access check type meta methods
	*/
	private static List<ICompileTimeMetaMethod> buildMetaMethods() {
		// The expected size of 4 matches the four entries added below. The per-parameter arrays of
		// each entry keep equal lengths: three for HasPrivilege and CheckPrivilege, two for
		// GetPrivileges and one for GetAccessPermissions.
		final ImmutableList.Builder<ICompileTimeMetaMethod> metaMethodsLst = ImmutableList.builderWithExpectedSize(4);
		// HasPrivilege returns a Boolean type set. Its User parameter accepts a user id, a user or
		// Undefined; its value slot holds the undefined value, while Object and Privilege hold
		// null.
		metaMethodsLst.add(meth(TYPE_SPEC, term("HasPrivilege", "ЕстьПраво"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(BooleanG5Type.INSTANCE),
	  			new Collection[] {typeSet(ObjectG5Type.INSTANCE),
	  					typeSet(Privilege.TYPE),
	  					typeSet(UserIdType.INSTANCE, UserType.INSTANCE, UndefinedG5Type.INSTANCE)},
	  			new String[][] {{"Object", "Объект"}, //$NON-NLS-1$ //$NON-NLS-2$
	  					{"Privilege", "Право"}, //$NON-NLS-1$ //$NON-NLS-2$
	  					{"User", "Пользователь"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null, null, UndefinedG5Type.VALUE_INSTANCE},
	  			new Set[] {Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
	  			Collections.emptySet()));
		// Same three parameters as HasPrivilege, but null stands where HasPrivilege gives its
		// Boolean return type set.
		metaMethodsLst.add(meth(TYPE_SPEC, term("CheckPrivilege", "ПроверитьПраво"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			null,
	  			new Collection[] {typeSet(ObjectG5Type.INSTANCE),
	  					typeSet(Privilege.TYPE),
	  					typeSet(UserIdType.INSTANCE, UserType.INSTANCE, UndefinedG5Type.INSTANCE)},
	  			new String[][] {{"Object", "Объект"}, //$NON-NLS-1$ //$NON-NLS-2$
	  					{"Privilege", "Право"}, //$NON-NLS-1$ //$NON-NLS-2$
	  					{"User", "Пользователь"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null, null, UndefinedG5Type.VALUE_INSTANCE},
	  			new Set[] {Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
	  			Collections.emptySet()));
		// Drops the Privilege parameter, so User moves to the second slot of every array. The
		// return type is a readable set specialized to Privilege elements.
		metaMethodsLst.add(meth(TYPE_SPEC, term("GetPrivileges", "ПолучитьПрава"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(ReadableSetG5Type.INSTANCE.specialize(new Set[] {typeSet(Privilege.TYPE)})),
	  			new Collection[] {typeSet(ObjectG5Type.INSTANCE),
	  					typeSet(UserIdType.INSTANCE, UserType.INSTANCE, UndefinedG5Type.INSTANCE)},
	  			new String[][] {{"Object", "Объект"}, //$NON-NLS-1$ //$NON-NLS-2$
	  					{"User", "Пользователь"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null, UndefinedG5Type.VALUE_INSTANCE},
	  			new Set[] {Collections.emptySet(), Collections.emptySet()},
	  			Collections.emptySet()));
		// Takes only an Object parameter and returns an array specialized to access descriptor
		// elements.
		metaMethodsLst.add(meth(TYPE_SPEC, term("GetAccessPermissions", "ПолучитьРазрешенияДоступа"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(ArrayG5Type.INSTANCE.specialize(new Set[] {typeSet(AccessDescriptorType.INSTANCE)})),
	  			new Collection[] {typeSet(ObjectG5Type.INSTANCE)},
	  			new String[][] {{"Object", "Объект"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null},
	  			new Set[] {Collections.emptySet()},
	  			Collections.emptySet()));
		return metaMethodsLst.build();
	}
	
	public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
		return metaMethods;
	}
	
	@Override
	public G5TypeSpec owner() {
		return TYPE_SPEC;
	}

	/**
	 * Exposes the list as the type's permanent meta methods; it is the same list that
	 * getMetaMethods returns.
	 */
	@Override
	public Collection getPermanentMetaMethods() {
		return getMetaMethods();
	}

}
