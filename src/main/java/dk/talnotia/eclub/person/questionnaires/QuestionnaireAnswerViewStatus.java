/*
 * Maps each journal view filter to the answer statuses it covers. The resulting list fits the
 * statuses argument of findAllByStatusAndPersonKeyInPeriod.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.util.Arrays;
import java.util.List;
import java.util.Collections;

/**
 * Which questionnaire answers a journal view shows: all, the incomplete ones (including those
 * waiting for a signature), or the completed ones.
 */
public enum QuestionnaireAnswerViewStatus {
	/**
	 * values() is taken when the class loads, so ALL covers every status, including any added
	 * later.
	 */
	ALL(QuestionnaireAnswerStatus.values()),
	INCOMPLETE(QuestionnaireAnswerStatus.INCOMPLETE, QuestionnaireAnswerStatus.MISSING_SIGNATURE),
	COMPLETED(QuestionnaireAnswerStatus.COMPLETED);

	private final List<QuestionnaireAnswerStatus> statuses;

	QuestionnaireAnswerViewStatus(final QuestionnaireAnswerStatus... statuses) {
		// The list is wrapped as unmodifiable so callers cannot change the lists shared by the
		// enum constants.
		this.statuses = Collections.unmodifiableList(Arrays.asList(statuses));
	}

	/**
	 * @return the answer statuses shown
	 */
	public List<QuestionnaireAnswerStatus> getStatuses() {
		return statuses;
	}
}
