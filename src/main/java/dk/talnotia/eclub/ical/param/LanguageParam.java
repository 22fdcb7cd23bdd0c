/*
 * Writes LANGUAGE=tag unquoted, exactly as given; a null tag fails with a NullPointerException
 * from Writer.write when written, not when constructed.
 */
package dk.talnotia.eclub.ical.param;

import java.io.IOException;
import java.io.Writer;

/**
 * The LANGUAGE parameter: the language of a text value, as a language tag such as "da" or "en-GB".
 */
public class LanguageParam implements ICalendarParam {

	private final String language;

	public LanguageParam(final String language) {
		this.language = language;
	}

	@Override
	public void write(final Writer writer) throws IOException {
		writer.write("LANGUAGE=");
		writer.write(language);
	}
}
