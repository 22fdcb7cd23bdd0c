/*
 * A stateless bean that creates, finds and lists questionnaire entities through the shared
 * persistence context. create stamps each new questionnaire with the calling employee's key and
 * today's date in the caller's time zone. It then persists the entity, so the table sequence
 * supplies its id. The finders return managed entities typed as the Questionnaire interface,
 * either by key, by the scope type and id they are stored under, or all of them.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TimeZone;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Questionnaires ({@link QuestionnaireEntity}, table QUESTIONNAIRES): created by the calling employee, found by key or
 * by the scope they belong to.
 */
@Stateless
public class QuestionnaireEntityServiceBean implements QuestionnaireEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Questionnaire create(String name, String externalId, String heading, String text, Scope scope, boolean encrypted, SortedSet<QuestionDTO> questions) {
		// The date is computed in the caller's time zone when SecurityUtil has one, otherwise in
		// the server default. Near midnight the two can give different days.
		QuestionnaireEntity questionnaire = new QuestionnaireEntity(name, externalId, heading, text, scope, encrypted, questions,
				SecurityUtil.getSecurityChecker().getCallerEmployeeKey(), SimpleDate.getToday(SecurityUtil.getTimeZoneOr(TimeZone.getDefault())));
		em.persist(questionnaire);
		return questionnaire;
	}

	@Override
	public Collection<? extends Questionnaire> findByScope(ScopeKey scope) {
		// Matches on the scope type's integer id and the scope id stored by ScopedBaseEntity. A
		// scope with no questionnaires gives an empty list.
		return em.createQuery("SELECT q FROM Questionnaire q WHERE q.scopeType = :type AND q.scopeId = :id", QuestionnaireEntity.class)
				.setParameter("type", scope.getScopeType().getId()).setParameter("id", scope.getScopeId()).getResultList();
	}

	@Override
	public Questionnaire findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// em.find returns null for an unknown key, which becomes the checked
		// ObjectNotFoundException. A null key is rejected by the EntityManager itself.
		QuestionnaireEntity questionnaire = em.find(QuestionnaireEntity.class, primaryKey);
		if (questionnaire == null) {
			throw new ObjectNotFoundException("No questionnaire " + primaryKey);
		}
		return questionnaire;
	}

	@Override
	public Collection<? extends Questionnaire> findAll() {
		// Loads every questionnaire row, with no filtering by scope.
		return em.createQuery("SELECT q FROM Questionnaire q", QuestionnaireEntity.class).getResultList();
	}
}
