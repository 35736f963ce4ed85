/*
 * Supplies compile-time functions for an entity whose access settings call for computed
 * permissions. provide resolves the artifact to an entity through AccessService, then reads the
 * entity's AccessSettings from runtime metadata. It scans the per-privilege settings and the
 * default value for COMPUTED and COMPUTED_FOR_EACH_OBJECT. Any computed setting adds the shared
 * ComputeAccessPermissions function, and a per-object setting also adds one handler function for
 * each handler listed in the entity's access control metadata.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDescriptorType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessService;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ModuleQualifier;
import com.e1c.g5rt.appengine.core.entity.common.BusinessEntity;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdArtifact;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntity;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntityArtifact;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A compile-time provider that declares the
 * 
 * <code>ComputeAccessPermissions</code> function, and declares handlers
 * necessary for <code>ComputeAccessPermissions</code> for the concrete business
 * entities
 */
@ModuleQualifier
public final class ComputeAccessPermissionsProvider implements BslCompileTimeProvider {

	/**
	 * Takes no parameters and returns a readable collection of access descriptors. One shared
	 * instance is added to every result that needs it.
	 */
	public static final BslCtMetaFunction COMPUTE_FUNCTION = new BslCtMetaFunction(null, 
			QNames.create(StdBaseNs.STD, "ComputeAccessPermissions", "ВычислитьРазрешенияДоступа"), //$NON-NLS-1$ //$NON-NLS-2$
			ReadableCollectionG5Type.of(AccessDescriptorType.INSTANCE)
				.asTypeSet(), Collections.emptyList());

	/**
	 * Builds a function in the std namespace with one parameter, a readable array of entityType.
	 * It returns a readable map keyed by entityType whose values are readable collections of
	 * descriptorType.
	 */
	private static BslCtMetaFunction createHandlerFunction(IG5Type entityType, Term name, 
			Term paramName, IG5Type descriptorType) {
		
		return new BslCtMetaFunction(null, QNames.create(StdBaseNs.STD, name), 
				ReadableMapG5Type.of(
						entityType.asTypeSet(), 
						ReadableCollectionG5Type.of(descriptorType).asTypeSet())
					.asTypeSet(), 
				Collections.singletonList(BslMetaParameter.param(paramName, 
						ReadableArrayG5Type.of(entityType.asTypeSet()).asTypeSet())));
	}
	
	private final AccessService accessService;
	
	@Inject
	ComputeAccessPermissionsProvider(AccessService accessService) {
		this.accessService = accessService;
	}
	
	@Override
	public BslCompileTimeProvider.Result provide(
			MdArtifact artifact, IRtMetadataProvider rtMetadataProvider) {

		// Non-entity artifacts, and entities that AccessService cannot find, produce null rather
		// than an empty result.
		if (!(artifact instanceof MdEntityArtifact)) {
			return null;
		}
		
		final MdEntity entity = accessService.findEntity(
				(MdEntityArtifact) artifact);
		
		if (entity == null) {
			return null;
		}
		
		final AccessSettings accessSettings = rtMetadataProvider.getRtMetadata(
				AccessSettings.getPath(entity), 
				AccessSettings.class);
		
		boolean hasComputed = false;
		boolean hasComputedForEach = false;
		
		// COMPUTED_FOR_EACH_OBJECT implies COMPUTED, so both flags are set and the loop stops
		// early, because no later entry could change either flag.
		for (Map.Entry<?, AccessSettings.AccessSettingValue> setting : 
				accessSettings.settingsForPrivilege()
					.entrySet()) {
			
			if (setting.getValue() == AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
				hasComputedForEach = true;
				hasComputed = true;
				break;
			} else if (setting.getValue() == AccessSettings.AccessSettingValue.COMPUTED) {
				hasComputed = true;
			}
		}
		
		// The default value is checked even after a break, so it can only add to the flags and
		// never clear them. Example: if no privilege is computed but the default is COMPUTED,
		// hasComputed becomes true and hasComputedForEach stays false, so the result holds only
		// COMPUTE_FUNCTION.
		if (accessSettings.defaultValue() == AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
			hasComputedForEach = true;
			hasComputed = true;
		} else if (accessSettings.defaultValue() == AccessSettings.AccessSettingValue.COMPUTED) {
			hasComputed = true;
		}

		// Raw list, since it mixes COMPUTE_FUNCTION with handler functions; the capacity of 2 only
		// sets the initial size.
		final List functions = new ArrayList<>(2);
		
		if (hasComputed) {
			functions.add(COMPUTE_FUNCTION);
		}
		
		if (hasComputedForEach) {
			// The cast requires the found entity to be a BusinessEntity so that its access control
			// metadata can be looked up.
			for (EntityAccessControlMetadata.HandlerMetadata handlerMetadata : 
					rtMetadataProvider.getRtMetadata(
								EntityAccessControlMetadata.getPath((BusinessEntity) entity))
						.handlersMetadata()) {
			
				// Handlers flagged as key-computing return access keys per object; all others
				// return access descriptors.
				final IG5Type descriptorType = handlerMetadata.isKeyCompute() 
						? AccessKey.TYPE 
						: AccessDescriptorType.INSTANCE;
						
				functions.add(createHandlerFunction(handlerMetadata.accessObjectType(), 
						handlerMetadata.computeHandlerTerm(), 
						handlerMetadata.computeHandlerParamTerm(),
						descriptorType));
				
			}
			
		}
		
		return new BslCompileTimeProvider.Result(functions, true);

	}
	
}
