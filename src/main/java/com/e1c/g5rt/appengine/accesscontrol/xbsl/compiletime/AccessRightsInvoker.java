/*
 * Runs the static methods declared by AccessRightsMetaObject. Each call is dispatched, by its
 * position in that meta object's list, to the matching factory method on the AccessContextFactory
 * given at construction. The constructor wraps the compile-time declarations into runtime meta
 * methods once, and owner reports the same type spec as the compile-time side.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class AccessRightsInvoker extends MetaObjectBase
		implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
	
    private final List<IMetaMethod> metaMethods;
    private final AccessContextFactory target;

    public AccessRightsInvoker(AccessContextFactory target) {

        this.target = target;
        this.metaMethods = createMethodsList(0, 
        		AccessRightsMetaObject.INSTANCE.getMetaMethods());

    }
    
    @Override
    public G5TypeSpec owner() {
    	return AccessRightsMetaObject.TYPE_SPEC;
    }

	public List<? extends IMetaMethod> getMetaMethods() {
		return metaMethods;
	}

	// Indexes follow the order of AccessRightsMetaObject's meta methods
	@Override
	public Object callMethodN(int index, Object receiver, Object[] args, IBslProcess process) {
		// Index k is the k-th entry of AccessRightsMetaObject's list. For example, index 3 is the
		// first Append (Type, Privileges): args[0] is cast to IG5Type and args[1] to a readable
		// collection, and the casts throw ClassCastException if args hold other types.
		switch (index) {
			case 0: return target.createAnonymousContext(process); 
			case 1: return target.createGuestContext(process); 
			case 2: return target.createUserContext((User) args[0], process); 
			case 3: return target.createPrivilegeContext((IG5Type) args[0],
					(IG5ReadableCollection) args[1], process); 
			case 4: return target.createExcludingPrivilegeContext((IG5Type) args[0],
					(IG5ReadableCollection) args[1], process); 
			case 5: return target.createKeyContext((IG5ReadableCollection) args[0], 
					process); 
			case 6: return target.createExcludingKeyContext((IG5ReadableCollection) args[0], 
					process); 
			case 7: return target.describe(process); 
			default:
				// Any index outside 0..7 fails, with the index as the message.
				throw new IllegalStateException(Integer.toString(index));
		}
	}

	@Override
	public Collection getStaticMetaMethods() {
		return getMetaMethods();
	}
    
}
