package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.mime.S3DocumentReference;
import com.google.common.base.Preconditions;

/**
 * Extracts the embedded {@link S3DocumentStore} instances from select
 * persistent document store classes.
 *
 */
public final class S3DocumentStoreExtractor {

    /**
     * Extracts the S3 Document store from a multidocument store
     *
     *
     * @param multiDocumentStore multi document store to extract from
     * @return multidocument's S3DocumentStore
     */
    public S3DocumentReference extract(MultiDocumentStore multiDocumentStore) {
        // Fails fast on null. getS3Store creates an empty S3 store when none exists, so the result
        // is never null.
        Preconditions.checkNotNull(multiDocumentStore);
        return multiDocumentStore.getS3Store();
    }


    /**
     * Extracts the S3 Document store from a direct multi blob store
     *
     * @param directMultiBlobStore direct multi blob store to extract from
     * @return direct multi blob store's S3DocumentStore
     */
    public S3DocumentReference extract(DirectMultiBlobStore directMultiBlobStore) {
        // Fails fast on a null store instead of failing later inside getS3Store.
        Preconditions.checkNotNull(directMultiBlobStore);
        return directMultiBlobStore.getS3Store();
    }

}
