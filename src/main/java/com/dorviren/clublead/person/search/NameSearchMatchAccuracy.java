/*
 * Grades how a name fits a search text. get normalises both strings, tries the levels from best to
 * worst and returns a new object holding the first that fits. getLevels lists all levels in order,
 * so the MatchAccuracy caller can rank by them.
 */
package com.dorviren.clublead.person.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.dorviren.clublead.search.MatchAccuracy;

/**
 * How well a person's full name fits a searched text, case and surrounding spaces ignored: the whole name, each
 * searched word as the start of a name word, the text somewhere in the name, or less.
 */
@SuppressWarnings("rawtypes")
public final class NameSearchMatchAccuracy implements MatchAccuracy {

	/** The levels, best first. */
	public enum Level {
		/** The name is the searched text. */
		EXACT,
		/** Each searched word starts a word of the name. */
		WORD_STARTS,
		/** The name holds the searched text. */
		CONTAINS,
		/** None of the above. */
		OTHER;
	}

	private final Level level;

	private NameSearchMatchAccuracy(final Level level) {
		this.level = level;
	}

	public static NameSearchMatchAccuracy get(final String fullName, final String searchText) {
		String name = normalise(fullName);
		String text = normalise(searchText);
		// Checked before the empty-text guards below, so an empty or null search text matches only
		// an empty or null name, and does so exactly; against any other name it falls through to
		// OTHER.
		if (name.equals(text)) {
			return new NameSearchMatchAccuracy(Level.EXACT);
		}
		if (!text.isEmpty() && allWordsStartNameWords(name, text)) {
			return new NameSearchMatchAccuracy(Level.WORD_STARTS);
		}
		if (!text.isEmpty() && name.contains(text)) {
			return new NameSearchMatchAccuracy(Level.CONTAINS);
		}
		return new NameSearchMatchAccuracy(Level.OTHER);
	}

	private static boolean allWordsStartNameWords(final String name, final String text) {
		// A mutable copy, because each name word that matches is removed so two searched words
		// cannot both use it: "jo jo" fits "jon jones", but against "jon smith" the second "jo"
		// finds no word left and the result is false.
		List<String> nameWords = new ArrayList<>(Arrays.asList(name.split(" ")));
		for (String word : text.split(" ")) {
			boolean found = false;
			for (int i = 0; i < nameWords.size() && !found; i++) {
				if (nameWords.get(i).startsWith(word)) {
					nameWords.remove(i);
					found = true;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	private static String normalise(final String text) {
		// Runs of whitespace become one space, so "Ann  Marie" splits into two words. Lower-casing
		// uses Locale.ROOT, so the result does not depend on the default locale.
		return text == null ? "" : text.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
	}

	@Override
	public Level getLevel() {
		return level;
	}

	@Override
	public List<Comparable> getLevels() {
		return Arrays.<Comparable>asList(Level.values());
	}

	@Override
	public String toString() {
		return level.name();
	}
}
