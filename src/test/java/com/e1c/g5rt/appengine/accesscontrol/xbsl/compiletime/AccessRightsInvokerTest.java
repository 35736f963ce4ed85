/*
 * Checks that each AccessRights script method calls exactly one AccessContextFactory method,
 * passing its arguments and then the process, and that an unknown method id fails. The Recorder
 * has no answers, so each factory method answers its own name, which assertReaches compares with
 * the call's result.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.PROCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.Call;
import com.e1c.g5rt.appengine.core.accesscontrol.common.Privilege;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AccessRightsInvokerTest {

	private final Recorder recorder = new Recorder(Map.of());
	private final AccessRightsInvoker invoker = new AccessRightsInvoker(recorder.proxy(AccessContextFactory.class));

	/**
	 * self is null because AccessRights methods are static.
	 */
	private void assertReaches(Call expected, String name, Object... args) {
		final Object result = Recorder.call(invoker, invoker.getMetaMethods(), name, null, args);
		assertEquals(expected, recorder.lastCall());
		assertEquals(expected.method(), result);
	}

	@Test
	void eachDeclaredMethodReachesItsFactoryMethod() {
		final User user = new User() {
		};
		final IG5ReadableCollection<?> privileges = new IG5ReadableCollection<>() {
		};
		final IG5ReadableCollection<?> keys = new IG5ReadableCollection<>() {
		};

		// Initial and Privileged take no arguments and reach the anonymous and guest factory
		// methods.
		assertReaches(new Call("createAnonymousContext", PROCESS), "Initial"); //$NON-NLS-1$ //$NON-NLS-2$
		assertReaches(new Call("createGuestContext", PROCESS), "Privileged"); //$NON-NLS-1$ //$NON-NLS-2$
		assertReaches(new Call("createUserContext", user, PROCESS), "User", user); //$NON-NLS-1$ //$NON-NLS-2$
		// Append and Set each have two overloads told apart by argument count: two arguments reach
		// the privilege methods and one reaches the key methods, with Set mapping to the excluding
		// variants.
		assertReaches(new Call("createPrivilegeContext", Privilege.TYPE, privileges, PROCESS), //$NON-NLS-1$
				"Append", Privilege.TYPE, privileges); //$NON-NLS-1$
		assertReaches(new Call("createExcludingPrivilegeContext", Privilege.TYPE, privileges, PROCESS), //$NON-NLS-1$
				"Set", Privilege.TYPE, privileges); //$NON-NLS-1$
		assertReaches(new Call("createKeyContext", keys, PROCESS), "Append", keys); //$NON-NLS-1$ //$NON-NLS-2$
		assertReaches(new Call("createExcludingKeyContext", keys, PROCESS), "Set", keys); //$NON-NLS-1$ //$NON-NLS-2$
		assertReaches(new Call("describe", PROCESS), "Info"); //$NON-NLS-1$ //$NON-NLS-2$
		// Eight recorded calls for eight script calls show that no method makes an extra factory
		// call.
		assertEquals(8, recorder.calls.size());
	}

	@Test
	void idOutsideTheListThrowsNamingIt() {
		// The test uses the list's size as an id outside the list, and the exception message must
		// be that id, e.g. "8" when eight methods are declared.
		final int id = invoker.getMetaMethods().size();

		assertEquals(Integer.toString(id), assertThrows(IllegalStateException.class,
				() -> invoker.callMethodN(id, null, new Object[0], PROCESS)).getMessage());
	}
}
