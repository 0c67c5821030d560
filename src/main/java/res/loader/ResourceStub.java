/*
 * Empty abstract class with no members, usable only as a base type or a marker.
 */
package res.loader;

public abstract class ResourceStub {
}
