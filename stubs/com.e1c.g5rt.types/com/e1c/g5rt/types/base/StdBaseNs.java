// Stand-in for the host runtime's class.
package com.e1c.g5rt.types.base;

/**
 * The standard namespace.
 */
public final class StdBaseNs {

	public static final String STD = "std"; //$NON-NLS-1$

	private StdBaseNs() {
	}
}
