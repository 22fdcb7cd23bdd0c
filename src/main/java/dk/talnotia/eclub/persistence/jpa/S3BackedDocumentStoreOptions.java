/*
 * Holds the document name, which S3DocumentStoreAccess passes to its key generator, and the bucket
 * that objects are stored in.
 */
package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.mime.MimeDocumentName;
import com.dorviren.clublead.server.mime.S3MimeOptions;

public class S3BackedDocumentStoreOptions {

    private final MimeDocumentName name;
    private final String bucket;

    /**
     * Uses the bucket from S3MimeOptions when the caller names none.
     */
    public S3BackedDocumentStoreOptions(MimeDocumentName name) {
        this(name, new S3MimeOptions().getMimeDocumentBucket());
    }

    public S3BackedDocumentStoreOptions(MimeDocumentName name, String bucket) {
        this.name = name;
        this.bucket = bucket;
    }

    public MimeDocumentName getName() {
        return name;
    }

    public String getBucket() {
        return bucket;
    }
}
