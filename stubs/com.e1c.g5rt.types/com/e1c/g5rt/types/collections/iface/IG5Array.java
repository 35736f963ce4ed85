// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.collections.iface;

/**
 * A script array.
 */
public interface IG5Array {
}
