/*
 * Dagger factory that builds ComputeAccessPermissionsProvider instances, reaching its
 * package-private constructor from within the same package.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ComputeAccessPermissionsProviderFactory implements Factory<ComputeAccessPermissionsProvider> {
  private final Provider<AccessService> accessServiceProvider;

  public ComputeAccessPermissionsProviderFactory(Provider<AccessService> accessServiceProvider) {
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public ComputeAccessPermissionsProvider get() {
    // Fetches an AccessService from the provider on every call, so each get yields a new provider
    // object.
    return newInstance(accessServiceProvider.get());
  }

  public static ComputeAccessPermissionsProviderFactory create(
      Provider<AccessService> accessServiceProvider) {
    return new ComputeAccessPermissionsProviderFactory(accessServiceProvider);
  }

  public static ComputeAccessPermissionsProvider newInstance(AccessService accessService) {
    return new ComputeAccessPermissionsProvider(accessService);
  }
}
