/*
 * Fixed set of four instances of the Type base class, looked up by number through get and listed
 * through getAll.
 */
package dk.talnotia.eclub.util;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * The sex a web app's form starts with: male, female, undefined or none chosen. Stored and read under its
 * external name, the constant's name.
 */
public final class WebAppGender extends Type<WebAppGender> {

	private static final long serialVersionUID = 1L;

	public static final WebAppGender MALE = new WebAppGender(0, "MALE");
	public static final WebAppGender FEMALE = new WebAppGender(1, "FEMALE");
	public static final WebAppGender UNDEFINED = new WebAppGender(2, "UNDEFINED");
	public static final WebAppGender NONE = new WebAppGender(3, "NONE");

	private WebAppGender(int id, String name) {
		// Each instance passes its class, its number, the name prefixed with "WebAppGender." and
		// the bare name.
		super(WebAppGender.class, id, "WebAppGender." + name, name);
	}

	public static WebAppGender get(int id) {
		return getById(WebAppGender.class, id);
	}

	public static List<WebAppGender> getAll() {
		return getAll(WebAppGender.class);
	}
}
