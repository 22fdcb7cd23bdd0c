/*
 * Registry of known track 1 format codes, mapping each character to one shared instance; get
 * returns null for any unregistered character.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * First character of the track 1 data
 * 
 */
public class FormatCode implements Serializable {

	private static final long serialVersionUID = -1449842378546711262L;
	/**
	 * Declared before BANK_FINANCIAL so the map exists when that constant's constructor registers
	 * itself.
	 */
	private static final Map<Character, FormatCode> REGISTER = new HashMap<Character, FormatCode>();
	public static final FormatCode BANK_FINANCIAL = new FormatCode('B');

	private final char code;

	private FormatCode(char code) {
		this.code = code;
		REGISTER.put(new Character(code), this);
	}

	public final char getCode() {
		return this.code;
	}

	@Override
	public String toString() {
		return Character.toString(code);
	}

	/**
	 * Deserialization swaps the copy for the registered instance, keeping one object per code.
	 */
	private Object readResolve() throws ObjectStreamException {
		return get(this.code);
	}

	public static FormatCode get(char code) {
		return REGISTER.get(new Character(code));
	}
}
