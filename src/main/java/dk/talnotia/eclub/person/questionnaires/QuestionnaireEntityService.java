/*
 * EJB local service for creating questionnaires with their questions and encryption flag, and for
 * finding them by scope, by primary key, or all at once.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.SortedSet;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local

public interface QuestionnaireEntityService {

	Questionnaire create(String name, String externalId, String heading, String text, Scope scope, boolean encrypted, SortedSet<QuestionDTO> questions);

	Collection<? extends Questionnaire> findByScope(ScopeKey scope);

	Questionnaire findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	Collection<? extends Questionnaire> findAll();

}
