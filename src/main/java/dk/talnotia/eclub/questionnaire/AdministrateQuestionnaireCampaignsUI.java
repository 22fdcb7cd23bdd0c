/*
 * Builds and drives the questionnaire campaign administration screen. It combines a scope picker,
 * a campaign table and a button bar. Selecting a scope reloads the table through the controller's
 * `createTableDataDTO`, and row keys are mapped back to campaign infos through that controller.
 * Create, edit and copy open a campaign dialog, then reload the table and reselect the previous
 * row position. Members opens an assignments dialog and statistics opens a statistics action. The
 * selection-dependent buttons are enabled only while a row is selected.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAssignmentsDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignInfoDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacadeInterface;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

public class AdministrateQuestionnaireCampaignsUI extends UIComposer {

    private ClubLeadButton btStat;
    private ClubLeadButton btCreate;
    private ClubLeadButton btCopy;
    private ClubLeadButton btEdit;
    private ClubLeadButton btMembers;
    private TableViewer tableViewer;
    private TableComposer tableComposer;
    private TableDataDTO tableDataDTO;
    /**
     * Supplies table data for a scope and resolves row keys to campaign infos.
     */
    private AdministrateQuestionaireCampaignsCTR control=null;
    private ScopeComponent scopeComponent;

    public AdministrateQuestionnaireCampaignsUI(Composite parent, AdministrateQuestionaireCampaignsCTR control) {
        super(parent);
        this.control = control;
        // `createUI` must run before `initListeners`, because the listeners attach to widgets
        // created there.
        createUI();
        initListeners();
    }

    @Override
    protected void createUI() {
        // The main area is laid out as three parts: a top row with the scope picker, the table
        // below it, and the button bar pinned to the bottom.
        composite.setLayout(new FormLayout());
        FormComposer composer = new FormComposer(composite);
        composer.initComponents();
        btMembers = composer.getBottomButton(getCustomText("btQuestionnaireCampaignAssigned"));
        Composite main = composer.getMainComposite();
        main.setLayout(new FormLayout());
        Composite coTop = new Composite(main, SWT.NONE);
        Layouts.applyGridLayout(coTop)
                .numColumns(2);
        Composite coTable = new Composite(main, SWT.NONE);
        coTable.setLayout(new FormLayout());
        ButtonComposite coButtons = new ButtonComposite(main);
        // The table composite stretches full width, from 5 pixels below the top row to 5 pixels
        // above the button bar.
        FormData data = new FormData();
        data.top = new FormAttachment(coTop, 5);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.bottom = new FormAttachment(coButtons, -5);
        coTable.setLayoutData(data);
        // The button bar spans the full width along the bottom edge.
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.bottom = new FormAttachment(100, 0);
        coButtons.setLayoutData(data);

        new ClubLeadLabel(coTop, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        // Only scopes from the members tree are offered, filtered by the questionnaire
        // administration action.
        scopeComponent = new ScopeComponent(coTop, TreeType.MEMBERS);
        scopeComponent.addViewFilter(Actions.ADMINISTER_QUESTIONNAIRES);
        // The table starts with empty data but the same column types and header, so its columns
        // exist before the first load.
        tableDataDTO = new TableDataDTO(
                QuestionnaireFacadeInterface.ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_TYPES,
                QuestionnaireFacadeInterface.ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_HEADER);

        tableComposer = new TableComposer(coTable, SWT.FULL_SELECTION | SWT.HIDE_SELECTION,
                tableDataDTO);
        tableViewer = tableComposer.getTableViewer();
        // Styling is applied before the header is made visible.
        StyleUtil.apply(tableViewer);
        tableViewer.getTable().setHeaderVisible(true);

        data = new FormData();
        data.top = new FormAttachment(scopeComponent, 3);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.bottom = new FormAttachment(100, 0);

        // Create stays enabled always; the buttons after it are controlled by
        // `actionTableSelection`.
        btCreate = coButtons.addLeft(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16);
        btCopy = coButtons.addLeft(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16);
        btEdit = coButtons.addLeft(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);

        btStat = coButtons.addLeft(getGeneralText(getCustomText("LB_Statistics")),
                ShockIconsImageDescriptor.NOTEPAD_16);
        btMembers = coButtons.addLeft(getGeneralText("btQuestionaireCampaignAssigned"),
                ShockIconsImageDescriptor.USER_16);

        // No row is selected yet, so this first call disables members, statistics, copy and edit.
        actionTableSelection();

    }

    public void initListeners() {
        btCopy.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionCopy();
            }
        });
        btCreate.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionCreate();
            }
        });
        btEdit.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionEdit();
            }
        });
        tableViewer.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionTableSelection();
            }
        });
        // A double-click on a row has the same effect as the Edit button.
        tableViewer.getTable().addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                actionEdit();
            }
        });

        btStat.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                actionStatistics();
            }
        });

        btMembers.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                actionMembers();
                }
            });

        // Every scope change reloads the table for the new scope.
        scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
            @Override
            public void scopeSelected(Scope scope) {
                updateData();
            }
        });

    }

    /**
     * Loads the assignments for the selected campaign and shows them in a dialog.
     */
    private void actionMembers() {
        QuestionnaireCampaignInfoDTO selectedCampaign = getSelectedCampaign();
        // The facade is released in `finally`, both after a successful load and after an
        // `EJBException`.
        QuestionnaireFacade facade = FacadeFactory.getFacade(QuestionnaireFacade.class);
        QuestionnaireCampaignAssignmentsDTO assignments;
        try {
            assignments = facade.getAssignments(selectedCampaign.getQuestionnaireCampaign()
                    .getId());
        } catch (EJBException e) {
            // On failure the error goes to the system exception handler and no dialog is shown.
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        QuestionnaireCampaignAssignedDialog dialog = new QuestionnaireCampaignAssignedDialog(composite
                .getShell());
        dialog.initData(assignments);
        dialog.open();
    }

    private void actionCreate() {
        // A new campaign is created in the currently selected scope.
        QuestionnaireCampaignController controller = new QuestionnaireCampaignController(composite
                .getShell(), ViewMode.CREATE);
        controller.initDataForCreate(scopeComponent.getSelectedScope().getScopeKey());
        controller.open();
        // The table is reloaded after the dialog returns, so a newly created campaign appears.
        updateData();
    }

    private void actionEdit() {
        // The row key and the row index are captured before the reload, because `updateData`
        // replaces the table input.
        Integer key = (Integer) TableTools.getSelectedObjectFromTable(tableViewer);
        int selectedIndex = tableViewer.getTable().getSelectionIndex();
        // Without a selected row, nothing happens.
        if (key != null) {
            QuestionnaireCampaignInfoDTO selected = control.getQuestionnaireCampaignInfoDTO(key);
            QuestionnaireCampaignController controller = new QuestionnaireCampaignController(composite
                    .getShell(), ViewMode.EDIT);
            controller.initData(selected);
            controller.open();
            updateData();
            // After the reload, the selection is restored by position, not by key. The button
            // states are then recomputed for that row.
            tableViewer.getTable().setSelection(selectedIndex);
            actionTableSelection();
        }
    }

    private void actionCopy() {
        // Copy follows the same selection capture and restore steps as edit.
        Integer key = (Integer) TableTools.getSelectedObjectFromTable(tableViewer);
        int selectedIndex = tableViewer.getTable().getSelectionIndex();
        if (key != null) {
            QuestionnaireCampaignController controller = new QuestionnaireCampaignController(composite
                    .getShell(), ViewMode.CREATE);
            QuestionnaireCampaignInfoDTO selected = control.getQuestionnaireCampaignInfoDTO(key);
            QuestionnaireDTO questionnaire = selected.getQuestionnaire();
            QuestionnaireCampaignDTO questionnaireCampaign = selected.getQuestionnaireCampaign();
            TemplateTO documentTemplate = selected.getDocumentTemplate();
            // The new info reuses the selected campaign, questionnaire, view-result role and
            // document template, and is opened in CREATE mode.
            QuestionnaireCampaignInfoDTO newDTO = new QuestionnaireCampaignInfoDTO(questionnaireCampaign, questionnaire, 0, selected.getViewResultRole(), documentTemplate);
            controller.initData(newDTO);
            controller.open();
            updateData();
            tableViewer.getTable().setSelection(selectedIndex);
            actionTableSelection();
        }
    }

    /**
     * Returns null when no row is selected.
     */
    private QuestionnaireCampaignInfoDTO getSelectedCampaign() {
        Integer key = (Integer) TableTools.getSelectedObjectFromTable(tableViewer);
        return key != null ? control.getQuestionnaireCampaignInfoDTO(key) : null;
    }

    /**
     * Each of the four buttons is enabled only while a campaign row is selected; otherwise the
     * "condNoSelection" condition is applied.
     */
    private void actionTableSelection() {
        QuestionnaireCampaignInfoDTO selectedCampaign = getSelectedCampaign();
        boolean isSelected = selectedCampaign != null;
        btMembers.setCondition(isSelected, "condNoSelection");
        btStat.setCondition(isSelected, "condNoSelection");
        btCopy.setCondition(isSelected, "condNoSelection");
        btEdit.setCondition(isSelected, "condNoSelection");
    }

    private void actionStatistics() {
        // Starts the statistics action for the selected campaign through `runIfValid`.
        new QuestionnaireCampaignStatisticsAction(composite.getShell(), getSelectedCampaign()
                .getQuestionnaireCampaign()).runIfValid();
    }

    public void initData() {
        // The cached center is selected first, so that `updateData` has a scope to load.
        scopeComponent.selectScope(DataCache.getCenter());
        updateData();

    }
    private void updateData() {
        // Reloading is skipped when the view is disposed or when no scope is selected.
        if (getComposite().isDisposed() || scopeComponent.getSelectedScope()==null ) {
            return;
        }
        // The controller fetches fresh rows for the scope and records their infos for later
        // lookups.
        tableDataDTO = control.createTableDataDTO (scopeComponent.getSelectedScope());
        tableViewer.setInput(tableDataDTO);
        // The new input has no selection yet, so the selection-dependent buttons are updated
        // again.
        actionTableSelection();
    }
    @Override
    public IHelpContext getHelpContext() {
        // Links this view to the questionnaire campaign help page.
        return ClubLeadHelpPage.QUESTIONNAIRE_CAMPAIGN_PAGE;
    }
}
