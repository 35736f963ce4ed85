// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Calls a method by its id; a meta object without methods keeps the default, which throws.
 */
public interface IMetaMethodInvocationDemux {

	default Object callMethodN(int id, Object self, Object[] args, IBslProcess process) {
		throw new IllegalStateException(Integer.toString(id));
	}
}
