/*
 * Empty abstract class that can serve only as a base type or a marker.
 */
package res.loader;

public abstract class ResourceBridge {

}
