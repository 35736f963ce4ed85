// Stand-in for the host runtime's module.
module com.e1c.g5rt.appengine.core.users.common {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.users.common;
	exports com.e1c.g5rt.appengine.core.users.common.types;
}
