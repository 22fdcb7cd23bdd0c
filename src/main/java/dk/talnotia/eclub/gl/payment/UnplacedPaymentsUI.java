/*
 * Builds a screen that lists unplaced automated payments, filtered by scope, payment service type,
 * clearing house and status. A selected payment can be placed on a payment request, a customer
 * account or a company account, or marked as old. createUI lays out the buttons, filters and table
 * and then registers listeners. A scope or type change rebuilds the clearing-house provider and
 * reloads rows through updateTable, which asks UnplacedPaymentCTR for the chosen clearing house
 * and status. Every action reads the selected row key as an Integer payment id, calls the
 * controller and reloads the table.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponentListener;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI for unplaced payments.
 */
public class UnplacedPaymentsUI extends UIComposer {

    private static final Logger log = LoggerFactory.getLogger(UnplacedPaymentsUI.class);

// Scope
    private Label lbType;
    private Label lbStatus;
    private Label lbScope;
    private ScopeComponent scopeComponent;
    /**
     * Payment service type filter; its value picks the clearing-house type in updateClearingHouses
     * and is passed to the details dialog.
     */
    private ClubLeadTypeCombo<PaymentServiceType> cbType;
    /**
     * Supplies the clearing-house id for loading rows; updateTable does nothing while it has no
     * selection.
     */
    private ClearingHouseComponent clearingHouseComponent;
    private ClubLeadTypeCombo<UnplacedAutomatedPaymentState> cbStatus;

// Button
    private ClubLeadButton btPlaceOnPaymentReq;
    private ClubLeadButton btMarkAsOld;
    private ClubLeadButton btPlaceOnCustomerAccount;
    private ClubLeadButton btPlaceOnCompanyAccount;
// Table
    private TableViewer tableView;
    /**
     * Holds the column types and header the table is built with; updateTable uses a local of the
     * same name, so rows loaded later never change this field.
     */
    private TableDataDTO tableDataDTO;

    private final UnplacedPaymentCTR unplacedPaymentCTR;

    /**
     * The controller is used only from listeners and data methods, never while the widgets are
     * being built.
     */
    public UnplacedPaymentsUI(UnplacedPaymentCTR control, Composite parent) {
        super(parent);
        unplacedPaymentCTR = control;

    }

    @Override
    protected void createUI() {
        // FormLayout is needed because the table composite below is placed with FormData
        // attachments.
        getComposite().setLayout(new FormLayout());

        ButtonComposite buttonComposite = new ButtonComposite(getComposite());

        String placeOnCustomerAccountText = getCustomText("btPlaceOnCustomerAccount");
        String placeOnCompanyAccountText = getCustomText("btPlaceOnCompanyAccount");
        btPlaceOnPaymentReq = buttonComposite.addLeft(getCustomText("LB_PLACE_ON_PAYMENT"));
        btPlaceOnCustomerAccount = buttonComposite.addLeft(placeOnCustomerAccountText);
        btPlaceOnCompanyAccount = buttonComposite.addLeft(placeOnCompanyAccountText);
        btMarkAsOld = buttonComposite.addLeft(getCustomText("LB_MARK_AS_OLD"));

        Composite mainComposite = getComposite();
        RowBuilder rw = new RowBuilder(0, 0, 5, 5);
        rw.setSpaceBetweenControls(10);
        rw.setSpaceBetweenRows(12);

// Scope combo
        lbScope = new Label(mainComposite, SWT.NONE);
        lbScope.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        // Each filter row puts its label in the 0–20 span and its input in 21–50, so labels and
        // inputs line up in two columns.
        rw.addLeadingControl(lbScope, 0, 20);
        scopeComponent = new ScopeComponent(mainComposite, TreeType.CLEARINGHOUSES);
        // Autoselect runs before initListeners registers the scope listener, so no reload happens
        // here; initData has to load the first rows.
        ScopeSelectorUtil.autoselect(scopeComponent, TreeType.CLEARINGHOUSES);
        rw.addControl(scopeComponent, 21, 50);
// Type combo
        lbType = new Label(mainComposite, SWT.NONE);
        lbType.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"));
        rw.addLeadingControl(lbType, 0, 20);
        cbType = new ClubLeadTypeCombo<>(mainComposite);
        cbType.addTypes(PaymentServiceType.EFT, PaymentServiceType.INVOICE, PaymentServiceType.CREDIT_CARD);
        // EFT is preselected so getSelectedDeliveryArea has a value the first time
        // updateClearingHouses runs.
        cbType.selectByData(PaymentServiceType.EFT);
        rw.addControl(cbType.getControl(), 21, 50);
// Clearinghouse selector
        clearingHouseComponent = new ClearingHouseComponent(mainComposite, rw, 0, 20, 21, 50);
// Status
        lbStatus = new Label(mainComposite, SWT.NONE);
        lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_STATUS"));
        rw.addLeadingControl(lbStatus, 0, 20);
        cbStatus = new ClubLeadTypeCombo<>(mainComposite, SWT.READ_ONLY);
        cbStatus.addTypes(UnplacedAutomatedPaymentState.getAll());
        // Starting on NEW means the first list shows new payments, and all four buttons can be
        // enabled once a row is selected.
        cbStatus.selectByData(UnplacedAutomatedPaymentState.NEW);
        rw.addControl(cbStatus.getCombo(), 21, 50);

// Table
        Composite tableComposite = new Composite(mainComposite, SWT.BORDER);
        // The table starts with only the unplaced-payment columns and header; rows arrive later
        // through setInput in updateTable.
        tableDataDTO = new TableDataDTO(PaymentRequestFacadeInterface.UNPLACED_PAYMENT_REQUEST_TYPES,
                PaymentRequestFacadeInterface.UNPLACED_PAYMENT_REQUEST_HEADER);
        TableComposer tableComposer = new TableComposer(tableComposite, SWT.FULL_SELECTION, tableDataDTO);
        tableView = tableComposer.getTableViewer();
        tableView.getTable().setLinesVisible(true);

// Table composite
        tableComposite.setLayoutData(UITools.getFormData(
                new FormAttachment(0, 5),
                new FormAttachment(100, -5),
                new FormAttachment(35, 0),
                new FormAttachment(100, -5)
        ));

// Listeners
        initListeners();

        // No row is selected yet, so this disables all four buttons.
        setButtonsEnabled();
    }

    private PaymentServiceType getSelectedDeliveryArea() {
        return cbType.getSelectionData();
    }

    private void updateClearingHouses() {
        // With an invalid scope nothing changes, and the previous provider and rows stay in place.
        if (scopeComponent.isSelectionValid()) {
            // The provider is built from the selected scope, the import-and-export delivery action
            // and the clearing-house type of the chosen payment service, so changing either filter
            // changes the clearing houses offered.
            final ClearingProvider provider = ClearingProviderFactory.getProvider(scopeComponent.getSelectedScope(), Actions.IMPORT_AND_EXPORT_DELIVERY, false, getSelectedDeliveryArea().getClearingHouseType());
            clearingHouseComponent.setProvider(provider);

            // Reloads the rows for the new provider; updateTable skips the reload if no clearing
            // house ends up selected.
            updateTable();
        }
    }

    public void initListeners() {

        // A change of row selection only affects which buttons are enabled.
        tableView.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setButtonsEnabled();
            }
        });

        // A double-click does the same as the place-on-payment-request button, then reloads.
        tableView.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(MouseEvent e) {
                placeUnplacedPayments();
                updateTable();
            }
        });

        scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
            @Override
            public void scopeSelected(Scope selectedScope) {
                updateClearingHouses();
            }
        });

        cbType.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateClearingHouses();
            }
        });

        clearingHouseComponent.addListener(new ClearingHouseComponentListener() {
            @Override
            public void selectionChanged(ClearingHouseData dto) {
                updateTable();
            }
        });

        cbStatus.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Status affects both the enablement rule and the rows loaded, so both are
                // recomputed.
                setButtonsEnabled();
                updateTable();
            }
        });

        btMarkAsOld.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // This button is enabled only when a row is selected and the status is NEW, so a
                // selected payment id is expected here.
                unplacedPaymentCTR.markAsOld((Integer) TableTools.getSelectedObjectFromTable(tableView));
                updateTable();
            }
        });

        btPlaceOnPaymentReq.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                placeUnplacedPayments();
                updateTable();
            }
        });

        btPlaceOnCompanyAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                placeOnCompanyAccount();
                updateTable();
            }
        });

        btPlaceOnCustomerAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                placeOnCustomerAccount();
                updateTable();
            }
        });

    }


    /**
     * All buttons start disabled. With a row selected, NEW enables all four, and OLD enables all
     * but mark-as-old. Any other status, or no selection, leaves all four off.
     */
    public void setButtonsEnabled() {
        btPlaceOnPaymentReq.setEnabled(false);
        btPlaceOnCompanyAccount.setEnabled(false);
        btPlaceOnCustomerAccount.setEnabled(false);
        btMarkAsOld.setEnabled(false);

        if (tableView.getTable().getSelectionIndex() != -1) {
            if (getStatus() == UnplacedAutomatedPaymentState.NEW) {
                btPlaceOnPaymentReq.setEnabled(true);
                btPlaceOnCompanyAccount.setEnabled(true);
                btPlaceOnCustomerAccount.setEnabled(true);
                btMarkAsOld.setEnabled(true);
            }
            else if (getStatus() == UnplacedAutomatedPaymentState.OLD) {
                btPlaceOnPaymentReq.setEnabled(true);
                btPlaceOnCompanyAccount.setEnabled(true);
                btPlaceOnCustomerAccount.setEnabled(true);
            }
        }
    }

    public UnplacedAutomatedPaymentState getStatus() {
        return cbStatus.getSelectionData();
    }

// # Data #################################################################################################################
    public void initData() {
        updateClearingHouses();
    }

    public void updateTable() {
        if (clearingHouseComponent.getSelected() != null) {
            // The selected key is remembered so the same payment can be selected again after the
            // reload.
            Object oldSelection = TableTools.getSelectedObjectFromTable(tableView);

            TableDataDTO tableDataDTO = unplacedPaymentCTR.findUnplacedPaymentList(clearingHouseComponent.getSelected().getClearingHouseId(), getStatus());
            tableView.setInput(tableDataDTO);

            // Reselection is tried only when something was selected before; afterwards the buttons
            // are recomputed, because the old row may no longer be present.
            if (oldSelection != null) {
                TableTools.<Object>selectKey(tableView, oldSelection);
            }

            setButtonsEnabled();
        }
    }

// # Dialogs ##############################################################################################################
    /**
     * Opens the details dialog for the selected unplaced payment.
     */
    private void placeUnplacedPayments() {
        // The row key is the unplaced payment id.
        Integer selectedUnplacedPayment = (Integer) TableTools.getSelectedObjectFromTable(tableView);

        // A double-click with no row selected gives null here; nothing opens, though the caller
        // still reloads the table.
        if (selectedUnplacedPayment != null)
            unplacedPaymentCTR.openDetailsForUnplacedPayment(
                getComposite().getShell(),
                getSelectedDeliveryArea(),
                clearingHouseComponent.getSelected().getClearingHouse(),
                selectedUnplacedPayment
            );
    }

    private void placeOnCustomerAccount() {
        Integer unplacedPaymentId = (Integer) TableTools.getSelectedObjectFromTable(tableView);
        if (unplacedPaymentId != null) {
            // A null result from the search dialog ends the action without placing anything.
            PersonDTO person = DialogFactory.getFindCustomerDialog(getComposite().getShell());
            if (person != null) {
                // The person's federated key is the customer id; false makes the confirmation
                // format it as a person login name.
                placeOnAccount(unplacedPaymentId, person.getFederatedIntegerKey(), false);
            }
        }
    }

    private void placeOnCompanyAccount() {
        Integer unplacedPaymentId = (Integer) TableTools.getSelectedObjectFromTable(tableView);
        if (unplacedPaymentId != null) {
            CompanyDTO company = DialogFactory.getFindCompanyDialog(getComposite().getShell());
            if (company != null) {
                // The company's primary key is used as the customer id; true selects the company
                // login-name format.
                placeOnAccount(unplacedPaymentId, company.getPk(), true);
            }
        }
    }

    private void placeOnAccount(Integer unplacedPaymentId, FederatedIntegerKey customerId, boolean isCompany) {
        // Only the customer's accounts that are not blocked are offered in the account dialog.
        TableDataDTO tableDataDTO = unplacedPaymentCTR.getNotBlockedAccount(customerId);
        TableRowDTO row = DialogFactory.getFindAccountDialog(getComposite().getShell(), tableDataDTO);
        // Nothing is placed unless a row with a key was chosen in the dialog.
        if (row != null && row.getKey() != null) {
            FederatedIntegerKey accountKey = (FederatedIntegerKey) row.getKey();
            // The confirmation appears only when the controller reports a successful placement.
            if (unplacedPaymentCTR.placeOnAccount(unplacedPaymentId, accountKey)) {
                String temp = getCustomText("TEXT_Unplaced_Payment_Placed_On_Account");
                // The <MEMBERID> placeholder in the text is replaced with the customer's login
                // name, in person or company form according to isCompany.
                temp = temp.replaceAll("<MEMBERID>", customerId.toLoginName(isCompany ? LoginNameType.COMPANY : LoginNameType.PERSON));
                // The dialog is parented to the main window's shell, not to this composite's
                // shell.
                DialogFactory.openWarningDialogDeprecated(Main.getInstance().getMainWindow().getShell(), getCustomText("TITLE_Unplaced_Payment_Placed_On_Account"), temp );
            }
        }
    }

}
