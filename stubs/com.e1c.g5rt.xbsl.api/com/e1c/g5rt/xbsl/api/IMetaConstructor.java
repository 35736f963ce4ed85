// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.api;

/**
 * A run-time constructor: the id that the invocation receives, and the compile-time declaration.
 */
public interface IMetaConstructor {

	int id();

	IParameterCollection declaration();
}
