/*
 * Works in two passes over the preferred locales in order. The first pass looks for an exact or
 * country-compatible match; only if every preferred locale fails does the second pass accept any
 * country. Empty lists give null.
 */
package com.dorviren.common.language.request;

import java.util.List;
import java.util.Locale;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Picks the language to answer in from the languages a request prefers, best first, and the languages
 * available: the first preferred language available with the same country, or failing that in any country.
 */
public class LanguageSelectionAlgorithm {

	/**
	 * @return an available locale, null when none of the preferred languages is available
	 */
	public @Nullable Locale select(final List<Locale> preferred, final List<Locale> available) {
		for (Locale wanted : preferred) {
			if (available.contains(wanted)) {
				return wanted;
			}
			for (Locale candidate : available) {
				// A missing country on either side counts as a match, while two different
				// countries do not. For preferred de-AT and en with available de-DE and en, this
				// pass returns en before the fallback could pick de-DE.
				if (candidate.getLanguage().equals(wanted.getLanguage())
						&& (wanted.getCountry().isEmpty() || candidate.getCountry().isEmpty()
								|| candidate.getCountry().equals(wanted.getCountry()))) {
					return candidate;
				}
			}
		}
		for (Locale wanted : preferred) {
			for (Locale candidate : available) {
				if (candidate.getLanguage().equals(wanted.getLanguage())) {
					return candidate;
				}
			}
		}
		return null;
	}
}
