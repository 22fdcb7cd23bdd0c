/*
 * Loads an EnterQuestionnairesDTO, either as given or through a blocking QuestionnaireFacade call.
 * It wraps each questionnaire and its questions in answer handlers and has the component render
 * them. A question handler writes every answer back into the DTO at the question's position in its
 * all-questions list. It then resets dependent questions, notifies the component's listener and
 * notifies the optional outside listener. The component is created in the constructor, but the DTO
 * is null until an initialize overload runs, so the DTO-reading methods need initialize first.
 * Static helpers turn a filled DTO into campaign answers for a person and send them through the
 * facade.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerUpdateResult;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public class QuestionnaireFillOutController {

    private final QuestionnaireFillOutComponent ui;
    /**
     * Answers are written into this object as they change, so getAnsweredQuestionnaires and
     * printing always see the current answers.
     */
    private EnterQuestionnairesDTO entryQuestionnairesDTO;
    private final List<QuestionnaireAnswerHandler> questionnaireAnswerHandlers = new ArrayList<>();
    /**
     * When set, it receives the whole DTO after every answer update, including updates that
     * cascade to dependent questions.
     */
    private final @Nullable QuestionnaireAnswerListener questionnaireAnswerListener;

    public QuestionnaireFillOutController(Composite parent, ViewMode viewMode) {
        this(parent, viewMode, null);
    }

    public QuestionnaireFillOutController(Composite parent, ViewMode viewMode, @Nullable QuestionnaireAnswerListener questionnaireAnswerListener) {
        this.questionnaireAnswerListener = questionnaireAnswerListener;
        // The view is built before any data exists. Questions appear only when initialize calls
        // createView.
        ui = new QuestionnaireFillOutComponent(this, parent, viewMode);
    }

    /**
     * Replaces the data, drops the old handlers and rebuilds the view. Building the handlers
     * already writes initial answers into the new DTO.
     */
    public void initialize(EnterQuestionnairesDTO dto) {
        entryQuestionnairesDTO = dto;
        questionnaireAnswerHandlers.clear();

        createView();
    }

    public void initialize(final CenterInfo center, final QuestionnaireCampaignType type, final boolean onlyMandatory, @Nullable PersonKey personKey) {
        initialize(center, type, onlyMandatory, personKey, null);
    }

    public void initialize(final CenterInfo center, final QuestionnaireCampaignType type, final boolean onlyMandatory, @Nullable PersonKey personKey, @Nullable ProductKey productKey) {
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(type);

        // A blocking server call. The message is the text the facade client uses if loading fails.
        initialize(FacadeClient.blocking(QuestionnaireFacade.class, "Error getting questionnaires for person.")
                .getEntryQuestionnaires(center.getKey(), type, onlyMandatory, personKey, productKey));
    }

    public void initialize(final CenterInfo center, final QuestionnaireCampaignType type, final boolean onlyMandatory,
                           final List<Integer> resourceGroupIds, final PersonKey personKey) {
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(resourceGroupIds);
        Preconditions.checkNotNull(personKey);

        initialize(FacadeClient.blocking(QuestionnaireFacade.class, "Error getting questionnaires for person.")
                .getEntryQuestionnairesForPerson(center.getKey(), type, onlyMandatory, resourceGroupIds, personKey));
    }

    private void createView() {
        createQuestionnaireAnswerHandlers();
        ui.createQuestionnairesComposite(questionnaireAnswerHandlers);
    }

    private void createQuestionnaireAnswerHandlers() {
        // One handler per questionnaire, in the map's key iteration order, which also sets the
        // on-screen order.
        for (QuestionnaireDTO questionnaire : getQuestionnaireMap().keySet()) {
            questionnaireAnswerHandlers.add(new QuestionnaireAnswerHandler(questionnaire));
        }
    }

    public Map<QuestionnaireDTO, List<QuestionDTO>> getQuestionnaireMap() {
        return entryQuestionnairesDTO.getQuestionnaireMap();
    }

    List<QuestionDTO> getQuestions() {
        return entryQuestionnairesDTO.getAllQuestions();
    }

    public boolean anyQuestions() {
        return !getQuestions().isEmpty();
    }

    public void relayout() {
        ui.relayout();
    }

    public void printQuestionnaire() {
        // Prints the DTO as it is now, including unsaved answers, for the cached current center.
        DocumentUtil.print(DataCache.getCenter().getId(), TemplateType.QUESTIONNAIRE, entryQuestionnairesDTO);
    }

    public EnterQuestionnairesDTO getAnsweredQuestionnaires() {
        return entryQuestionnairesDTO;
    }

    public static void saveQuestionnaire(final EnterQuestionnairesDTO dto, PersonKey personKey) {
        saveQuestionnaire(dto, personKey, true);
    }

    /**
     * The facade's results are discarded here. Use finishQuestionnaire when the per-answer update
     * results are needed.
     */
    public static void saveQuestionnaire(final EnterQuestionnairesDTO dto, PersonKey personKey, boolean autoSetCompleted) {
        List<QuestionnaireCampaignAnswerDTO> answers = dto.constructCampaignAnswers(personKey, autoSetCompleted);
        FacadeClient.blocking(QuestionnaireFacade.class).createOrUpdateAnswers(answers);
    }

    public static List<QuestionnaireCampaignAnswerUpdateResult> finishQuestionnaire(final EnterQuestionnairesDTO dto, PersonKey personKey) {
        // Always asks for the questionnaires to be marked completed where the DTO decides they
        // are.
        List<QuestionnaireCampaignAnswerDTO> answers = dto.constructCampaignAnswers(personKey, true);
        return FacadeClient.blocking(QuestionnaireFacade.class).createOrUpdateAnswers(answers);
    }

    interface QuestionAnswerListener {
        void answerChanged(QuestionAnswerHandler answerHandler);
    }

    /**
     * An inner class, so its handlers can read and write the controller's current DTO.
     */
    class QuestionnaireAnswerHandler {
        private final QuestionnaireDTO questionnaire;
        /**
         * Keyed by question ID, so handlers come back in ascending ID order, whatever order the
         * questionnaire lists them in.
         */
        private final SortedMap<Integer, QuestionAnswerHandler> questionHandlers;

        public QuestionnaireAnswerHandler(QuestionnaireDTO questionnaire) {
            this.questionnaire = questionnaire;
            questionHandlers = new TreeMap<>();

            createQuestionAnswerHandlers();
        }

        private void createQuestionAnswerHandlers() {
            // A question's dependee must come earlier in this list and not be blocked. The
            // dependent's constructor looks up the dependee in the handlers created so far.
            for (QuestionDTO question : questionnaire.getQuestions()) {
                if (!question.isBlocked()) {
                    QuestionAnswerHandler answerHandler = new QuestionAnswerHandler(this, question);
                    questionHandlers.put(question.getID(), answerHandler);
                    // Runs after the handler is registered and linked to its dependee, because
                    // isShown needs the dependee's answer.
                    answerHandler.initializeAnswer();
                }
            }
        }

        public QuestionnaireDTO getQuestionnaire() {
            return questionnaire;
        }

        public QuestionAnswerHandler getHandler(Integer questionId) {
            return questionHandlers.get(questionId);
        }

        public Collection<QuestionAnswerHandler> getQuestionHandlers() {
            return questionHandlers.values();
        }
    }

    class QuestionAnswerHandler {
        private final QuestionDTO question;
        private QuestionAnswerDTO answer;
        private QuestionAnswerListener listener;

        private final List<QuestionAnswerHandler> dependentQuestionHandlers = new LinkedList<>();
        /**
         * Null means the question has no condition and is always shown.
         */
        private QuestionAnswerHandler dependeeQuestionHandler = null;

        public QuestionAnswerHandler(QuestionnaireAnswerHandler questionnaireHandler, QuestionDTO question) {
            this.question = question;

            QuestionAnswerDTO dependee = question.getDependsOnAnswer();
            if (dependee != null) {
                QuestionAnswerHandler dependeeHandler = questionnaireHandler.getHandler(dependee.getQuestionId());
                // Registers on the dependee, so a change to the dependee's answer resets this
                // question.
                dependeeHandler.dependentQuestionHandlers.add(this);
                dependeeQuestionHandler = dependeeHandler;
            }
        }

        public void initializeAnswer() {
            // A hidden question stores an empty answer in the DTO only, and its own answer field
            // stays null.
            if (isShown()) {
                setAnswer(createAnswer(entryQuestionnairesDTO.getAnswer(getQuestionIndex())));
            } else {
                entryQuestionnairesDTO.setAnswer(getQuestionIndex(), QuestionAnswerDTO.createEmptyAnswer(question));
            }
        }

        public void setListener(QuestionAnswerListener listener) {
            this.listener = listener;
        }

        public QuestionAnswerDTO getAnswer() {
            return answer;
        }

        public void setAnswer(QuestionAnswerDTO answer) {
            // An equal answer is ignored, so the DTO write, the dependent reset and the
            // notifications happen only on a real change.
            if (!Objects.equals(answer, this.answer)) {
                updateAnswer(answer);
            }
        }

        private QuestionAnswerDTO createAnswer(QuestionAnswerDTO existingAnswer) {
            // Order of preference: the saved answer, then the default option, then an empty
            // answer.
            if (existingAnswer != null) {
                return existingAnswer;
            } else if (question.getDefaultOption() != null) {
                return QuestionAnswerDTO.createChoiceAnswer(question.getID(), question.getDefaultOption().getId());
            } else {
                return QuestionAnswerDTO.createEmptyAnswer(question);
            }
        }

        private int getQuestionIndex() {
            // Found by equals in the flat question list. A question not in that list gives -1.
            return entryQuestionnairesDTO.getAllQuestions().indexOf(question);
        }

        private void updateAnswer(QuestionAnswerDTO answer) {
            // Order matters: the field and the DTO are updated first, so dependents and listeners
            // see the new answer.
            this.answer = answer;
            entryQuestionnairesDTO.setAnswer(getQuestionIndex(), answer);

            initializeAnswersOfDependentQuestions();

            if (listener != null) {
                listener.answerChanged(this);
            }

            if (questionnaireAnswerListener != null) {
                questionnaireAnswerListener.answerChanged(entryQuestionnairesDTO);
            }
        }

        private void initializeAnswersOfDependentQuestions() {
            for (QuestionAnswerHandler handler : dependentQuestionHandlers) {
                // Set default option/empty answers on all dependent questions
                // if the answer of current question is one of the options
                // the handlers depend on.
                if (isShown() && handler.hasDependentOption(answer)) {
                    // Passing null skips any saved answer, so a dependent that becomes relevant
                    // starts from its default option or empty. This updateAnswer skips the
                    // equality check and recurses into the dependent's own dependents.
                    handler.updateAnswer(handler.createAnswer(null));
                } else {
                    handler.updateAnswer(QuestionAnswerDTO.createEmptyAnswer(handler.question));
                }
            }
        }

        public boolean isShown() {
            // Example: a question that depends on options {3, 4} is shown when the dependee's
            // answer holds 4. It is hidden when the answer is {1} or null.
            return dependeeQuestionHandler == null || hasDependentOption(dependeeQuestionHandler.getAnswer());
        }

        private boolean hasDependentOption(QuestionAnswerDTO answer) {
            if (answer != null) {
                // True when the dependee's chosen options share at least one ID with the trigger
                // options.
                return !Collections.disjoint(question.getDependsOnAnswer().getOptionIds(), answer.getOptionIds());
            }
            return false;
        }

        public QuestionDTO getQuestion() {
            return question;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                    .append("question", question).append("answer", answer).toString();
        }
    }

}
