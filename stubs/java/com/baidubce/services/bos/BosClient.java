/* Stand-in for the Baidu BOS storage client (com.baidubce:bce-java-sdk): its storage server cannot be reached, so uploaded objects are kept in memory (objects, by "bucket/key"). */
package com.baidubce.services.bos;

import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class BosClient {
    public static final Map<String, byte[]> objects = new HashMap<>();

    public BosClient(BosClientConfiguration config) {
    }

    public PutObjectResponse putObject(String bucketName, String key, File file) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + file, e);
        }
        synchronized (objects) {
            objects.put(bucketName + "/" + key, bytes);
        }
        // The tag is Arrays.hashCode of the bytes in hex, not the ETag BOS returns.
        return new PutObjectResponse(Integer.toHexString(java.util.Arrays.hashCode(bytes)));
    }
}
