/*
 * Lists the ways a question can be answered. Each constant records whether its questions choose
 * among options, and the text key is built from the constant's name.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.Localizable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a question is answered: by choosing one option (radio buttons), several options, free text,
 * or by giving a value of a dynamic extended attribute of the person.
 */
public enum QuestionType implements Localizable {
	/**
	 * The constructor flag is true for the two option-based types and false for free text and
	 * attribute values.
	 */
	RADIOBUTTON(true),
	MULTICHOICE(true),
	FREETEXT(false),
	DYNAMIC_EXTENDED_ATTRIBUTE(false);

	/**
	 * All types, in the order they are offered.
	 */
	public static final List<QuestionType> TYPES = Collections.unmodifiableList(Arrays.asList(values()));

	private final boolean options;

	QuestionType(final boolean options) {
		this.options = options;
	}

	/**
	 * @return true if the question is answered by choosing among its options
	 */
	public boolean hasOptions() {
		return options;
	}

	@Override
	public String getResourceKeyName() {
		// Both accessors return the same key, for example "QuestionType.FREETEXT".
		return getResourceKey();
	}

	/**
	 * @return the key of the general text naming this type
	 */
	public String getResourceKey() {
		// The key comes from name(), so renaming a constant changes its resource key.
		return "QuestionType." + name();
	}
}
