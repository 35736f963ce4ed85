/*
 * Checks that each script method of AccessControlManagerMetaObject reaches its
 * AccessControlManagerOperations method through a Recorder proxy, passing self first, then the
 * script arguments in order and the process last, and returning whatever the proxy answered.
 */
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
		// Empty anonymous implementations compare by identity, so the asserts prove the very same
		// object came back.
		final IG5ReadableSet<?> privileges = new IG5ReadableSet<>() {
		};
		final IG5Array keys = new IG5Array() {
		};
		// getInstance has no entry here, so self is whatever the proxy answers for it, and the
		// later asserts check that this value reaches each operation unchanged.
		final Recorder recorder = new Recorder(Map.of("hasPrivilege", true, "getPrivileges", privileges, //$NON-NLS-1$ //$NON-NLS-2$
				"getKeys", keys)); //$NON-NLS-1$
		final AccessControlManagerMetaObject check = new AccessControlManagerMetaObject(
				recorder.proxy(AccessControlManagerOperations.class));
		final List<? extends IMetaMethod> methods = check.getMetaMethods();

		final Object self = check.getInstance(PROCESS);
		assertEquals(new Call("getInstance", PROCESS), recorder.lastCall()); //$NON-NLS-1$

		// Recorder.call picks the method by English name and argument count.
		assertEquals(true, Recorder.call(check, methods, "HasPrivilege", self, "order", "read", "user")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(new Call("hasPrivilege", self, "order", "read", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// CheckPrivilege reaches grantPrivilege, whose void return makes the proxy answer null.
		assertNull(Recorder.call(check, methods, "CheckPrivilege", self, "order", "write", "user")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(new Call("grantPrivilege", self, "order", "write", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		assertEquals(privileges, Recorder.call(check, methods, "GetPrivileges", self, "order", "user")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(new Call("getPrivileges", self, "order", "user", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// GetAccessPermissions is the script name that reaches getKeys.
		assertEquals(keys, Recorder.call(check, methods, "GetAccessPermissions", self, "order")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(new Call("getKeys", self, "order", PROCESS), recorder.lastCall()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
