// Stand-in for the analytics SDK's payload encryptor type: AppConfig only keeps a reference to it.
package security;

public interface Encryptor {
}
