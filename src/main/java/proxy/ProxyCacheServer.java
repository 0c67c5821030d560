package proxy;

/**
 * Video proxy cache server type ImageManager keeps a (never set) field of.
 */
public class ProxyCacheServer {
}
