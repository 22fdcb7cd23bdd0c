/*
 * Every finder except the key lookup starts from findAllByPersonKey, which queries the person's
 * answers ordered by sub id. The non-completed and period finders then filter that list in memory,
 * so their results keep the same order. Each finder returns a new list.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The questionnaire answers of persons ({@link QuestionnaireAnswerEntity}, table QUESTIONNAIRE_ANSWERS), found by key
 * or by person.
 */
@Stateless
public class QuestionnaireAnswerEntityServiceBean implements QuestionnaireAnswerEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public QuestionnaireAnswer findByPrimaryKey(FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException {
		// A null key skips the database and ends in the same ObjectNotFoundException as a key with
		// no row. Any other key is wrapped in a new FederatedIntegerSubKey before find.
		QuestionnaireAnswerEntity answer = primaryKey != null ? em.find(QuestionnaireAnswerEntity.class, new FederatedIntegerSubKey(primaryKey)) : null;
		if (answer == null) {
			throw new ObjectNotFoundException("No questionnaire answer " + primaryKey);
		}
		return answer;
	}

	@Override
	public Collection<QuestionnaireAnswer> findAllByPersonKey(int personCenter, int personId) {
		// Answers are numbered under their person, so matching the key's center and id selects all
		// of that person's answers. Copying the result into an ArrayList gives it the element type
		// of the interface.
		return new ArrayList<>(em.createQuery("SELECT a FROM QuestionnaireAnswer a WHERE a.cmpCenter = :center AND a.cmpId = :id "
				+ "ORDER BY a.cmpSubId", QuestionnaireAnswerEntity.class).setParameter("center", personCenter)
				.setParameter("id", personId).getResultList());
	}

	@Override
	public Collection<QuestionnaireAnswer> findAllNonCompletedByPersonKey(int personCenter, int personId) {
		List<QuestionnaireAnswer> open = new ArrayList<>();
		for (QuestionnaireAnswer answer : findAllByPersonKey(personCenter, personId)) {
			// Keeps both INCOMPLETE and MISSING_SIGNATURE answers.
			if (!answer.isCompleted()) {
				open.add(answer);
			}
		}
		return open;
	}

	@Override
	public Collection<QuestionnaireAnswer> findAllByStatusAndPersonKeyInPeriod(int personCenter, int personId, long fromTime,
			long toTime, List<QuestionnaireAnswerStatus> statuses) {
		List<QuestionnaireAnswer> found = new ArrayList<>();
		for (QuestionnaireAnswer answer : findAllByPersonKey(personCenter, personId)) {
			// The cast holds because findAllByPersonKey returns only QuestionnaireAnswerEntity
			// instances. Example: for the range 1000 to 2000, answers logged at 1000 and at 2000
			// both match. A null log time never matches, and an empty statuses list matches
			// nothing.
			Long logTime = ((QuestionnaireAnswerEntity) answer).getCmpLogTime();
			if (statuses.contains(answer.getStatus()) && logTime != null && logTime >= fromTime && logTime <= toTime) {
				found.add(answer);
			}
		}
		return found;
	}
}
