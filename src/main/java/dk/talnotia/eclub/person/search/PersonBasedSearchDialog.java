/*
 * Abstract SWT dialog base for searching persons and companies. It lays out a search-criteria
 * group, an extract group below it, a results table to its right, an optional search-limit row and
 * a preview group, and it wires each button to a controller action. Enablement, visibility and
 * header messages come from ICondition objects built over model fields, so widgets react to model
 * changes without explicit refresh code. Subclasses supply the criteria widgets, table columns,
 * preview content, create-button image and initial focus. Member-card reads and Enter presses feed
 * into the same controller search paths as the buttons.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldZipCodeValidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonSearchPreviewDTO;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.CharUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PersonBasedSearchDialog<M extends PersonBasedSearchModel, C extends PersonBasedSearchController<M, ? extends PersonBasedSearchDialog, ? extends PersonBasedDTO>>
        extends BaseDialogView<M, C> implements UIControlIDDeviceListener {

    private static final Logger log = LoggerFactory.getLogger(PersonBasedSearchDialog.class);

    static final char[] ILLEGAL_CHARS = {'%'};

    private DorvirenGroup gpSearchInner;
    private ButtonComposite cpButton;
    private DorvirenGroup gpExtract;
    private Label lbOpenExtract;
    private ClubLeadButton btOpenExtract;
    private DorvirenGroup gpResults;
    private TableComposite<PersonSearchResultsDTO.FoundPerson> tcSearchResults;
    private DorvirenGroup gpPreview;
    private Composite cpPreview;

    /**
     * Guard against re-entry while actionIDEvent is running, so a second card event arriving
     * during that call is refused rather than handled twice.
     */
    private boolean lookUpPersonCallRunning = false;

    private Composite cpSearchLimit;
    private Label lbSearchLimit;
    private ClubLeadNumberText txSearchLimit;

    /**
     * Field initializers run after BaseDialogView's constructor returns, so getModel() and
     * getController() must already work then; the action bodies only reach the controller when
     * clicked.
     */
    protected ClubLeadAction actionFind = new ClubLeadAction(
            getCustomText("actionFind"),
            ShockIconsImageDescriptor.ZOOM_16) {

        @Override
        public void run() {
            getController().actionFind();
        }

        // Reads condsForFind when called rather than at construction, so it is fine that the array
        // is declared further down.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condsForFind);
        }
    };

    protected ClubLeadAction actionCreateWorkingList = new ClubLeadAction(
            getCustomText("actionCreateWorkingList")) {

        @Override
        public void run() {
            getController().createWorkinglist();
        }

        // The condition checks that the found-persons list is not empty, so a working list can
        // only be built from existing results.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoSearchResults);
        }

        // Hidden entirely when the model is set to search for companies.
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsPersonSearch);
        }
    };

    private ClubLeadAction actionClear = new ClubLeadAction(
            getCustomText("actionClear"),
            ShockIconsImageDescriptor.BLOCK_16) {

        @Override
        public void run() {
            getController().actionClear();
        }
    };

    private ClubLeadAction actionOpenExtract = new ClubLeadAction(
            getCustomText("actionOpenExtract"),
            SupervistaImageDescriptor.WIZARD_16) {

        @Override
        public void run() {
            getController().actionOpenExtract();
        }

        // The extract can only be opened while infoText is not SEARCH_IN_PROGRESS.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSearchInProgress);
        }
    };

    private ClubLeadAction actionClose = new ClubLeadAction(
            getCustomText("actionClose")) {

        @Override
        public void run() {
            getController().actionClose();
        }
    };

    private ClubLeadAction actionOpen = new ClubLeadAction(
            getCustomText("actionOpen"),
            ShockIconsImageDescriptor.CHECKMARK_16) {

        // Passes null, the same call the results table makes on double-click.
        @Override
        public void run() {
            getController().actionOpen(null);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRowSelected);
        }
    };

    private ClubLeadAction actionSelect = new ClubLeadAction(
            getCustomText("actionSelect"),
            ShockIconsImageDescriptor.CHECKMARK_16) {

        @Override
        public void run() {
            getController().actionSelect();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRowSelected);
        }
    };

    /**
     * getImageForCreateButton() is called during this field's initialization, before subclass
     * fields are set, so an override must not depend on its own instance state.
     */
    private ClubLeadAction actionCreate = new ClubLeadAction(
            getCustomText("actionCreate"),
            getImageForCreateButton()) {

        @Override
        public void run() {
            getController().actionCreate();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condAllowCreate);
        }
    };

    /**
     * Despite the field name, this condition holds only when foundPersons has entries.
     */
    private ICondition condNoSearchResults = new FieldListNotEmptyCondition(getModel().foundPersons,
            getCustomText("condNoSearchResults"));

    /**
     * A selected row whose key is null counts as no selection, so Open and Select stay disabled
     * for it; the message key is shared with condNoSearchData.
     */
    private ICondition condRowSelected = new FieldCondition<PersonSearchResultsDTO.FoundPerson>(getModel().selectedFoundPerson,
            getCustomText("condNoSearchData")) {
        @Override
        protected boolean isValid(PersonSearchResultsDTO.FoundPerson value) {
            return value != null && value.getKey() != null;
        }
    };
    /**
     * Observes every listed search field and re-evaluates on any change, but the decision itself
     * is delegated to the controller's isSearchValid().
     */
    private ICondition condNoSearchData = new BaseFieldObserverCondition(getCustomText("condNoSearchData"),
            new AbstractField[]{
                    getModel().selectedPersonType,
                    getModel().birthDate,
                    getModel().name,
                    getModel().zipCode,
                    getModel().address,
                    getModel().searchScope,
                    getModel().other,
                    getModel().accountNumber
            }) {
        protected boolean isValid() {
            return getController().isSearchValid();
        }
    };
    private ICondition condScopeSelected = new FieldNotNullCondition(getModel().searchScope,
            getCustomText("condNoScopeSelected"));
    private ICondition condOnlyStaff = new FieldEqualsCondition(getModel().disablePersonTypeSelectStaff,
            getCustomText("condOnlyStaff"), false);

    private ICondition condIsPersonSearch = new FieldEqualsCondition(getModel().searchForCompanies,
            getCustomText("condIsPersonSearch"), false);

    private ICondition condAllowCreate = new FieldEqualsCondition(getModel().allowCreate, "", true);

    private ICondition condSelectionEnabled = new FieldEqualsCondition(getModel().enableSelection, "", true);

    /**
     * Empty or null names pass, so the name field is optional. Otherwise only the first character
     * is checked: "Ørsted" passes as alphabetic, "42 B" passes as an ASCII digit, "*son" fails,
     * and a non-ASCII digit fails because isAsciiNumeric covers only '0' to '9'.
     */
    private ICondition condCorrectName = new FieldCondition<String>(getModel().name, getCustomText("condNameNotCorrect")) {
        @Override
        protected boolean isValid(String value) {
            if (Strings.isNullOrEmpty(value)) {
                return true;
            }
            char firstChar = value.charAt(0);
            return Character.isAlphabetic(firstChar) || CharUtils.isAsciiNumeric(firstChar);
        }
    };

    /**
     * The delegate reads the current scope and zip code from the model each time it is asked, so
     * validation always uses live values.
     */
    protected ICondition condZipOK =
            new FieldZipCodeValidCondition(
                    getCustomText("condZipOK"),
                    getModel().zipCode,
                    getModel().searchScope,
                    new FieldZipCodeValidCondition.FieldsDelegate() {
                        @Override
                        public Scope getScope() {
                            return getModel().searchScope.get();
                        }

                        @Override
                        public String getZipCode() {
                            return getModel().zipCode.get();
                        }
                    });

    /**
     * Severity 1 is not IStatus.OK, so the Enter-key check in OnEnterKeyAction treats this state
     * like any other failing condition.
     */
    private ICondition condCouldBeMoreRows = new FieldNotEqualsCondition<PersonBasedSearchModel.InfoText>(getModel().infoText,
            getCustomText(PersonBasedSearchModel.InfoText.COULD_BE_MORE_ROWS.name()),
            new PersonBasedSearchModel.InfoText[]{PersonBasedSearchModel.InfoText.COULD_BE_MORE_ROWS}) {
        protected int getSeverity() {
            return 1;
        }
    };

    private ICondition condNoMatchFound = new FieldNotEqualsCondition<PersonBasedSearchModel.InfoText>(getModel().infoText,
            getCustomText(PersonBasedSearchModel.InfoText.NO_MATCH_FOUND.name()),
            new PersonBasedSearchModel.InfoText[]{PersonBasedSearchModel.InfoText.NO_MATCH_FOUND}) {
        protected int getSeverity() {
            return 1;
        }
    };

    /**
     * Gates both Find and Open Extract, and through condsForFind also the Enter key, so no second
     * search can start while one is running.
     */
    private ICondition condSearchInProgress = new FieldNotEqualsCondition<PersonBasedSearchModel.InfoText>(getModel().infoText,
            getCustomText(PersonBasedSearchModel.InfoText.SEARCH_IN_PROGRESS.name()),
            new PersonBasedSearchModel.InfoText[]{PersonBasedSearchModel.InfoText.SEARCH_IN_PROGRESS}) {
        protected int getSeverity() {
            return 1;
        }
    };

    protected ICondition condNoOther = new FieldNullCondition(getModel().other,
            getCustomText("condOtherFilled"));

    /**
     * Must stay declared after the conditions it lists; field initializers run top to bottom, and
     * an entry placed before its condition field would be stored as null.
     */
    private final ICondition[] condsForFind = new ICondition[]{
            condSearchInProgress,
            condZipOK,
            condNoSearchData,
            condScopeSelected,
            condCorrectName
    };

    private ClubLeadButton btSelect;

    private CLabel lbSearchLimited;
    private ClubLeadButton btCreate;

    public PersonBasedSearchDialog(Shell parent, C controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitleKey() {
        return "title";
    }

    /**
     * Creation order matters: later groups attach to gpSearchInner and gpResults, and the preview
     * group checks whether cpSearchLimit was created.
     */
    protected void fillMainComposite(Composite mainComposite) {
        FormLayout formLayout = UITools.getFormLayout(5);
        formLayout.spacing = 10;
        mainComposite.setLayout(formLayout);
        //Params group and button Group

        fillInnerSearchGroup(mainComposite);

        fillExtractGroup(mainComposite);

        fillResultsGroup(mainComposite);

        // When the limit may not be changed, cpSearchLimit, lbSearchLimited and txSearchLimit all
        // stay null, and bindConditions, bindModel and fillPreviewGroup each check for that.
        if (getController().isAllowedToChangeSearchLimit()) {
            fillSearchLimitComposite(mainComposite);
        }

        fillPreviewGroup(mainComposite);
        // Called last so subclasses can focus any widget built above.
        setInitialFocus();

    }

    protected abstract void setInitialFocus();

    private void fillSearchLimitComposite(Composite mainComposite) {
        cpSearchLimit = new Composite(mainComposite, SWT.NONE);

        // Three columns: the limited-results indicator grabs the spare width, then the caption,
        // then the number field.
        cpSearchLimit.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
        // Placed right of the criteria group and directly below the results group, which must
        // already exist.
        cpSearchLimit.setLayoutData(UITools.getFormData(
                new FormAttachment(gpSearchInner), UITools.HUNDRED, new FormAttachment(gpResults, 0, SWT.BOTTOM), null));

        lbSearchLimited = new CLabel(cpSearchLimit, SWT.NONE);
        lbSearchLimited.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

        lbSearchLimit = new Label(cpSearchLimit, SWT.NONE);
        lbSearchLimit.setText(getCustomText("lbSearchLimit"));

        // The field is built with the bounds 1 and
        // PersonBasedSearchController.MAX_RESULTS_WITH_ROLE.
        txSearchLimit = new ClubLeadNumberText(
                cpSearchLimit, 1, PersonBasedSearchController.MAX_RESULTS_WITH_ROLE);

        GridData gdForNumberText = new GridData();
        // 40 pixels at the base scale, converted by ScalingTools for the current display scaling.
        gdForNumberText.widthHint = ScalingTools.scalePixel(40);
        txSearchLimit.setLayoutData(gdForNumberText);
    }

    protected void fillPreviewGroup(Composite mainComposite) {
        gpPreview = new DorvirenGroup(mainComposite, SWT.NONE);
        gpPreview.setText(getCustomText("gpPreview"));
        gpPreview.setLayout(new FormLayout());

        // The preview sits under whichever widget is lowest on the right side: the limit row when
        // it exists, otherwise the results group.
        if (cpSearchLimit != null) {
            gpPreview.setLayoutData(UITools.getFormData(
                    new FormAttachment(gpSearchInner, 0, SWT.RIGHT), UITools.HUNDRED,
                    new FormAttachment(cpSearchLimit, 0, SWT.BOTTOM), UITools.HUNDRED));
        } else {
            gpPreview.setLayoutData(UITools.getFormData(
                    new FormAttachment(gpSearchInner, 0, SWT.RIGHT), UITools.HUNDRED,
                    new FormAttachment(gpResults, 0, SWT.BOTTOM), UITools.HUNDRED));
        }

        //Preview
        cpPreview = new Composite(gpPreview, SWT.NONE);
        cpPreview.setLayoutData(UITools.getFormData());

        // Runs after cpPreview exists so subclasses fill it directly; the listener in bindModel
        // later shows or hides this composite.
        fillPreviewComposite(cpPreview);

    }

    protected abstract void fillPreviewComposite(Composite previewComposite);

    private void fillResultsGroup(final Composite mainComposite) {
        gpResults = new DorvirenGroup(mainComposite, SWT.NONE);
        gpResults.setText(getCustomText("gpResults"));
        gpResults.setLayout(UITools.getFormLayout());
        // The results group ends at 60% of the height when the limit row is shown and at 70%
        // otherwise, leaving the rest for the limit row and preview.
        gpResults.setLayoutData(UITools.getFormData(
                new FormAttachment(gpSearchInner, 0, SWT.RIGHT), UITools.HUNDRED,
                UITools.ZERO,
                getController().isAllowedToChangeSearchLimit() ? new FormAttachment(60) : new FormAttachment(70)));

        tcSearchResults = new TableComposite<PersonSearchResultsDTO.FoundPerson>(gpResults);
        // Columns are added before bindModel binds the table input, since binding happens after
        // the widgets are built.
        createSearchResultTableColumns(tcSearchResults.getTableViewer());

        tcSearchResults.setLayoutData(UITools.getFormData());
    }

    protected abstract void createSearchResultTableColumns(TableViewer tableViewer);

    private void fillExtractGroup(Composite mainComposite) {
        gpExtract = new DorvirenGroup(mainComposite, SWT.NONE);
        // Matches the criteria group's left and right edges and starts at its bottom edge.
        gpExtract.setLayoutData(UITools.getFormData(
                new FormAttachment(gpSearchInner, 0, SWT.LEFT), new FormAttachment(gpSearchInner, 0, SWT.RIGHT), new FormAttachment(gpSearchInner), null));
        gpExtract.setText(getCustomText("gpExtract"));
        gpExtract.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        lbOpenExtract = new Label(gpExtract, SWT.NONE);
        lbOpenExtract.setText(getCustomText("OpenExtract"));
        lbOpenExtract.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        btOpenExtract = new ClubLeadButton(gpExtract, actionOpenExtract);
    }


    protected void fillInnerSearchGroup(Composite mainComposite) {

        // The subclass returns the group it built; every other group is positioned relative to it,
        // so it must not be null.
        gpSearchInner = fillSearchCriteria(mainComposite);


        cpButton = new ButtonComposite(gpSearchInner);
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        // Spans three grid columns so the button row covers the full width of a three-column
        // criteria grid.
        gridData.horizontalSpan = 3;
        cpButton.setLayoutData(gridData);
        // Clear is added to the right side before Find.
        cpButton.addRight(actionClear);
        cpButton.addRight(actionFind);
    }

    protected abstract DorvirenGroup fillSearchCriteria(Composite mainComposite);


    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        btCreate = buttonComposite.addLeft(actionCreate);
        // A supplier is passed so the ID is read from the button field assigned on the line above.
        TestAutomationIDs.setAutomationID(() -> btCreate, "Create");
        buttonComposite.addRight(actionCreateWorkingList);
        btSelect = buttonComposite.addRight(actionSelect);
        buttonComposite.addRight(actionOpen);

        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void initListeners() {

        // A double-click goes the same way as the Open button, with null as the argument.
        tcSearchResults.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent e) {
                getController().actionOpen(null);
            }
        });

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Hidden whenever the model's enableSelection flag is false; its enablement still follows
        // condRowSelected.
        binder.bindVisibility(btSelect, condSelectionEnabled);
        // Only created when the search limit can be changed, so the label is bound only in that
        // case.
        if (lbSearchLimited != null) {
            binder.bindLabel(lbSearchLimited, condCouldBeMoreRows);
        }

    }

    /**
     * Messages from these conditions appear in the dialog header; two of them carry severity 1,
     * and condZipOK and condSearchInProgress also take part in gating Find.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condZipOK,
                condSearchInProgress,
                condCouldBeMoreRows,
                condNoMatchFound

        );
    }



    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tcSearchResults.getTableViewer(), getModel().foundPersons);
        // The table selection writes selectedFoundPerson, which drives condRowSelected and the
        // preview pairing below.
        binder.bindSingleSelection(tcSearchResults.getTableViewer(), getModel().selectedFoundPerson);
        if (getController().isAllowedToChangeSearchLimit()) {
            binder.bindInteger(txSearchLimit, getModel().searchLimit);
        }

        // Each new preview value is paired with the selected row read at that moment, so the
        // selection must already be set when the controller fills previewPerson. A null preview
        // hides the panel, and a non-null one shows it and re-lays out the group so the new
        // content is sized.
        getModel().previewPerson.addListener(new IFieldListener<PersonSearchPreviewDTO>() {
            @Override
            public void valueChanged(PersonSearchPreviewDTO oldValue, PersonSearchPreviewDTO newValue) {
                PersonSearchResultsDTO.FoundPerson selectedFoundPerson = getModel().selectedFoundPerson.get();
                PersonPreviewDetail personPreviewDetail = (newValue != null ) ? new PersonPreviewDetail(selectedFoundPerson, newValue) : null;
                updatePersonPreview(personPreviewDetail);

                if ( personPreviewDetail != null ) {
                    cpPreview.setVisible(true);
                    gpPreview.layout(true,true);
                } else {
                    cpPreview.setVisible(false);
                }
            }
        });
    }

    protected abstract void updatePersonPreview(PersonPreviewDetail personPreviewDetail);


    public void focusResults() {
        tcSearchResults.setFocus();
    }


    /**
     * Returns NOT_HANDLED for anything that is not a member card, and for card events arriving
     * while an earlier one is still being processed.
     */
    public IDReadEventResult eventOccurred(IDReadEvent event) {
        if( !IDReadEventUtil.isMemberCard(event) ) {
            return IDReadEventResult.NOT_HANDLED;
        }

        //This is to avoid double call to actionIDEvent
        if (lookUpPersonCallRunning) {
            return IDReadEventResult.NOT_HANDLED;
        }

        // The finally block clears the flag even when the controller throws, so a failed lookup
        // does not block later card reads.
        try {
            lookUpPersonCallRunning = true;
            getController().actionIDEvent(event);
        } finally {
            lookUpPersonCallRunning = false;
        }

        return IDReadEventResult.HANDLED;
    }

    protected abstract ImageDescriptor getImageForCreateButton();

    /**
     * Key listener that subclasses attach to criteria fields so Enter triggers a search.
     */
    protected class OnEnterKeyAction extends KeyAdapter {
        private final ClubLeadAction action;

        public OnEnterKeyAction(ClubLeadAction action) {
            this.action = action;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            // Only a released carriage return counts; other keys are ignored.
            if (e.character == SWT.CR) {
                // Checks condsForFind rather than the wrapped action's own conditions, and stops
                // at the first one whose severity is not OK. Example: with a search in progress,
                // condSearchInProgress has severity 1, so the loop returns before runIfValid is
                // reached.
                for (ICondition cond : condsForFind) {
                    if (cond.validate().getSeverity() != IStatus.OK) {
                        return;
                    }
                }
                action.runIfValid();
            }
        }
    }
}
