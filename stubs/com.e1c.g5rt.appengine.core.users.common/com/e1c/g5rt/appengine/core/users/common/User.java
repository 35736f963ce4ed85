// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.users.common;

/**
 * A user of the application.
 */
public interface User {
}
