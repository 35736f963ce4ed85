/*
 * Builds the access control module's bindings with Dagger and exposes the three qualified sets
 * that RuntimeServer walks in its stages: metadata providers, script compile-time listeners and
 * script compile-time providers.
 */
package application.runtime.server;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component.AccessControlCompileTimeModule;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessService;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeListener;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ModuleQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataCompileTimeProvider;

import dagger.BindsInstance;
import dagger.Component;

import java.util.Set;

/**
 * The server's component over the access control module, given the server's access service.
 */
@Component(modules = AccessControlCompileTimeModule.class)
interface RuntimeServerComponent {

	@ModuleQualifier
	Set<MetadataCompileTimeProvider> metadataProviders();

	@ModuleQualifier
	Set<BslCompileTimeListener> bslListeners();

	@ModuleQualifier
	Set<BslCompileTimeProvider> bslProviders();

	@Component.Factory
	interface Factory {
		/**
		 * The bound AccessService can be injected into the module's classes; RuntimeServer passes
		 * a map's get, so an artifact resolves to its entity or to null.
		 */
		RuntimeServerComponent create(@BindsInstance AccessService accessService);
	}
}
