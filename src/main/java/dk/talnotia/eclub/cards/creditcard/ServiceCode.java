/*
 * Decodes a three-digit magnetic stripe service code into separate fields. The first digit gives
 * interchange and chip presence, the second the authorization rule, and the third the PIN and
 * usage limits. Reserved or non-digit characters throw IllegalArgumentException during
 * construction, so no instance holds them.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.io.Serializable;

/**
 * Three digit service code of a magnetic card
 * 
 */
public class ServiceCode implements Serializable {

	private static final long serialVersionUID = -6039663235857283403L;
	/**
	 * Each group's constants reuse the values 1 to 4, so a short means something only alongside
	 * its field; 0 marks a field the digit leaves undefined.
	 */
	public static final short UNKNOWN = 0;
	
	public static final short INTERCHANGE_INTERNATIONAL = 1;
	public static final short INTERCHANGE_NATIONAL_OR_BILATERAL = 2;
	public static final short INTERCHANGE_BILATERAL_ONLY = 3;
	
	public static final short INTEGRATED_CIRCUIT_PRESENT = 1;
	public static final short INTEGRATED_CIRCUIT_NOT_PRESENT = 2;
	
	public static final short AUTHORIZED_NORMAL = 1;
	public static final short AUTHORIZED_ISSUER_ONLINE = 2;
	public static final short AUTHORIZED_ISSUER_ONLINE_EXCEPT_BILATERAL = 3;
	
	public static final short PIN_REQUIRED = 1;
	public static final short PIN_NOT_REQUIRED = 2;
	public static final short PIN_WHEN_FEASIBLE = 3;
	
	public static final short USE_NO_RESTRICTIONS = 1;
	public static final short USE_GOODS_AND_SERVICES = 2;
	public static final short USE_ATM_ONLY = 3;
	public static final short USE_CASH_ONLY = 4;

	private final String code;
	private final boolean test;
	private final short interchange;
	private final short integratedCircuit;
	private final short authorized;
	private final short pin;
	private final short use;

	public ServiceCode(String code) {
		this.code = code;

		// Only the first three characters are read. A shorter string throws
		// StringIndexOutOfBoundsException from charAt rather than IllegalArgumentException, and
		// longer input is kept whole in code.
		char digit1 = code.charAt(0);
		if (!Character.isDigit(digit1)) {
			throw new IllegalArgumentException("Character 1 must be a digit");
		}
		if (digit1 == '0' || digit1 == '3' || digit1 == '4' || digit1 == '8') {
			throw new IllegalArgumentException("Character 1 value of 0, 3, 4, 8 are reserved by ISO");
		}
		// A first digit of 9 marks a test card and matches no interchange or chip branch, so both
		// of those fields stay 0.
		this.test = digit1 == '9';
		
		if (digit1 == '1' || digit1 == '2') {
			this.interchange = INTERCHANGE_INTERNATIONAL;
		} else if (digit1 == '5' || digit1 == '6') {
			this.interchange = INTERCHANGE_NATIONAL_OR_BILATERAL;
		} else if (digit1 == '7') {
			this.interchange = INTERCHANGE_BILATERAL_ONLY;
		} else {
			this.interchange = 0;
		}

		if (digit1 == '2' || digit1 == '6') {
			this.integratedCircuit = INTEGRATED_CIRCUIT_PRESENT;
		} else if (digit1 == '1' || digit1 == '5' || digit1 == '7') {
			this.integratedCircuit = INTEGRATED_CIRCUIT_NOT_PRESENT;
		} else {
			this.integratedCircuit = 0;
		}

		char digit2 = code.charAt(1);
		if (!Character.isDigit(digit2)) {
			throw new IllegalArgumentException("Character 2 must be a digit");
		}
		if (digit2 == '1' || digit2 == '3' || digit2 == '5' || digit2 == '6' || digit2 == '7' || digit2 == '8' || digit2 == '9' ) {
			throw new IllegalArgumentException("Character 2 value of 1, 3, 5, 6, 7, 8, 9 are reserved by ISO");
		}
		if (digit2 == '0') {
			this.authorized = AUTHORIZED_NORMAL;
		} else if (digit2 == '2') {
			this.authorized = AUTHORIZED_ISSUER_ONLINE;
		} else if (digit2 == '4') {
			this.authorized = AUTHORIZED_ISSUER_ONLINE_EXCEPT_BILATERAL;
		} else {
			this.authorized = 0;
		}

		// Digit 3 sets two fields at once, PIN need and permitted use. For "201", the 2 gives
		// international interchange with a chip, the 0 gives normal authorization, and the 1 gives
		// no PIN required with no usage restriction.
		char digit3 = code.charAt(2);
		if (!Character.isDigit(digit3)) {
			throw new IllegalArgumentException("Character 3 must be a digit");
		}
		if (digit3 == '8' || digit3 == '9') {
			throw new IllegalArgumentException("Character 3 value of 8 and 9 are reserved by ISO");
		}
		// 3 and 5 require a PIN, and 6 and 7 ask for one when feasible; 3 also restricts use to
		// ATMs, while 5 and 7 allow goods and services only.
		if (digit3 == '0' || digit3 == '3' || digit3 == '5') {
			this.pin = PIN_REQUIRED;
		} else if (digit3 == '6' || digit3 == '7') {
			this.pin = PIN_WHEN_FEASIBLE;
		} else if (digit3 == '1' || digit3 == '2' || digit3 == '4') {
			this.pin = PIN_NOT_REQUIRED;
		} else {
			this.pin = 0;
		}
		if (digit3 == '0' || digit3 == '1' || digit3 == '6') {
			this.use = USE_NO_RESTRICTIONS;
		} else if (digit3 == '2' || digit3 == '5' || digit3 == '7') {
			this.use = USE_GOODS_AND_SERVICES;
		} else if (digit3 == '3') {
			this.use = USE_ATM_ONLY;
		} else if (digit3 == '4') {
			this.use = USE_CASH_ONLY;
		} else {
			this.use = 0;
		}
	}

	public final String getCode() {
		return this.code;
	}

	public final short getPin() {
		return pin;
	}

	public final short getUse() {
		return use;
	}
	
	@Override
	public String toString() {
		// Prints the decoded fields only; the raw digits come from getCode.
		return "[TEST="+this.test+",INTERCHANGE="+this.interchange+",INTEGRATEDCIRCUIT="+this.integratedCircuit+",AUTHORIZED="+this.authorized+",PIN="+this.pin+",USE="+this.use+"]";
	}

}
