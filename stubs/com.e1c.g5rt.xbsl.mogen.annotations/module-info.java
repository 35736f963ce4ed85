// Stand-in for the host runtime's module; this project uses none of its packages.
module com.e1c.g5rt.xbsl.mogen.annotations {
}
