// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads and writes a property by its id; the defaults throw.
 */
public interface IMetaPropertyInvocationDemux {

	default Object getPropertyN(int id, Object self, IBslProcess process) {
		throw new IllegalStateException(Integer.toString(id));
	}

	default void setPropertyN(int id, Object self, Object value, IBslProcess process) {
		throw new IllegalStateException(Integer.toString(id));
	}
}
