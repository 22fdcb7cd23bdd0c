/*
 * Embeddable that keeps a MIME document in two database columns, the type string and the content
 * bytes. Content of 256 bytes or more is zipped, and the type column then holds the type's zipped
 * id. get uses that id to decide whether to unzip, so both columns must always be written together
 * by set. A null document clears both columns.
 */
package dk.talnotia.eclub.persistence.jpa;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Utility class for storing documents in database.
 */
@Embeddable
public class EagerBlobDocumentStore {

    // below what size do we not compress the document.
    private static final int MINIMUMZIPSIZE = 256;

    /**
     * Holds either the plain or the zipped type id. get relies on this value to tell whether
     * document is compressed.
     */
    private String mimeType;
    private byte[] document;

    @Column(name = "MIMETYPE")
    protected String getMimeType() {
        if (mimeType == null) {
            return null;
        }
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Lob
    @Basic(fetch = FetchType.LAZY, optional = true)
    @Type(type = "org.hibernate.type.BinaryType")
    @Column(name = "DOCUMENT")
    protected byte[] getDocument() {
        return document;
    }

    protected void setDocument(byte[] document) {
        this.document = document;
    }


    /**
     * Passing null clears both columns, so get then returns null.
     */
    public void set(MIMEDocument mimeDocument) {
        if (mimeDocument == null) {
            setDocument(null);
            setMimeType(null);
            return;
        }
        byte[] blob = mimeDocument.getValue();
        // Size decides compression. A 255-byte document is stored as is with its plain id; a
        // 256-byte document is zipped and gets its zipped id.
        if (blob != null && blob.length >= MINIMUMZIPSIZE) {
            setDocument(new DocumentStoreUtil().zipBlob(blob));
            setMimeType(mimeDocument.getType().getZippedId());
        } else {
            setDocument(blob);
            setMimeType(mimeDocument.getType().getId());
        }
    }

    @Transient
    public MIMEDocument get() {
        // Returns null only when both columns are empty, which is the state set(null) leaves
        // behind.
        if (mimeType == null && document == null) {
            return null;
        }
        // The stored type string, not the content, decides whether to unzip. The document is
        // rebuilt with the type MIMEType.get returns for that stored string.
        if (MIMEType.isCompressed(mimeType)) {
            return MIMEDocument.getFromBytes(MIMEType.get(mimeType), new DocumentStoreUtil().unzipBlob(getDocument()));
        } else {
            return MIMEDocument.getFromBytes(MIMEType.get(mimeType), getDocument());
        }
    }

}
