/*
 * Writes SENT-BY as a quoted value made of MAILTO: followed by the given address.
 */
package dk.talnotia.eclub.ical.param;

/**
 * The SENT-BY parameter: the e-mail address of whoever acts on behalf of a calendar user, written
 * as a MAILTO address.
 */
public class SentByParam extends QuotedParam {

	public SentByParam(final String address) {
		super("SENT-BY", "MAILTO:" + address);
	}
}
