package dk.talnotia.eclub.persistence.jpa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A document of 256 bytes or more is stored zipped; it must read back as the original bytes.
 */
class ZippedDocumentStoreTest {

	private static final byte[] CONTENT = new byte[300];
	static {
		Arrays.fill(CONTENT, (byte) 'a');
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
}
