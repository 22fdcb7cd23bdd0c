/*
 * Holds the BlobColumn a document store is set up with; it is fixed at construction.
 */
package dk.talnotia.eclub.persistence.jpa;

import dk.talnotia.eclub.datamodel.BlobColumn;

public class DocumentStoreOptions {

    final BlobColumn blobColumn;

    public BlobColumn getBlobColumn() {
        return blobColumn;
    }

    public DocumentStoreOptions(BlobColumn blobColumn) {
        this.blobColumn = blobColumn;
    }

}
