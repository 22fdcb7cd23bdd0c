package dk.talnotia.eclub.person;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the comments of a to-do group from their stored text: separated by ";", with "\;"
 * standing for a ";" inside a comment.
 */
final class ToDoGroupComments {

	private ToDoGroupComments() {
	}

	/**
	 * @return the comments; none for empty text, null for null text
	 */
	static String[] split(final String text) {
		if (text == null) {
			return null;
		}
		if (text.isEmpty()) {
			return new String[0];
		}
		List<String> comments = new ArrayList<>();
		StringBuilder comment = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A backslash escapes only a following ';', so "a\;b;c" gives "a;b" and "c", while a
			// backslash before any other character is kept as it is.
			if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == ';') {
				comment.append(';');
				i++;
			} else if (c == ';') {
				comments.add(comment.toString());
				comment.setLength(0);
			} else {
				comment.append(c);
			}
		}
		// The text after the last separator is always added, so "a;" gives "a" and then an empty
		// comment.
		comments.add(comment.toString());
		return comments.toArray(new String[0]);
	}
}
