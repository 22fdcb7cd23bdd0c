/*
 * An immutable value key for a person's questionnaire answer, wrapping a FederatedIntegerSubKey
 * and never sharing that object with callers.
 */
package dk.talnotia.eclub.person.questionnaire;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/**
 * Immutable key of a person's answer to a questionnaire campaign: the person's center and id and
 * the answer's sub id.
 */
public final class QuestionnaireAnswerKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerSubKey key;

	private QuestionnaireAnswerKey(final FederatedIntegerSubKey key) {
		// Wraps a fresh FederatedIntegerSubKey built from the argument, not the caller's own
		// instance.
		this.key = new FederatedIntegerSubKey(key);
	}

	public static QuestionnaireAnswerKey of(final FederatedIntegerSubKey key) {
		return new QuestionnaireAnswerKey(key);
	}

	/**
	 * @return the person who answered
	 */
	public PersonKey getPersonKey() {
		// Keeps the center and id and drops the answer's sub id, so all of one person's answers
		// give the same PersonKey.
		return PersonKey.of(key.getCenter(), key.getId());
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		// Each call returns a new instance, so a caller can change it without affecting this key.
		return new FederatedIntegerSubKey(key);
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality and hashing both delegate to the wrapped key.
		return obj instanceof QuestionnaireAnswerKey && key.equals(((QuestionnaireAnswerKey) obj).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return key.toString();
	}
}
