package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.mime.MimeDocumentName;

/**
 * Generates Keys stored in S3 documents related to a specific type.
 */
public interface S3KeyGenerator {
    /**
     * Generate a new key
     */
    public String generate(MimeDocumentName documentName);
}
