/*
 * Embeddable holder for one typed MIME document stored in a database blob column, in S3, or in
 * both. For every call, the migration status for the document's name picks the write targets
 * (writeTo) and the read order (readFrom). The database columns always keep the MIME type, even
 * when only S3 receives the content, because get needs that type to ask S3 for the document.
 * Failed S3 calls fall back to the database store. migrate copies database content into S3 unless
 * S3 already has it. The S3 store is created lazily and is given the system property provider each
 * time it is fetched.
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

import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Embeddable
public class DirectMultiDocumentStore<P> {

    public static final Logger log = LoggerFactory.getLogger(DirectMultiDocumentStore.class);

    @Embedded
    private S3DocumentStore s3Store;

    @Embedded
    private EagerBlobDocumentStore blobStore = new EagerBlobDocumentStore();

    /**
     * Not persisted. When it is null, the shared SystemPropertyCache instance is used.
     */
    @Transient
    private SystemPropertyProvider systemPropertyCache;

    public DirectMultiDocumentStore() { }

    protected DirectMultiDocumentStore(SystemPropertyProvider systemPropertyCache) {
        this.systemPropertyCache = systemPropertyCache;
    }

    @Transient
    private DocumentStorageStatus getStatus(S3BackedDocumentStoreOptions options) {
        // Looked up by options name on each call, so reads and writes follow the current migration
        // state for that document name.
        return DocumentMigrationStateUtil.get().getStatus(options.getName());
    }

    public void set(MIMEDocument mimeDocument, S3BackedDocumentStoreOptions options) {

        // A null document is refused with NullPointerException; this store offers no way to clear
        // content through set.
        Objects.requireNonNull(mimeDocument);

        DocumentStorageStatus status = getStatus(options);
        if (log.isTraceEnabled()) {
            log.trace("Storing using status {}", status);
        }
        status.writeTo.forEach(location -> {

            log.info("Storing object {} on storage {}", options.getName(), location);
            switch (location) {

                case DB:
                    // store in db should always succeed
                    blobStore.set(mimeDocument);
                    break;
                case S3:
                    // S3 can fail - if so use database.
                    try {
                        getOrCreateS3DocumentStore().set(mimeDocument, options);
                    } catch (AmazonClientException ace) {
                        log.error("Client encountered an internal error while trying to communicate with S3", ace);
                        blobStore.set(mimeDocument);
                        // Leaves only this location's lambda call. It skips recording the type
                        // because blobStore.set has already stored both content and type.
                        return;
                    }
                    // When DB is also a write target, its own case records the type through
                    // blobStore.set, so this step matters only for S3-only writes.
                    if (!status.writeTo.contains(MimeStorageType.DB)) {
                        // the database is not written to, so keep the mime type there for later reads
                        blobStore.setMimeType(mimeDocument.getType().getId());
                    }
                    break;
                default:
                    break;
            }

        });
    }

    @Transient
    public MIMEDocument get(S3BackedDocumentStoreOptions options) {

        // Without a recorded MIME type nothing is read from any location and null is returned,
        // because S3 reads need the type.
        String mimeType = blobStore.getMimeType();
        if (mimeType == null) {
            return null;
        }

        DocumentStorageStatus status = getStatus(options);
        if (log.isTraceEnabled()) {
            log.trace("Retrieving using status {}", status);
        }
        // Tries locations in readFrom order and returns the first non-null document. For example,
        // with [S3, DB] and nothing in S3, the database document is returned.
        for(MimeStorageType location : status.readFrom) {

            log.info("Retreiving object {} on storage {}", options.getName(), location);
            MIMEDocument mimeDocument = null;
            switch (location) {

                case DB:
                    // stored in database
                    mimeDocument = blobStore.get();
                    break;

                case S3:
                    // stored in S3
                    try {

                        // The stored type string is turned back into a MIMEType so S3 returns a
                        // document of the type recorded at write time.
                        MIMEType type = MIMEType.get(mimeType);
                        mimeDocument = getOrCreateS3DocumentStore().get(type);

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
     * Uses lazy creation, so it never returns null.
     */
    @Embedded
    protected S3DocumentStore getS3Store() {
        return getOrCreateS3DocumentStore();
    }

    protected void setS3Store(S3DocumentStore s3Store) {
        this.s3Store = s3Store;
    }

    @Embedded
    protected EagerBlobDocumentStore getBlobStore() {
        return blobStore;
    }

    protected void setBlobStore(EagerBlobDocumentStore blobStore) {
        this.blobStore = blobStore;
    }

    @Transient
    public String getMimeType() {
        return getBlobStore().getMimeType();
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
        // Checks the field, not the lazy getter, so a store that was never created counts as empty
        // and is not created by this check.
        if (s3Store != null && s3Store.hasDocument()) {
            log.debug("Document {} with key {} is already in S3.", options.getName(), key);
            return false;
        } else {

            // transfer file to S3
            MIMEDocument mimeDocument = blobStore.get();
            if (null != mimeDocument) {
                // Copies the document with the type the database store returns. An S3 failure here
                // is not caught and reaches the caller; the database copy is kept.
                getOrCreateS3DocumentStore().set(mimeDocument, options);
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
        // Set on every fetch, so a persisted store instance gets the provider before any S3 call.
        s3Store.setSystemPropertyCache(getOrCreateSystemPropertyCache());
        return s3Store;
    }

    @Transient
    protected SystemPropertyProvider getOrCreateSystemPropertyCache() {
        return systemPropertyCache != null ? systemPropertyCache : SystemPropertyCache.getInstance();
    }


}
