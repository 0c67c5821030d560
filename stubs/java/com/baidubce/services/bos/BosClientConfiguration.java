/* Stand-in for the Baidu BOS storage client (com.baidubce:bce-java-sdk): its storage server cannot be reached, so the endpoint is only recorded. */
package com.baidubce.services.bos;

import com.baidubce.auth.BceCredentials;

public class BosClientConfiguration {
    private String endpoint;
    private BceCredentials credentials;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setCredentials(BceCredentials credentials) {
        this.credentials = credentials;
    }

    public BceCredentials getCredentials() {
        return credentials;
    }
}
