// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

/**
 * A run-time property: the id that the invocation receives, and the compile-time declaration.
 */
public interface IMetaProperty {

	int id();

	ICompileTimeMetaProperty declaration();
}
