package com.dorviren.clublead.server.util.mapi;

import com.dorviren.common.language.request.LanguageSelectionAlgorithm;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class LocaleHelper {

	/**
	 * Used inside a regex character class, so each character is a separator. '-' stays literal
	 * because it comes last.
	 */
	private final String BCP47_SUBTAG_SEPARATOR_CHARS = "_-";

	private final Locale fallback;
	private final List<Locale> availableLanguages;
	private final LanguageSelectionAlgorithm languageSelectionAlgorithm = new LanguageSelectionAlgorithm();

	public LocaleHelper(
		@NonNull final Locale fallback,
		@NonNull final List<Locale> availableLanguages
	) {
		this.fallback = Objects.requireNonNull(fallback, "fallback cannot be null");
		this.availableLanguages = Objects.requireNonNull(availableLanguages, "availableLanguages cannot be null");
	}

	public LocaleHelper(
		@NonNull final List<Locale> availableLanguages
	) {
		// Read once from the global system-locale property. Later property changes do not reach an
		// existing instance.
		this.fallback = getDefaultSystemLocale();
		this.availableLanguages = Objects.requireNonNull(availableLanguages, "availableLanguages cannot be null");
	}

	/**
	 * Parses a BCP47 language tag into a Locale by splitting it manually on its subtag separators
	 * into language, country and variant.
	 *
	 * @param languageTag BCP-47 tag such as "en-gb" or "da-dk"
	 * @return a Locale, or null if languageTag is null.
	 */
	public @Nullable Locale parseLocale(final String languageTag) {
		if (languageTag != null) {
			// Limit 3 keeps the rest of the tag after the second separator as the variant, e.g.
			// "de-DE-x-foo" gives "de", "DE", "x-foo".
			final String[] subTags = languageTag.split("[" + BCP47_SUBTAG_SEPARATOR_CHARS + "]", 3);

			if (subTags.length == 1) {
				final String lang = subTags[0];

				return new Locale(lang);

			} else if (subTags.length == 2) {
				final String lang = subTags[0];
				final String country = subTags[1];

				return new Locale(lang, country);

			} else if (subTags.length >= 3) {
				final String lang = subTags[0];
				final String country = subTags[1];
				final String variant = subTags[2];

				return new Locale(lang, country, variant);

			}
		}
		// Reached only for a null tag, since a split with a positive limit always returns at least
		// one element.
		return null;
	}

	/**
	 * Selects a locale from the given prioritized locales among the available languages,
	 * using the fallback locale if none is selected.
	 *
	 * @param locales list of prioritized locales to search for a matching one
	 * @return a selected locale
	 */
	public @NonNull Locale determine(final List<Locale> locales) {
		// The algorithm may return null when nothing in locales matches the available languages.
		// The fallback covers that case.
		final @Nullable Locale selected = this.languageSelectionAlgorithm.select(locales, this.availableLanguages);
		return selected != null ? selected : this.fallback;
	}

	private Locale getDefaultSystemLocale() {
		// The cast assumes the property value is a Locale. Any other type throws
		// ClassCastException.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SYSTEM_LOCALE, ScopeProvider.getGlobal().getTree(TreeType.SYSTEM).getScopeKey());
	}
}
