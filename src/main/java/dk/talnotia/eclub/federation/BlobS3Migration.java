package dk.talnotia.eclub.federation;

import com.dorviren.clublead.server.mime.MimeDocumentName;

/**
 * Service for migrating blob values to S3.
 */
public interface BlobS3Migration
{
    /**
     * Migrates blob value to S3.
     * 
     * @param key
     *            the key
     * @return <code>true</code> if blob was migrated
     */
    boolean migrate( MimeDocumentName key );
}
