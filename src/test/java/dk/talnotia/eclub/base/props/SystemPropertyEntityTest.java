/*
 * Checks that a stored system property keeps both a text and a document, and that the boolean
 * passed to getValue picks which one is read back.
 */
package dk.talnotia.eclub.base.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import org.junit.jupiter.api.Test;

class SystemPropertyEntityTest {

	@Test
	void storedValueIsReadAsTextOrAsDocumentAsThePropertyTypeAsks() {
		SystemPropertyEntity property = new SystemPropertyEntity();
		// Both forms are stored together: getValue(false) gives the text and getValue(true) gives
		// the document.
		property.update(new PropertyValue("text", MIMEDocument.getFromString(MIMEType.PLAINTEXT, "document")));

		assertEquals("text", property.getValue(false).getTextValue());
		MIMEDocument document = property.getValue(true).getMimeDocument();
		assertEquals(MIMEType.PLAINTEXT, document.getType());
		assertEquals("document", document.getValueAsString());
	}

	@Test
	void updatingWithTextOnlyDropsTheStoredDocument() {
		SystemPropertyEntity property = new SystemPropertyEntity();
		property.update(new PropertyValue(MIMEDocument.getFromString(MIMEType.PLAINTEXT, "document")));
		// A text-only update clears the document stored by the first update instead of keeping it.
		property.update(new PropertyValue("text"));

		assertNull(property.getValue(true).getMimeDocument());
	}
}
