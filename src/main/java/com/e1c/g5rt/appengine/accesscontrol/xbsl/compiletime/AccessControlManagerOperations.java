/*
 * Operations that AccessControlManagerMetaObject delegates to: getting the manager instance for a
 * process, checking or granting a privilege on an object for a user, and listing either an
 * object's privileges for a user or its keys.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface AccessControlManagerOperations<TAccessControlManager, TPrivilege> {

    TAccessControlManager getInstance(IBslProcess process);

    boolean hasPrivilege(TAccessControlManager self, Object object, TPrivilege privilege, Object user,
            IBslProcess process);

    void grantPrivilege(TAccessControlManager self, Object object, TPrivilege privilege,
            Object user, IBslProcess process);

    IG5ReadableSet<TPrivilege> getPrivileges(TAccessControlManager self, Object object,
            Object user, IBslProcess process);

    IG5Array getKeys(TAccessControlManager self, Object object, IBslProcess process);
}
