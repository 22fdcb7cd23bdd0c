/*
 * Embeddable holder for one raw byte array that can live in a database blob column, in S3, or in
 * both. For every call, the migration status for the document's name decides where the bytes go:
 * set writes to each location in the status's writeTo list, and get tries the readFrom list in
 * order. Failures talking to S3 fall back to the database copy. migrate copies database bytes into
 * S3 unless S3 already holds them. The S3 store is created lazily, and each fetch hands it the
 * system property provider.
 */
package dk.talnotia.eclub.persistence.jpa;

import com.amazonaws.AmazonClientException;
import com.dorviren.clublead.server.mime.DocumentMigrationStateUtil;
import com.dorviren.clublead.server.mime.DocumentStorageStatus;
import com.dorviren.clublead.server.mime.MimeStorageType;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Embeddable
public class DirectMultiBlobStore<P> {

    public static final Logger log = LoggerFactory.getLogger(DirectMultiBlobStore.class);

    /**
     * Every blob is wrapped as a binary MIME document before it reaches S3, and that same type is
     * used when reading it back.
     */
    public static final MIMEType MIME_TYPE = MIMEType.BINARY;

    @Embedded
    private S3DocumentStore s3Store;

    @Embedded
    private EagerBlobStore blobStore = new EagerBlobStore();

    /**
     * Not persisted. When it is null, as after the no-argument constructor used by JPA, the shared
     * SystemPropertyCache instance is used instead.
     */
    @Transient
    private SystemPropertyProvider systemPropertyCache;

    public DirectMultiBlobStore() { }

    public DirectMultiBlobStore(SystemPropertyProvider systemPropertyCache) {
        this.systemPropertyCache = systemPropertyCache;
    }

    public void set(byte[] blob, S3BackedDocumentStoreOptions options) {

        // The status is looked up by options name on every call, so a change in migration state
        // takes effect on the next write without reloading the entity.
        DocumentStorageStatus status = DocumentMigrationStateUtil.get().getStatus(options.getName());
        log.trace("Storing using status {}", status);
        status.writeTo.forEach(location -> {

            log.info("Storing object {} on storage {}", options.getName(), location);
            switch (location) {

                case DB:
                    // store in db should always succeed
                    blobStore.set(blob);
                    break;
                case S3:
                    // S3 can fail - if so use database.
                    try {
                        // A null or zero-length blob is not wrapped; S3 is given a null document
                        // instead.
                        if (null == blob || blob.length <= 0) {
                            getOrCreateS3DocumentStore().set((MIMEDocument)null, options);
                        } else {
                            MIMEDocument document = MIMEDocument.getFromBytes(MIME_TYPE, blob);
                            getOrCreateS3DocumentStore().set(document, options);
                        }
                    } catch (AmazonClientException ace) {
                        log.error("Client encountered an internal error while trying to communicate with S3", ace);
                        // Writes the bytes to the database when S3 fails, so the data is still
                        // stored even if writeTo names only S3.
                        blobStore.set(blob);
                    }
                    break;
                default:
                    break;
            }});

    }

    /**
     * Walks readFrom in order and returns the first non-null result. For example, with readFrom
     * [S3, DB], if S3 holds no document the loop goes on and returns the database bytes. It
     * returns null when no location has data or readFrom is empty.
     */
    @Transient
    public byte[] get(S3BackedDocumentStoreOptions options) {

        DocumentStorageStatus status = DocumentMigrationStateUtil.get().getStatus(options.getName());
        log.trace("Retrieving using status {}", status);
        for(MimeStorageType location : status.readFrom) {

            log.info("Retreiving object {} on storage {}", options.getName(), location);
            byte[] mimeDocument = null;
            switch (location) {

                case DB:
                    // stored in database
                    mimeDocument = blobStore.get();
                    break;

                case S3:
                    // stored in S3
                    try {
                        MIMEDocument document = getOrCreateS3DocumentStore().get(MIME_TYPE);
                        if (document != null) {
                            mimeDocument = document.getValue();
                        }
                    } catch (AmazonClientException ace) {
                        log.error("Client encountered an internal error while trying to communicate with S3", ace);
                        // if no document in database will same endpoint we falls through and tries next source.
                        mimeDocument = blobStore.get();
                    }
                    break;

                default:
                    break;
            }

            if (null != mimeDocument) {
                return mimeDocument;
            }

        }
        return null;

    }

    /**
     * Goes through lazy creation, so this accessor never returns null even for an entity that has
     * never written to S3.
     */
    @Embedded
    protected S3DocumentStore getS3Store() {
        return getOrCreateS3DocumentStore();
    }

    protected void setS3Store(S3DocumentStore s3Store) {
        this.s3Store = s3Store;
    }

    @Embedded
    protected EagerBlobStore getBlobStore() {
        return blobStore;
    }

    protected void setBlobStore(EagerBlobStore blobStore) {
        this.blobStore = blobStore;
    }

    /**
     * Perform migration of document from database to s3.
     *
     * @param key - primary key for the owning entity.
     * @param options - configurations for S3Document with key prefix and values for encryption.
     * @return true if migration succeeded; false either document was not in database or already in S3.
     */
    public boolean migrate(P key, S3BackedDocumentStoreOptions options) {

        log.debug("Migrating object {} with key {} from DB to S3", options.getName(), key);
        // Reads the field directly rather than the lazy getter, so a store that was never created
        // counts as holding no S3 document and is not created just for this check.
        if (s3Store != null && s3Store.hasDocument()) {
            log.debug("Document {} with key {} is already in S3.", options.getName(), key);
            return false;
        } else {

            // transfer file to S3
            byte[] mimeDocument = blobStore.get();
            if (null != mimeDocument) {
                // AmazonClientException is not caught here and reaches the caller. The database
                // copy is left in place after the copy.
                getOrCreateS3DocumentStore().set(MIMEDocument.getFromBytes(MIME_TYPE, mimeDocument), options);
                return true;
            }
            return false;
        }

    }

    /**
     * Get or create an instance of s3Store and initilize system properties.
     *
     * @return lazy loaded S3DocumentStore with system properties.
     */
    @Transient
    protected S3DocumentStore getOrCreateS3DocumentStore() {
        if (s3Store == null) {
            s3Store = new S3DocumentStore();
        }
        // The provider is set on every fetch, not only on creation, so a store instance loaded by
        // persistence also gets one before use.
        s3Store.setSystemPropertyCache(getOrCreateSystemPropertyCache());
        return s3Store;
    }

    @Transient
    protected SystemPropertyProvider getOrCreateSystemPropertyCache() {
        return systemPropertyCache != null ? systemPropertyCache : SystemPropertyCache.getInstance();
    }


}
