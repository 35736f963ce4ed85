/*
 * Defines a factory, generic in the context and privilege types, with one method per kind of
 * access context: anonymous, guest, a given user, a typed privilege collection, or a key
 * collection. Every creator takes the running IBslProcess, and the two Excluding variants take the
 * same arguments as their counterparts.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface AccessContextFactory<TAccessContext, TPrivilege> {

    TAccessContext createAnonymousContext(IBslProcess process);

    TAccessContext createGuestContext(IBslProcess process);

    TAccessContext createUserContext(User user, IBslProcess process);

    TAccessContext createPrivilegeContext(IG5Type privilegeType, IG5ReadableCollection<TPrivilege> privileges,
            IBslProcess process);

    TAccessContext createExcludingPrivilegeContext(IG5Type privilegeType, IG5ReadableCollection<TPrivilege> privileges,
            IBslProcess process);

    TAccessContext createKeyContext(IG5ReadableCollection keys, IBslProcess process);

    TAccessContext createExcludingKeyContext(IG5ReadableCollection keys, IBslProcess process);

    String describe(IBslProcess process);
}
