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

/**
 * Stores documents in JPA-entities in a migrateable fashion.
 * So that documents can first be stored in DB as blobs, and later be migrated to S3.
 */
@Embeddable
public class MultiDocumentStore<P> {

    private static final Logger log = LoggerFactory.getLogger(MultiDocumentStore.class);

    @Embedded
    private S3DocumentStore s3Store;

    @Embedded
    private LazyBlobDocumentStore<P> blobStore = new LazyBlobDocumentStore<>();

    @Transient
    private SystemPropertyProvider systemPropertyCache;

    public MultiDocumentStore() {
    }

    protected MultiDocumentStore(SystemPropertyProvider systemPropertyCache) {
        this.systemPropertyCache = systemPropertyCache;
    }

    @Transient
    private DocumentStorageStatus getStatus(MultiDocumentStoreOptions options) {
        return DocumentMigrationStateUtil.get().getStatus(options.getS3Options().getName());
    }

    /**
     * Store the supplied document on the storage locations indicated by the document storage status
     *
     * Will always update the mimetype of the entity.
     */
    public void set(P pk, MIMEDocument mimeDocument, MultiDocumentStoreOptions options) {
        DocumentStorageStatus status = getStatus(options);
        log.trace("Storing using status {}", status);
        boolean storedInDb = false;

        // Each location in writeTo is written in turn, so one document may end up both in the
        // database and on S3.
        for (MimeStorageType location : status.writeTo) {
            log.info("Storing object {} with key {} on storage {}", options.getS3Options().getName(), pk, location);
            switch (location) {
                case DB:
                    blobStore.set(pk, mimeDocument, options.getDocumentOptions());
                    break;
                case S3:
                    try {
                        getOrCreateS3DocumentStore().set(mimeDocument, options.getS3Options());
                    } catch (AmazonClientException ace) {
                        // If the client was unable to communicate with s3 save in db instead
                        log.error("Client encountered an internal error while trying to communicate with S3", ace);
                        // A failed S3 write falls back to the database blob, which also sets the
                        // mime type to the zipped or plain id.
                        blobStore.set(pk, mimeDocument, options.getDocumentOptions());
                        storedInDb = true;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Set mimetype if not writing to DB
         */
        if (!status.writeTo.contains(MimeStorageType.DB) && !storedInDb)
            blobStore.setMimeType(mimeDocument != null ? mimeDocument.getType().getId() : null);
    }

    /**
     *  Read the stored document from the locations indicated by the document storage status
     *  If an error is encountered trying to retrieve the document from S3 then
     *  fall back to fetching the document from DB. If this was due to an issue on the client
     *  side (e.g. network) error and the document is not stored on the DB then no document is found.
     */
    @Transient
    public MIMEDocument get(P pk, MultiDocumentStoreOptions options) {
        // A null mime type means nothing was stored on any location, so no storage status is
        // looked up.
        String mimeType = blobStore.getMimeType();
        if (mimeType == null)
            return null;

        DocumentStorageStatus status = getStatus(options);
        if (log.isTraceEnabled()) {
            log.trace("Retrieving using status {}", status);
        }

        MIMEDocument mimeDocument = null;

        // Each location in readFrom overwrites the previous result, so the last location listed
        // decides what is returned, even when it yields null.
        for (MimeStorageType location : status.readFrom) {
            if (log.isTraceEnabled()) {
                log.trace("Retreiving object {} with key {} on storage {}", options.getS3Options().getName(), pk, location);
            }
            switch (location) {
                case DB:
                    mimeDocument = blobStore.get(pk, options.getDocumentOptions());
                    break;
                case S3:
                    // Fall back on DB if S3 call fails
                    try {
                        MIMEType type = MIMEType.get(mimeType);
                        // An S3 failure, including an object without data or content type, falls
                        // back to the database blob. If none is stored there, null results.
                        mimeDocument = getOrCreateS3DocumentStore().get(type);
                    } catch (AmazonClientException ace) {
                        // If the client was unable to communicate with s3 read from db instead
                        log.error("Client encountered an internal error while trying to communicate with S3. Error message: {}", ace.getMessage());
                        log.trace("Client encountered an internal error while trying to communicate with S3", ace);
                        mimeDocument = blobStore.get(pk, options.getDocumentOptions());
                    }
                    break;
                default:
                    break;
            }
        }

        if (mimeDocument != null)
            return mimeDocument;

        return null;
    }

    @Embedded
    protected S3DocumentStore getS3Store() {
        return getOrCreateS3DocumentStore();
    }

    protected void setS3Store(S3DocumentStore s3Store) {
        this.s3Store = s3Store;
    }

    @Embedded
    protected LazyBlobDocumentStore getBlobStore() {
        return blobStore;
    }

    protected void setBlobStore(LazyBlobDocumentStore blobStore) {
        this.blobStore = blobStore;
    }

    @Transient
    public String getMimeType() {
        return getBlobStore().getMimeType();
    }

    /**
     * Migrates the document from DB to S3 if it is not already set on S3.
     *
     * Does not alter the document stored in DB.
     *
     * Does not change the document storage status.
     *
     * @param pk The primary key for the entity that contains the document
     * @param options The storage options for the document
     *
     * @return true if the document was migrated
     */
    public boolean migrate(P pk, MultiDocumentStoreOptions options) {
        log.debug("Migrating object {} with key {} from DB to S3", options.getS3Options().getName(), pk);
        // A document already on S3 is left untouched and counts as not migrated.
        if (s3Store != null && s3Store.hasDocument()) {
            log.debug("Document {} with key {} is already in S3.", options.getS3Options().getName(), pk);
            return false;
        }
        // Returns null when no mime type or no blob is stored, in which case nothing is written to
        // S3.
        MIMEDocument mimeDocument = blobStore.get(pk, options.getDocumentOptions());
        if (mimeDocument != null) {
            getOrCreateS3DocumentStore().set(mimeDocument, options.getS3Options());
            return true;
        }
        return false;
    }

    /**
     * Method not intended for most use cases since the mimetype is handled by the methods above
     * @param mimeType The current new mimetype of the document
     */
    @Deprecated
    public void setMimeType(String mimeType) {
        getBlobStore().setMimeType(mimeType);
    }

    @Transient
    protected S3DocumentStore getOrCreateS3DocumentStore() {
        // s3Store may be null and is created on first use. The property provider is reattached on
        // every call because that field is transient and not stored with the entity.
        if (s3Store == null)
            s3Store = new S3DocumentStore();
        s3Store.setSystemPropertyCache(getOrCreateSystemPropertyCache());
        return s3Store;
    }

    @Transient
    protected SystemPropertyProvider getOrCreateSystemPropertyCache() {
        // Entities built with the no-argument constructor have no provider and use the shared
        // cache instance.
        return systemPropertyCache != null ? systemPropertyCache : SystemPropertyCache.getInstance();
    }


}
