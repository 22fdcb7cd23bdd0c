/*
 * Remote EJB contract for questionnaire templates, the campaigns built on them and the answers
 * persons give to those campaigns. Templates move as QuestionnaireDTO, campaigns as
 * QuestionnaireCampaignDTO tagged with a QuestionnaireCampaignType, and answers are addressed by
 * FederatedIntegerSubKey or QuestionnaireAnswerKey. Callers usually load a template or campaign,
 * edit the DTO and send it back through the matching update method. Because the interface is
 * remote, arguments and results are passed by value, so editing a returned DTO changes nothing on
 * the server by itself.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface QuestionnaireFacade {
    /**
     * Returns the template listing for a scope as generic table data, not as QuestionnaireDTO
     * objects; getQuestionnaireDTOList gives the typed list.
     */
    TableDataDTO getQuestionnareTemplateList(Scope scope);

    /* ----------------------------------------
     * Questionnaire questions
     ----------------------------------------*/
    QuestionnaireDTO createQuestionnaireTemplate(QuestionnaireDTO questionnaire);

    /**
     * Takes both the previously loaded version and the edited one, so a caller must keep the
     * stored DTO it read and pass it alongside the changes.
     */
    void updateQuestionnaireTemplate(QuestionnaireDTO storedQuestionnaire, QuestionnaireDTO updatedQuestionnaire);

    QuestionnaireDTO getQuestionnaireDTO(Integer questionnaireId);

    /* ----------------------------------------
     * Questionnaire campaigns
     ----------------------------------------*/
    QuestionnaireCampaignDTO createQuestionnaireCampaign(
            QuestionnaireCampaignDTO questionnaireCampaignDTO);

    QuestionnaireCampaignDTO updateQuestionnaireCampaign(
            QuestionnaireCampaignDTO questionnaireCampaignDTO);

    /**
     * campaignTypes is varargs, so a call with no types passes an empty array, never null.
     */
    List<QuestionnaireCampaignDTO> getQuestionnaireCampaigns(
            Scope scope,
            boolean includeDraft,
            boolean onlyCampaignsNotEnded,
            QuestionnaireCampaignType... campaignTypes);

    List<QuestionnaireCampaignInfoDTO> getQuestionnaireCampaignInfos(ScopeKey scope);

    QuestionnaireCampaignDTO getQuestionnaireCampaignDTO(int questionnaireCampaignId);

    /**
     * Campaigns are identified here by QuestionnaireCampaignKey, whereas
     * getQuestionnaireCampaignDTO and getAssignments take a plain int id.
     */
    boolean isQuestionnaireCampaignActive(QuestionnaireCampaignKey campaignKey);

    QuestionnaireTemplateAndAnswerDTO getQuestionnaireTemplateAndAnswer(FederatedIntegerSubKey questionnaireAnswerKey);

    QuestionnaireCampaignAssignmentsDTO getAssignments(int campaignId);

    /**
     * Only personKey is marked nullable, so this lookup may be made without a person; the other
     * arguments carry no such allowance.
     */
    EnterQuestionnairesDTO getEntryQuestionnaires(
            CenterKey centerKey,
            QuestionnaireCampaignType campaignType,
            boolean includeEndedCampaigns,
            @Nullable PersonKey personKey,
            ProductKey productKey);

    /**
     * The batch form returns QuestionnaireCampaignAnswerUpdateResult values rather than the stored
     * answer DTOs that createOrUpdateAnswer returns.
     */
    List<QuestionnaireCampaignAnswerUpdateResult> createOrUpdateAnswers(List<QuestionnaireCampaignAnswerDTO> questionnaireAnswers);

    // Inserts or updates answer
    QuestionnaireCampaignAnswerDTO createOrUpdateAnswer(QuestionnaireCampaignAnswerDTO answer);

    QuestionnaireCampaignAnswerDTO getAnswer(FederatedIntegerSubKey answerKey);

    QuestionnaireCampaignStatisticDTO getStatistics(int campaignId, SimpleDateInterval interval, Scope scope);

    /**
     * Together with the two methods for existing and replacing answers, this prepares entry data;
     * a new answer is addressed by person and campaign, the others by an existing answer key.
     */
    EnterQuestionnairesDTO getQuestionnairesDtoForNewAnswer(PersonKey personKey, QuestionnaireCampaignKey campaignKey);

    EnterQuestionnairesDTO getQuestionnairesDtoForExistingAnswer(QuestionnaireAnswerKey answerKey);

    List<QuestionnaireDTO> getQuestionnaireDTOList(Scope scope);


    /**
     * Uses the same filters as getQuestionnaireAnswersForPerson but returns only the answer keys.
     */
    List<FederatedIntegerSubKey> getAnswerIdsForPerson(
            FederatedIntegerKey personKey,
            // Only include campaigns that are not yet ended
            boolean includeOnlyNotEndedCampaigns,
            // Filter by type
            @NonNull Set<QuestionnaireCampaignType> campaignTypes,
            // Filter by campaign
            @Nullable Integer campaignId
    );

    List<QuestionnaireTemplateAndAnswerDTO> getQuestionnaireAnswersForPerson(
            FederatedIntegerKey personKey,
            // Only include campaigns that are not yet ended
            boolean includeOnlyNotEndedCampaigns,
            // Filter by type
            @NonNull Set<QuestionnaireCampaignType> campaignTypes,
            // Filter by campaign
            @Nullable Integer campaignId);

    List<QuestionnaireCampaignDTO> getNonCompletedForPerson(FederatedIntegerKey federatedFkey);

    Integer getMissingParqId(FederatedIntegerKey federatedFkey);

    QuestionnaireCampaignDTO getParqDto(int centerId);

    List<QuestionnaireCampaignDTO> getAllQuestionnaireCampaigns(QuestionnaireCampaignType ... type);

    EnterQuestionnairesDTO getEntryQuestionnairesForPerson(
            CenterKey centerKey,
            QuestionnaireCampaignType questionnaireCampaignType,
            boolean includeEndedCampaigns,
            List<Integer> selectedIds,
            PersonKey personKey);

    EnterQuestionnairesDTO getQuestionnairesDtoForReplacingAnswer(QuestionnaireAnswerKey answerKey);

    List<QuestionnaireCampaignSourceDTO> getPossibleQuestionnaireSources(Scope scope, QuestionnaireCampaignType type);

    /**
     * The campaign type arrives as a raw int here, unlike the enum QuestionnaireCampaignType taken
     * by the other methods.
     */
    boolean hasCampaignsOfType(int centerId, int questionnaireCampaignType);

    /**
     * Filters by ScopeKey, whereas getQuestionnaireCampaigns takes a full Scope together with
     * draft and end-date flags.
     */
    List<QuestionnaireCampaignDTO> getNonEndedQuestionnaireCampaigns(ScopeKey scopeKey, QuestionnaireCampaignType... types);
}
