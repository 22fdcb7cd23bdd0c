/*
 * Declares the local EJB view for listing campaigns, building the questionnaires a person is to
 * fill in, storing answers and looking up a person's answers. The EnterQuestionnairesDTO getters
 * carry answer DTOs that createOrUpdateAnswer(s) stores. An answer DTO without a primary key
 * becomes a new answer.
 */
package com.dorviren.clublead.server.person.questionnaire;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerUpdateResult;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignSourceDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireTemplateAndAnswerDTO;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Questionnaire campaigns and the answers persons give to them.
 */
@Local
public interface QuestionnaireService {

	/** The campaigns of the scope of the types, only active and/or only mandatory ones when asked. */
	List<QuestionnaireCampaignDTO> getQuestionnaireCampaigns(Scope scope, boolean onlyActive, boolean onlyMandatory,
			QuestionnaireCampaignType... types);

	/** The campaigns of all scopes of the types. */
	List<QuestionnaireCampaignDTO> getAllQuestionnaireCampaigns(boolean onlyActive, boolean onlyMandatory,
			QuestionnaireCampaignType... types);

	/**
	 * True when today, in the earliest time zone of the campaign's scope, lies in the campaign's
	 * date interval.
	 */
	boolean isQuestionnaireCampaignActive(QuestionnaireCampaignKey questionnaireCampaignKey);

	/** The questionnaires of the type the person (or a new person) must or may answer in the center for the product. */
	EnterQuestionnairesDTO getEntryQuestionnaires(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory,
			@Nullable PersonKey personKey, ProductKey selectedProduct);

	/**
	 * Builds an unsaved answer of the person to the campaign. Storing it creates the answer.
	 */
	EnterQuestionnairesDTO getQuestionnairesDtoForNewAnswer(PersonKey personKey, QuestionnaireCampaignKey questionnaireCampaignKey);

	/**
	 * Wraps the stored answer with its campaign's questionnaire. Fails with EJBException when the
	 * answer or its campaign no longer exists.
	 */
	EnterQuestionnairesDTO getQuestionnairesDtoForExistingAnswer(QuestionnaireAnswerKey key);

	EnterQuestionnairesDTO getQuestionnairesDtoForReplacingAnswer(QuestionnaireAnswerKey key);

	/** Stores the answers; one result per answer. */
	List<QuestionnaireCampaignAnswerUpdateResult> createOrUpdateAnswers(List<QuestionnaireCampaignAnswerDTO> campaignAnswers);

	/** Stores the answer; returns it as stored. */
	QuestionnaireCampaignAnswerDTO createOrUpdateAnswer(QuestionnaireCampaignAnswerDTO answerDTO);

	/**
	 * The stored answer for the key. Fails with EJBException when there is none.
	 */
	QuestionnaireCampaignAnswerDTO getAnswer(FederatedIntegerSubKey primaryKey);

	/** Whether campaigns of the type use the questionnaire with the id. */
	boolean hasCampaignsOfType(int id, int type);

	/**
	 * Keys of the person's answers to campaigns of the types. Only open answers are included
	 * unless includeCompleted is set, and a null questionnaireId matches any questionnaire. An
	 * empty types set matches nothing.
	 */
	List<FederatedIntegerSubKey> getAnswerIdsForPerson(FederatedIntegerKey personId, boolean includeCompleted,
			Set<QuestionnaireCampaignType> types, @Nullable Integer questionnaireId);

	/**
	 * The same answers as getAnswerIdsForPerson, each paired with its campaign's questionnaire.
	 */
	List<QuestionnaireTemplateAndAnswerDTO> getQuestionnaireAnswersForPerson(FederatedIntegerKey personId, boolean includeCompleted,
			Set<QuestionnaireCampaignType> types, @Nullable Integer questionnaireId);

	/** The campaigns the person has not completed. */
	List<QuestionnaireCampaignDTO> getNonCompletedForPerson(FederatedIntegerKey personKey);

	/** The id of the PAR-Q questionnaire the customer has not answered; null when none is missing. */
	@Nullable Integer getMissingParqId(FederatedIntegerKey customerKey);

	/** The PAR-Q campaign of the center. */
	QuestionnaireCampaignDTO getParqDto(int centerId);

	/**
	 * Like getEntryQuestionnaires, but a campaign with a source is offered only when its source id
	 * is among resourceGroupIds. A null list offers only campaigns without a source.
	 */
	EnterQuestionnairesDTO getEntryQuestionnairesForPerson(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory,
			List<Integer> resourceGroupIds, PersonKey personKey);

	/** The sources a campaign of the type in the scope can be tied to. */
	List<QuestionnaireCampaignSourceDTO> getPossibleQuestionnaireSources(Scope scope, QuestionnaireCampaignType type);
}
