/*
 * A validated Firebase topic name, compared by value so topics can serve as set elements and map
 * keys.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import java.util.Objects;

/**
 * A Firebase topic that devices subscribe to, known by its name (letters, digits and -_.~%).
 */
public final class Topic {

	private final String name;

	/**
	 * @throws IllegalArgumentException when the name is empty or has other characters
	 */
	public Topic(final String name) {
		// matches must cover the whole string and + needs at least one character, so "news-1"
		// passes while "news 1" (which has a space) and "" throw. Null is checked before matches
		// is called.
		if (name == null || !name.matches("[A-Za-z0-9\\-_.~%]+")) {
			throw new IllegalArgumentException("Not a topic name: " + name);
		}
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality depends only on the name, in line with hashCode.
		return obj instanceof Topic && name.equals(((Topic) obj).name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name);
	}
}
