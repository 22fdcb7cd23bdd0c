package dk.talnotia.eclub.persistence.jpa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.amazonaws.AmazonClientException;
import com.dorviren.clublead.server.mime.DocumentMigrationStateUtil;
import com.dorviren.clublead.server.mime.DocumentStorageStatus;
import com.dorviren.clublead.server.mime.MimeDocumentName;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A document of 256 bytes or more is stored zipped; it must read back as the original bytes.
 */
class ZippedDocumentStoreTest {

	private static final byte[] CONTENT = new byte[300];
	static {
		Arrays.fill(CONTENT, (byte) 'a');
	}

	@AfterEach
	void restoreStatus() {
		DocumentMigrationStateUtil.set(null);
	}

	@Test
	void eagerBlobReadsBackAfterReloadFromItsColumns() {
		EagerBlobDocumentStore stored = new EagerBlobDocumentStore();
		stored.set(MIMEDocument.getFromBytes(MIMEType.PDF, CONTENT));

		EagerBlobDocumentStore loaded = new EagerBlobDocumentStore();
		loaded.setMimeType(stored.getMimeType());
		loaded.setDocument(stored.getDocument());

		assertArrayEquals(CONTENT, loaded.get().getValue());
	}

	@Test
	void directStoreFallingBackToDatabaseWhenS3FailsReadsBack() {
		S3BackedDocumentStoreOptions options = new S3BackedDocumentStoreOptions(MimeDocumentName.MESSAGE, "bucket");
		DirectMultiDocumentStore<Integer> store = new DirectMultiDocumentStore<Integer>() {
			@Override
			protected S3DocumentStore getOrCreateS3DocumentStore() {
				return new S3DocumentStore() {
					@Override
					public void set(MIMEDocument document, S3BackedDocumentStoreOptions o) {
						throw new AmazonClientException("S3 unreachable");
					}
				};
			}
		};

		DocumentMigrationStateUtil.set(name -> DocumentStorageStatus.S3);
		store.set(MIMEDocument.getFromBytes(MIMEType.PDF, CONTENT), options);
		DocumentMigrationStateUtil.set(name -> DocumentStorageStatus.DB);

		assertArrayEquals(CONTENT, store.get(options).getValue());
	}
}
