/*
 * Builds a Dagger component over AccessControlCompileTimeModule and checks what the module
 * contributes to the runtime's three qualified sets. The sets should hold one BSL provider
 * (ComputeAccessPermissionsProvider), one metadata provider declaring AccessRightsType then
 * AccessCheckType, and one listener. The listener is then started and must hand over three meta
 * objects in a fixed order. The test ends by counting the members those meta objects declare to
 * the compiler.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessCheckMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessDescriptorCompileMeta;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessRightsMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.ComputeAccessPermissionsProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessCheckType;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessRightsType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessService;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeListener;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ModuleQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataCompileTimeProvider;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

import dagger.BindsInstance;
import dagger.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AccessControlCompileTimeModuleTest {

	@Component(modules = AccessControlCompileTimeModule.class)
	interface TestComponent {

		@ModuleQualifier
		Set<MetadataCompileTimeProvider> metadataProviders();

		@ModuleQualifier
		Set<BslCompileTimeListener> bslListeners();

		@ModuleQualifier
		Set<BslCompileTimeProvider> bslProviders();

		@Component.Factory
		interface Factory {
			/**
			 * The AccessService is bound as an instance at creation, since the module brings none
			 * of its own.
			 */
			TestComponent create(@BindsInstance AccessService accessService);
		}
	}

	@Test
	void setsHoldTheModulesImplementationsWhichDeclareItsTypesAndMetaObjects() {
		// Dagger generates the factory; the AccessService lambda returns null for every artifact,
		// and nothing below calls it.
		final TestComponent component = DaggerAccessControlCompileTimeModuleTest_TestComponent.factory()
				.create(artifact -> null);
		final List<CompileMetaObjectBase> metaObjects = new ArrayList<>();

		assertEquals(1, component.bslProviders().size());
		// Taking next() of the iterator is only deterministic because the line above proved the
		// set has one element.
		assertInstanceOf(ComputeAccessPermissionsProvider.class, component.bslProviders().iterator().next());
		assertEquals(1, component.metadataProviders().size());
		// List.copyOf keeps the iteration order of getTypes, so List.equals also checks that
		// AccessRightsType comes before AccessCheckType.
		assertEquals(List.of(AccessRightsType.INSTANCE, AccessCheckType.INSTANCE),
				List.copyOf(component.metadataProviders().iterator().next().getTypes()));
		assertEquals(1, component.bslListeners().size());
		// The listener receives metaObjects::add as its consumer, so the list records the meta
		// objects in the order they are handed over.
		component.bslListeners().iterator().next().compileTimeStarted(metaObjects::add);
		assertEquals(List.of(AccessRightsMetaObject.INSTANCE, AccessCheckMetaObject.INSTANCE,
				AccessDescriptorCompileMeta.INSTANCE), metaObjects);

		// What the compiler reads of each: AccessRights static methods, AccessCheck permanent ones,
		// AccessDescriptor properties and a constructor.
		assertEquals(8, AccessRightsMetaObject.INSTANCE.getStaticMetaMethods().size());
		assertEquals(4, AccessCheckMetaObject.INSTANCE.getPermanentMetaMethods().size());
		assertEquals(2, AccessDescriptorCompileMeta.INSTANCE.getPermanentMetaProperties().size());
		assertEquals(1, AccessDescriptorCompileMeta.INSTANCE.getMetaConstructors().size());
	}
}
