/*
 * Runtime meta object that exposes an access control manager to BSL code by forwarding numbered
 * method calls to an AccessControlManagerOperations delegate. Its method list comes from
 * AccessCheckMetaObject's compile-time methods, its owner type is AccessCheckMetaObject.TYPE_SPEC,
 * and getInstance hands back the delegate's manager for the given process.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class AccessControlManagerMetaObject
        extends MetaObjectBase
        implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    /**
     * Ids that callMethodN switches on; each one selects a single delegate operation.
     */
    private static final int HAS_PRIVILEGE = 0;
    private static final int GRANT_PRIVILEGE = 1;
    private static final int PRIVILEGES = 2;
    private static final int KEYS = 3;

    private final List<IMetaMethod> methods;
    private final AccessControlManagerOperations manager;

    public AccessControlManagerMetaObject(AccessControlManagerOperations manager) {
        this.manager = manager;
        // Built once per meta object from the methods of the shared
        // AccessCheckMetaObject.INSTANCE.
        methods = createMethodsList(0, AccessCheckMetaObject.INSTANCE.getMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return AccessCheckMetaObject.TYPE_SPEC;
    }

    public Object getInstance(IBslProcess process) {
        return manager.getInstance(process);
    }

    public List<? extends IMetaMethod> getMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int id, Object self, Object[] args, IBslProcess process) {
        switch (id) {
            case HAS_PRIVILEGE:
                return manager.hasPrivilege(self, args[0], args[1], args[2], process);
            case GRANT_PRIVILEGE:
                manager.grantPrivilege(self, args[0], args[1], args[2], process);
                // grantPrivilege is void, so the call yields null to the caller.
                return null;
            case PRIVILEGES:
                return manager.getPrivileges(self, args[0], args[1], process);
            case KEYS:
                return manager.getKeys(self, args[0], process);
            default:
                throw new IllegalStateException(Integer.toString(id));
        }
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMetaMethods();
    }
}
