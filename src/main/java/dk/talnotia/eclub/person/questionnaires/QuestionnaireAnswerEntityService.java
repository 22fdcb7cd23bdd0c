/*
 * Declares the lookups of persons' answers, either by answer key or by a person's center and id.
 * The person lookups can be narrowed to answers that are not completed, or to a set of statuses
 * logged within a time period.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Local EJB interface for finding the questionnaire answers of persons.
 */
@Local
public interface QuestionnaireAnswerEntityService {

	/**
	 * Throws rather than returning null when no answer has the key.
	 */
	QuestionnaireAnswer findByPrimaryKey(FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException;

	/**
	 * @return all answers of the person
	 */
	Collection<QuestionnaireAnswer> findAllByPersonKey(int personCenter, int personId);

	/**
	 * @return the answers of the person that are not completed
	 */
	Collection<QuestionnaireAnswer> findAllNonCompletedByPersonKey(int personCenter, int personId);

	/**
	 * @return the answers of the person in one of the statuses, made in the period (times in milliseconds, both
	 *         ends included)
	 */
	Collection<QuestionnaireAnswer> findAllByStatusAndPersonKeyInPeriod(int personCenter, int personId, long fromTime,
			long toTime, List<QuestionnaireAnswerStatus> statuses);
}
