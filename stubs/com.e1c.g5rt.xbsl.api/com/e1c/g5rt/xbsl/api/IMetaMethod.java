// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

/**
 * A run-time method: the id that the invocation receives, and the compile-time declaration.
 */
public interface IMetaMethod {

	int id();

	ICompileTimeMetaMethod declaration();
}
