package dk.talnotia.eclub.util.email;

/**
 * How the body of an email is built: one text part, or several parts (text, HTML, attachments).
 */
public enum EmailContentType {
	SINGLE_PART, MULTI_PART
}
