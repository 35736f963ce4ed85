// Stand-in for the host runtime's module.
module com.e1c.g5rt.appengine.core.entity.common {
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

	exports com.e1c.g5rt.appengine.core.entity.common;
	exports com.e1c.g5rt.appengine.core.entity.common.rtmetadata;
}
