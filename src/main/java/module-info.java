/**
 * Declares the module that holds these compile-time access control classes and lists the modules
 * they read. Three packages are exported to every reader, and one internal package is exported to
 * a single named module.
 */
module com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime {

	requires com.google.common;

	requires dagger;

	requires java.compiler;

	requires javax.inject;
	
	requires com.e1c.annotations;
	
	requires com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime;
	requires com.e1c.g5rt.appengine.core.accesscontrol.common;
	requires com.e1c.g5rt.appengine.core.bsl.compiletime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.mdd.model;
	requires com.e1c.g5rt.appengine.core.users.common;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.xbsl.api;
	requires com.e1c.g5rt.xbsl.mogen.annotations;
	requires com.e1c.g5rt.xbsl.mogen.rtlib;
	requires com.e1c.g5rt.xbsl.utils;

	requires com.e1c.g5rt.appengine.accesscontrol.common;
	requires com.e1c.g5rt.appengine.core.entity.common;

	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;
	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component;
	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;
	
	// Qualified export: only application.runtime.server can read the internal package, so other
	// modules cannot compile against it.
	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal to 
			application.runtime.server;
	
}
