/*
 * A serializable question definition that is ordered by id for display and exposed to templates
 * through toTemplateData. The id, the campaign flag and the dependency can change after
 * construction, while the other fields are fixed. The options list is copied when the question is
 * built, but getOptions returns that internal list itself.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * One question of a questionnaire: its id (its number within the questionnaire), text, type,
 * options, default option, whether it must be answered, and the answer to another question it is
 * only asked after. Questions are ordered by id.
 */
public class QuestionDTO implements Serializable, Formattable, Comparable<QuestionDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is used by compareTo and hashCode, so changing it moves the question in sorted and
	 * hash-based collections.
	 */
	private Integer id;

	private final boolean blocked;

	private final String questionText;

	private final QuestionType questionType;

	/**
	 * The attribute the answer is stored in, for DYNAMIC_EXTENDED_ATTRIBUTE questions.
	 */
	private final String dynamicExtendedAttributeTypeID;

	private final List<OptionDTO> options;

	private final OptionDTO defaultOption;

	private final boolean required;

	/**
	 * The campaign flag can be set after construction, and it takes part in equals.
	 */
	private boolean mandatoryCampaign;

	/**
	 * Null means the question is asked unconditionally. The value can be replaced later through
	 * setDependsOnAnswer.
	 */
	private QuestionAnswerDTO dependsOnAnswer;

	public QuestionDTO(final Integer id, final boolean blocked, final String questionText, final QuestionType questionType,
			final String dynamicExtendedAttributeTypeID, final Collection<OptionDTO> options, final OptionDTO defaultOption,
			final boolean required, final boolean mandatoryCampaign, final QuestionAnswerDTO dependsOnAnswer) {
		this.id = id;
		this.blocked = blocked;
		this.questionText = questionText;
		this.questionType = questionType;
		this.dynamicExtendedAttributeTypeID = dynamicExtendedAttributeTypeID;
		// A null collection becomes an empty list, so options is never null. The list is a copy of
		// the caller's collection.
		this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
		this.defaultOption = defaultOption;
		this.required = required;
		this.mandatoryCampaign = mandatoryCampaign;
		this.dependsOnAnswer = dependsOnAnswer;
	}

	/**
	 * @return sample questions for template test data: one choice question and one text question
	 */
	public static List<QuestionDTO> getDefaultTestInstances() {
		// The sample options are used only by the first sample question.
		final List<OptionDTO> options = Arrays.asList(new OptionDTO(1, "Yes", "Y"), new OptionDTO(2, "No", "N"));
		// The second sample question passes null options, so it ends up with an empty list. The
		// returned list has a fixed size.
		return Arrays.asList(
				new QuestionDTO(1, false, "Do you exercise regularly?", QuestionType.RADIOBUTTON, null, options, null, true, false,
						null),
				new QuestionDTO(2, false, "What are your goals?", QuestionType.FREETEXT, null, null, null, false, false, null));
	}

	public Integer getID() {
		return id;
	}

	public void setID(final Integer id) {
		this.id = id;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public String getQuestionText() {
		return questionText;
	}

	public QuestionType getQuestionType() {
		return questionType;
	}

	public String getDynamicExtendedAttributeTypeID() {
		return dynamicExtendedAttributeTypeID;
	}

	public List<OptionDTO> getOptions() {
		// This returns the internal list, so adding or removing through it changes this question.
		return options;
	}

	/**
	 * @return the option of the id, or null when the question has none of that id
	 */
	public OptionDTO getOptionWithID(final Integer optionId) {
		// A linear scan that returns the first match. A null optionId matches an option whose id
		// is also null.
		for (final OptionDTO option : options) {
			if (Objects.equals(option.getId(), optionId)) {
				return option;
			}
		}
		return null;
	}

	public OptionDTO getDefaultOption() {
		return defaultOption;
	}

	public boolean isRequired() {
		return required;
	}

	/**
	 * @return true if the campaign the question is asked in must be answered
	 */
	public boolean isMandatoryCampaign() {
		return mandatoryCampaign;
	}

	public void setMandatoryCampaign(final boolean mandatoryCampaign) {
		this.mandatoryCampaign = mandatoryCampaign;
	}

	/**
	 * @return the answer to another question that this one is only asked after, or null
	 */
	public QuestionAnswerDTO getDependsOnAnswer() {
		return dependsOnAnswer;
	}

	public void setDependsOnAnswer(final QuestionAnswerDTO dependsOnAnswer) {
		this.dependsOnAnswer = dependsOnAnswer;
	}

	@Override
	public Data toTemplateData() {
		// Only the id, text, type and options reach the template; the flags, the default option
		// and the dependency are left out.
		return new Data().addNode("id", id).addNode("text", questionText).addNode("type", questionType)
				.addList(options, "options", "option");
	}

	/**
	 * Orders by id; a question without id comes last.
	 */
	@Override
	public int compareTo(final QuestionDTO o) {
		// A null id is treated as Integer.MAX_VALUE, so ids 3, null and 1 sort as 1, 3, null. A
		// question with id Integer.MAX_VALUE ties with one that has no id.
		final int own = id == null ? Integer.MAX_VALUE : id;
		final int other = o.id == null ? Integer.MAX_VALUE : o.id;
		return Integer.compare(own, other);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof QuestionDTO)) {
			return false;
		}
		final QuestionDTO other = (QuestionDTO) obj;
		// Equality compares all ten fields.
		return Objects.equals(id, other.id) && blocked == other.blocked && Objects.equals(questionText, other.questionText)
				&& questionType == other.questionType && Objects.equals(dynamicExtendedAttributeTypeID, other.dynamicExtendedAttributeTypeID)
				&& options.equals(other.options) && Objects.equals(defaultOption, other.defaultOption) && required == other.required
				&& mandatoryCampaign == other.mandatoryCampaign && Objects.equals(dependsOnAnswer, other.dependsOnAnswer);
	}

	@Override
	public int hashCode() {
		// The hash uses only three of the fields that equals compares, so equal questions always
		// share a hash.
		return Objects.hash(id, questionText, questionType);
	}

	@Override
	public String toString() {
		// Prints, for example, "1: Do you exercise regularly?", or "null: …" when the question has
		// no id.
		return id + ": " + questionText;
	}
}
