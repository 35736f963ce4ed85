// Stand-in for the host runtime's module.
module com.e1c.g5rt.utils.common {
	exports com.e1c.g5rt.utils.common;
}
