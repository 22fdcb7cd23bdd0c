/*
 * Pairs an S3 object's content with its metadata in one holder. The array and the metadata are
 * stored and returned as given, without copying.
 */
package com.dorviren.clublead.common.base.util.aws;

import com.amazonaws.services.s3.model.ObjectMetadata;

/**
 * The bytes of an S3 object with its metadata.
 */
public final class S3ObjectAndMetadata {

	private final byte[] data;
	private final ObjectMetadata metadata;

	public S3ObjectAndMetadata(final byte[] data, final ObjectMetadata metadata) {
		this.data = data;
		this.metadata = metadata;
	}

	public byte[] getData() {
		return data;
	}

	public ObjectMetadata getMetadata() {
		return metadata;
	}
}
