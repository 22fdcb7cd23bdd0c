/*
 * Pairs the S3 options with the database blob options so MultiDocumentStore can hand each store
 * its own settings when reading, writing or migrating.
 */
package dk.talnotia.eclub.persistence.jpa;

/**
 * Options for {@link MultiDocumentStore#set(Object, dk.talnotia.eclub.util.MIMEDocument, MultiDocumentStoreOptions)}
 */
public class MultiDocumentStoreOptions {

    /**
     * Neither value is null-checked here, though MultiDocumentStore dereferences both.
     */
    private S3BackedDocumentStoreOptions s3Options;
    private DocumentStoreOptions documentOptions;

    public MultiDocumentStoreOptions(S3BackedDocumentStoreOptions s3Options, DocumentStoreOptions documentOptions) {
        this.s3Options = s3Options;
        this.documentOptions = documentOptions;
    }

    public S3BackedDocumentStoreOptions getS3Options() {
        return s3Options;
    }

    public DocumentStoreOptions getDocumentOptions() {
        return documentOptions;
    }
}
