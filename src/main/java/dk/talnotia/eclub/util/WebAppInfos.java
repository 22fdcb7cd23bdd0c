/*
 * Fixed set of instances of the Type base class, looked up by number through get or listed through
 * getAll; the private constructor keeps other classes from making new ones.
 */
package dk.talnotia.eclub.util;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * The choices of the web apps' settings: whether a field is required, optional, only shown or not used, and the
 * other options the settings offer. A choice is stored and read by the web apps under its external name, the
 * constant's name.
 */
public final class WebAppInfos extends Type<WebAppInfos> {

	private static final long serialVersionUID = 1L;

	/**
	 * The numbers run from 0 to 19 in declaration order without gaps, e.g. SABLE is 13, and each
	 * name string matches its constant's name.
	 */
	public static final WebAppInfos REQUIRED = new WebAppInfos(0, "REQUIRED");
	public static final WebAppInfos NOT_USED = new WebAppInfos(1, "NOT_USED");
	public static final WebAppInfos OPTIONAL = new WebAppInfos(2, "OPTIONAL");
	public static final WebAppInfos VIEW = new WebAppInfos(3, "VIEW");
	public static final WebAppInfos YES = new WebAppInfos(4, "YES");
	public static final WebAppInfos ONLY_OPTIONAL = new WebAppInfos(5, "ONLY_OPTIONAL");
	public static final WebAppInfos ONLY_MANDATORY = new WebAppInfos(6, "ONLY_MANDATORY");
	public static final WebAppInfos EXCLUDED = new WebAppInfos(7, "EXCLUDED");
	public static final WebAppInfos USE_BOOKING_NAME = new WebAppInfos(8, "USE_BOOKING_NAME");
	public static final WebAppInfos USE_ACTIVITY_NAME = new WebAppInfos(9, "USE_ACTIVITY_NAME");
	public static final WebAppInfos FIFTEEN_MINUTES = new WebAppInfos(10, "FIFTEEN_MINUTES");
	public static final WebAppInfos THIRTY_MINUTES = new WebAppInfos(11, "THIRTY_MINUTES");
	public static final WebAppInfos SIXTY_MINUTES = new WebAppInfos(12, "SIXTY_MINUTES");
	public static final WebAppInfos SABLE = new WebAppInfos(13, "SABLE");
	public static final WebAppInfos PAYMENT_ALLOWED_FOR_ALL = new WebAppInfos(14, "PAYMENT_ALLOWED_FOR_ALL");
	public static final WebAppInfos PAYMENT_ALLOWED_FOR_MEMBER_ONLY = new WebAppInfos(15, "PAYMENT_ALLOWED_FOR_MEMBER_ONLY");
	public static final WebAppInfos PAYMENT_ALLOWED_FOR_STAFF_ONLY = new WebAppInfos(16, "PAYMENT_ALLOWED_FOR_STAFF_ONLY");
	public static final WebAppInfos CC_PAYMENT_METHOD = new WebAppInfos(17, "CC_PAYMENT_METHOD");
	public static final WebAppInfos DD_PAYMENT_METHOD = new WebAppInfos(18, "DD_PAYMENT_METHOD");
	public static final WebAppInfos DD_PAYMENT_LINK_METHOD = new WebAppInfos(19, "DD_PAYMENT_LINK_METHOD");

	private WebAppInfos(int id, String name) {
		// The key passed on is the name prefixed with "WebAppInfos.", the same pattern
		// WebAppGender follows with its own prefix.
		super(WebAppInfos.class, id, "WebAppInfos." + name, name);
	}

	public static WebAppInfos get(int id) {
		return getById(WebAppInfos.class, id);
	}

	public static List<WebAppInfos> getAll() {
		return getAll(WebAppInfos.class);
	}
}
