/*
 * Implements S3DAO with the AWS SDK client. store uploads a byte array as one object and returns
 * its bucket and key. load reads the whole object into memory together with its metadata.
 */
package com.dorviren.clublead.util.aws;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectId;
import com.dorviren.clublead.common.base.util.aws.S3ObjectAndMetadata;

/**
 * Stores documents as whole objects (blobs) in S3, through the client the provider gives at each call.
 */
public class DataBlobS3DAO implements S3DAO {

	private final Supplier<AmazonS3> clientProvider;

	public DataBlobS3DAO(final Supplier<AmazonS3> clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public S3ObjectId store(final String bucket, final String key, final byte[] data, final ObjectMetadata metadata) {
		// The client is taken from the supplier on every call, not kept, and the metadata is
		// passed on as given.
		clientProvider.get().putObject(bucket, key, new ByteArrayInputStream(data), metadata);
		return new S3ObjectId(bucket, key);
	}

	@Override
	public S3ObjectAndMetadata load(final S3ObjectId objectId) {
		// try-with-resources closes the content stream and then the S3Object, freeing the
		// connection even when reading fails.
		try (S3Object object = clientProvider.get().getObject(new GetObjectRequest(objectId));
				InputStream in = object.getObjectContent()) {
			// readAllBytes holds the whole object in memory at once.
			return new S3ObjectAndMetadata(in.readAllBytes(), object.getObjectMetadata());
		} catch (IOException e) {
			// The IOException is rethrown as the unchecked AmazonClientException, the type other
			// SDK failures throw as well.
			throw new AmazonClientException("Cannot read " + objectId, e);
		}
	}
}
