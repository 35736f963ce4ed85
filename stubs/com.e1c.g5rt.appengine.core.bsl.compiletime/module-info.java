// Stand-in for the host runtime's module.
module com.e1c.g5rt.appengine.core.bsl.compiletime {
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.appengine.core.bsl.compiletime.spi;
}
