// Stand-in for the host runtime's class.
package com.e1c.annotations;

/**
 * Parameters of the annotated element are non-null unless marked otherwise.
 */
public @interface ParametersAreNonnullByDefault {
}
