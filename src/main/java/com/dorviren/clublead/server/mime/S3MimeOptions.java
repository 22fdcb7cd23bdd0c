/*
 * Reads S3 settings from JVM system properties on every call, without caching. S3 counts as
 * configured when the trimmed bucket value is non-blank.
 */
package com.dorviren.clublead.server.mime;

import static java.lang.Boolean.parseBoolean;
import static org.apache.commons.lang.StringUtils.isBlank;

import org.apache.commons.lang.StringUtils;

public class S3MimeOptions {

  private static final String DORVIREN_MIME_DOCUMENT_S3_BUCKET = "dorviren.aws.s3.bucket";
  private static final String DORVIREN_MIME_S3_PURE = "dorviren.aws.s3.pure";

  public String getMimeDocumentBucket() {
    return StringUtils.trim(System.getProperty(DORVIREN_MIME_DOCUMENT_S3_BUCKET));
  }
  
  public boolean isConfiguredForS3() {
    return !isBlank(getMimeDocumentBucket());
  }

  public boolean isConfiguredForPureS3() {
    // parseBoolean yields false for an unset value or any text other than "true" in any case. Pure
    // S3 also requires a bucket.
    return parseBoolean(System.getProperty(DORVIREN_MIME_S3_PURE)) && isConfiguredForS3();
  }

}
