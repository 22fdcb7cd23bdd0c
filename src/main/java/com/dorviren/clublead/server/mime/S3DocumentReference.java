/*
 * Identifies one stored S3 object by its bucket and key pair.
 */
package com.dorviren.clublead.server.mime;

public interface S3DocumentReference {

  String getS3Bucket();
  
  String getS3Key();
  
}
