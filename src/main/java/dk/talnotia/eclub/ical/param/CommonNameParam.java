/*
 * Writes CN with the display name quoted, double quotes turned single.
 */
package dk.talnotia.eclub.ical.param;

/**
 * The CN parameter: the name shown for a calendar user.
 */
public class CommonNameParam extends QuotedParam {

	public CommonNameParam(final String name) {
		super("CN", name);
	}
}
