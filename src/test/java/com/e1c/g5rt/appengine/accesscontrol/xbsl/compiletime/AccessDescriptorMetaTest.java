/*
 * Checks that AccessDescriptorMeta builds descriptors and reads their Keys and Privileges
 * properties only through AccessDescriptorOperations, and that its properties refuse writes.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.PROCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.Recorder.Call;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AccessDescriptorMetaTest {

	private final IG5ReadableSet<?> keys = new IG5ReadableSet<>() {
	};
	private final IG5ReadableSet<?> privileges = new IG5ReadableSet<>() {
	};
	/**
	 * createDescriptor answers the string descriptor, which then serves as self for the property
	 * reads so the Recorder can check it arrives unchanged.
	 */
	private final Recorder recorder = new Recorder(Map.of("createDescriptor", "descriptor", //$NON-NLS-1$ //$NON-NLS-2$
			"getKeys", keys, "getPrivileges", privileges)); //$NON-NLS-1$ //$NON-NLS-2$
	private final AccessDescriptorMeta meta = new AccessDescriptorMeta(recorder.proxy(AccessDescriptorOperations.class));

	/**
	 * Finds a property's id by its English name; an unknown name makes orElseThrow throw
	 * NoSuchElementException.
	 */
	private int propertyId(String name) {
		return meta.getProperties().stream().filter(property -> property.declaration().name().en().equals(name))
				.mapToInt(IMetaProperty::id).findFirst().orElseThrow();
	}

	@Test
	void constructorAndPropertiesReachTheOperations() {
		// The first constructor takes keys then privileges, which reach createDescriptor in that
		// order.
		final Object descriptor = meta.create(meta.owner(), meta.getConstructors().get(0).id(),
				new Object[] {keys, privileges}, PROCESS);
		assertEquals("descriptor", descriptor); //$NON-NLS-1$
		assertEquals(new Call("createDescriptor", keys, privileges), recorder.lastCall()); //$NON-NLS-1$

		assertEquals(keys, meta.getPropertyN(propertyId("Keys"), descriptor, PROCESS)); //$NON-NLS-1$
		assertEquals(new Call("getKeys", descriptor), recorder.lastCall()); //$NON-NLS-1$
		assertEquals(privileges, meta.getPropertyN(propertyId("Privileges"), descriptor, PROCESS)); //$NON-NLS-1$
		assertEquals(new Call("getPrivileges", descriptor), recorder.lastCall()); //$NON-NLS-1$
	}

	@Test
	void propertiesCannotBeSet() {
		assertThrows(IllegalStateException.class,
				() -> meta.setPropertyN(propertyId("Keys"), "descriptor", keys, PROCESS)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
