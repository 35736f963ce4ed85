// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;

/**
 * A function declared to the script compiler.
 */
public record BslCtMetaFunction(QName name, G5TypeSet returnTypes, List<BslMetaParameter> parameters) {

	/**
	 * The owner is not kept.
	 */
	public BslCtMetaFunction(Object owner, QName name, G5TypeSet returnTypes, List<BslMetaParameter> parameters) {
		this(name, returnTypes, parameters);
	}
}
