package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.PROCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.Call;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IMetaMethod;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AccessControlManagerMetaObjectTest {

	@Test
	void eachDeclaredMethodReachesTheManagerWithItsArgumentsInOrder() {
		final IG5ReadableSet<?> privileges = new IG5ReadableSet<>() {
		};
		final IG5Array keys = new IG5Array() {
		};
		final Recorder recorder = new Recorder(Map.of("hasPrivilege", true, "getPrivileges", privileges, //$NON-NLS-1$ //$NON-NLS-2$
				"getKeys", keys)); //$NON-NLS-1$
		final AccessControlManagerMetaObject check = new AccessControlManagerMetaObject(
				recorder.proxy(AccessControlManagerOperations.class));
		final List<? extends IMetaMethod> methods = check.getMetaMethods();

		final Object self = check.getInstance(PROCESS);
		assertEquals(new Call("getInstance", PROCESS), recorder.lastCall()); //$NON-NLS-1$

		assertEquals(true, check.callMethodN(Recorder.method(methods, "HasPrivilege", 3).id(), self, //$NON-NLS-1$
				new Object[] {"order", "read", "user"}, PROCESS)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(new Call("hasPrivilege", self, "order", "read", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		assertNull(check.callMethodN(Recorder.method(methods, "CheckPrivilege", 3).id(), self, //$NON-NLS-1$
				new Object[] {"order", "write", "user"}, PROCESS)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(new Call("grantPrivilege", self, "order", "write", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		assertEquals(privileges, check.callMethodN(Recorder.method(methods, "GetPrivileges", 2).id(), self, //$NON-NLS-1$
				new Object[] {"order", "user"}, PROCESS)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(new Call("getPrivileges", self, "order", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		assertEquals(keys, check.callMethodN(Recorder.method(methods, "GetAccessPermissions", 1).id(), self, //$NON-NLS-1$
				new Object[] {"order"}, PROCESS)); //$NON-NLS-1$
		assertEquals(new Call("getKeys", self, "order", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
