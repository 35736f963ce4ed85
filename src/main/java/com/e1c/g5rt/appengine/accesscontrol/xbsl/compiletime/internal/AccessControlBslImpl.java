/*
 * When the script compiler starts, hands it the three access control meta objects as shared
 * singletons.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessCheckMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessDescriptorCompileMeta;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessRightsMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeListener;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Hands the script compiler the compile-time meta objects of AccessRights, AccessCheck and
 * AccessDescriptor when it starts.
 */
public final class AccessControlBslImpl implements BslCompileTimeListener {

	/**
	 * Package-private, so Dagger's generated code in this package creates it.
	 */
	@Inject
	AccessControlBslImpl() {
	}

	@Override
	public void compileTimeStarted(Consumer<CompileMetaObjectBase> metaObjects) {
		// The consumer receives them in this order: AccessRights, AccessCheck, AccessDescriptor.
		metaObjects.accept(AccessRightsMetaObject.INSTANCE);
		metaObjects.accept(AccessCheckMetaObject.INSTANCE);
		metaObjects.accept(AccessDescriptorCompileMeta.INSTANCE);
	}
}
