// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * Declares a component's types to the metadata compiler.
 */
public interface MetadataCompileTimeProvider {

	Collection<G5TypeSpec> getTypes();
}
