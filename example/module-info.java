/**
 * The runtime server that loads the access control module: an example that plays the host's part.
 */
module application.runtime.server {

	requires com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;
	requires com.e1c.g5rt.appengine.core.accesscontrol.common;
	requires com.e1c.g5rt.appengine.core.bsl.compiletime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.entity.common;
	requires com.e1c.g5rt.appengine.core.users.common;
	requires com.e1c.g5rt.xbsl.mogen.rtlib;
	requires com.e1c.g5rt.xbsl.utils;
	requires com.google.common;
	requires dagger;
	requires java.compiler;
}
