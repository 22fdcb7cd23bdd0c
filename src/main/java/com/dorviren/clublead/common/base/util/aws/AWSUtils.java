/*
 * Static helpers for the AWS SDK: one builds S3 upload metadata from a byte array, and the other
 * finds the region named in a service end point's host.
 */
package com.dorviren.clublead.common.base.util.aws;

import java.net.URI;
import java.util.Base64;

import org.apache.commons.codec.digest.DigestUtils;

import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.model.ObjectMetadata;

/**
 * Helpers for the Amazon web services clients.
 */
public final class AWSUtils {

	private AWSUtils() {
	}

	/**
	 * @return metadata of an object of the content type and data: its type, length and MD5 digest (which S3
	 *         checks the upload against)
	 */
	public static ObjectMetadata constructObjectMetadataFromData(final String contentType, final byte[] data) {
		ObjectMetadata metadata = new ObjectMetadata();
		metadata.setContentType(contentType);
		// The length and the digest are both computed from the same array, so they match the bytes
		// sent. The MD5 is the raw 16-byte digest encoded in Base64, as the Content-MD5 header
		// requires, not a hex string.
		metadata.setContentLength(data.length);
		metadata.setContentMD5(Base64.getEncoder().encodeToString(DigestUtils.md5(data)));
		return metadata;
	}

	/**
	 * @return the region of a service end point such as "https://sqs.eu-west-1.amazonaws.com/123/queue"
	 * @throws IllegalArgumentException when the host names no known region
	 */
	public static Regions getRegionsFromEndpoint(final String endpoint) {
		String host = URI.create(endpoint.trim()).getHost();
		// An end point without a scheme, such as sqs.eu-west-1.amazonaws.com on its own, parses as
		// a path with no host and ends here.
		if (host == null) {
			throw new IllegalArgumentException("No host in " + endpoint);
		}
		// Each dot-separated label of the host is compared with every region name, and the first
		// match wins; for example, sqs.eu-west-1.amazonaws.com is tried as sqs, then eu-west-1,
		// which matches EU_WEST_1.
		for (String part : host.split("\\.")) {
			for (Regions region : Regions.values()) {
				if (region.getName().equals(part)) {
					return region;
				}
			}
		}
		throw new IllegalArgumentException("No region in " + endpoint);
	}
}
