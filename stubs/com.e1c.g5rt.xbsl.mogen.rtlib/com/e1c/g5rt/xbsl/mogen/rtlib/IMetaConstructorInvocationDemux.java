// Stand-in for the host runtime's class.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Creates a value by the id of a constructor; the default throws.
 */
public interface IMetaConstructorInvocationDemux {

	default Object create(IG5Type owner, int id, Object[] args, IBslProcess process) {
		throw new IllegalStateException(Integer.toString(id));
	}
}
