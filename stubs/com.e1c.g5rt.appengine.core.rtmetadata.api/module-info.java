// Stand-in for the host runtime's module.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
	exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
