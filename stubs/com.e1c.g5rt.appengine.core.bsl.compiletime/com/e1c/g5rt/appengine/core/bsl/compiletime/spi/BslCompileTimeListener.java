// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

import java.util.function.Consumer;

/**
 * Told once when the script compiler starts; hands over the meta objects of its types.
 */
public interface BslCompileTimeListener {

	void compileTimeStarted(Consumer<CompileMetaObjectBase> metaObjects);
}
