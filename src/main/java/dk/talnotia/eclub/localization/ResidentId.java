/*
 * Wraps a trimmed, non-blank resident id text as an immutable value and checks it against a
 * country's rules by asking the checker factory for that country's checker and letting its parse
 * throw.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

/**
 * A resident id number, as the country writes it.
 */
public final class ResidentId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	public ResidentId(String value) {
		// Blank text is refused here, so every instance holds visible characters; ofNullalbe is
		// the way to turn blank input into null instead.
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalArgumentException("A resident id needs a value");
		}
		this.value = value.trim();
	}

	/**
	 * @return the id of the text, null for an empty text
	 */
	public static ResidentId ofNullalbe(String value) {
		return value == null || value.trim().isEmpty() ? null : new ResidentId(value);
	}

	public String get() {
		return value;
	}

	/**
	 * Checks the id by the rules of the country.
	 *
	 * @throws InvalidResidentIdException when the id does not follow them
	 */
	public void validate(dk.talnotia.eclub.util.CountryCode country) throws InvalidResidentIdException {
		// The parsed id is discarded; only the exception matters, and a new checker is built for
		// each call.
		ResidentIdCheckerFactory.get().getLocalizedChecker(country).parse(value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ResidentId && value.equals(((ResidentId) obj).value);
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
