// Stand-in for the host runtime's module.
module com.e1c.annotations {
	exports com.e1c.annotations;
}
