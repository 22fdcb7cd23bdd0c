/*
 * Builds a configuration screen that lists payment cycle configurations for the chosen scope in a
 * table. Users may create or edit them in a dialog and open their change log. The screen also
 * shows example dates for the selected row. createUI builds the scope picker, free text filter,
 * table, button bar and example box, then attaches listeners. initData and updateExample use the
 * widgets it creates, so they depend on it having run. Choosing a scope reloads the rows from the
 * control, selecting a row enables the row buttons and recomputes the example, and changing the
 * month or year recomputes the example alone.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ChangeLogListController;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.StateChangeable;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.FreeTextTableRowFilter;
import dk.talnotia.eclub.util.swt.widget.MonthComboBox;
import dk.talnotia.eclub.util.swt.widget.YearComboBox;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * UI for showing and managing all payment cycle configs from the configuration point of view.
 *
 */
public class PaymentCycleConfigUI extends UIComposer implements StateChangeable {

    /**
     * Source of the table rows and of the simulated example dates; set once in the constructor and
     * read by initData and updateExample.
     */
    private PaymentCycleConfigCTR control;

    /**
     * Its selected scope decides which rows are loaded, which center the example uses, and the
     * scope handed to the create dialog.
     */
    private ScopeComponent scopeComponent;
    private TableViewer tableViewer;
    /**
     * Month and year chosen here form the reference date for the example dates.
     */
    private MonthComboBox cbMonth;
    private YearComboBox cbYear;
    /**
     * Row buttons: disabled on each reload and enabled by the table selection listener only while
     * a row is selected.
     */
    private ClubLeadButton btEdit;
    private ClubLeadButton btViewChanges;
    /**
     * Example date labels: cleared by clearExample and filled by updateExample, each with a
     * localized caption and a formatted date.
     */
    private Label lbRenewalDate;
    private Label lbCollectionDate;
    private Label lbBookingDate;
    private Label lbDeductionDate;
    private Label lbDueDate;
    private Label lbCashcollectionDate;
    private Label lbLatestSignupDate;
    private Label lbLatestSignoffDate;

    /**
     * Create opens the dialog for the currently selected scope; only a confirmed dialog reloads
     * the table, and Cancel leaves it as it was.
     */
    private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
            ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            PaymentCycleConfigController controller = new PaymentCycleConfigController(getComposite().getShell(),
                    scopeComponent.getSelectedScope());
            controller.open();
            if (controller.wasCancelled()) {
                return;
            }
            initData();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // The action is shown only while the security condition holds; what it checks is
            // decided inside DorvirenSecurityCondition.
            return Arrays.asList(new ICondition[] { new DorvirenSecurityCondition() });
        }
    };

    /**
     * Constructor
     *
     * @param parent  the SWT {@link Composite parent}
     * @param control the UI {@link PaymentCycleConfigCTR controller}
     */
    public PaymentCycleConfigUI(Composite parent, PaymentCycleConfigCTR control) {
        super(parent);
        // Only stored here; the widgets are built later in createUI.
        this.control = control;
    }

    @Override
    public void createUI() {
        // A form layout lets each part attach to its neighbours, so the table can stretch between
        // the scope row and the button bar.
        getComposite().setLayout(UITools.getFormLayout(5));
        FormBuilder formBuilder = new FormBuilder(getComposite());

        // -- Scope --
        scopeComponent = new ScopeComponent(getComposite(), TreeType.CLEARINGHOUSES);
        // Restricts the scope tree to scopes allowed for EDIT_PAYMENT_CYCLE and preselects the
        // default scope for that action.
        scopeComponent.addViewFilter(Actions.EDIT_PAYMENT_CYCLE);
        scopeComponent.selectDefaultScopeForAction(TreeType.CLEARINGHOUSES, Actions.EDIT_PAYMENT_CYCLE);

        // -- Free text filter --
        FreeTextTableRowFilter<PaymentCycleDeductionDayValidationConfigDTO> freeTextFilter = new FreeTextTableRowFilter<>(
                getComposite(),
                (element) -> Arrays.asList(getName(element), getScopeName(element)));
        // Puts the scope picker and the free text filter on one row; the filter matches rows on
        // configuration name and scope name, the same texts the first and scope columns show.
        formBuilder.addFixedRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"), scopeComponent, freeTextFilter,
                ScalingTools.scalePixel(300));

        // -- Buttons --
        ButtonComposite buttonComposite = new ButtonComposite(getComposite());

        // -- Groupbox example --
        DorvirenGroup grExample = new DorvirenGroup(composite, getCustomText("InvoiceIntervalsUI.comExample"));
        grExample.setLayout(UITools.getFormLayout());

        // -- Tableviewer --
        TableComposite<PaymentCycleConfigDTO> tableComposite = new TableComposite<>(composite);
        // The table spans the full width and sits 5 pixels below the scope picker and 5 pixels
        // above the button bar; the button bar is created earlier so it can serve as an anchor
        // here.
        tableComposite.setLayoutData(UITools.getFormData(//
                new FormAttachment(0), new FormAttachment(100), //
                new FormAttachment(scopeComponent, 5), new FormAttachment(buttonComposite, -5))//
        );
        tableViewer = tableComposite.getTableViewer();
        // Links the filter to this viewer so that its text narrows the rows shown.
        freeTextFilter.init(tableViewer);

        // Each column reads one field of the wrapped PaymentCycleConfigDTO; the class given to
        // SimpleColumnContentProvider is the type that getContent returns.
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_CLEARING_HOUSE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, String>(String.class) {

                    @Override
                    public String getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return getName(element);
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_CUSTOMER_TYPE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, String>(String.class) {

                    @Override
                    public String getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        // The company flag picks one of two localized texts, company or person.
                        return element.getPaymentCycleConfigDTO().isCompany() ? getGeneralText("_eClub_COMPANY")
                                : getGeneralText("_eClub_PERSON");
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_SCOPE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, String>(String.class) {

                    @Override
                    public String getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return getScopeName(element);
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_INTERVAL"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, String>(String.class) {

                    @Override
                    public String getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        // Shown as the count followed by the localized unit; for example, value 3
                        // with a type whose resource key reads "months" gives "3 months".
                        return element.getPaymentCycleConfigDTO().getIntervalValue() + " "
                                + getGeneralText(element.getPaymentCycleConfigDTO()
                                        .getIntervalType()
                                        .getResourceKeyName());
                    }
                });
        // This column and those after it show the configuration's day settings as raw integers,
        // typed Integer rather than String.
        TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcRenewalDay"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getRelativeRenewalDays();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcInvoicingDay"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getPaymentCollectionDayInPeriod();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_DEDUCTION_DAY"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getDeductionDayInPeriod();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcBookingDay"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getBookingDateInPeriod();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_DAYS_BEFORE_DUE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getDaysBeforeDue();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcDelayOfProcedure"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getCashCollectionDelay();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_SIGN_UP_DEADLINE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getSignUpDeadline();
                    }
                });
        TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_SIGN_OFF_DEADLINE"),
                new SimpleColumnContentProvider<PaymentCycleDeductionDayValidationConfigDTO, Integer>(Integer.class) {

                    @Override
                    public Integer getContent(PaymentCycleDeductionDayValidationConfigDTO element) {
                        return element.getPaymentCycleConfigDTO().getSignOffDeadline();
                    }
                });

        // -- Buttons --
        buttonComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), null,
                new FormAttachment(grExample, -3)));
        // Create is an action with its own visibility rule, while Edit and View changes are plain
        // buttons that start disabled because no row is selected yet.
        buttonComposite.addLeft(actionCreate);
        btEdit = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"));
        btEdit.setEnabled(false);
        btViewChanges = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW_CHANGES"));
        btViewChanges.setEnabled(false);

        // -- Groupbox example --
        grExample.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), null,
                new FormAttachment(100)));

        // -- example date section --
        Composite exampleContent = new Composite(grExample, SWT.NONE);
        // The example content fills the group; the date picker row comes first and the two label
        // blocks are placed beneath it.
        exampleContent.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));
        exampleContent.setLayout(UITools.getFormLayout());

        Composite dateComposite = new Composite(exampleContent, SWT.NONE);
        // A grid holds the month and year boxes next to each other.
        dateComposite.setLayout(new GridLayout(4, false));
        cbMonth = new MonthComboBox(dateComposite);
        cbYear = new YearComboBox(dateComposite, 10, 1);

        // A new FormBuilder is needed because this row goes into exampleContent, not into the
        // outer composite.
        formBuilder = new FormBuilder(exampleContent);
        formBuilder.addFullRow(getCustomText("InvoiceIntervalsUI.lbExample"), dateComposite);

        // -- example values section --
        lbRenewalDate = new Label(exampleContent, SWT.NONE);
        lbCollectionDate = new Label(exampleContent, SWT.NONE);
        lbBookingDate = new Label(exampleContent, SWT.NONE);
        lbDeductionDate = new Label(exampleContent, SWT.NONE);
        lbDueDate = new Label(exampleContent, SWT.NONE);
        lbCashcollectionDate = new Label(exampleContent, SWT.NONE);
        lbLatestSignupDate = new Label(exampleContent, SWT.NONE);
        lbLatestSignoffDate = new Label(exampleContent, SWT.NONE);

        Label lbMainDates = new Label(exampleContent, SWT.BOLD);
        lbMainDates.setText(getCustomText("InvoiceIntervalsUI.lbMainDates"));
        // The bold heading look comes from a bold copy of the label's current font.
        lbMainDates.setFont(FontFactory.changeFontStyle(lbMainDates.getFont(), SWT.BOLD));

        Label lbOtherDates = new Label(exampleContent, SWT.BOLD);
        lbOtherDates.setText(getCustomText("InvoiceIntervalsUI.lbOtherDates"));
        lbOtherDates.setFont(FontFactory.changeFontStyle(lbOtherDates.getFont(), SWT.BOLD));

        // Four column spans handed to RowBuilder, each a start and end value: 0-25, 26-50, 51-75
        // and 76-100.
        Point firstColumn = new Point(0, 25);
        Point secondColumn = new Point(26, 50);
        Point thirdColumn = new Point(51, 75);
        Point fourthColumn = new Point(76, 100);

        // The rows start below the date picker, and the calls run in row order: the main dates
        // heading, then four main date labels across the four columns, then the same pattern for
        // the other dates.
        RowBuilder rowBuilder = new RowBuilder(0, 0, 5, 0);
        rowBuilder.setPreviousRowControl(dateComposite);
        rowBuilder.addLeadingControl(lbMainDates, firstColumn);
        rowBuilder.addLeadingControl(lbRenewalDate, firstColumn);
        rowBuilder.addControl(lbCollectionDate, secondColumn);
        rowBuilder.addControl(lbBookingDate, thirdColumn);
        rowBuilder.addControl(lbDeductionDate, fourthColumn);
        rowBuilder.addLeadingControl(lbOtherDates, firstColumn);
        rowBuilder.addLeadingControl(lbDueDate, firstColumn);
        rowBuilder.addControl(lbCashcollectionDate, secondColumn);
        rowBuilder.addControl(lbLatestSignupDate, thirdColumn);
        rowBuilder.addControl(lbLatestSignoffDate, fourthColumn);

        // Listeners are attached last because they refer to widgets created above, such as the
        // buttons, combo boxes and table.
        initListener();
    }

    // -- ScopeName --
    private String getScopeName(PaymentCycleDeductionDayValidationConfigDTO dto) {
        // Scope display name of the wrapped configuration, shared by the scope column and the free
        // text filter.
        return dto.getPaymentCycleConfigDTO().getScope().getName();
    }

    // -- Name --
    private String getName(PaymentCycleDeductionDayValidationConfigDTO dto) {
        // Configuration name, shared by the first column and the free text filter.
        return dto.getPaymentCycleConfigDTO().getName();
    }

    /**
     * Opens the selected row in the dialog in edit mode. Edit and a table double click both lead
     * here, and only a confirmed dialog reloads the table.
     */
    private void edit() {
        PaymentCycleConfigController controller = new PaymentCycleConfigController(getComposite().getShell(),
                getSelectedPaymentCycleConfigExtendedWithDeductionDayValidation(), ViewMode.EDIT);
        controller.open();

        if (controller.wasCancelled()) {
            return;
        }

        initData();
    }

    /**
     * Open a window to view the changes for this {@link PaymentCycleConfigDTO}
     */
    public void viewChanges() {
        // Opens a read-only change log window for the selected row's configuration.
        ChangeLogListController changeLogHistoryController = new ChangeLogListController(getComposite().getShell(),
                ViewMode.VIEW);

        PaymentCycleConfigDTO dto = getSelectedPaymentCycleConfigExtendedWithDeductionDayValidation()
                .getPaymentCycleConfigDTO();
        // The configuration key, turned into text, is the primary source the change log service
        // looks up; the third initData argument is passed as null.
        String primarySource = "" + dto.getKey();
        changeLogHistoryController.initData(new PaymentCycleConfigChangeLogService(), primarySource, null);
        changeLogHistoryController.open();
    }

    /**
     * Initialize {@link #tableViewer} and {@link #btEdit}, {@link #btViewChanges}
     */
    public void initData() {
        // The row buttons are disabled before the rows are replaced, and updateExample runs
        // afterwards so the example matches whatever row, if any, is selected in the new data.
        btEdit.setEnabled(false);
        btViewChanges.setEnabled(false);
        tableViewer.setInput(control
                .getPaymentCycleConfigsExtendedWithDeductionDayValidation(scopeComponent.getSelectedScope()));
        updateExample();
    }

    private PaymentCycleDeductionDayValidationConfigDTO getSelectedPaymentCycleConfigExtendedWithDeductionDayValidation() {

        // Uses the table's selection index and returns the element the viewer shows at that same
        // position.
        final int selectedIndex = this.tableViewer.getTable().getSelectionIndex();

        // -1 means no row is selected; every caller treats the resulting null as having no
        // selection.
        if (selectedIndex == -1) {
            return null;
        }

        return (PaymentCycleDeductionDayValidationConfigDTO) this.tableViewer.getElementAt(selectedIndex);
    }

    // Updates the example for the selected PaymentCycleConfig
    private void updateExample() {
        // Clearing first means each early return below leaves the example blank instead of showing
        // dates from a previously selected row.
        clearExample();

        PaymentCycleDeductionDayValidationConfigDTO extendedDTO = getSelectedPaymentCycleConfigExtendedWithDeductionDayValidation();
        if (extendedDTO == null) {
            return;
        }

        PaymentCycleConfigDTO dto = extendedDTO.getPaymentCycleConfigDTO();
        if (dto == null) {
            return;
        }

        int month = cbMonth.getSelectedMonth();
        int year = cbYear.getSelectedYear();
        // Day 15 of the chosen month and year is the reference date passed to the simulation.
        SimpleDate exampleDate = new SimpleDate(year, month, 15);

        CenterKey centerKey = getCenterKeyForExample();
        // The simulation needs a center, so a scope with no center leaves the example blank.
        if (centerKey == null) {
            return;
        }

        // The control works out all eight dates from the center, the configuration and the
        // reference date; each one is then formatted with DateTools after its caption.
        PaymentCycleSimulationDatesDTO simulationDates = control.getSimulationDates(centerKey, dto, exampleDate);

        lbRenewalDate.setText(getCustomText("InvoiceIntervalsUI.lbRenewalDate") + ": "
                + DateTools.dateToString(simulationDates.getSubscriptionRenewalDate()));
        lbCollectionDate.setText(getCustomText("InvoiceIntervalsUI.lbCollectionDate") + ": "
                + DateTools.dateToString(simulationDates.getPaymentCollectionDate()));
        lbBookingDate.setText(getCustomText("InvoiceIntervalsUI.lbBookingDate") + ": "
                + DateTools.dateToString(simulationDates.getSubscriptionInvoiceBookDate()));
        lbDeductionDate.setText(getCustomText("InvoiceIntervalsUI.lbDeductionDate") + ": "
                + DateTools.dateToString(simulationDates.getPaymentDeductionDate()));

        lbDueDate.setText(getCustomText("InvoiceIntervalsUI.lbDueDate") + ": "
                + DateTools.dateToString(simulationDates.getDueDate()));
        lbCashcollectionDate.setText(getCustomText("InvoiceIntervalsUI.lbCashcollectionDate") + ": "
                + DateTools.dateToString(simulationDates.getDayAfterCashCollection()));
        lbLatestSignupDate.setText(getCustomText("InvoiceIntervalsUI.lbLatestSignupDate") + ": "
                + DateTools.dateToString(simulationDates.getSignupDeadline()));
        lbLatestSignoffDate.setText(getCustomText("InvoiceIntervalsUI.lbLatestSignoffDate") + ": "
                + DateTools.dateToString(simulationDates.getSignOffDeadline()));
    }

    /**
     * A center scope gives its own key, any other scope falls back to its first child center, and
     * a scope without child centers yields null.
     */
    private @Nullable CenterKey getCenterKeyForExample() {
        Scope scope = scopeComponent.getSelectedScope();

        if (scope.getScopeType() == ScopeType.CENTER) {
            return CenterKey.of(scope.getScopeKey().getId());
        }

        final List<CenterInfo> childCenters = scope.getAllChildCenters();

        if (!childCenters.isEmpty()) {
            // Use first center
            return childCenters.get(0).getKey();
        }

        return null;
    }

    private void clearExample() {
        lbRenewalDate.setText("");
        lbCollectionDate.setText("");
        lbBookingDate.setText("");
        lbDeductionDate.setText("");
        lbDueDate.setText("");
        lbCashcollectionDate.setText("");
        lbLatestSignupDate.setText("");
        lbLatestSignoffDate.setText("");
    }

    /**
     * Connects the buttons, date selectors, table and scope picker to the methods above.
     */
    private void initListener() {
        btEdit.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                edit();
            }
        });

        btViewChanges.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                viewChanges();
            }
        });

        // Changing the month or year only recomputes the example; the table rows stay as they are.
        cbMonth.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                updateExample();
            }
        });

        cbYear.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                updateExample();
            }
        });

        // Selection turns both row buttons on or off together. With a row selected, View changes
        // is also given the VIEW_CHANGE_LOG role against the global scope, and the example is
        // computed for that row.
        tableViewer.getTable().addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                if (PaymentCycleConfigUI.this.getSelectedPaymentCycleConfigExtendedWithDeductionDayValidation() == null) {
                    PaymentCycleConfigUI.this.btEdit.setEnabled(false);
                    PaymentCycleConfigUI.this.btViewChanges.setEnabled(false);
                } else {
                    PaymentCycleConfigUI.this.btEdit.setEnabled(true);
                    PaymentCycleConfigUI.this.btViewChanges.setEnabled(true);
                    PaymentCycleConfigUI.this.btViewChanges.setRole(Actions.VIEW_CHANGE_LOG,
                            ScopeProvider.getGlobal());
                    PaymentCycleConfigUI.this.updateExample();
                }
            }
        });

        // A double click opens the edit dialog, the same as pressing Edit.
        tableViewer.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent e) {
                edit();
            }

        });

        // Choosing another scope reloads the rows for that scope, which also resets the buttons
        // and the example.
        scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

            public void scopeSelected(Scope scope) {
                PaymentCycleConfigUI.this.initData();
            }
        });
    }

    /**
     * Returns false in every case, so this screen never reports unsaved changes.
     */
    public boolean hasStateChanged() {
        // TODO to be implemented
        return false;
    }

    @Override
    public IHelpContext getHelpContext() {
        // Ties this screen to the payment cycle configuration help page.
        return ClubLeadHelpPage.CONFIGURE_PAYMENT_CYCLE_PAGE;
    }

}
