/*
 * Shows one unplaced automated payment read-only and lets the user place it, either against a sent
 * payment request or onto an account of a matched person or company. The constructor builds the
 * widgets in createUI and then wires them in initListeners. initData then supplies the payment,
 * its delivery area and its clearing house, which the listeners read afterwards. The filter
 * group's date interval, creditor, center and person/company search each reload the request table
 * through updatePaymentRequestTable, which asks ViewUnplacedPaymentCTR for the rows. Placing is
 * offered only while the payment's status is UnplacedAutomatedPaymentState.NEW, and each
 * successful placement closes the dialog.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SubScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClearingComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseCreditorComponentListener;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.DefaultClearingProvider;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal-style dialog built on UIDialog, whose inherited shell hosts every widget created here; all
 * server work goes through the ViewUnplacedPaymentCTR passed to the constructor.
 */
public class ViewUnplacedPaymentsUI extends UIDialog {

    // Labels
    private Label lbId;
    private Label lbIncomingDelivery;
    private Label lbDate;
    private Label lbInfo;
    private Label lbCreditor;
    private Label lbAccount;
    private Label lbStatus;
    private Label lbAmount;
    private Label lbCurrency;
    private Label lbRecordNo;
    private Label lbDebtorId;
    private Label lbText;
    private Label lbCenter;
    private Label lbPerson;

    // Textboxes
    private Text txId;
    private Text txIncomingDelivery;
    private Text txDate;
    private Text txInfo;
    private Text txCreditor;
    private Text txAccount;
    private Text txStatus;
    /**
     * Currency-aware field filled with setBigDecimal in initData; its currency symbol is shown in
     * lbCurrency next to it.
     */
    private ClubLeadCurrencyText txAmount;
    private Text txRecordNo;
    private Text txDebtorId;
    private Text txText;

    // Buttons
    private ClubLeadButton btPlace;
    private ClubLeadButton btView;

    private ClubLeadButton btCancel;

    /**
     * Its input is replaced with a fresh TableDataDTO from the controller on every filter change,
     * and rows are read back as TableRowDTO whose first value is the account text.
     */
    private TableViewer tableView;
    /**
     * Only used to give the TableComposer its column types and header; later table contents come
     * from a local variable in updatePaymentRequestTable.
     */
    private TableDataDTO tableDataDTO;

    /**
     * The payment being viewed, set in initData; its id and status drive placing, and its incoming
     * delivery drives the View button.
     */
    private UnplacedAutomatedPaymentDTO unplacedAutomatedPaymentDTO;

    private final ViewUnplacedPaymentCTR viewUnplacedPaymentCTR;

    /**
     * Set in initData and passed on when the incoming delivery is opened for viewing.
     */
    protected PaymentServiceType deliveryArea;

    // Components
    private ScopeComponent scopeComponent;
    private DateIntervalComponent dateIntervalComponent;
    private ClearingComponent clearingComponent;
    /**
     * Its current match both narrows the request list and names the customer for place-on-account
     * and view-account.
     */
    private SearchComponent<PersonBasedDTO> personAndCompanySearchComponent;

    private ClubLeadButton btViewPerson;
    private ClubLeadButton btPlaceOnAccount;

    /**
     * The order is required: initListeners attaches to widgets and components that only exist once
     * createUI has run.
     */
    public ViewUnplacedPaymentsUI(Shell parent, ViewUnplacedPaymentCTR ctr) {
        super(parent);

        this.viewUnplacedPaymentCTR = ctr;

        createUI();
        initListeners();
    }

    @Override
    protected void createUI() {
        // Pixel sizes go through ScalingTools so the dialog keeps its proportions on scaled
        // displays.
        shell.setSize(ScalingTools.scalePixel(600), ScalingTools.scalePixel(685));
        shell.setLayout(new FillLayout());

        shell.setText(getCustomText("TITLE_View_Unplaced_Payment"));
        // This FormLayout replaces the FillLayout set above, since only the last setLayout on the
        // shell is in effect.
        shell.setLayout(new FormLayout());

        // Form composer
        FormComposer fc = new FormComposer(shell);
        fc.useBottomComposite(true);
        fc.addHeaderLabel(getCustomText("TITLE_View_Unplaced_Payment"));
        String[] buttonNames = { getCustomText("BT_VIEW_ACCOUNT"), getCustomText("BT_PLACE"),
                getCustomText("UnplacedPaymentsUI.btPlaceOnAccount"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL") };
        fc.addBottomButtons(buttonNames, SWT.RIGHT);
        fc.initComponents();
        // Buttons are looked up by the same translated caption used in buttonNames, so each
        // caption here must match its entry in that array.
        btPlace = fc.getBottomButton(getCustomText("BT_PLACE"));
        btCancel = fc.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
        btViewPerson = fc.getBottomButton(getCustomText("BT_VIEW_ACCOUNT"));
        btPlaceOnAccount = fc.getBottomButton(getCustomText("UnplacedPaymentsUI.btPlaceOnAccount"));

        Composite mainComposite = fc.getMainComposite();
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        // Construt the display form
        Composite cmInfo = new Composite(mainComposite, SWT.NONE);
        // Four equal-width columns give each row the pattern label, field, label, field; row 6
        // fills only the first two cells.
        cmInfo.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).equalWidth(true).create());
        cmInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        //
        // Row 1
        //

        // Add ID
        lbId = new Label(cmInfo, SWT.NONE);
        lbId.setText(getCustomText("LB_ID"));
        txId = new Text(cmInfo, SWT.BORDER);
        txId.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        // Add Status
        lbStatus = new Label(cmInfo, SWT.NONE);
        lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_STATUS"));
        txStatus = new Text(cmInfo, SWT.BORDER);
        txStatus.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        //
        // Row 2
        //

        // Add incoming Delivery
        lbIncomingDelivery = new Label(cmInfo, SWT.NONE);
        lbIncomingDelivery.setText(getCustomText("LB_INCOMING_DELIVERY"));
        // A nested two-column composite with zero margins keeps the text box and the View button
        // inside a single grid cell, so the four-column alignment holds.
        Composite cmIncomingDelivery = new Composite(cmInfo, SWT.NONE);
        cmIncomingDelivery.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
        txIncomingDelivery = new Text(cmIncomingDelivery, SWT.BORDER);
        txIncomingDelivery.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());
        btView = new ClubLeadButton(cmIncomingDelivery, SWT.PUSH);
        btView.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"));

        // Amount
        lbAmount = new Label(cmInfo, SWT.NONE);
        lbAmount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT"));

        // Same nesting as the delivery cell: amount text and currency label share one cell; the
        // label text is filled in initData.
        Composite cmAmount = new Composite(cmInfo, SWT.NONE);
        cmAmount.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());

        txAmount = new ClubLeadCurrencyText(cmAmount);
        txAmount.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());
        lbCurrency = new Label(cmAmount, SWT.NONE);

        //
        // Row 3
        //

        // Add date
        lbDate = new Label(cmInfo, SWT.NONE);
        lbDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE"));
        txDate = new Text(cmInfo, SWT.BORDER);
        txDate.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        // Record number
        lbRecordNo = new Label(cmInfo, SWT.NONE);
        lbRecordNo.setText(getCustomText("LB_RECORD_NO"));
        txRecordNo = new Text(cmInfo, SWT.BORDER);
        txRecordNo.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        //
        // Row 4
        //

        // Add info
        lbInfo = new Label(cmInfo, SWT.NONE);
        lbInfo.setText(getCustomText("LB_INFO"));
        txInfo = new Text(cmInfo, SWT.BORDER);
        txInfo.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        // Add debtor id
        lbDebtorId = new Label(cmInfo, SWT.NONE);
        lbDebtorId.setText(getCustomText("LB_DEBTOR_ID"));
        txDebtorId = new Text(cmInfo, SWT.BORDER);
        txDebtorId.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        //
        // Row 5
        //

        // Add creditor id
        lbCreditor = new Label(cmInfo, SWT.NONE);
        lbCreditor.setText(getCustomText("LB_CREDITOR_ID"));
        txCreditor = new Text(cmInfo, SWT.BORDER);
        txCreditor.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        // Add text
        lbText = new Label(cmInfo, SWT.NONE);
        lbText.setText(getCustomText("LB_TEXT"));
        txText = new Text(cmInfo, SWT.BORDER);
        // Unlike the other fields with a fixed 90-pixel width hint, the text field grabs the spare
        // horizontal space of its column.
        txText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        //
        // Row 6
        //

        // Add account
        lbAccount = new Label(cmInfo, SWT.NONE);
        lbAccount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCOUNT"));
        txAccount = new Text(cmInfo, SWT.BORDER);
        txAccount.setLayoutData(GridDataFactory.swtDefaults().hint(90, -1).create());

        //
        // Filter !
        //

        Group grFilter = new Group(mainComposite, SWT.NONE);
        grFilter.setText(getCustomText("GP_FILTER"));
        grFilter.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());
        grFilter.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Date
        dateIntervalComponent = new DateIntervalComponent(grFilter);
        // Default filter interval runs from yesterday to today; the latest selectable date is six
        // months ahead.
        dateIntervalComponent.setDateInterval(new SimpleDateInterval(DateTools.today().remove(TimeUnit.DAY, 1),
                DateTools.today()));
        dateIntervalComponent.setLatestDate(DateTools.today().add(TimeUnit.MONTH, 6));
        dateIntervalComponent.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(120, -1).create());
        dateIntervalComponent.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(120, -1).create());

        // Creditor id
        clearingComponent = new ClearingComponent(grFilter, (FormBuilder)null, false);

        // Center
        lbCenter = new Label(grFilter, SWT.NONE);
        lbCenter.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CENTER"));

        // The select filter allows only center scopes to be chosen, which matches the CenterInfo
        // cast in updatePaymentRequestTable.
        scopeComponent = new ScopeComponent(grFilter, TreeType.ACCOUNTING);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.setLayoutData(GridDataFactory.swtDefaults().hint(150, -1).create());

        // Person
        lbPerson = new Label(grFilter, SWT.NONE);
        lbPerson.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PERSON") + " / "
                + ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY"));
        // Captured here so the scope provider below can reach the UI thread.
        final Display currentDisplay = getShell().getDisplay();

        personAndCompanySearchComponent = ExtendedComponentFactory.getPersonAndCompanySearchComponent(grFilter,

        new IScopeProvider() {
            // Scope that bounds the person/company search: the selected clearing house's scope, or
            // the global scope when none is selected.
            @Override
            public Scope getScope() {
                final AtomicReference<Scope> atomicScopeValue = new AtomicReference<Scope>();
                // The scope is read from the widgets on the UI thread
                currentDisplay.syncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (clearingComponent.getSelectedClearingHouse() != null) {
                            atomicScopeValue.set(clearingComponent.getSelectedClearingHouse().getClearingHouse()
                                    .getScope());
                        } else {
                            atomicScopeValue.set(ScopeProvider.getGlobal());
                        }
                    }
                });
                return atomicScopeValue.get();
            }

        },

        null, false, true);

        personAndCompanySearchComponent.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());

        //
        // Table
        //

        Composite tableComposite = new Composite(mainComposite, SWT.BORDER);
        tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Columns come from the payment request type and header constants; the real rows are set
        // later as the viewer's input.
        tableDataDTO = new TableDataDTO(PaymentRequestFacadeInterface.PAYMENT_REQUEST_TYPES,
                PaymentRequestFacadeInterface.PAYMENT_REQUEST_HEADER);
        TableComposer tableComposer = new TableComposer(tableComposite, SWT.FULL_SELECTION, tableDataDTO);
        tableView = tableComposer.getTableViewer();
        tableView.getTable().setLinesVisible(true);

        // Runs last so every text widget exists before being made read-only.
        disableAll();
    }

    /**
     * Initiates data.
     */
    public void initData(PaymentServiceType deliveryArea, ClearingHouseDTO clearingHouse,
            UnplacedAutomatedPaymentDTO dto) {
        // Stored for the listeners and for the View button, which need the payment and delivery
        // area after this method returns.
        this.deliveryArea = deliveryArea;
        this.unplacedAutomatedPaymentDTO = dto;

        // Update the display
        txId.setText("" + dto.getId());
        txIncomingDelivery.setText("" + dto.getIncomingDelivery());
        txDate.setText(DateTools.dateToString(dto.getDate()));
        txInfo.setText(Strings.nullToEmpty(dto.getInfo()));
        txCreditor.setText(Strings.nullToEmpty(dto.getCreditorId()));
        txAccount.setText(Strings.nullToEmpty(dto.getPlacedAccount()));
        // The status shows its resource key name as returned by the status value.
        txStatus.setText(Strings.nullToEmpty(dto.getStatus().getResourceKeyName()));
        txAmount.setBigDecimal(dto.getAmount());
        txRecordNo.setText("" + dto.getRecordNumber());
        txDebtorId.setText(Strings.nullToEmpty(dto.getDebtorId()));
        txText.setText(Strings.nullToEmpty(dto.getText()));

        // Set the currency label
        lbCurrency.setText(CurrencyTools.getCurrencySymbol(clearingHouse.getScope()));

        // Creditor choices are restricted to the clearing house's scope, and the payment's own
        // creditor id is preselected.
        ClearingHouseFilterDTO filterDTO = new ClearingHouseFilterDTO(clearingHouse.getScope(), null, true, null);
        final DefaultClearingProvider provider = new DefaultClearingProvider(filterDTO);

        clearingComponent.setProvider(provider);
        clearingComponent.select(clearingHouse, dto.getCreditorId());

        // Set filter
        scopeComponent.addViewFilter(new SubScopeFilter(clearingHouse.getScope(), true));

        // Load only payment request if status is new
        if (dto.getStatus() == UnplacedAutomatedPaymentState.NEW) {
            updatePaymentRequestTable();
        }

        // Action buttons start disabled and are enabled only by the table selection and search
        // match listeners.
        btPlace.setEnabled(false);
        btViewPerson.setEnabled(false);
        btPlaceOnAccount.setEnabled(false);
    }

    /**
     * Builds the request list from the current filters: selected creditor, state PS_SENT, selected
     * center, date interval and search match, all passed to the controller, then replaces the
     * table input. Every filter listener and initData call it, so the table always reflects the
     * filters.
     */
    public void updatePaymentRequestTable() {
        ClearingHouseCreditorPK creditor = clearingComponent.getSelectedCreditor();
        // This local TableDataDTO shadows the field of the same name, which keeps only the column
        // definition.
        TableDataDTO tableDataDTO = viewUnplacedPaymentCTR.getPaymentRequestList(creditor, PaymentRequestState.PS_SENT,
                (CenterInfo) scopeComponent.getSelectedScope(), dateIntervalComponent.getDateInterval(),
                personAndCompanySearchComponent.getMatch());
        tableView.setInput(tableDataDTO);
        // The new input drops any previous selection, so Place is disabled until a row is chosen
        // again.
        btPlace.setEnabled(false);
    }

    /**
     * Makes every payment field read-only, since the dialog only displays the payment and changes
     * it through the placing actions.
     */
    public void disableAll() {
        txId.setEditable(false);
        txIncomingDelivery.setEditable(false);
        txDate.setEditable(false);
        txInfo.setEditable(false);
        txCreditor.setEditable(false);
        txAccount.setEditable(false);
        txStatus.setEditable(false);
        txAmount.setEditable(false);
        txRecordNo.setEditable(false);
        txDebtorId.setEditable(false);
        txText.setEditable(false);
    }

    public void initListeners() {
        tableView.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Selection has no effect unless the payment is still NEW.
                if (unplacedAutomatedPaymentDTO.getStatus() == UnplacedAutomatedPaymentState.NEW) {
                    // getSelectionIndex returns -1 when no row is selected, which takes the else
                    // branch.
                    if (tableView.getTable().getSelectionIndex() >= 0) {
                        btPlace.setEnabled(true);
                        // Placing on a request and placing on an account are exclusive: with a row
                        // selected only Place is offered.
                        btPlaceOnAccount.setEnabled(false);

                        // Fetch data from table
                        String account = null;
                        // The row at the selected index supplies column 0 as the account shown in
                        // txAccount; that value is cast to String.
                        TableRowDTO row = (TableRowDTO) tableView.getElementAt(tableView.getTable()
                                .getSelectionIndex());
                        if (row != null) {
                            account = (String) row.getValue(0);
                            txAccount.setText(account);
                        }

                    } else {
                        btPlace.setEnabled(false);
                        // With no row selected, place-on-account is offered only when the search
                        // has a match.
                        btPlaceOnAccount.setEnabled(personAndCompanySearchComponent.getMatch() != null);
                    }
                }
            }
        });

        tableView.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent arg0) {
                // The selected row's sub-key is resolved to a person by the controller and shown
                // in a person information dialog.
                PersonDTO person = viewUnplacedPaymentCTR.getPerson(TableTools.getSelectedSubKeyFromTable(tableView));
                DialogFactory.openPersonInformationDialog(getShell(), person, false);
            }
        });

        btView.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Opens the payment's incoming delivery in VIEW mode, using the delivery area
                // stored by initData.
                HandleIncomingAndOutgoingDeliveriesCTR ctr;
                ctr = new HandleIncomingAndOutgoingDeliveriesCTR(shell, deliveryArea, DeliveryMode.INCOMING,
                        UIMode.VIEW);
                ctr.initData(unplacedAutomatedPaymentDTO.getIncomingDelivery());
            }
        });
        btPlace.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Get the ID from the table and use in the CTR
                FederatedIntegerSubKey key = TableTools.getSelectedSubKeyFromTable(tableView);

                if (key != null) {
                    // The controller reports success with true; only then is the confirmation
                    // shown and the dialog closed, otherwise it stays open.
                    if (viewUnplacedPaymentCTR.placePaymentRequest(unplacedAutomatedPaymentDTO.getId(), key)) {
                        DialogFactory.openInformationDialogDeprecated(shell.getShell(),
                                "TITLE_Unplace_Payment_Placed", "TEXT_Unplace_Payment_Placed");
                        close();
                    }
                }
            }
        });

        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                close();
            }
        });

        // Add listeners to components
        scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
            public void scopeSelected(Scope scope) {
                updatePaymentRequestTable();
            }
        });

        dateIntervalComponent.addListener(new IDateIntervalComponentListener() {
            @Override
            public void dateIntervalChanged() {
                updatePaymentRequestTable();
            }
        });

        clearingComponent.addListener(new ClearingHouseCreditorComponentListener() {
            @Override
            public void selectionChanged(ClearingHouseCreditorPK pk) {
                // A null creditor is ignored, so the table is not queried without a creditor.
                if (pk != null) {
                    updatePaymentRequestTable();
                }
            }
        });

        personAndCompanySearchComponent.addSearchComponentListener(new ISearchComponentListener<PersonBasedDTO>() {
            // Clearing the match widens the request list and disables both actions that need a
            // person or company.
            public void matchCleared() {
                updatePaymentRequestTable();
                btViewPerson.setEnabled(false);
                btPlaceOnAccount.setEnabled(false);
            }

            @Override
            public void matchSelected(PersonBasedDTO match) {
                updatePaymentRequestTable();
                // Viewing the account needs only a match; placing on it also needs the payment to
                // be NEW.
                boolean matchFound = match != null;
                btViewPerson.setEnabled(matchFound);
                btPlaceOnAccount.setEnabled(matchFound
                        && unplacedAutomatedPaymentDTO.getStatus() == UnplacedAutomatedPaymentState.NEW);
            }
        });

        btViewPerson.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                actionOpenPersonOrCompany();
            }
        });

        btPlaceOnAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                actionPlaceOnAccount();
            }
        });
    }

    /****************************************************************************************************************************************
     * 
     * Private actions
     */

    /**
     * Opens the selected person or company
     */
    @SuppressWarnings("deprecation")
    private void actionOpenPersonOrCompany() {
        // Companies are loaded by federated key and opened in EDIT mode; persons are loaded by
        // person key and opened in the account dialog.
        if (personAndCompanySearchComponent.getMatch() != null) {
            PersonBasedDTO matchedPerson = personAndCompanySearchComponent.getMatch();
            if (matchedPerson.isCompany()) {
                CompanyDTO companyDTO = PersonDataCache.getInstance()
                        .getCompanyDTO(matchedPerson.getFederatedIntegerKey());
                DialogFactory.openCompanyInformationDialog(shell.getShell(), companyDTO, UIMode.EDIT);
            } else {
                PersonDTO person = PersonDataCache.getInstance().getPersonDTO(matchedPerson.getPersonKey());
                DialogFactory.openPersonAccountDialog(shell.getShell(), person, true);
            }
        }
    }

    /**
     * Calls the {@link #placeOnAccount(Integer, FederatedIntegerKey, boolean)} method
     */
    private void actionPlaceOnAccount() {
        // The company flag passed on is taken from instanceof CompanyDTO and decides which login
        // name type appears in the confirmation text.
        if (personAndCompanySearchComponent.getMatch() != null) {
            PersonBasedDTO matchedPerson = personAndCompanySearchComponent.getMatch();
            placeOnAccount(unplacedAutomatedPaymentDTO.getId(), matchedPerson.getFederatedIntegerKey(),
                    matchedPerson instanceof CompanyDTO);
        }
    }

    /**
     * Opens the find account dialog and places the unplaced payment on the account selected by the user
     * 
     * @param unplacedPaymentId
     * @param customerId
     * @param isCompany
     */
    @SuppressWarnings("deprecation")
    private void placeOnAccount(Integer unplacedPaymentId, FederatedIntegerKey customerId, boolean isCompany) {
        // Open find account dialog
        TableDataDTO tableDataDTO = viewUnplacedPaymentCTR.getNotBlockedAccount(customerId);
        TableRowDTO row = DialogFactory.getFindAccountDialog(shell.getShell(), tableDataDTO);
        // A cancelled dialog or a row without a key places nothing and leaves the dialog open.
        if (row != null && row.getKey() != null) {
            FederatedIntegerKey accountKey = (FederatedIntegerKey) row.getKey();
            if (viewUnplacedPaymentCTR.placeOnAccount(unplacedPaymentId, accountKey)) {
                // The <MEMBERID> placeholder in the message is replaced with the customer's login
                // name, formatted as a company or person login.
                String temp = getCustomText("TEXT_Unplaced_Payment_Placed_On_Account");
                temp = temp.replaceAll("<MEMBERID>",
                        customerId.toLoginName(isCompany ? LoginNameType.COMPANY : LoginNameType.PERSON));
                // The confirmation is shown only after the controller reports success, and the
                // dialog then closes.
                DialogFactory.openWarningDialogDeprecated(shell.getShell(),
                        getCustomText("TITLE_Unplaced_Payment_Placed_On_Account"), temp);
                close();
            }
        }
    }
}
