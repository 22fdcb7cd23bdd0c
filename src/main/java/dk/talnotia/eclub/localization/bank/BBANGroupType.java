/*
 * The character classes a BBAN group may use, given as regular expression fragments.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * The characters of a part of a BBAN.
 */
public enum BBANGroupType {
	/**
	 * Only upper-case letters are accepted, so a BBAN is expected in the upper-cased form produced
	 * by IBANUtil.normalize.
	 */
	NUMERIC("[0-9]"), ALPHA("[A-Z]"), ALPHANUMERIC("[A-Z0-9]");

	private final String characterClass;

	BBANGroupType(String characterClass) {
		this.characterClass = characterClass;
	}

	String getCharacterClass() {
		return characterClass;
	}
}
