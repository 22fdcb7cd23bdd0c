/*
 * Shows error reports in a filterable table and runs actions on the selected rows: view, delete,
 * open the client configuration or a person, and export to or open in an issue tracker. createUI
 * builds the filter widgets, the button row and the table, then initListeners wires each filter
 * change to updateTable. updateTable asks ErrorReportsCTR for the reports that match the current
 * filters, rebuilds the rows, restores the previous selection by key and calls updateEnablements.
 * updateEnablements recomputes the button conditions, roles and issue tracker label from the
 * selection. init must run after createUI, because updateTable reads the widgets createUI creates.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.configure.ViewClientController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.client.error.ErrorReportViewDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IPersonComponentListener;
import dk.talnotia.eclub.util.swt.widget.PersonComponent;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ErrorReportsUI extends UIComposer implements AttributeStringConstants {
    /**
     * Controller that fetches, deletes, exports and opens reports; assigned once in the
     * constructor and used by every action.
     */
    private final ErrorReportsCTR control;

    private ClubLeadButton chDate;
    private DateIntervalComponent dateIntervalComponent;

    private ClubLeadButton chEmployee;
    private PersonComponent findPersonComponent;

    private ClubLeadButton chIssueTracker;
    private ClubLeadText txIssueTracker;
    
    private ClubLeadButton chIncludeExported;

    private TableViewer tvErrorReports;

    private ClubLeadButton btRemove;

    private ScopeComponent scopeComponent;

    /**
     * Asks for confirmation, then deletes all selected reports in one controller call; the table
     * is refreshed only when the controller returns true, so the rows stay in place after a failed
     * delete.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            if (DialogFactory.openConfirmDialog(composite.getShell(), "DeleteErrorReport")) {
                if (control.deleteErrorReport(getSelectedReports()))
                    updateTable();
            }
        }
    };

    private ClubLeadButton btView;
    private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            viewPressed();
        }
    };

    private ClubLeadButton btGoToClientConfiguration;
    /**
     * Opens a client configuration dialog for the client of the first selected report;
     * updateEnablements enables this button only when exactly one row is selected.
     */
    private final ClubLeadAction actionGoToClientConfiguration = new ClubLeadAction(getCustomText("btGoToClientConfiguration")) {
        @Override
        public void run() {
            ErrorReportViewDTO errorReportDTO = getSelectedReports().get(0);
            if (errorReportDTO != null) {
                ViewClientController clientController = new ViewClientController(getComposite().getShell());
                clientController.init(errorReportDTO.getClientInstanceRef().getClient());
                clientController.open();
            }
        }
    };

    private ClubLeadButton btViewEmployee;
    private final ClubLeadAction actionViewEmployee = new ClubLeadAction(getCustomText("btViewEmployee"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            // Passes the ID of the first selected report to control.openPerson; the button is
            // enabled only with exactly one row selected.
            control.openPerson(getSelectedReports().get(0).getId());
        }
    };

    private ClubLeadButton btIssueTracker;
    /**
     * Created with an empty label; updateTexts sets it to view or export depending on
     * isAllExported. When every selected report already has an export date, the reports are opened
     * in the browser; otherwise they are exported.
     */
    private final ClubLeadAction actionIssueTracker = new ClubLeadAction("", ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            List<ErrorReportViewDTO> selected = getSelectedReports();
            boolean allExported = isAllExported(selected);

            if(allExported) {
                openInIssueTracker(selected);
            }
            else {
                exportToIssueTracker(selected);
            }
        }

        private void openInIssueTracker(List<ErrorReportViewDTO> selected) {
            String url = getIssueTrackerURL();

            for (ErrorReportViewDTO report : selected) {
                // A slash is inserted only when the configured URL lacks a trailing one, so
                // "tracker/issues" and "tracker/issues/" with ID 42 both give "tracker/issues/42";
                // one launch is made per selected report.
                Program.launch(url + (url.endsWith("/") ? "" : "/") + report.getIssueTrackerId());
            }
        }

        private void exportToIssueTracker(List<ErrorReportViewDTO> selected) {
            // For sessions where isDorviren is false, reports without an issue tracker ID are left
            // out. The button is already disabled in that case by the condition in
            // updateEnablements.
            List<ErrorReportViewDTO> exportList = getExportList(selected);
            // The table is reloaded only when the export succeeds, so the new IDs and export dates
            // show up.
            if (control.exportToIssueTracker(exportList)) {
                updateTable();
            }
        }

    };

    /**
     * Returns true only when every report has a non-null export date; an empty list gives true,
     * which makes updateTexts show the view label when nothing is selected.
     */
    private boolean isAllExported(List<ErrorReportViewDTO> selected) {
        boolean allExported = true;

        for (ErrorReportViewDTO dto : selected) {
            allExported &= dto.getIssueTrackerExportedOn() != null;
        }

        return allExported;
    }
    
    /**
     * For isDorviren sessions the selection is returned unchanged. Otherwise only reports with a
     * non-blank issue tracker ID are kept, in selection order.
     */
    private List<ErrorReportViewDTO> getExportList(List<ErrorReportViewDTO> selectedErrorReports) {
        if (isDorviren()) {
            return selectedErrorReports;
        }
        else {
            List<ErrorReportViewDTO> exportList = new ArrayList<>();
            for (ErrorReportViewDTO selectedErrorReport : selectedErrorReports) {
                if (StringUtils.isNotBlank(selectedErrorReport.getIssueTrackerId())) {
                    exportList.add(selectedErrorReport);
                }
            }
            return exportList;
        }
    }

    /**
     * Guard set by viewPressed around opening the report dialog; a second request while it is set
     * shows an error dialog instead of opening another view.
     */
    private boolean viewing = false;

    private ButtonComposite buttonComposite;

    /**
     * Constructor.
     *
     * @param composite composite where UI elements will be created
     */
    ErrorReportsUI(Composite composite, ErrorReportsCTR control) {
        super(composite);

        this.control = control;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createUI() {
        FormComposer formComposer = new FormComposer(composite);
        formComposer.initComponents();
        Composite mainComposite = formComposer.getMainComposite();
        mainComposite.setLayout(UITools.getFormLayout(0, 0));
        // Two-column top area: the scope tree in the first column and the filter rows in the
        // second; the empty labels below fill the first column so each following filter composite
        // lands in the second column.
        Composite cmTop = new Composite(mainComposite, SWT.NONE);
        cmTop.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
        cmTop.setLayout(new GridLayout(2, false));

        scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
        // The scope tree offers only scopes allowed for MANAGE_ERROR_REPORTS.
        scopeComponent.addViewFilter(Actions.MANAGE_ERROR_REPORTS);

        // Selecting the default happens before initListeners registers the scope listener, so it
        // does not trigger a load; the first load comes from init.
        scopeComponent.selectDefault();
        
        
        Composite cmDate = new Composite(cmTop, SWT.NONE);
        cmDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
        cmDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        chDate = new ClubLeadButton(cmDate, SWT.CHECK);
        chDate.setText(getGeneralText("_eClub_CREATION_DATE"));
        // The date filter starts checked, covering the week up to now, so the first load is
        // limited to recent reports.
        chDate.setSelection(true);

        dateIntervalComponent = new DateIntervalComponent(cmDate);
        dateIntervalComponent.setIntervalUntilNow(TimeUnit.WEEK);
        // The component's from and to labels are disposed, leaving the check box as the row's only
        // caption.
        dateIntervalComponent.getFromLabel().dispose();
        dateIntervalComponent.getToLabel().dispose();

        new Label(cmTop, SWT.NONE);
        
        Composite cmEmployee = new Composite(cmTop, SWT.NONE);
        cmEmployee.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        cmEmployee.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        chEmployee = new ClubLeadButton(cmEmployee, SWT.CHECK);
        chEmployee.setText(getGeneralText("_eClub_EMPLOYEE"));
        findPersonComponent = new PersonComponent(cmEmployee, true);
        findPersonComponent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        new Label(cmTop, SWT.NONE);
        
        Composite cmIssueTracker = new Composite(cmTop, SWT.NONE);
        cmIssueTracker.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
        cmIssueTracker.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        
        chIncludeExported = new ClubLeadButton(cmIssueTracker, SWT.CHECK);
        chIncludeExported.setText(getCustomText("chIncludeExported"));

        chIssueTracker = new ClubLeadButton(cmIssueTracker, SWT.CHECK);
        chIssueTracker.setText(getCustomText("lbIssueTrackerID"));
        // The ID filter starts disabled; it is enabled only while "include exported" is checked,
        // and the text field follows the ID check box.
        chIssueTracker.setEnabled(false);
        txIssueTracker = new ClubLeadText(cmIssueTracker, 10);
        txIssueTracker.setEnabled(false);
        
        buttonComposite = new ButtonComposite(mainComposite);
        
        // Buttons are added left to right; each wraps one of the actions above, and
        // updateEnablements drives their conditions.
        btView = buttonComposite.addLeft(actionView);
        btRemove = buttonComposite.addLeft(actionRemove);
        btGoToClientConfiguration = buttonComposite.addLeft(actionGoToClientConfiguration);
        btViewEmployee = buttonComposite.addLeft(actionViewEmployee);
        btIssueTracker = buttonComposite.addLeft(actionIssueTracker);
        
        Composite tableComposite = new Composite(mainComposite, SWT.BORDER);
        // The table fills the space between the top area and the button row, with a 5 pixel gap on
        // each side.
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 5),
                new FormAttachment(buttonComposite, -5)));

        // SWT.MULTI allows selecting several rows, which remove and export act on; the table
        // starts with the column layout from getEmptyTable and no rows.
        TableComposer tcErrorReports = new TableComposer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION, getEmptyTable());
        tvErrorReports = tcErrorReports.getTableViewer();
        tvErrorReports.getTable().setLinesVisible(true);

        initListeners();
    }

    private void initListeners() {
        // One listener shared by the check boxes whose only effect is a reload.
        SelectionListener tableUpdateListener = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateTable();
            }
        };

        chDate.addSelectionListener(tableUpdateListener);
        dateIntervalComponent.addListener(this::updateTable);
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            
            @Override
            public void scopeSelected(Scope scope) {
                updateTable();
            }
            
            @Override
            public void scopeDeselected() {}
        });

        chEmployee.addSelectionListener(tableUpdateListener);
        findPersonComponent.addListener(new IPersonComponentListener() {
            @Override
            public boolean settingPerson(PersonDTO personDTO) { return true; }

            @Override
            public boolean settingEmployee(EmployeeDTO employeeDTO) { return true; }

            @Override
            public void personChanged() {
                // Choosing a person checks the employee box automatically, so the choice takes
                // effect without a second click.
                chEmployee.setSelection(true);
                updateTable();
            }
        });

        chIssueTracker.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                txIssueTracker.setEnabled(chIssueTracker.getSelection());
                updateTable();
            }
        });
        
        chIncludeExported.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Toggling "include exported" enables or disables the ID check box, then reloads.
                chIssueTracker.setEnabled(chIncludeExported.getSelection());
                updateTable();
            }
        });

        // Pressing Return in the ID field checks the ID box and reloads.
        txIssueTracker.addKeyListener(new ReturnListener(() -> {
            chIssueTracker.setSelection(txIssueTracker.getText() != null);
            updateTable();
        }));

        tvErrorReports.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateEnablements();
            }
        });

        tvErrorReports.addDoubleClickListener((event) -> {
            // A double click opens the view only when the view button is enabled, that is when
            // exactly one row is selected.
            if (btView.getEnabled()) {
                viewPressed();
            }
        });
    }

    /**
     * First load of the table; call after createUI.
     */
    protected void init() {
        updateTable();
    }

    void updateTable() {
        EmployeeDTO employeeDTO = findPersonComponent.getSelectedEmployee();
        // Each unchecked filter passes null to the controller. The employee filter also passes
        // null when its box is checked but no employee is picked. "Include exported" is always
        // passed as a boolean.
        List<ErrorReportViewDTO> errorReportDTOs = control.getErrorReportDTOs(
                scopeComponent.getSelectedScope(),
                chDate.getSelection() ? dateIntervalComponent.getDateInterval() : null,
                chEmployee.getSelection() && employeeDTO != null ? employeeDTO.getEmployeeId() : null,
                chIssueTracker.getSelection() ? txIssueTracker.getText() : null,
                chIncludeExported.getSelection());
        // Rows are shown in the reverse of ErrorReportViewDTO's natural ordering.
        Collections.sort(errorReportDTOs, Collections.reverseOrder());

        TableDataDTO tableDataDTO = getEmptyTable();
        for (ErrorReportViewDTO errorReportDTO : errorReportDTOs) {
            // The DTO itself is the row key, followed by six cells in the column order of
            // getEmptyTable. The employee cell reads "name (login)", the client cell "(hostname)
            // ip", and a missing issue tracker ID stays null, giving an empty cell.
            tableDataDTO.addTableRow(
                    errorReportDTO,
                    errorReportDTO.getCreatedOn(),
                    errorReportDTO.getTitle(),
                    errorReportDTO.getReporterName() + " (" + errorReportDTO.getReporter().toLoginName(LoginNameType.EMPLOYEE) + ")",
                    "(" + errorReportDTO.getClientInstanceRef().getInfo().getHostname() + ") " + errorReportDTO.getClientInstanceRef().getInfo().getIpAddress(),
                    errorReportDTO.getExceptionID(),
                    errorReportDTO.getIssueTrackerId() == null ? null : "" + errorReportDTO.getIssueTrackerId());
        }

        // The selection must be read before setInput replaces the rows; it is then reselected by
        // key, so a refresh keeps the user's reports selected where they still appear.
        List<ErrorReportViewDTO> oldSelectedReports = getSelectedReports();
        tvErrorReports.setInput(tableDataDTO);
        if (oldSelectedReports != null) {
            TableTools.selectKeys(tvErrorReports, oldSelectedReports);
        }

        updateEnablements();
    }

    /**
     * View, client configuration and view employee need exactly one selected row; remove and issue
     * tracker need at least one. The issue tracker button also needs a configured URL, an email on
     * the current person, and either an isDorviren session or an ID on every selected report.
     */
    private void updateEnablements() {
        List<ErrorReportViewDTO> selected = getSelectedReports();
        boolean oneSelected = selected.size() == 1;
        boolean oneOrMoreSelected = !selected.isEmpty();

        btView.setCondition(oneSelected, "condNoErrorReportSelected");
        btRemove.setCondition(oneOrMoreSelected, "condNoErrorReportSelected");
        btGoToClientConfiguration.setCondition(oneSelected, "condNoErrorReportSelected");
        btViewEmployee.setCondition(oneSelected, "condNoErrorReportSelected");
        btIssueTracker.setCondition(oneOrMoreSelected, "condNoErrorReportSelected");
        btIssueTracker.addCondition(getIssueTrackerURL() != null, "condNoIssueTrackerURLSpecified");
        btIssueTracker.addCondition(SecurityHandlerManager.getInstance().getCurrent().getPerson().getEmail() != null, "condNoEmailConfigured");
        // isDorviren sessions may export reports without an ID. Other sessions need an ID on every
        // selected report.
        btIssueTracker.addCondition(isDorviren() || allHasIssueTrackerId(selected), "condNoIssueTrackerId");
        // Roles are rebuilt from scratch on every selection change: one EXPORT_TO_ISSUE_TRACKER
        // role per distinct center among the selected reports. For example, reports from centers
        // 3, 3 and 7 add roles for 3 and 7 only.
        btIssueTracker.clearRoles();
        // Used only as a set of the center IDs already added.
        HashMap<Integer,Boolean> centersAlreadyAdded = new HashMap<>();
        for (ErrorReportViewDTO report : selected) {
            int centerId = report.getClientInstanceRef().getClient().getCenter();
            if(!centersAlreadyAdded.containsKey(centerId)) {
                btIssueTracker.addRole(Actions.EXPORT_TO_ISSUE_TRACKER, centerId);
                centersAlreadyAdded.put(centerId, true);
            }

        }
        // Runs last, so the label matches the selection the conditions were computed for.
        updateTexts();
    }

    private boolean isDorviren() {
        return SecurityHandlerManager.getInstance().getCurrent().isDorviren();
    }

    /**
     * Blank IDs (null, empty or whitespace) count as missing; an empty list returns true.
     */
    private boolean allHasIssueTrackerId(List<ErrorReportViewDTO> selectedErrorReports) {
        for (ErrorReportViewDTO selectedErrorReport : selectedErrorReports) {
            if(StringUtils.isBlank(selectedErrorReport.getIssueTrackerId())) {
                return false;
            }
        }
        return true;
    }

    private String getIssueTrackerURL() {
        // Read from the cached system configuration on each call; null means no URL is configured,
        // which disables the issue tracker button.
        return DataCache.getSystemConfiguration().getIssueTrackerURL();
    }

    private void updateTexts() {
        List<ErrorReportViewDTO> selected = getSelectedReports();
        boolean allExported = isAllExported(selected);

        btIssueTracker.setText(getCustomText(allExported ? "btIssueTrackerView" : "btIssueTrackerExport"));

        // The label length can change between view and export, so the button row is laid out
        // again.
        buttonComposite.layout(true, true);
    }

    /**
     * Six columns whose types and text keys are listed in matching order; updateTable must add
     * cells in this same order.
     */
    private TableDataDTO getEmptyTable() {
        return new TableDataDTO(
                new ColumnType[]{ColumnType.DATETIME, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING},
                new String[]{"_eClub_CREATION_DATE", "_eClub_SUBJECT", "_eClub_EMPLOYEE", "_eClub_CLIENT_INSTANCE", "_eClub_ERROR_ID", "_eClub_ISSUE_TRACKER_ID"}
        );
    }

    private List<ErrorReportViewDTO> getSelectedReports() {
        // The selected rows' keys, which updateTable sets to the ErrorReportViewDTO of each row.
        return TableTools.getSelectedObjectsFromTable(tvErrorReports, ErrorReportViewDTO.class);
    }

    private void viewPressed() {
        if (viewing) {
            DialogFactory.openErrorDialog("AlreadyViewingErrorReport");
        } else {
            List<ErrorReportViewDTO> selectedReports = getSelectedReports();
            viewing = true;
            // Only the first selected report is shown; its full data is loaded from the controller
            // by ID before the dialog is built, and viewing is reset after openDialog returns.
            ErrorReportCTR errorReportCTR = new ErrorReportCTR(control.getErrorReport(selectedReports.get(0).getId()), control);
            errorReportCTR.create(composite);
            errorReportCTR.init();
            errorReportCTR.openDialog();
            viewing = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
