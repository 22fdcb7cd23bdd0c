/*
 * Maps a person's sex to and from the single character it is stored as, and to a resource key and
 * a lower-case external name; the static helpers treat null as UNDEFINED.
 */
package dk.talnotia.eclub.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dk.talnotia.eclub.base.Localizable;

/**
 * The sex of a person, or that the person is a company. Stored as one character.
 */
public enum PersonSex implements Localizable {
	MALE('M', "_eClub_MALE"), FEMALE('F', "_eClub_FEMALE"), COMPANY('C', "_eClub_COMPANY"), UNDEFINED('U',
			"_eClub_UNDEFINED");

	private static final Logger log = LoggerFactory.getLogger(PersonSex.class);

	private final char id;
	private final String resourceKey;

	PersonSex(char id, String resourceKey) {
		this.id = id;
		this.resourceKey = resourceKey;
	}

	/**
	 * @return the sex of the stored character, UNDEFINED for null or an unknown character
	 */
	public static PersonSex get(Character id) {
		if (id != null) {
			for (PersonSex sex : values()) {
				// The stored character is upper-cased first, so 'f' finds FEMALE just as 'F' does.
				if (sex.id == Character.toUpperCase(id)) {
					return sex;
				}
			}
		}
		return UNDEFINED;
	}

	public static PersonSex[] getAll() {
		return values();
	}

	public static boolean isCompany(PersonSex sex) {
		return sex == COMPANY;
	}

	public static boolean isUndefined(PersonSex sex) {
		return sex == null || sex == UNDEFINED;
	}

	public static String getResourceKey(PersonSex sex) {
		// A null sex shows the text of UNDEFINED instead of failing.
		return (sex == null ? UNDEFINED : sex).getResourceKeyName();
	}

	public static String getExternalName(PersonSex sex) {
		// The external name is the constant's name in lower case, e.g. COMPANY becomes "company".
		return sex == null ? null : sex.name().toLowerCase();
	}

	/**
	 * @return the name of the sex outside the system, as {@link #getExternalName(PersonSex)}
	 */
	public String getExternalName() {
		return getExternalName(this);
	}

	/**
	 * @return the stored character of the sex, null (with a warning in the log) when it is not defined
	 */
	public static String getIdOrNullWithWarningIfUndefined(PersonSex sex, Object personKey) {
		// Both null and UNDEFINED log the person's key and give null, so 'U' is never returned
		// here; COMPANY gives "C".
		if (isUndefined(sex)) {
			log.warn("Sex is not defined for {}", personKey);
			return null;
		}
		return sex.getIdAsString();
	}

	public char getId() {
		return id;
	}

	public String getIdAsString() {
		return String.valueOf(id);
	}

	@Override
	public String getResourceKeyName() {
		return resourceKey;
	}
}
