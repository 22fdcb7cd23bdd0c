/*
 * SWT screen listing the questionnaire templates for a chosen scope, with create, copy, edit and
 * view buttons. The constructor builds the widgets, selects the starting scope and loads the
 * table, then wires the listeners. Last, initView sets up the buttons, and this order matters
 * because both initData and the listeners use widgets that createUI creates. Each table row
 * carries an Integer key, and the controller uses it to fetch the full DTO. Each action opens a
 * QuestionnaireController dialog whose updatedQuestionnaire callback saves through the facade with
 * FacadeCaller.callFacadeAsync. When that call completes, the screen reloads the table for the
 * selected scope and re-evaluates the buttons.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacadeInterface;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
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

public class QuestionnaireTemplatesListUI extends UIComposer {

    private QuestionnaireTemplatesListCTR listCTR = null;
    
    private FormComposer composer;
    
    private Composite mainComposite;
    private Composite coTable;
    private Composite coTop;
    private ButtonComposite coButtons;
    
    private ClubLeadButton btCreate;
    private ClubLeadButton btCopy;
    private ClubLeadButton btEdit;
    private ClubLeadButton btView;
    
    private TableComposer tableComposer;
    private TableViewer tableViewer;
    /**
     * Starts as an empty table carrying only column types and headers, so the TableComposer can
     * build its columns. Each updateTable call replaces it with the server's list.
     */
    private TableDataDTO tableDataDTO;
    private ScopeComponent scopeComponent;
    private static final String sTitle = "TITLE_Questionnaire_templates";

    public QuestionnaireTemplatesListUI(Composite composite,
    		QuestionnaireTemplatesListCTR listCTR, Scope scope) {
		super(composite);
		this.listCTR = listCTR;
		
		createUI();
		initData(scope);
        initListeners();
        initView();
	}

    /**
     * No row is selected right after loading, so copy, edit and view start with their
     * "condNoSelection" condition off. Create never depends on a selection.
     */
    private void initView() { 
        btEdit.setVisible(true);
        btCopy.setVisible(true);
        btCreate.setVisible(true);
    	btView.setVisible(true);
        // Uses the same condition name that actionTableItemSelected sets, so both places switch
        // the same condition on each button.
        btEdit.setCondition(false, "condNoSelection");
        btCopy.setCondition(false, "condNoSelection");
        btView.setCondition(false, "condNoSelection");
    }
    
    private void initData(Scope scope) {
    	scopeComponent.selectScope(scope);
    	// The controller returns null if the facade call fails, and that null then becomes the
    	// viewer input.
    	updateTable(scope);
	}
    
    private void updateTable(Scope scope) {

    	// Each call replaces both the cached table data and the viewer input with a fresh server
    	// list for the given scope.
    	tableDataDTO = listCTR.getQuestionnaireTemplatesList(scope);
        tableViewer.setInput(tableDataDTO);
    }
    
    private void initListeners() {
        btCreate.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                actionCreate();
            }
        });

        btCopy.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                actionCopy();
            }
        });

        btEdit.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                actionOpen(UIMode.EDIT);
            }
        });

        btView.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                actionOpen(UIMode.VIEW);
            }
        });

        // Every selection change re-evaluates whether copy, edit and view may be used.
        tableViewer.getTable().addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                actionTableItemSelected();
            }
        });

        // Picking another scope in the chooser reloads the table for that scope.
        scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

            public void scopeSelected(Scope scope){

                updateTable(scope);
            }

        });
        
        // A double-click opens the selected row read-only, the same as the View button. With no
        // row selected, actionOpen does nothing.
        tableViewer.getTable().addMouseListener(new MouseAdapter(){
            public void mouseDoubleClick(MouseEvent e){
            	actionOpen(UIMode.VIEW);
            }
        });
    }
    
    /**
     * Enable or disable buttons when table selection has changed
     */
    private void actionTableItemSelected() {

        // Gives the key of the selected row, or null when no row is selected. That turns the three
        // buttons on or off together.
        Integer key = (Integer) TableTools
                .getSelectedObjectFromTable(tableViewer);

        btEdit.setCondition(key != null, "condNoSelection");
        btCopy.setCondition(key != null, "condNoSelection");
        btView.setCondition(key != null, "condNoSelection");
    }

    /**
     * Open questionnaire template either for viewing or editing
     */
    private void actionOpen(UIMode mode) {

        Integer key = (Integer) TableTools
                .getSelectedObjectFromTable(tableViewer);

        // With no selected key, no dialog opens.
        if(key != null) {
            // The full DTO is fetched from the server by key, because the table rows hold only a
            // key and column values.
            final QuestionnaireDTO editQuestionnaireDTO = listCTR.getQuestionnaireDTO(key);

            // The dialog gets a clone of the fetched DTO, while the fetched instance is kept. On
            // save, updateQuestionnaireTemplate receives both the kept instance and the dialog's
            // DTO.
            new QuestionnaireController(QuestionnaireTemplatesListUI.this.composite.getShell(), mode.toViewMode(),
                    Optional.of(editQuestionnaireDTO.clone())){
                @Override protected void updatedQuestionnaire(final QuestionnaireDTO dto){

                    FacadeCaller.callFacadeAsync(QuestionnaireFacade.class,
                            new IASyncFacadeCallerProvider<QuestionnaireFacade, QuestionnaireDTO>(){
                                @Override public QuestionnaireDTO callFacade(QuestionnaireFacade facade) throws EJBException{

                                    facade.updateQuestionnaireTemplate( editQuestionnaireDTO, dto);

                                    // Hands the dialog's DTO back as the result, so callCompleted
                                    // gets it once the update call has returned.
                                    return dto;
                                }


                                @Override public void callCompleted(QuestionnaireDTO result){

                                    // updateList does not use the result; it reloads the whole
                                    // table for the selected scope.
                                    updateList(result);
                                }
                            }, QuestionnaireTemplatesListUI.this.composite.getDisplay());

                }

            }.open();
        }
    }
	
	/**
     * Create new questionnaire template with default values
     */
    private void actionCreate() {
    	// No DTO is given, so the dialog opens in CREATE mode without a questionnaire, and saving
    	// goes through createQuestionnaireTemplate in openEdit.
    	openEdit(ViewMode.CREATE, Optional.<QuestionnaireDTO>absent());
    }

    /**
     * Create a copy of selected questionnaire template
     */
    private void actionCopy() {

    	Integer key = (Integer) TableTools.getSelectedObjectFromTable(tableViewer);

    	if(key != null) {
    		
    		final QuestionnaireDTO editQuestionnaireDTO = listCTR.getQuestionnaireDTO(key);
    		// The clone of the selected template gets status NEW and opens in EDIT mode. Because
    		// openEdit saves with createQuestionnaireTemplate, the copy is stored as a separate
    		// template, and the selected one is left as it was.
    		Optional<QuestionnaireDTO> clone = Optional.of(editQuestionnaireDTO.clone());
    		clone.get().setStatus(QuestionnaireStatus.NEW);

    		openEdit(ViewMode.EDIT, clone);

    	}
    }
    /**
     * Shared by create and copy. Whatever the view mode, saving always calls
     * createQuestionnaireTemplate; updating an existing template goes only through actionOpen.
     */
    private void openEdit(ViewMode mode, Optional<QuestionnaireDTO> questionnaire) {

        new QuestionnaireController(QuestionnaireTemplatesListUI.this.composite.getShell(), mode, questionnaire){

            @Override protected void updatedQuestionnaire(final QuestionnaireDTO dto){

                FacadeCaller.callFacadeAsync(QuestionnaireFacade.class,
                        new IASyncFacadeCallerProvider<QuestionnaireFacade, QuestionnaireDTO>(){
                            @Override public QuestionnaireDTO callFacade(QuestionnaireFacade facade) throws EJBException{
                                return facade.createQuestionnaireTemplate(dto);
                            }

                            @Override public void callCompleted(QuestionnaireDTO result){

                                updateList(result);
                            }
                        }, QuestionnaireTemplatesListUI.this.composite.getDisplay());
            }
        }.open();
    }

    /**
     * The reload comes first, and the selection check runs after it, so the buttons match whatever
     * row is selected once the new data is in place.
     */
    private void updateList(QuestionnaireDTO result) {
    	
        actionScopeChanged();
        actionTableItemSelected();
	}

	/**
     * update table when scope  is changed
     */
    private void actionScopeChanged() {

        // Reads the scope currently selected in the chooser, not the scope the screen was opened
        // with.
        updateTable(scopeComponent.getSelectedScope());
    }
    
    /**
     * Create questionnaire templates UI
     */
    @Override 
    protected void createUI() {

        composite.setLayout(new FormLayout());
        composer = new FormComposer(composite);
        composer.initComponents();
        mainComposite = composer.getMainComposite();

        mainComposite.setLayout(new FormLayout());

        // create main composites
        coTop = new Composite(mainComposite, SWT.NONE);
        // Two columns: the scope label in the first and the scope chooser in the second.
        Layouts.applyGridLayout(coTop).numColumns(2);
        
        coTable = new Composite(mainComposite, SWT.BORDER);
        coTable.setLayout(new FormLayout());

        coButtons = new ButtonComposite(mainComposite);

        // set main composites layout
        FormData tableLayoutData = new FormData();
        // The table sits 5 px below the top row and 5 px above the buttons, and it spans the full
        // width. The buttons are pinned to the bottom, so a taller window only makes the table
        // taller.
        tableLayoutData.top = new FormAttachment(coTop, 5);
        tableLayoutData.left = new FormAttachment(0, 0);
        tableLayoutData.right = new FormAttachment(100, 0);
        tableLayoutData.bottom = new FormAttachment(coButtons, -5);
        coTable.setLayoutData(tableLayoutData);

        FormData buttonsLayoutData = new FormData();
        buttonsLayoutData.left = new FormAttachment(0, 0);
        buttonsLayoutData.right = new FormAttachment(100, 0);
        buttonsLayoutData.bottom = new FormAttachment(100, 0);
        coButtons.setLayoutData(buttonsLayoutData);

        // create elements for top composite
        new ClubLeadLabel(coTop, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(coTop, TreeType.MEMBERS);
        scopeComponent.addViewFilter(Actions.ADMINISTER_QUESTIONNAIRES);

        // The empty table data gives TableComposer its column types and headers before any rows
        // are loaded by initData.
        tableDataDTO = new TableDataDTO(QuestionnaireFacadeInterface.QUESTIONNAIRE_TEMPLATE_LIST_TABLE_TYPES,
        		QuestionnaireFacadeInterface.QUESTIONNAIRE_TEMPLATE_LIST_TABLE_HEADER);
        tableComposer = new TableComposer(coTable, SWT.FULL_SELECTION, tableDataDTO);
		tableViewer = tableComposer.getTableViewer();

		
        // Attached at 0% and 100% on every side, so the table fills its bordered composite.
        FormData tableViewerLayoutData = new FormData();
        tableViewerLayoutData.top = new FormAttachment(0, 0);
        tableViewerLayoutData.left = new FormAttachment(0, 0);
        tableViewerLayoutData.right = new FormAttachment(100, 0);
        tableViewerLayoutData.bottom = new FormAttachment(100, 0);
        tableViewer.getTable().setLayoutData(tableViewerLayoutData);

        // create buttons in buttons composite
        btCreate = coButtons.addLeft(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16);
        btCopy = coButtons.addLeft(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16);
        btEdit = coButtons.addLeft(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
        btView = coButtons.addLeft(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);

    }

    /**
     * Return help context
     */
    @Override 
    public IHelpContext getHelpContext() {

        // Links this screen to the questionnaire configuration help page.
        return ClubLeadHelpPage.QUESTIONNAIRE_CONFIGURATION_PAGE;
    }
    
}
