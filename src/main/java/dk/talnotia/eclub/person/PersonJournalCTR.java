/*
 * Builds the journal tab of a person or company window as a folder of sub-tabs. The constructor
 * used sets the mode, and create builds the journal UI, then adds sub-tabs in a fixed order. It
 * skips person-only tabs in company mode and any tab whose role, license or customer requirement
 * fails at the local center. Each sub-tab controller is kept in a field, so the open methods can
 * reload data through the UI and select that sub-tab, and refreshJournals can flag the change log
 * for a reload. Which parent is set also drives isParentTabSelected and getCustomer.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.person.journal.DocumentationRequirementsController;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.person.log.PersonJournalLogController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonJournalCTR extends TabFolderCTR implements DorvirenTabCTR {
    private static final Logger log = LoggerFactory.getLogger(PersonJournalCTR.class);

    /**
     * Only one of the two parents is set, by whichever constructor was used; isCompany and the
     * accessors below depend on which one is non-null.
     */
    private MainPersonWindowCTR parentPersonCTR;
    private MainCompanyWindowCTR parentCompanyCTR;
    /**
     * A sub-tab field stays null when create skips its tab, and its open method then passes that
     * null to setSelectedTab.
     */
    private PersonJournalAttendLogCTR attendsCTR;
    private PersonJournalDocumentLogsCTR documentsCTR;
    private DocumentationRequirementsController documentationRequirementsController;
    private PersonJournalMessageLogsCTR messagesCTR;
    private PersonJournalQuestionnairesCTR questionnairesCTR;
    private PersonJournalTodosCTR todosCTR;
    private PersonJournalLogController personJournalLogController;
    private PersonJournalStatusHistoryCTR historyCTR;
    private PersonJournalUI ui;
    private PersonChangeLogController changeLogController;
    private PersonJournalTasksCTR personJournalTasksCTR;
    private PersonJournalPushMessageLogsController pushMessagesLogsController;

    public PersonJournalCTR(MainPersonWindowCTR parentPersonCTR) {
        super(parentPersonCTR.getMode());
        this.parentPersonCTR = parentPersonCTR;
    }

    public PersonJournalCTR(MainCompanyWindowCTR parentCompanyCTR) {
        super(parentCompanyCTR.getMode());
        this.parentCompanyCTR = parentCompanyCTR;
    }

    @Override
    public void create(Composite composite) {
        // The UI is built before any tab is added; getTabFolder returns this ui's folder and would
        // fail while ui is still null.
        ui = new PersonJournalUI(composite, this);
        ui.createUI();

        // Role and license checks use the application's local center, not the center of the person
        // or company shown.
        CenterInfo center = FrontControl.getApplicationResources().getLocalCenter();
        ISecurityHandler securityManager = SecurityHandlerManager.getInstance().getCurrent();

        // Sub-tabs are registered in the order of these calls, and each add method decides for
        // itself whether its tab applies.
        addAttendLogTab();
        addDocumentTab(center, securityManager);
        addDocumentationRequirementsTab(center);
        addMessagesTab();
        addQuestionnairesTab();
        addTodosTab();
        addTaskTab();
        addLogTab(center, securityManager);
        addPushMessagesTab(center, securityManager);
        addStatusHistoryTab();
        addChangeHistoryTab(center, securityManager);
    }

    private void addAttendLogTab() {
        if (!isCompany()) {
            attendsCTR = new PersonJournalAttendLogCTR(this);
            addTabControl(attendsCTR);
        }
    }

    private void addDocumentTab(CenterInfo center, ISecurityHandler securityManager) {
        if (securityManager.hasRoleInScope(Actions.VIEW_PERSONAL_DOCUMENTS, center)) {
            documentsCTR = new PersonJournalDocumentLogsCTR(this);
            addTabControl(documentsCTR);
        }
    }

    private void addDocumentationRequirementsTab(CenterInfo center) {
        if (!isCompany() && DataCache.getFeatureResolver()
                .isLicenseEnabled(LicenseType.DOCUMENTATION_MANAGEMENT, center)) {
            documentationRequirementsController = new DocumentationRequirementsController(getCustomer());
            addTabControl(documentationRequirementsController);
        }
    }

    private void addMessagesTab() {
        messagesCTR = new PersonJournalMessageLogsCTR(this);
        addTabControl(messagesCTR);
    }

    private void addPushMessagesTab(CenterInfo center, ISecurityHandler securityManager) {
        if (!isCompany() && securityManager.hasRoleInScope(Actions.VIEW_PUSH_MESSAGES, center)) {
            pushMessagesLogsController = new PersonJournalPushMessageLogsController(getCustomer());
            addTabControl(pushMessagesLogsController);
        }
    }

    private void addQuestionnairesTab() {
        if (!isCompany()
                && DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.QUESTIONNAIRES, FrontControl.getApplicationResources().getLocalCenter())) {
            questionnairesCTR = new PersonJournalQuestionnairesCTR(this);
            addTabControl(questionnairesCTR);
        }
    }

    private void addTodosTab() {
        todosCTR = new PersonJournalTodosCTR(this);
        addTabControl(todosCTR);
    }

    private void addTaskTab() {
        personJournalTasksCTR = new PersonJournalTasksCTR(this);
        addTabControl(personJournalTasksCTR);
    }

    private void addLogTab(CenterInfo center, ISecurityHandler securityManager) {
        // The log tab, like the change history tab, needs a customer as well as the personal data
        // viewing role; when the parent yields no DTO the tab is left out.
        if (getCustomer() != null && securityManager.hasRoleInScope(Actions.VIEW_PERSONAL_DATA, center)) {
            personJournalLogController = new PersonJournalLogController(this);
            addTabControl(personJournalLogController);
        }
    }

    private void addStatusHistoryTab() {
        if (!isCompany()) {
            historyCTR = new PersonJournalStatusHistoryCTR(this);
            addTabControl(historyCTR);
        }
    }

    private void addChangeHistoryTab(CenterInfo center, ISecurityHandler securityManager) {
        if (getCustomer() != null && securityManager.hasRoleInScope(Actions.VIEW_PERSONAL_DATA, center)) {
            changeLogController = new PersonChangeLogController(getCustomer());
            addTabControl(changeLogController);
        }
    }

    public void initData() {
        ui.initData();
    }

    @Override
    protected boolean isParentTabSelected() {
        // Asks whichever parent is set whether its selected tab keys include this journal's own
        // tab key.
        if (parentPersonCTR != null) {
            return parentPersonCTR.getSelectedTabKeys().contains(getTabKey());
        } else {
            return parentCompanyCTR.getSelectedTabKeys().contains(getTabKey());
        }
    }

    public boolean isCompany() {
        return parentCompanyCTR != null;
    }

    public MainPersonWindowCTR getParentPersonCTR() {
        return parentPersonCTR;
    }

    public MainCompanyWindowCTR getParentCompanyCTR() {
        return parentCompanyCTR;
    }

    /**
     * Reads through the person parent only, so it serves person mode; getCustomer picks between
     * this and getCompanyDTO by mode.
     */
    public PersonDTO getPersonDTO() {
        return parentPersonCTR.getPersonDTO();
    }

    public CompanyDTO getCompanyDTO() {
        return parentCompanyCTR.getCompanyDTO();
    }

    /**
     * Example: built from a MainCompanyWindowCTR, isCompany is true and this returns that window's
     * company DTO; built from a person window, it returns the person DTO.
     */
    public PersonBasedDTO getCustomer() {
        if (isCompany()) {
            return getCompanyDTO();
        } else {
            return getPersonDTO();
        }
    }

    @Override
    public String getTabKey() {
        return "_eClub_JOURNAL";
    }

    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_JOURNAL");
    }

    @Override
    public void initTab() {
        initData();
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    protected DorvirenTabFolder getTabFolder() {
        return ui.getTabFolder();
    }

    /**
     * Each open method runs initData before selecting its sub-tab.
     */
    public void openAttends() {
        initData();
        setSelectedTab(attendsCTR);
    }

    public void openDocuments() {
        initData();
        setSelectedTab(documentsCTR);
    }

    public DocumentationRequirementsController openDocumentationRequirements() {
        initData();
        setSelectedTab(documentationRequirementsController);
        return documentationRequirementsController;
    }

    public void openMessages() {
        initData();
        setSelectedTab(messagesCTR);
    }

    public PersonJournalQuestionnairesCTR openQuestionnaires() {
        // The questionnaire license is checked again here at the local center before the data load
        // and tab switch; no other open method makes such a check.
        DataCache.getFeatureResolver().checkLicense(LicenseType.QUESTIONNAIRES, FrontControl.getApplicationResources().getLocalCenter());
        if (log.isTraceEnabled()) {
            log.trace("openQuestionnaires()");
        }
        initData();
        setSelectedTab(questionnairesCTR);
        return questionnairesCTR;
    }

    public void openTodos() {
        initData();
        setSelectedTab(todosCTR);
    }

    public void openJournalTasks() {
        initData();
        setSelectedTab(personJournalTasksCTR);
    }

    public void openHistory() {
        initData();
        setSelectedTab(historyCTR);
    }

    public void refreshJournals() {
        // Only the change log is flagged to refresh its model, and only when its tab was added;
        // the other sub-tabs are left untouched.
        if (changeLogController != null) {
            changeLogController.setRefreshModel(true);
        }
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
}
