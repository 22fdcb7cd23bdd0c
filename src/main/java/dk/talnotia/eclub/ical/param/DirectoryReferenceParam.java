/*
 * Writes DIR with the directory address in double quotes, through QuotedParam.
 */
package dk.talnotia.eclub.ical.param;

/**
 * The DIR parameter: the address of a directory entry about a calendar user.
 */
public class DirectoryReferenceParam extends QuotedParam {

	public DirectoryReferenceParam(final String uri) {
		super("DIR", uri);
	}
}
