package dk.talnotia.eclub.util.jdbc;

/**
 * Told the stored MIME type id of a document when a {@link MIMEDocumentDAO} writes it, e.g. to keep an entity's
 * own copy of the column.
 */
public interface MIMETypeListener {

	/**
	 * @param mimeTypeStr the stored id, null when the document was cleared
	 */
	void updateMimeType(String mimeTypeStr);
}
