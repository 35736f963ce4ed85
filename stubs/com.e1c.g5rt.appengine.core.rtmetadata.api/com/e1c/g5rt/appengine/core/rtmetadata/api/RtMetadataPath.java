// Stand-in for the host runtime's class.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * The path of one kind of run-time metadata of an owner, typed by the metadata it leads to.
 */
public record RtMetadataPath<T>(Object owner, String kind) {
}
