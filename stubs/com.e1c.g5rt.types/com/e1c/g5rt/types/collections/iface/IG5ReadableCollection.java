// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections.iface;

/**
 * A script collection that can be read.
 */
public interface IG5ReadableCollection<T> {
}
