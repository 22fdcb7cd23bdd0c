/*
 * Lays out a name and address as four text lines of up to 35 characters, joined by '|': two lines
 * for the name and two for the address. findMode checks whether the name, the street address, and
 * the postal code with city each fit on one line. format moves whichever single part overflows
 * onto its spare line. If two or more parts overflow, formatExceptional splits the name and the
 * whole address at 35 characters each. All five values must be non-null, since their lengths are
 * read.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

public class PLElixirContractorAdressFormatter {
	private static final int LINE_LENGTH = 35;
	private String firstAndMiddleName;
	private String lastName;
	private String address;
	private String postalCode;
	private String city;

	private enum Mode {
		NORMAL,
		NAME_TO_LONG,
		ADDRESS_TO_LONG,
		CITY_TO_LONG,
		EXCEPTIONAL
	}

	public PLElixirContractorAdressFormatter(String firstAndMiddleName,
			String lastName, String address, String postalCode, String city) {
		super();
		this.firstAndMiddleName = firstAndMiddleName;
		this.lastName = lastName;
		this.address = address;
		this.postalCode = postalCode;
		this.city = city;
	}

	public String format() {
		switch (findMode()) {
		case NORMAL:
			// The name fits on the first line, so the second line is left empty, e.g. Surname
			// Given||Street 1|00-001 Town.
			return String.format("%s %s||%s|%s %s", lastName,
					firstAndMiddleName, address, postalCode, city);
		case NAME_TO_LONG:
			// The last name and the first names take a line each instead of being joined by a
			// space.
			return String.format("%s|%s|%s|%s %s", lastName,
					firstAndMiddleName, address, postalCode, city);
		case ADDRESS_TO_LONG:
			return String.format("%s %s|%s|%s|%s %s", lastName,
					firstAndMiddleName, address.substring(0, LINE_LENGTH),
					address.substring(LINE_LENGTH), postalCode, city);
		case CITY_TO_LONG:
			final String postalCodeWithCity = postalCode + " " + city;
			return String.format("%s %s|%s|%s|%s", lastName,
					firstAndMiddleName, address, postalCodeWithCity.substring(
							0, LINE_LENGTH), postalCodeWithCity
							.substring(LINE_LENGTH));
		default:
			return formatExceptional();

		}
	}

	private String formatExceptional() {
		String name = lastName + " " + firstAndMiddleName;
		// The address, postal code and city are joined with spaces before the split, so the second
		// address line starts wherever character 35 falls.
		String fullAddress = address + " " + postalCode + " " + city;
		return String.format("%s|%s|%s|%s", firstLine(name),
				restOfLine(name),
				fullAddress.substring(0, LINE_LENGTH),
				fullAddress.substring(LINE_LENGTH));
	}

	// The name may fit in one line here, leaving the second line empty
	private static String firstLine(String text) {
		return text.substring(0, Math.min(LINE_LENGTH, text.length()));
	}

	private static String restOfLine(String text) {
		return text.length() > LINE_LENGTH ? text.substring(LINE_LENGTH) : "";
	}

	private Mode findMode() {
		if (nameInOneLine() && addressInOneLine() && cityInOneLine()) {
			return Mode.NORMAL;
		} else if (!nameInOneLine() && addressInOneLine() && cityInOneLine()) {
			return Mode.NAME_TO_LONG;
		} else if (nameInOneLine() && !addressInOneLine() && cityInOneLine()) {
			return Mode.ADDRESS_TO_LONG;
		} else if (nameInOneLine() && addressInOneLine() && !cityInOneLine()) {
			return Mode.CITY_TO_LONG;
		} else {
			return Mode.EXCEPTIONAL;
		}
	}

	private boolean nameInOneLine() {
		return nameLength() <= LINE_LENGTH;
	}

	private int nameLength() {
		// Counts the space that joins the two parts, so a 20-character first name and a
		// 15-character last name give 36 and no longer fit.
		return firstAndMiddleName.length() + lastName.length() + 1;
	}

	private boolean addressInOneLine() {
		return addressLength() <= LINE_LENGTH;
	}

	private int addressLength() {
		return address.length();
	}

	private boolean cityInOneLine() {
		return city.length() + postalCode.length() + 1 <= LINE_LENGTH;
	}

}
