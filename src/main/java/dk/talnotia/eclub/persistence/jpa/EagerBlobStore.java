/*
 * Embeddable holder of one nullable byte array. The public set and get are the API; get is marked
 * transient, so only the protected accessors carry the column mapping. The array is kept and
 * returned as given, not copied, so later changes to it by a caller show in the store.
 */
package dk.talnotia.eclub.persistence.jpa;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Keeps one raw byte blob in a database column ("document", mapped by the embedding entity with an
 * attribute override). Unlike {@link EagerBlobDocumentStore} it stores no type and never compresses.
 */
@Embeddable
public class EagerBlobStore {

    private byte[] document;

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
     * Stores the blob as given; null clears the column.
     */
    public void set(byte[] blob) {
        setDocument(blob);
    }

    /**
     * @return the stored blob, or null when none is stored
     */
    @Transient
    public byte[] get() {
        return getDocument();
    }
}
