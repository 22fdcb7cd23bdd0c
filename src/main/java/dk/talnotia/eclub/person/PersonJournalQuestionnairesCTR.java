/*
 * Controls the questionnaires tab of a person journal: it builds the tab's UI, loads
 * questionnaire-answer journal entries for a date interval and answer status, and runs create,
 * open, replace and sign actions on answers. Person and customer data come from the parent journal
 * controller, and after a create or open action that was not cancelled the UI is told to reload.
 * The chosen interval and status live in a static cache shared by every instance and are reused
 * only while the same person is shown. create must run before the other UI methods, since they
 * reach the shell through the UI it builds.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.person.questionnaire.QuestionnaireAnswerAction;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerViewStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.signature.SignJournalDocumentAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PersonJournalQuestionnairesCTR extends UIControl implements TabCTR {

    /**
     * Static caching of properties, shared by all instances.
     * Cache values: person, date interval and answer view status.
     */
    private static CachedSettings cachedSettings;

    private PersonJournalCTR parent;
    private PersonJournalQuestionnairesUI ui;
    /**
     * Stays null until updateCachedQuestionnaireCampaigns runs, so isQuestionnaireCampaignActive
     * must not be called before that.
     */
    private Set<QuestionnaireCampaignKey> questionnaireCampaignKeys;

    public PersonJournalQuestionnairesCTR(PersonJournalCTR parent) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        ui = new PersonJournalQuestionnairesUI(composite, this);
        ui.createUI();
        // The shortcut listener is detached right after creation and attached again only in
        // selectingTab, so shortcuts act on this UI just while the tab is shown.
        HardwareUtil.removeShortcutListener(ui);
    }

    public void initData() {
        ui.initData();
    }

    public Shell getShell() {
        return ui.getComposite().getShell();
    }

    public PersonJournalCTR getParent() {
        return this.parent;
    }

    public PersonDTO getPersonDTO() {
        return parent.getPersonDTO();
    }

    @Override
    public String getTabKey() {
        return "TAB_Questionnaires";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        initData();
    }

    @Override
    public boolean selectingTab() {
        HardwareUtil.addShortcutListener(ui);
        return true;
    }

    @Override
    public boolean leavingTab() {
        HardwareUtil.removeShortcutListener(ui);
        return true;
    }

    /**
     * Fetches this person's questionnaire-answer journal entries within the interval and matching
     * the status, blocking until the facade answers. A failing call is reported to the system
     * exception handler and yields null, so callers must handle null.
     */
    public TableDataDTO getQuestionnaires(SimpleDate fromDate, SimpleDate toDate, QuestionnaireAnswerViewStatus status) {
        JournalFilterDTO filter = new JournalFilterDTO(HackJournalEntryType.QUESTIONNAIREANSWER, new SimpleDateInterval(fromDate, toDate),
            status);
        try {
            return FacadeClient.<JournalFacade>blocking(JournalFacade.class, "Getting Questionnaire Answers")
                .getJournalHistory(getPersonDTO().getFederatedIntegerKey(), filter);
        } catch(EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        }
    }

    public void editQuestionnaire(QuestionnaireCampaignAnswerDTO questionnaireAnswer) {
        openQuestionnaire(questionnaireAnswer, ViewMode.EDIT);
    }

    public void viewQuestionnaire(QuestionnaireCampaignAnswerDTO questionnaireAnswer) {
        openQuestionnaire(questionnaireAnswer, ViewMode.VIEW);
    }

    public void createQuestionnaire() {
        // The selector offers only staff and health questionnaire campaigns for this person.
        SelectQuestionnaireController controller = new SelectQuestionnaireController(ui.getComposite().getShell(),
                getPersonDTO().getFederatedIntegerKey(), QuestionnaireCampaignType.STAFF, QuestionnaireCampaignType.HEALTH);
        controller.open();

        QuestionnaireCampaignDTO selectedQuestionnaire = controller.getSelectedQuestionnaire();
        // Nothing happens when the selector was cancelled or closed without a choice; the list
        // reloads only when the answer action itself was not cancelled either.
        if (!controller.wasCancelled() && selectedQuestionnaire != null) {
            final QuestionnaireAnswerAction action = QuestionnaireAnswerAction.getActionToCreateFromCampaign(ui.getComposite().getShell(),
                    ViewMode.EDIT, selectedQuestionnaire, getPersonDTO().getPersonKey(), null);
            action.run();
            if (!action.wasCancelled()) {
                ui.initData();
            }
        }
    }

    public void openQuestionnaire(QuestionnaireCampaignAnswerDTO questionnaireAnswer, ViewMode viewMode) {
        QuestionnaireAnswerAction enterQuestionnaireAction = QuestionnaireAnswerAction.getActionToOpenAnswer(ui.getComposite().getShell(),
                viewMode, questionnaireAnswer, getPersonDTO().getPersonKey(), (enterQuestionnairesDTO, personKey) ->{
            if (parent.getCustomer().isCompany()) {
                parent.getParentCompanyCTR().flushDetails();
            } else {
                parent.getParentPersonCTR().setPersonDTO(personKey);
                parent.getParentPersonCTR().reloadPerson();
                parent.getParentPersonCTR().updateTabVisibility();
            }
        });
        enterQuestionnaireAction.run();
        // Reloads the list only when the action was not cancelled, in both view and edit modes.
        if (!enterQuestionnaireAction.wasCancelled()) {
            ui.initData();
        }
    }

    public void updateCachedDate(SimpleDateInterval dateInterval) {
        // Replaces the whole cache for the current person and keeps the previous status, or
        // INCOMPLETE when nothing is cached; for example, a cache of person A with status S
        // becomes person B, the new interval and S when B is shown, so the status carries over
        // between persons.
        cachedSettings = new CachedSettings(getPersonDTO().getFederatedIntegerKey(), dateInterval,
                cachedSettings != null ? cachedSettings.answerViewStatus : QuestionnaireAnswerViewStatus.INCOMPLETE);
    }

    public void updateCachedAnswerViewStatus(QuestionnaireAnswerViewStatus answerViewStatus, SimpleDateInterval dateInterval) {
        cachedSettings = new CachedSettings(getPersonDTO().getFederatedIntegerKey(), dateInterval, answerViewStatus);
    }

    public SimpleDateInterval getInitialInterval() {
        // The static cache is used only when it belongs to the person now shown; otherwise, for
        // example after switching from person A to person B, the interval falls back to the last
        // six months up to today.
        if (cachedSettings != null && cachedSettings.getPersonId().equals(getPersonDTO().getFederatedIntegerKey())) {
            return cachedSettings.getDateInterval();
        } else {
            return new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today());
        }
    }

    public QuestionnaireAnswerViewStatus getCachedViewStatus() {
        // Same person check as getInitialInterval, with INCOMPLETE as the default status.
        if (cachedSettings != null && cachedSettings.getPersonId().equals(getPersonDTO().getFederatedIntegerKey())) {
            return cachedSettings.getAnswerViewStatus();
        } else {
            return QuestionnaireAnswerViewStatus.INCOMPLETE;
        }
    }

    /**
     * Immutable snapshot; updates swap in a new instance instead of changing fields.
     */
    private static class CachedSettings {
        private final FederatedIntegerKey personId;
        private final SimpleDateInterval dateInterval;
        private final QuestionnaireAnswerViewStatus answerViewStatus;

        public CachedSettings(FederatedIntegerKey personId, SimpleDateInterval dateInterval, QuestionnaireAnswerViewStatus answerViewStatus) {
            this.personId = personId;
            this.dateInterval = dateInterval;
            this.answerViewStatus = answerViewStatus;
        }

        public FederatedIntegerKey getPersonId() {
            return this.personId;
        }

        public SimpleDateInterval getDateInterval() {
            return this.dateInterval;
        }

        public QuestionnaireAnswerViewStatus getAnswerViewStatus(){
            return this.answerViewStatus;
        }
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

    public void signQuestionnaireJournalDocument(QuestionnaireCampaignAnswerDTO questionnaireCampaignAnswerDTO) {
        new SignJournalDocumentAction(ui.getComposite().getShell(), questionnaireCampaignAnswerDTO.getJournalEntryId()).runIfValid();
    }

    public void replaceQuestionnaireAnswer(QuestionnaireCampaignAnswerDTO selectedAnswerDTO) {
        // Runs the replace action in edit mode for the answer's pk and does not reload the list
        // afterwards.
        QuestionnaireAnswerAction action = QuestionnaireAnswerAction.getActionToReplaceAnswer(ui.getComposite().getShell(),
            ViewMode.EDIT, selectedAnswerDTO.getPk(), null);
        action.run();
    }

    public boolean isQuestionnaireCampaignActive(QuestionnaireCampaignKey questionnaireCampaignId) {
        return this.questionnaireCampaignKeys.contains(questionnaireCampaignId);
    }

    public void updateCachedQuestionnaireCampaigns() {
        // Blocks on the facade, keeps only each campaign's key and replaces the whole set that
        // isQuestionnaireCampaignActive tests against.
        this.questionnaireCampaignKeys = FacadeClient.<QuestionnaireFacade>blocking(QuestionnaireFacade.class).
                getAllQuestionnaireCampaigns(new QuestionnaireCampaignType[0]).stream().
                map(QuestionnaireCampaignDTO::getKey).collect(Collectors.toSet());
    }

}
