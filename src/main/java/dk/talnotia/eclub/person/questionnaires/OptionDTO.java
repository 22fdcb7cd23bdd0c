/*
 * A serializable option value, compared on all three fields and exposed to templates as id, text
 * and code nodes.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Objects;

/**
 * One option of a question: its id within the question, its text, and an optional code that goes
 * into the result code of an answer choosing it.
 */
public class OptionDTO implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is the only mutable field. Changing it also changes equals and hashCode, so do not
	 * change it while the option sits in a hash-based collection.
	 */
	private Integer id;

	private final String optionText;

	private final String code;

	/**
	 * A new option with no id and no text.
	 */
	public OptionDTO() {
		// All three values are null, which makes toString return null too.
		this(null, null, null);
	}

	public OptionDTO(final Integer id, final String optionText, final String code) {
		this.id = id;
		this.optionText = optionText;
		this.code = code;
	}

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getOptionText() {
		return optionText;
	}

	public String getCode() {
		return code;
	}

	@Override
	public Data toTemplateData() {
		// Null values are passed to the template data as they are.
		return new Data().addNode("id", id).addNode("text", optionText).addNode("code", code);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof OptionDTO)) {
			return false;
		}
		final OptionDTO other = (OptionDTO) obj;
		// Two options are equal only when id, text and code all match.
		return Objects.equals(id, other.id) && Objects.equals(optionText, other.optionText) && Objects.equals(code, other.code);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, optionText, code);
	}

	@Override
	public String toString() {
		// Returns just the option text, for example "Yes", and may return null.
		return optionText;
	}
}
