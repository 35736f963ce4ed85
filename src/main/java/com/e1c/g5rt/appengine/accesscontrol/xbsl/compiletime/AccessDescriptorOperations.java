/*
 * Delegate that AccessDescriptorMeta calls to build a descriptor from key and privilege
 * collections and to read its keys and privileges back as sets.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

public interface AccessDescriptorOperations<TAccessDescriptor> {

    IG5ReadableSet<?> getKeys(TAccessDescriptor self);

    IG5ReadableSet<?> getPrivileges(TAccessDescriptor self);

    TAccessDescriptor createDescriptor(IG5ReadableCollection<?> keys, IG5ReadableCollection<?> privileges);
}
