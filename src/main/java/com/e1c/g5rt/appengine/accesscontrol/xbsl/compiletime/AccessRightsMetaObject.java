/*
 * Declares, at compile time, the eight static methods of the access rights type: two with no
 * parameters, one taking a user, two Append/Set pairs overloaded on either a type plus privileges
 * or on keys, and Info, which returns a string. Every method except Info returns the access rights
 * type itself. A single INSTANCE builds the immutable list once. AccessRightsInvoker dispatches
 * runtime calls by position in this list, so the order of entries is part of the contract between
 * the two classes.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessRightsType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.Privilege;
import com.e1c.g5rt.appengine.core.users.common.types.UserType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
* Meta object for the static methods of the access rights type.
*/
public final class AccessRightsMetaObject extends CompileMetaObjectBase {

	/**
	* Access rights type spec
	*/
	public static final G5TypeSpec TYPE_SPEC = AccessRightsType.INSTANCE;
	
	/**
	 * TYPE_SPEC above is initialized first in textual order, so it is non-null when this
	 * constructor runs buildMetaMethods.
	 */
	public static final AccessRightsMetaObject INSTANCE = new AccessRightsMetaObject();
	
	private final List<ICompileTimeMetaMethod> metaMethods;

	private AccessRightsMetaObject() {

		this.metaMethods = buildMetaMethods();
	}

	/**
	* Builds list of access rights type meta methods
	*/
	private static List<ICompileTimeMetaMethod> buildMetaMethods() {
		// The add order fixes each method's index in AccessRightsInvoker: 0 Initial, 1 Privileged,
		// 2 User, 3 and 4 Append/Set with type and privileges, 5 and 6 Append/Set with keys, 7
		// Info. Inserting or reordering entries without changing that switch would route calls to
		// the wrong factory method.
		final ImmutableList.Builder<ICompileTimeMetaMethod> metaMethodsLst = ImmutableList.builderWithExpectedSize(8);
		// Short overload with only a return type set and no parameter arrays; the matching invoker
		// case reads no arguments.
		metaMethodsLst.add(meth(TYPE_SPEC, term("Initial", "Исходный"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			Collections.emptySet()));
		metaMethodsLst.add(meth(TYPE_SPEC, term("Privileged", "Привилегированный"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			Collections.emptySet()));
		metaMethodsLst.add(meth(TYPE_SPEC, term("User", "Пользователь"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			new Collection[] {typeSet(UserType.INSTANCE)},
	  			new String[][] {{"User", "Пользователь"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null},
	  			new Set[] {Collections.emptySet()},
	  			Collections.emptySet()));
		// First Append overload: a type plus a readable collection of privileges. The invoker
		// casts these two values to IG5Type and IG5ReadableCollection for createPrivilegeContext.
		metaMethodsLst.add(meth(TYPE_SPEC, term("Append", "Дополнить"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			new Collection[] {typeSet(TypeG5Type.INSTANCE),
	  					typeSet(ReadableCollectionG5Type.INSTANCE.specialize(new Set[] {typeSet(Privilege.TYPE)}))},
	  			new String[][] {{"Type", "Тип"}, {"Privileges", "Права"}}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	  			new Object[] {null, null},
	  			new Set[] {Collections.emptySet(), Collections.emptySet()},
	  			Collections.emptySet()));
		// Same signature as the Append above; the invoker sends it to
		// createExcludingPrivilegeContext.
		metaMethodsLst.add(meth(TYPE_SPEC, term("Set", "Установить"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			new Collection[] {typeSet(TypeG5Type.INSTANCE),
	  					typeSet(ReadableCollectionG5Type.INSTANCE.specialize(new Set[] {typeSet(Privilege.TYPE)}))},
	  			new String[][] {{"Type", "Тип"}, {"Privileges", "Права"}}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	  			new Object[] {null, null},
	  			new Set[] {Collections.emptySet(), Collections.emptySet()},
	  			Collections.emptySet()));
		// The second Append and Set overloads differ from the first pair only in taking a single
		// readable collection of access keys. They are dispatched to createKeyContext and
		// createExcludingKeyContext.
		metaMethodsLst.add(meth(TYPE_SPEC, term("Append", "Дополнить"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			new Collection[] {typeSet(ReadableCollectionG5Type.INSTANCE.specialize(new Set[] {typeSet(AccessKey.TYPE)}))},
	  			new String[][] {{"Keys", "Ключи"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null},
	  			new Set[] {Collections.emptySet()},
	  			Collections.emptySet()));
		metaMethodsLst.add(meth(TYPE_SPEC, term("Set", "Установить"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(AccessRightsType.INSTANCE),
	  			new Collection[] {typeSet(ReadableCollectionG5Type.INSTANCE.specialize(new Set[] {typeSet(AccessKey.TYPE)}))},
	  			new String[][] {{"Keys", "Ключи"}}, //$NON-NLS-1$ //$NON-NLS-2$
	  			new Object[] {null},
	  			new Set[] {Collections.emptySet()},
	  			Collections.emptySet()));
		// The only entry whose return type is a string; at index 7 it maps to describe.
		metaMethodsLst.add(meth(TYPE_SPEC, term("Info", "Информация"), null, //$NON-NLS-1$ //$NON-NLS-2$
	  			typeSet(StringG5Type.INSTANCE),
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
	 * Published as static meta methods, the same hook that AccessRightsInvoker overrides.
	 */
	@Override
	public Collection getStaticMetaMethods() {
		return getMetaMethods();
	}

}
