/*
 * Maps each way of sending an email body to its MIME content type string; both text kinds declare
 * UTF-8 as the character set.
 */
package dk.talnotia.eclub.util.email;

/**
 * How the body of an email is sent: as one part of a MIME type, or as several parts (the text and the
 * attachments).
 */
public enum EmailContentType {
	TEXT_PLAIN("text/plain; charset=UTF-8"), TEXT_HTML("text/html; charset=UTF-8"), MULTI_PART("multipart/mixed");

	private final String type;

	EmailContentType(String type) {
		this.type = type;
	}

	/**
	 * @return the MIME type the body is sent under
	 */
	public String getType() {
		return type;
	}
}
