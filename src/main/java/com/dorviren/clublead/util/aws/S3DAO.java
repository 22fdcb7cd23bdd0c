/*
 * Interface for putting a byte array into an S3 bucket under a key, and for reading an object and
 * its metadata back by id.
 */
package com.dorviren.clublead.util.aws;

import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectId;
import com.dorviren.clublead.common.base.util.aws.S3ObjectAndMetadata;

/**
 * Stores and loads objects in S3.
 */
public interface S3DAO {

	/**
	 * @return the id of the stored object
	 */
	S3ObjectId store(String bucket, String key, byte[] data, ObjectMetadata metadata);

	S3ObjectAndMetadata load(S3ObjectId objectId);
}
