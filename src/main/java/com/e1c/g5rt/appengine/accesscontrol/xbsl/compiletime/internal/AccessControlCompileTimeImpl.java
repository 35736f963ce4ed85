/*
 * Declares the AccessRights and AccessCheck type specs to the metadata compiler.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessCheckType;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessRightsType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataCompileTimeProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Declares the component's two types to the metadata compiler.
 */
public final class AccessControlCompileTimeImpl implements MetadataCompileTimeProvider {

	@Inject
	AccessControlCompileTimeImpl() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes() {
		// An immutable list of the same two shared instances on each call, AccessRights first.
		return List.of(AccessRightsType.INSTANCE, AccessCheckType.INSTANCE);
	}
}
