/*
 * Describes a stored questionnaire template, keyed by an Integer and bound to a scope, with its
 * texts, creating employee, creation time, status, encryption flag and questions, which can be
 * looked up by id or exported as a DTO.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.SortedSet;

public interface Questionnaire extends KeyedEntity<Integer>, Scoped {
	public String getName();

	public void setName(String name);

	public String getExternalId();

	public void setExternalId(String externalId);

	public String getHeading();

	public void setHeading(String heading);

	public String getText();

	public void setText(String text);

	public FederatedIntegerKey getEmployee();

	public SimpleDate getCreationTime();

	public QuestionnaireStatus getStatus();

	/**
	 * Questions are held in a SortedSet, so their order comes from QuestionDTO's ordering and not
	 * from insertion.
	 */
	public SortedSet<QuestionDTO> getQuestions();

	public void setQuestions(SortedSet<QuestionDTO> questions);

	public void updateScope(Scope scope);

	QuestionDTO getQuestionById(Integer questionId);

	public QuestionnaireDTO getDTO();

	boolean isEncrypted();

	void setEncrypted(boolean encrypted);
}
