package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.InternalEJBException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.jdbc.DataBlobDAO;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * A document store that uses blob storage in a database.
 *
 * @param <P> The Primary key type of the entity being stored
 */
@Embeddable
public class LazyBlobDocumentStore<P> {

    // only compress documents of at least 256 bytes.
    private static final int MINIMUMZIPSIZE = 256;

    @Column(name = "MIMETYPE")
    private String mimeType;

    /**
     * Cached bytes of the last document read. The weak reference lets them be garbage collected;
     * absent means nothing is cached.
     */
    private Optional<WeakReference<byte[]>> document = Optional.absent();

    @Column(name = "MIMETYPE")
    protected String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Save a document in the database referenced by an entity by its primary key type.
     *
     * @param pk          the primary key of the referencing entity.
     * @param mimeDocument the document to store or null to clear the document
     */
    public void set(P pk, MIMEDocument mimeDocument, DocumentStoreOptions options) {
        final byte[] blob;
        try {
            // Marks the cache as present but holding no bytes, so a later get never serves the
            // previous document's bytes and reads the database.
            document = Optional.of(new WeakReference<>((byte[]) null));
            final MIMEType mimeType;
            if (mimeDocument != null) {
                mimeType = mimeDocument.getType();
                blob = mimeDocument.getValue();
            } else {
                mimeType = null;
                blob = null;
            }
            // compress the document if it is large enough.
            boolean zipped = false;
            byte[] zippedDoc = blob;
            // Only blobs of 256 bytes or more are compressed. A 255-byte document is stored raw
            // under its plain type id; a 256-byte one is zipped.
            if (blob != null && blob.length >= MINIMUMZIPSIZE) {
                zippedDoc = new DocumentStoreUtil().zipBlob(blob);
                zipped = true;
            }

            final String mimeTypeStr;
            if (mimeType == null) {
                mimeTypeStr = null;
            } else if (zipped) {
                // The stored mime type string records whether the blob is compressed; get relies
                // on MIMEType.isCompressed of this string to decide whether to unzip.
                mimeTypeStr = mimeType.getZippedId();
            } else {
                mimeTypeStr = mimeType.getId();
            }

            DataBlobDAO<P> dataDAO = new DataBlobDAO<>(options.getBlobColumn());
            try (Connection connection = getConnection()) {
                dataDAO.store(connection, pk, zippedDoc);
            }
            // The mime type changes only after the blob store succeeds; on SQLException the
            // previous value is kept.
            setMimeType(mimeTypeStr);
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Retrieve a document from the database referenced by an entity by its primary key type.
     *
     * @param pk the primary key of the referencing entity.
     * @return the document may return null if it is a new Entity, and the referenced blob hasn't been saved yet.
     */
    @Transient
    public MIMEDocument get(P pk, DocumentStoreOptions options) {
        // Should this even be cached here?! in this class? or should it be cached by someone who considers the storage?
        if(document.isPresent()) {
            byte[] reference = document.get().get();
            if (reference != null) {
                MIMEDocument.getFromBytes(MIMEType.get(getMimeType()), reference);
            }
        }

        String mimeTypeStr = getMimeType();
        // A null mime type means no document is stored, so the database is not queried.
        if (mimeTypeStr == null) {
            return null;
        }


        final byte[] loadedObj;
        try {
            Connection conn = getConnection();

            // The auto-commit mode is remembered so the finally block can give the connection back
            // in the state it was received.
            boolean autoCommit = conn.getAutoCommit();
            try {
                conn.setAutoCommit(false);
            } catch (SQLException ignored) {
                // ignore, many databases do not support this feature. So lets do things the slow and defensive way :)
            }

            DataBlobDAO<P> dataDAO = new DataBlobDAO<>(options.getBlobColumn());
            try {
                loadedObj = dataDAO.load(conn, pk);
                if (loadedObj == null) {
                    // No stored blob also drops any cached reference.
                    document = Optional.absent();
                    return null;
                }
            } finally {
                try {
                    conn.setAutoCommit(autoCommit);
                } catch (SQLException ignored) {
                    // ignore, many databases do not support this feature. So lets do things the slow and defensive way :)
                }
                conn.close();
            }
        } catch (SQLException ex) {
            throw new InternalEJBException(ex);
        }

        MIMEType mimeType = MIMEType.get(mimeTypeStr);

        // continue with what is actually from the loaded data. Unzip the content.
        // if file is zipped, unzip it
        boolean zipped = MIMEType.isCompressed(mimeTypeStr);
        final byte[] blob;
        // Unzipping is decided by the stored mime type, not by inspecting the loaded bytes.
        if (zipped) {
            blob = new DocumentStoreUtil().unzipBlob(loadedObj);
        } else {
            blob = loadedObj;
        }
        // The uncompressed bytes are cached, not the stored form.
        document = Optional.of(new WeakReference<>(blob));
        return MIMEDocument.getFromBytes(mimeType, blob);
    }

    @Transient
    private Connection getConnection() throws SQLException {
        return DataSourceFactory.getInstance().getDefault().getConnection();
    }

}
