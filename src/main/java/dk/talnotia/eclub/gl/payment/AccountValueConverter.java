/*
 * Converts between a String and a PropertyValue that wraps a plain-text MIME document. format puts
 * the string into the document, and parse reads the document's text back. One shared instance is
 * handed out by getInstance, and the private constructor stops callers from creating others.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * Converts account property values to and from plain text MIME documents.
 */
public final class AccountValueConverter implements PropertyValueConverter<String>
{

	private static final PropertyValueConverter<String> INSTANCE = new AccountValueConverter();

	private AccountValueConverter()
	{
		// Singleton
	}

	/**
	 * Returns true unconditionally, which matches format and parse below: both always go through
	 * the MIME document.
	 */
	public boolean useDocument()
	{
		return true;
	}

	@Override
	public PropertyValue format(final String value)
	{
		final MIMEDocument mimeDocument = MIMEDocument.getFromString(MIMEType.PLAINTEXT, value);
		return new PropertyValue(mimeDocument);
	}

	@Override
	public String parse(final PropertyValue value)
	{
		// Expects the PropertyValue to hold a MIME document, as one built by format does, and
		// takes its toString as the text.
		return value.getMimeDocument().toString();
	}

	public static PropertyValueConverter<String> getInstance()
	{
		return INSTANCE;
	}
}
