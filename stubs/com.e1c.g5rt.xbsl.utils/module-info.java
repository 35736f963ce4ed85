// Stand-in for the host runtime's module.
module com.e1c.g5rt.xbsl.utils {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.xbsl.utils.compiletime;
}
