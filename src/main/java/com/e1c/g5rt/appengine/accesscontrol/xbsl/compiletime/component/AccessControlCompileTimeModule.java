/*
 * Dagger module that contributes this package's compile-time pieces to three set multibindings,
 * each under ModuleQualifier. Each @Binds @IntoSet method adds one implementation to the set of
 * its return type: AccessControlCompileTimeImpl as a MetadataCompileTimeProvider,
 * AccessControlBslImpl as a BslCompileTimeListener, and ComputeAccessPermissionsProvider as a
 * BslCompileTimeProvider.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.ComputeAccessPermissionsProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlBslImpl;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCompileTimeImpl;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeListener;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ModuleQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataCompileTimeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class AccessControlCompileTimeModule {

    @ModuleQualifier
    @Binds
    @IntoSet
    abstract MetadataCompileTimeProvider bindMetadataProvider(AccessControlCompileTimeImpl impl);

    @ModuleQualifier
    @Binds
    @IntoSet
    abstract BslCompileTimeListener bindBslListener(AccessControlBslImpl impl);

    @ModuleQualifier
    @Binds
    @IntoSet
    abstract BslCompileTimeProvider bindCompileTimeProvider(ComputeAccessPermissionsProvider provider);
}
