// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections.iface;

/**
 * A script set that can be read.
 */
public interface IG5ReadableSet<T> extends IG5ReadableCollection<T> {
}
