/*
 * Writes ALTREP with the given address in double quotes, through QuotedParam; null becomes empty
 * quotes.
 */
package dk.talnotia.eclub.ical.param;

/**
 * The ALTREP parameter: the address of an alternative representation of the value, e.g. a web page with the description.
 */
public class AlternateTextParam extends QuotedParam {

	public AlternateTextParam(final String uri) {
		super("ALTREP", uri);
	}
}
