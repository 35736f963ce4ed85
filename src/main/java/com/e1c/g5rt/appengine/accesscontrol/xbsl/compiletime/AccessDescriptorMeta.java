/*
 * Runtime counterpart of AccessDescriptorCompileMeta: it turns numbered property reads and
 * constructor calls from BSL into calls on an AccessDescriptorOperations delegate. Its property
 * and constructor lists are derived from the compile-time singleton, so the id constants must stay
 * in step with the order declared there.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class AccessDescriptorMeta extends MetaObjectBase
        implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    /**
     * KEYS and PRIVILEGES are property ids and CREATE is a constructor id. The two kinds are
     * numbered separately, so KEYS and CREATE both being 0 does not clash.
     */
    private static final int KEYS = 0;
    private static final int PRIVILEGES = 1;
    private static final int CREATE = 0;

    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> constructors;
    private final AccessDescriptorOperations accessor;

    public AccessDescriptorMeta(AccessDescriptorOperations accessor) {
        this.accessor = accessor;
        properties = createPropertiesList(AccessDescriptorCompileMeta.INSTANCE);
        constructors = createConstructorList(AccessDescriptorCompileMeta.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccessDescriptorCompileMeta.typeSpec;
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int id, Object self, IBslProcess process) {
        switch (id) {
            case KEYS:
                return accessor.getKeys(self);
            case PRIVILEGES:
                return accessor.getPrivileges(self);
            default:
                throw new IllegalStateException(Integer.toString(id));
        }
    }

    @Override
    public void setPropertyN(int id, Object self, Object args, IBslProcess process) {
        switch (id) {
            default:
                throw new IllegalStateException(Integer.toString(id));
        }
    }

    @Override
    public Object create(IG5Type owner, int id, Object[] args, IBslProcess process) {
        switch (id) {
            case CREATE:
                return accessor.createDescriptor((IG5ReadableCollection) args[0],
                        (IG5ReadableCollection) args[1]);
            default:
                throw new IllegalStateException(Integer.toString(id));
        }
    }

    public List<? extends IMetaConstructor> getConstructors() {
        return constructors;
    }

    @Override
    public Collection getMetaConstructors() {
        return getConstructors();
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }
}
