/*
 * Uploads and downloads one document on S3 through the supplied DAO, choosing compression on the
 * way in and decompression on the way out. set stores under a key from a date-based generator and
 * returns the object id, or null for a missing or empty document. get loads by id and rebuilds the
 * document from the stored content type.
 */
package dk.talnotia.eclub.persistence.jpa;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectId;
import com.dorviren.clublead.common.base.util.aws.AWSUtils;
import com.dorviren.clublead.common.base.util.aws.S3ObjectAndMetadata;
import com.dorviren.clublead.util.aws.S3DAO;

import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.MIMEUtil;
import dk.talnotia.eclub.util.ZipUtil;

import java.util.TimeZone;

/**
 * This class allows you to interact with S3 directly to store and load documents.
 */
public final class S3DocumentStoreAccess {

    private final S3DAO s3dao;
    private final S3KeyGenerator keyGenerator;

    public S3DocumentStoreAccess(S3DAO s3dao) {
        this.s3dao = s3dao;
        // Each instance builds its key generator from the default clock and the JVM default time
        // zone.
        this.keyGenerator = new CurrentDateS3KeyGenerator(Clocks.defaultClock(), TimeZone.getDefault());
    }

    public S3ObjectId set(MIMEDocument mimeDocument, S3BackedDocumentStoreOptions options) {
        if (mimeDocument == null || mimeDocument.getValue() == null || mimeDocument.getValue().length == 0) {
            return null;
        }

        // Bytes that are already a zip archive are stored unchanged; otherwise MIMEUtil decides
        // from the data.
        boolean shouldCompress = !ZipUtil.isZipFile(mimeDocument.getValue()) && MIMEUtil.shouldCompress(mimeDocument.getValue());
        String contentType;
        byte[] data;
        if (shouldCompress) {
            // The zipped type id becomes the S3 content type, which get relies on to detect
            // compression.
            contentType = mimeDocument.getType().getZippedId();
            data = ZipUtil.zipByteArray(mimeDocument.getValue());
        } else {
            contentType = mimeDocument.getType().getId();
            data = mimeDocument.getValue();
        }

        ObjectMetadata metadata = AWSUtils.constructObjectMetadataFromData(contentType, data);

        String bucket = options.getBucket();
        String s3key = keyGenerator.generate(options.getName());

        return s3dao.store(bucket, s3key, data, metadata);
    }


    public MIMEDocument get(final S3ObjectId objectId) {
        if (objectId == null) {
            return null;
        }

        S3ObjectAndMetadata objectAndMetadata = s3dao.load(objectId);

        // A missing body, metadata or content type surfaces as AmazonClientException, which
        // MultiDocumentStore catches to fall back to the database.
        if (objectAndMetadata.getData() == null || objectAndMetadata.getMetadata() == null || objectAndMetadata.getMetadata().getContentType() == null) {
            throw new AmazonClientException("Invalid object from s3 for " + objectId);
        }

        // Both checks must hold, so archives uploaded uncompressed under a plain type come back
        // untouched.
        boolean shouldDecompress = ZipUtil.isZipFile(objectAndMetadata.getData()) && MIMEType.isCompressed(objectAndMetadata.getMetadata().getContentType());

        MIMEType resolvedMimetype = MIMEType.get(objectAndMetadata.getMetadata().getContentType());
        byte[] resolvedData = shouldDecompress ? ZipUtil.unzipByteArray(objectAndMetadata.getData()) : objectAndMetadata.getData();

        return MIMEDocument.getFromBytes(resolvedMimetype, resolvedData);
    }


}
