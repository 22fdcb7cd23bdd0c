/*
 * Wraps a trimmed, non-blank national id text as an immutable value and checks it against a
 * country's rules by asking the checker factory for that country's checker and letting its parse
 * throw.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

/**
 * A national id number, as the country writes it.
 */
public final class NationalId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	public NationalId(String value) {
		// Blank text is refused here, so every instance holds visible characters; ofNullable is
		// the way to turn blank input into null instead.
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalArgumentException("A national id needs a value");
		}
		this.value = value.trim();
	}

	/**
	 * @return the id of the text, null for an empty text
	 */
	public static NationalId ofNullable(String value) {
		return value == null || value.trim().isEmpty() ? null : new NationalId(value);
	}

	public String get() {
		return value;
	}

	/**
	 * Checks the id by the rules of the country.
	 *
	 * @throws InvalidNationalIdException when the id does not follow them
	 */
	public void validate(dk.talnotia.eclub.util.CountryCode country) throws InvalidNationalIdException {
		// The parsed id is discarded; only the exception matters, and a new checker is built for
		// each call.
		NationalIdCheckerFactory.get().getLocalizedChecker(country).parse(value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof NationalId && value.equals(((NationalId) obj).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
