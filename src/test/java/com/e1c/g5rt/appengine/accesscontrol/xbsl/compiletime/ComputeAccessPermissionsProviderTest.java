/*
 * Checks which script functions ComputeAccessPermissionsProvider declares for an entity artifact,
 * given its access settings and handler metadata from a map-backed IRtMetadataProvider. The
 * provider's lookup knows one artifact and its entity, and any other artifact gives null.
 * All-allowed settings give an empty list, a computed setting adds COMPUTE_FUNCTION, and a
 * for-each-object setting also adds one function per handler, placed after it in metadata order.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.ComputeAccessPermissionsProvider.COMPUTE_FUNCTION;
import static com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings.AccessSettingValue.ALLOWED;
import static com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings.AccessSettingValue.COMPUTED;
import static com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDescriptorType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.entity.common.BusinessEntity;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata.HandlerMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdArtifact;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntityArtifact;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataPath;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ComputeAccessPermissionsProviderTest {

	/**
	 * Empty anonymous implementations, matched by identity in the lookup.
	 */
	private final MdEntityArtifact artifact = new MdEntityArtifact() {
	};
	private final BusinessEntity entity = new BusinessEntity() {
	};
	/**
	 * Each test instance starts with an empty map, and a later put replaces the earlier value at
	 * the same path.
	 */
	private final Map<RtMetadataPath<?>, Object> metadata = new HashMap<>();
	private final IRtMetadataProvider rtMetadata = new IRtMetadataProvider() {
		@SuppressWarnings("unchecked")
		@Override
		public <T> T getRtMetadata(RtMetadataPath<T> path) {
			return (T) metadata.get(path);
		}
	};
	/**
	 * The lookup given to the factory maps only artifact to entity, so any other artifact finds no
	 * entity; get takes the provider from what create returns.
	 */
	private final ComputeAccessPermissionsProvider provider = ComputeAccessPermissionsProviderFactory
			.create(() -> found -> found == artifact ? entity : null).get();

	/**
	 * Replaces the entity's AccessSettings and returns the provided functions; it needs a non-null
	 * result, which holds for artifact.
	 */
	private List<?> functions(Map<?, AccessSettings.AccessSettingValue> perPrivilege,
			AccessSettings.AccessSettingValue defaultValue) {
		metadata.put(AccessSettings.getPath(entity), new AccessSettings(perPrivilege, defaultValue));
		return provider.provide(artifact, rtMetadata).functions();
	}

	/**
	 * Builds the expected handler: a name in the STD namespace, a return type that maps the entity
	 * type to a readable collection of element, and one parameter named by parameter that takes a
	 * readable array of the entity type, e.g. OrderKeys(Orders) returning Order mapped to
	 * AccessKey collections.
	 */
	private static BslCtMetaFunction handler(IG5Type entityType, Term name, Term parameter, IG5Type element) {
		return new BslCtMetaFunction(null, QNames.create(StdBaseNs.STD, name),
				ReadableMapG5Type.of(entityType.asTypeSet(), ReadableCollectionG5Type.of(element).asTypeSet())
						.asTypeSet(),
				List.of(BslMetaParameter.param(parameter, ReadableArrayG5Type.of(entityType.asTypeSet()).asTypeSet())));
	}

	@Test
	void nothingForArtifactsThatAreNoKnownEntity() {
		// A plain artifact and an entity artifact that the lookup does not know both give null,
		// not an empty result.
		assertNull(provider.provide(new MdArtifact() {
		}, rtMetadata));
		assertNull(provider.provide(new MdEntityArtifact() {
		}, rtMetadata));
	}

	@Test
	void computedSettingsDeclareTheComputeFunction() {
		// All allowed gives an empty list rather than null, while one computed privilege adds only
		// COMPUTE_FUNCTION.
		assertEquals(List.of(), functions(Map.of("read", ALLOWED), ALLOWED)); //$NON-NLS-1$
		assertEquals(List.of(COMPUTE_FUNCTION), functions(Map.of("read", COMPUTED), ALLOWED)); //$NON-NLS-1$
	}

	@Test
	void computedForEachObjectAlsoDeclaresOneFunctionAHandler() {
		final G5TypeSpec order = new G5TypeSpec(QNames.create(StdBaseNs.STD, "Order", "Заказ")); //$NON-NLS-1$ //$NON-NLS-2$
		final Term keys = Term.term("OrderKeys", "КлючиЗаказов"); //$NON-NLS-1$ //$NON-NLS-2$
		final Term permissions = Term.term("OrderPermissions", "РазрешенияЗаказов"); //$NON-NLS-1$ //$NON-NLS-2$
		final Term orders = Term.term("Orders", "Заказы"); //$NON-NLS-1$ //$NON-NLS-2$
		// The handler metadata is put before functions runs and stays in place for both asserts.
		metadata.put(EntityAccessControlMetadata.getPath(entity), new EntityAccessControlMetadata(List.of(
				new HandlerMetadata(true, order, keys, orders), new HandlerMetadata(false, order, permissions, orders))));
		// The compute function comes first and then the handlers in metadata order; the true flag
		// yields AccessKey elements and false yields AccessDescriptorType.
		final List<?> expected = List.of(COMPUTE_FUNCTION, handler(order, keys, orders, AccessKey.TYPE),
				handler(order, permissions, orders, AccessDescriptorType.INSTANCE));

		// A for-each-object privilege next to a computed one still declares the compute function
		// only once.
		assertEquals(expected, functions(Map.of("read", COMPUTED, "update", COMPUTED_FOR_EACH_OBJECT), ALLOWED)); //$NON-NLS-1$ //$NON-NLS-2$
		// The default alone, with no per-privilege entries, gives the same three functions.
		assertEquals(expected, functions(Map.of(), COMPUTED_FOR_EACH_OBJECT));
	}
}
