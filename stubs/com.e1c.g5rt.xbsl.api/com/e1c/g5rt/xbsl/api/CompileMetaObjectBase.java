// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

/**
 * A meta object of the compiler: the type that owns it and the members it declares, none unless
 * overridden.
 */
public abstract class CompileMetaObjectBase {

	public abstract G5TypeSpec owner();

	public Collection getPermanentMetaMethods() {
		return List.of();
	}

	public Collection getStaticMetaMethods() {
		return List.of();
	}

	public Collection getPermanentMetaProperties() {
		return List.of();
	}

	public Collection getMetaConstructors() {
		return List.of();
	}
}
