/*
 * Builds the S3 client at most once by double-checked locking: the volatile field makes a finished
 * client visible to readers that take no lock, and the second check under the lock stops two first
 * callers from both building one.
 */
package com.dorviren.clublead.server.aws;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import java.util.function.Supplier;

/**
 * The S3 client of the server node, built on first use from the default AWS configuration chain
 * (environment, system properties, profile or instance role for both credentials and region) and
 * shared from then on.
 */
public enum AmazonS3ClientProvider implements Supplier<AmazonS3> {
    INSTANCE;

    private volatile AmazonS3 client;

    @Override
    public AmazonS3 get() {
        AmazonS3 result = client;
        if (result == null) {
            synchronized (this) {
                result = client;
                if (result == null) {
                    // If building throws, the field stays null and the next call tries again.
                    result = AmazonS3ClientBuilder.defaultClient();
                    client = result;
                }
            }
        }
        return result;
    }
}
