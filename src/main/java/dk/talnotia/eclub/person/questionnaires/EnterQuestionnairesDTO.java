/*
 * Gathers the questions of one or more questionnaire campaigns into one flat, indexed list, so
 * that answers can be entered by position and then turned into one answer object per campaign.
 * addCampaign appends each campaign's unblocked questions and records, for each position, the
 * question id and campaign id in indexMap. setAnswer then stores each answer in answerMap under
 * that pair. constructCampaignAnswers merges answerMap into campaignAnswerMap, creating campaign
 * answers where none exist, sets status and the mandatory flag, and rebuilds result codes.
 * Campaigns must be added before answers are set, because an index is resolved only through
 * indexMap.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnterQuestionnairesDTO implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;
	private static final Logger log = LoggerFactory.getLogger(EnterQuestionnairesDTO.class);
	
	/**
	 * Unblocked questions from all added campaigns, in the order they were added; a question's
	 * position here is the index used by setAnswer, getAnswer and getQuestion.
	 */
	private final List<QuestionDTO> allQuestions = new ArrayList<QuestionDTO>();
	private final Map<QuestionnaireDTO, List<QuestionDTO>> questionnaireMap = 
		Maps.newHashMap();
	/**
	 * Maps a position in allQuestions to its question id and campaign id; only addCampaign fills
	 * it, so questions put into allQuestions any other way have no entry.
	 */
	private final Map<Integer, QuestionCampaignKey> indexMap = 
		new HashMap<Integer, QuestionCampaignKey>();
	/**
	 * At most one answer per question and campaign pair; setting the same index again replaces the
	 * earlier answer.
	 */
	private final Map<QuestionCampaignKey, QuestionAnswerDTO> answerMap = 
		new HashMap<QuestionCampaignKey, QuestionAnswerDTO>();
	/**
	 * Campaign answers by campaign id, both those loaded through addCampaignAnswer and those
	 * created by updateCampaignAnswerMap.
	 */
	private final Map<Integer, QuestionnaireCampaignAnswerDTO> campaignAnswerMap;
	private final CenterInfo center;

	/**
	 * Builds a DTO for one campaign and preloads its stored answers; the campaign id is read from
	 * the answer object, so that object must already carry it.
	 */
	public static EnterQuestionnairesDTO createWithCampaignAnswer(
			final CenterInfo center, final QuestionnaireDTO questionnaire,
			final QuestionnaireCampaignAnswerDTO campaignAnswer, boolean mandatoryCampaign) {
		final EnterQuestionnairesDTO dto = new EnterQuestionnairesDTO(center);
		dto.addCampaign(campaignAnswer.getQuestionnaireCampaignId(), questionnaire, mandatoryCampaign);
		dto.addCampaignAnswer(questionnaire, campaignAnswer);
		return dto;
	}

	public EnterQuestionnairesDTO(final CenterInfo center) {
		this.center = center;
		
		campaignAnswerMap = new HashMap<Integer, QuestionnaireCampaignAnswerDTO>();
	}

	/**
	 * Each unblocked question is flagged with the campaign's mandatory setting on the question
	 * object itself. For example, adding campaigns of three and two questions maps indexes 0 to 2
	 * to the first campaign id and 3 to 4 to the second. Blocked questions get no index.
	 */
	public void addCampaign(
			final int campaignId,
			final QuestionnaireDTO questionnaire, boolean mandatoryCampaign) {
		final List<QuestionDTO> questions = Lists.newArrayList();
		for (final QuestionDTO question : questionnaire.getQuestions()) {
			if (!question.isBlocked()) {
				question.setMandatoryCampaign(mandatoryCampaign);
				allQuestions.add(question);
				questions.add(question);
				// After the add, size minus one is the position just filled.
				indexMap.put(allQuestions.size() - 1, new QuestionCampaignKey(question.getID(), campaignId));
			}
		}
		questionnaireMap.put(questionnaire, questions);
	}
	
	/**
	 * Each question's position is found with indexOf, which uses QuestionDTO equality and returns
	 * the first match; questions that are not indexed give -1 and are skipped. The campaign answer
	 * is registered even if none of its answers matched.
	 */
	public void addCampaignAnswer(
			final QuestionnaireDTO questionnaire,
			final QuestionnaireCampaignAnswerDTO dto) {
		for (QuestionDTO question : questionnaire.getQuestions()) {
			int mapIndex = getAllQuestions().indexOf(question);
			QuestionAnswerDTO answer = dto.getAnswer(question.getID());
			if (answer != null && mapIndex >= 0) {
				setAnswer(mapIndex, answer);
			}
		}
		getCampaignAnswerMap().put(dto.getQuestionnaireCampaignId(), dto);
	}

	public Map<Integer, QuestionnaireCampaignAnswerDTO> getCampaignAnswerMap() {
		return campaignAnswerMap;
	}

	public boolean anyAnswers() {
		return !answerMap.isEmpty();
	}

	public QuestionDTO getQuestion(final int idx) {
		return allQuestions.get(idx);
	}
	
	public Map<QuestionnaireDTO, List<QuestionDTO>> getQuestionnaireMap() {
		return questionnaireMap;
	}

	public List<QuestionDTO> getAllQuestions() {
		return allQuestions;
	}
	
	/**
	 * Adds the answer to the questionCampaignAnswer.
	 *  
	 * @param questionIndex The index key for the question answer
	 * @param answer Answer to the question
	 */
	public void setAnswer(final int questionIndex, final QuestionAnswerDTO answer) {
		// An index with no entry in indexMap gives a null key, and the HashMap stores the answer
		// under null.
		QuestionCampaignKey key = indexMap.get(questionIndex);
		answerMap.put(key, answer);
	}

	/**
	 * Construct QuestionAnswerCampaign objects from the answers to the questions.
	 * @param personKey 
	 * 
	 * @return List of QuestionnaireCampaignAnswerDTO's that where constructed.
	 */
	public List<QuestionnaireCampaignAnswerDTO> constructCampaignAnswers(
			final PersonKey personKey) {
		// Passes true, so the completion status is always computed.
		return constructCampaignAnswers(personKey, true);
	}

	/**
	 * Construct QuestionAnswerCampaign objects from the answers to the questions.
	 * 
	 * Important - if autoSetCompleted is false then the completion status must manually be set to
	 * QuestionnaireAnswerStatus.COMPLETED
	 * 
	 * @param personKey 
	 * @param autoSetCompleted flag which determines if completion status will be automatically set, if
	 * false then completion should be set manually.
	 * @return List of QuestionnaireCampaignAnswerDTO's that where constructed.
	 */
	public List<QuestionnaireCampaignAnswerDTO> constructCampaignAnswers(final PersonKey personKey, final boolean autoSetCompleted) {
		// The order matters: answers are merged into campaign answers first, and both completion
		// and result codes then read those merged campaign answers. The result is a new list, so
		// changing it leaves the map alone.
		updateCampaignAnswerMap(personKey);
		updateCampaignAnswerCompletion(autoSetCompleted, getQuestionsPerCampaign());
        constructResultCodes();
		return new ArrayList<QuestionnaireCampaignAnswerDTO>(getCampaignAnswerMap().values());
	}

	/**
	 * For each entered answer, finds or creates the campaign answer for its campaign id and adds
	 * the answer to it. A loaded campaign answer with no person key takes the supplied one. This
	 * runs on every call to constructCampaignAnswers and computeCampaignAnswerCompletion, and each
	 * run adds every answer again.
	 */
	private void updateCampaignAnswerMap(final PersonKey personKey) {
		for (Entry<QuestionCampaignKey, QuestionAnswerDTO> entry : answerMap.entrySet()) {
			int campaignId = entry.getKey().getCampaignId();
			QuestionnaireCampaignAnswerDTO campaignAnswer = getCampaignAnswerMap().get(campaignId);
			log.debug("Got campaignAnswer {} from campaign id {}", campaignAnswer, campaignId);
			if (campaignAnswer == null) {
				log.debug("QuestionnaireCampaignAnswer is null, creating new...");
				campaignAnswer = new QuestionnaireCampaignAnswerDTO(personKey,
						campaignId);
				getCampaignAnswerMap().put(campaignId, campaignAnswer);
			}
			if (campaignAnswer.getPersonKey() == null) {
				campaignAnswer.setPersonKey(personKey);
			}
			final QuestionAnswerDTO questionAnswer = entry.getValue();
			log.debug("Adding question answer: {} to questionnaire campaign answer pk: {}", questionAnswer, campaignAnswer.getPk());
			campaignAnswer.addAnswer(questionAnswer);
		}
	}

	/**
	 * A campaign answer with no indexed questions gets an empty list. computeCompletion then finds
	 * no question for any unanswered id, so that campaign counts as completed. The mandatory flag
	 * is copied from the first question, because addCampaign gives every question of a campaign
	 * the same flag.
	 */
	private void updateCampaignAnswerCompletion(final boolean autoSetCompleted,
			final Map<Integer, List<QuestionDTO>> questionsPerCampaign) {
		for (Entry<Integer, QuestionnaireCampaignAnswerDTO> entry : getCampaignAnswerMap()
				.entrySet()) {
			final QuestionnaireCampaignAnswerDTO campaignAnswer = entry.getValue();
			List<QuestionDTO> questions = questionsPerCampaign.get(campaignAnswer.getQuestionnaireCampaignId());
			if (questions == null) {
				questions = new ArrayList<QuestionDTO>();
			}
			if (autoSetCompleted) {
				boolean completed = computeCompletion(questions, campaignAnswer);
				QuestionnaireAnswerStatus status = completed ? QuestionnaireAnswerStatus.COMPLETED
						: QuestionnaireAnswerStatus.INCOMPLETE;
				campaignAnswer.setStatus(status);
			}
			if (!questions.isEmpty()) {
				QuestionDTO aQuestion = questions.get(0);
				campaignAnswer.setMandatoryRequired(aQuestion.isMandatoryCampaign());
			}
		}
	}

	/**
	 * Groups the indexed questions by campaign id. The order within each list follows the
	 * HashMap's iteration, not necessarily the positions.
	 */
	private Map<Integer, List<QuestionDTO>> getQuestionsPerCampaign() {
		Map<Integer, List<QuestionDTO>> questionsPerCampaign = new HashMap<>();
		for(Entry<Integer, QuestionCampaignKey> qEntry : indexMap.entrySet()) {
			QuestionCampaignKey qAnswer =qEntry.getValue();
			QuestionDTO question = allQuestions.get(qEntry.getKey());
			
			List<QuestionDTO> list = questionsPerCampaign.get(qAnswer.getCampaignId());
			if (list == null) {
				list = new ArrayList<>();
				questionsPerCampaign.put(qAnswer.getCampaignId(), list);
			}
			
			list.add(question);	
		}
		return questionsPerCampaign;
	}

	/**
	 * Checks for every campaign that all questions which should be answered
	 * have been answered.
	 * 
	 * @param personKey 
	 * @return true if every campaign is complete.
	 */
	public boolean computeCampaignAnswerCompletion(final PersonKey personKey) {
		updateCampaignAnswerMap(personKey);
		
		for(Entry<Integer, List<QuestionDTO>> questionsPerCampaignEntry : getQuestionsPerCampaign().entrySet()) {
			Integer campaignId = questionsPerCampaignEntry.getKey();
			QuestionnaireCampaignAnswerDTO campaignAnswerDTO = getCampaignAnswerMap().get(campaignId);
			if (campaignAnswerDTO == null) {
				for (QuestionDTO question : questionsPerCampaignEntry.getValue()) {
					if (shouldBeAnswered(question.getID(), Collections.singletonMap(question.getID(), question))) {
						return false;
					}
				}
				continue;
			}
			boolean complete = computeCompletion(questionsPerCampaignEntry.getValue(), campaignAnswerDTO);
			if(!complete) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A campaign is complete when none of the ids its campaign answer reports as unanswered
	 * belongs to a question that must be answered.
	 */
	private boolean computeCompletion(final List<QuestionDTO> questions,
			final QuestionnaireCampaignAnswerDTO campaignAnswer) {
		Map<Integer, QuestionDTO> idToQuestionMap = Maps.newHashMap();
		for(QuestionDTO question : questions) {
			idToQuestionMap.put(question.getID(), question);
		}

		for (Integer unansweredQuestionId : campaignAnswer.getUnansweredQuestionIds()) {
			if (shouldBeAnswered(unansweredQuestionId, idToQuestionMap)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A question must be answered only if it is found, unblocked and required, and, when it
	 * depends on an answer, that answer is among the entered answers. For example, a required
	 * question that depends on answer A is not needed if A was never entered. Unknown ids are
	 * logged and treated as not needed.
	 */
	private boolean shouldBeAnswered(final Integer questionId, final Map<Integer, QuestionDTO> idToQuestionMap) {
		QuestionDTO question = idToQuestionMap.get(questionId);
		if (question == null) {
			log.warn("Question not found!");
			return false;
		}
		if(question.isBlocked() ) {
			return false;
		}
		if(!question.isRequired()) {
			return false;
		}
		if(question.getDependsOnAnswer() != null) {
			return doesAnswerExist(question.getDependsOnAnswer());
		}
		return true;
	}

	private boolean doesAnswerExist(final QuestionAnswerDTO requiredForAnswer) {
		// Relies on QuestionAnswerDTO equality, through a linear scan of the entered answers.
		return answerMap.containsValue(requiredForAnswer);
	}

    /**
     * Construct a ResultCode from all of the options selected from all of the answered questions.
     * The code is stored on the corresponding QuestionnaireCampaignAnswerDTO for saving.
     */
	private void constructResultCodes() {
        // Reset contents of the ResultCode string for all of the items in the map-set.
        for (Integer campaignId : getCampaignAnswerMap().keySet()) {
            // Clearing first keeps repeated calls from appending the same codes twice.
            getCampaignAnswerMap().get(campaignId).setResultCode("");
        }

        // Walks positions in list order, so codes are added question by question, and within a
        // question in the order of the answer's option ids.
        for (int index = 0; index < allQuestions.size(); index++) {
            QuestionCampaignKey questionCampaignKey = indexMap.get(index);
            QuestionDTO questionDTO = allQuestions.get(index);
            QuestionnaireCampaignAnswerDTO questionnaireCampaignAnswerDTO = getCampaignAnswerMap().get(questionCampaignKey.getCampaignId());
            if (questionnaireCampaignAnswerDTO == null) {
                continue;
            }
            // The answer is read from the campaign answer, keyed by question id, rather than from
            // answerMap.
            QuestionAnswerDTO answerDTO = questionnaireCampaignAnswerDTO.getQuestionAnswers().get(questionCampaignKey.getQuestionId());

            if (answerDTO == null) {
                continue;
            }

            for (Integer optionId : answerDTO.getOptionIds()) {
                for (OptionDTO option : questionDTO.getOptions()) {
                    // Options with a blank code add nothing to the result code.
                    if (option.getId().equals(optionId) && !StringUtils.isBlank(option.getCode())) {
                        questionnaireCampaignAnswerDTO.appendResultCode(option.getCode());
                    }
                }
            }
        }
	}

	/**
	 * Returns null when no answer has been set for that position.
	 */
	public QuestionAnswerDTO getAnswer(int questionIndex) {
		QuestionCampaignKey key = indexMap.get(questionIndex);
		return answerMap.get(key);
	}

	
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNodes("question", getAllQuestions());
		return data;
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] {new TestData(getDefaultTestInstance(), "Default questionnaire")};		
	}

	/**
	 * Questions are added directly, without addCampaign, so indexMap stays empty and no answer can
	 * be set by index.
	 */
	public static EnterQuestionnairesDTO getDefaultTestInstance() {
		EnterQuestionnairesDTO dto = new EnterQuestionnairesDTO(TestDataConstants.CENTER);
		dto.allQuestions.addAll(QuestionDTO.getDefaultTestInstances());
		return dto;
	}

	@Override
	public String toString() {
		return "EnterQuestionnairesDTO [allQuestions=" + allQuestions + ", questionnaireMap=" + questionnaireMap
				+ ", indexMap=" + indexMap + ", answerMap=" + answerMap + ", campaignAnswerMap=" + campaignAnswerMap
				+ ", center=" + center + "]";
	}

}
