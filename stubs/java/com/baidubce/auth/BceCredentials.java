/* Stand-in for the Baidu BOS storage client (com.baidubce:bce-java-sdk): its storage server cannot be reached, so credentials are only carried. */
package com.baidubce.auth;

public interface BceCredentials {
    String getAccessKeyId();

    String getSecretKey();
}
