/*
 * Holds one immutable map from kind of text to its source. `build` starts an empty map, and each
 * `withNullable` copies the map and adds one source, so instances already handed out never change.
 * `TranslationServiceBean` builds these when reading and iterates `getSources` when storing.
 * `getSourceNullable` gives callers a source to edit even when no translations exist yet.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The translations of several texts of a thing, by the kind of text (e.g. an activity's name and
 * description). Immutable; {@link #withNullable(TranslationSourceType, TranslationSourceDTO)} makes a
 * changed copy.
 */
public final class TranslationsDTO implements Serializable, TranslationSourceProvider
{
	private static final long serialVersionUID = 1L;

	/**
	 * Being an EnumMap, it iterates in the enum's declaration order.
	 */
	private final Map<TranslationSourceType, TranslationSourceDTO> sources;

	private TranslationsDTO(Map<TranslationSourceType, TranslationSourceDTO> sources)
	{
		// Only `build` and `withNullable` create instances, each with a map of its own.
		this.sources = sources;
	}

	/**
	 * @return an empty set of translations, to add to
	 */
	public static TranslationsDTO build()
	{
		return new TranslationsDTO(new EnumMap<>(TranslationSourceType.class));
	}

	/**
	 * @return a copy with the source added for the kind; the same set when the source is null
	 */
	public TranslationsDTO withNullable(TranslationSourceType sourceType, TranslationSourceDTO source)
	{
		if (source == null) {
			// A null source returns the same instance, with nothing added.
			return this;
		}
		Map<TranslationSourceType, TranslationSourceDTO> copy = new EnumMap<>(TranslationSourceType.class);
		copy.putAll(sources);
		// A source already present for the type is replaced.
		copy.put(sourceType, source);
		return new TranslationsDTO(copy);
	}

	public Optional<TranslationSourceDTO> getSource(TranslationSourceType sourceType)
	{
		return Optional.fromNullable(sources.get(sourceType));
	}

	public Map<TranslationSourceType, TranslationSourceDTO> getSources()
	{
		// A read-only view: callers cannot change the map through it.
		return Collections.unmodifiableMap(sources);
	}

	@Override
	public TranslationSourceDTO getTranslationSource(TranslationSourceType sourceType)
	{
		// Returns null for a type that is absent.
		return sources.get(sourceType);
	}

	/**
	 * @param translations the translations, may be null
	 * @param sourceType the kind of text
	 * @param keys what the text belongs to, joined with ":" into the source key
	 * @return the translations of the text, or an empty source for it when there are none
	 */
	public static TranslationSourceDTO getSourceNullable(TranslationsDTO translations, TranslationSourceType sourceType,
			Object... keys)
	{
		if (translations != null && translations.sources.containsKey(sourceType)) {
			return translations.sources.get(sourceType);
		}
		// Each key goes through `String.valueOf`, so a null part becomes "null". For example,
		// parts 12 and "NAME" give "12:NAME".
		String key = Stream.of(keys).map(String::valueOf).collect(Collectors.joining(":"));
		return TranslationSourceDTO.getEmpty(sourceType.parseKey(key));
	}

	@Override
	public String toString()
	{
		return "TranslationsDTO" + sources;
	}
}
