/* Stand-in for the Baidu BOS storage client (com.baidubce:bce-java-sdk): its storage server cannot be reached, so the endpoint and credentials are taken and not used. */
package com.baidubce.services.bos;

import com.baidubce.auth.BceCredentials;

public class BosClientConfiguration {
    public void setEndpoint(String endpoint) {
    }

    public void setCredentials(BceCredentials credentials) {
    }
}
