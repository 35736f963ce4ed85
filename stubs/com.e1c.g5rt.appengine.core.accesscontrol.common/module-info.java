// Stand-in for the host runtime's module.
module com.e1c.g5rt.appengine.core.accesscontrol.common {
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

	exports com.e1c.g5rt.appengine.core.accesscontrol.common;
	exports com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;
}
