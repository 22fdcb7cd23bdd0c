/*
 * A single BBAN group: a run of a fixed length drawn from one character class.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * A part of a BBAN: a number of characters of one kind.
 */
public class BBANGroup {

	private final BBANGroupType type;
	private final int length;

	public BBANGroup(BBANGroupType type, int length) {
		this.type = type;
		this.length = length;
	}

	String toRegex() {
		// (ALPHA, 4) gives "[A-Z]{4}".
		return type.getCharacterClass() + "{" + length + "}";
	}
}
