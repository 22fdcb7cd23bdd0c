/*
 * Records where an entity's document lives on S3 as a bucket and key persisted in the entity's
 * columns, and delegates upload and download to a new S3DocumentStoreAccess around one shared DAO.
 * set uploads, then keeps the returned object id or clears both columns. get serves a weakly
 * cached document while it survives and otherwise loads by the stored id.
 */
package dk.talnotia.eclub.persistence.jpa;

import com.amazonaws.services.s3.model.S3ObjectId;
import com.dorviren.clublead.server.aws.AmazonS3ClientProvider;
import com.dorviren.clublead.server.mime.S3DocumentReference;
import com.dorviren.clublead.util.aws.DataBlobS3DAO;
import com.dorviren.clublead.util.aws.S3DAO;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Wrapper class for storing documents related to entities on S3
 */
@Embeddable
public class S3DocumentStore implements S3DocumentReference {

    /**
     * Shared by every instance; accessor wraps it anew on each call.
     */
    private static S3DAO s3DAO = new DataBlobS3DAO(AmazonS3ClientProvider.INSTANCE);

    @Transient
    private SystemPropertyProvider systemPropertyCache;

    @Column(name = "S3BUCKET")
    private String s3Bucket;

    @Column(name = "S3KEY")
    private String s3Key;

    /**
     * Weak, so the garbage collector may drop the cached document, and the next get then reloads
     * it from S3.
     */
    @Transient
    private WeakReference<MIMEDocument> cachedDocument;

    public S3DocumentStore() {
    }

    @Override
    @Column(name = "S3BUCKET")
    public String getS3Bucket() {
        return s3Bucket;
    }

    protected void setS3Bucket(String s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    @Override
    @Column(name = "S3KEY")
    public String getS3Key() {
        return s3Key;
    }

    protected void setS3Key(String s3Key) {
        this.s3Key = s3Key;
    }

    @Transient
    protected S3ObjectId getS3ObjectId() {
        // Returning null when either part is missing makes S3DocumentStoreAccess.get return null
        // without calling S3.
        if (hasDocument()) {
            return new S3ObjectId(getS3Bucket(), getS3Key());
        }
        return null;
    }

    /**
     * Store the supplied document on S3
     */
    public void set(MIMEDocument document, S3BackedDocumentStoreOptions options) {
        S3ObjectId objectId = accessor().set(document, options);
        // A null id means nothing was uploaded, for a null or empty document, so both columns are
        // cleared and hasDocument turns false.
        if (objectId == null) {
            setS3Bucket(null);
            setS3Key(null);
        } else {
           setS3Bucket(objectId.getBucket());
           setS3Key(objectId.getKey());
        }
        // The passed document is cached as is, so an early get returns it without reading S3.
        cachedDocument = new WeakReference<>(document);
    }

    @Transient
    public MIMEDocument get(final MIMEType mimeType) {
        if (cachedDocument != null) {
            MIMEDocument document = cachedDocument.get();
            if (document != null)
                return document;
        }
        MIMEDocument document = accessor().get(getS3ObjectId());
        cachedDocument = new WeakReference<>(document);
        return document;
    }

    @Transient
    public boolean hasDocument() {
        return getS3Bucket() != null && getS3Key() != null;
    }


    @Transient
    private S3DocumentStoreAccess accessor() {
        return new S3DocumentStoreAccess(s3DAO);
    }

    @Transient
    protected SystemPropertyProvider getSystemPropertyCache() {
        return Objects.requireNonNull(systemPropertyCache);
    }

    @Transient
    protected void setSystemPropertyCache(SystemPropertyProvider systemPropertyCache) {
        // Throws NullPointerException on null, so this setter never leaves the field null.
        this.systemPropertyCache = Objects.requireNonNull(systemPropertyCache);
    }
}
