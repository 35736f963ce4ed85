// Stand-in for the host runtime's module.
module com.e1c.g5rt.xbsl.mogen.rtlib {
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
