/*
 * Shows a customer's payment requests for a chosen date interval in a table, with buttons to
 * create, cancel, settle by hand, revoke, view and resend them. createUI builds the widgets and
 * then wires listeners; initData (or any change to the interval, the cancelled filter or a
 * successful action) runs updatePaymentRequestSpecificationsTable, which fetches rows from the
 * InvoiceCollectionBaseCTR controller and then recomputes button enablement. Every action reads
 * the selected row through getSelectedPaymentRequestKey and delegates the server work to the
 * controller or to a dialog. Enablement is rebuilt from scratch on each selection or reload,
 * combining role, centre, licence, customer status and request-state checks. Hardware shortcut
 * keys are either turned into a tab switch or handed to the default shortcut listener.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalCompositeListener;
import com.dorviren.clublead.client.gl.ar.CreatePaymentRequestController;
import com.dorviren.clublead.client.gl.ar.RegisterPaymentForRequestDialogController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.NewPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationItemDTO;
import dk.talnotia.eclub.gl.payment.RequiringApprovalPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User interface for the account receivables
 */
public class InvoiceCollectionsUI extends UIComposer implements ShortcutListener {

    private final static Logger log = LoggerFactory.getLogger(InvoiceCollectionsUI.class);

    /**
     * Controller that supplies the customer (person or company), the table data and the
     * server-side actions; all data access in this class goes through it except the payment
     * agreement lookup.
     */
    protected InvoiceCollectionBaseCTR control;
    private DateIntervalComposite dateIntervalComposite;
    private TableViewer tvPaymentRequestSpecifications;
    private ClubLeadButton btCreatePaymentRequest;
    private ClubLeadButton btCancelPaymentRequest;
    private ClubLeadButton btRegisterManualPayment;
    private ClubLeadButton btRevokePayment;
    private ClubLeadButton btViewSpecification;
    private ClubLeadButton btResendSpecification;
    /**
     * Check button; while unchecked, rows in the cancelled state are stripped from the fetched
     * table data on the client before display.
     */
    private ClubLeadButton chShowCancelled;

    public InvoiceCollectionsUI(Composite parent, InvoiceCollectionBaseCTR control) {
        super(parent);
        this.control = control;
    }

    @Override
    protected void createUI() {
        // Top strip holding the date interval picker and the show-cancelled check button, attached
        // across the full width at the top of the form.
        Composite cmTop = UITools.getGridLayoutComposite(composite, 5, 10, 0);
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

        dateIntervalComposite = DateIntervalComposite.createWithPastIntervals(cmTop, DateIntervalComposite.Alignment.HORIZONTAL, DateIntervalComposite.Behaviour.SHOW_WITHOUT_LABEL);
        // Default interval runs from three months before today up to today, both dates computed
        // for the current centre's id.
        dateIntervalComposite.setDateInterval(new SimpleDateInterval(SimpleDate.getToday(DataCache.getCenter().getId()).add(TimeUnit.MONTH, -3), SimpleDate.getToday(DataCache.getCenter().getId())));
        dateIntervalComposite.setLatestDate(DateTools.today());
        // Marks the standard interval choice that matches the default dates set just above.
        dateIntervalComposite.setSelectedStandardDateInterval(StandardDateInterval.LAST_3_MONTHS);

        chShowCancelled = new ClubLeadButton(cmTop, SWT.CHECK);
        chShowCancelled.setText(getCustomText("chShowCancelled"));
        chShowCancelled.setSelection(false);
        chShowCancelled.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

        btCreatePaymentRequest = new ClubLeadButton(composite);
        btCreatePaymentRequest.setText(getCustomText("btCreatePaymentRequest"));

        btCancelPaymentRequest = new ClubLeadButton(composite);
        btCancelPaymentRequest.setText(getCustomText("btCancelPaymentRequest"));

        btRegisterManualPayment = new ClubLeadButton(composite);
        btRegisterManualPayment.setText(getCustomText("btRegisterManualPayment"));

        btRevokePayment = new ClubLeadButton(composite);
        btRevokePayment.setText(getCustomText("btRevokePayment"));

        btViewSpecification = new ClubLeadButton(composite);
        btViewSpecification.setText(getCustomText("btViewSpecification"));

        btResendSpecification = new ClubLeadButton(composite);
        btResendSpecification.setText(getCustomText("btResendSpecification"));

        // Positions running from 0 to 100 give the six action buttons adjacent slots in one row;
        // the first one is the leading control the others line up with.
        RowBuilder rb = new RowBuilder(0, 0, 5, 0);
        rb.addVerticalAlignedLeadingControl(btCreatePaymentRequest.getControl(), 0, 17, SWT.BOTTOM);
        rb.addControl(btCancelPaymentRequest.getControl(), 18, 33);
        rb.addControl(btRegisterManualPayment.getControl(), 34, 50);
        rb.addControl(btRevokePayment.getControl(), 51, 66);
        rb.addControl(btViewSpecification.getControl(), 67, 83);
        rb.addControl(btResendSpecification.getControl(), 84, 100);

        Composite collectionsComposite = new Composite(composite, SWT.NONE);
        // The table area is attached 10 pixels below the top strip and 10 pixels above the button
        // row, so it takes all the height between them.
        collectionsComposite.setLayoutData(UITools.getFormData(new FormAttachment(0, 0), new FormAttachment(100, 0), new FormAttachment(cmTop, 10), new FormAttachment(btCreatePaymentRequest.getControl(), -10)));
        // Column types and headers come from the receivables facade constants; the row values
        // later read by index (state at index 2, sort on index 13) depend on this column order.
        TableComposer tcCollections = new TableComposer(collectionsComposite, 67592, new TableDataDTO(AccountReceivableFacadeInterface.INVOICE_COLLECTION_LIST_TYPES, AccountReceivableFacadeInterface.INVOICE_COLLECTION_LIST_HEADER));
        tvPaymentRequestSpecifications = tcCollections.getTableViewer();
        // Listeners are added only after every widget they touch has been created.
        initListeners();

    }

    /**
     * Registers one listener per user interaction; every listener that changes data or may have
     * changed it ends by reloading the table, which in turn refreshes enablements.
     */
    private void initListeners() {
        // Reload the table when the date interval is changed
        dateIntervalComposite.addListener(new IDateIntervalCompositeListener() {

            @Override
            public void dateIntervalChanged() {
                // Any change of interval refetches from the server rather than filtering the
                // current rows.
                updatePaymentRequestSpecificationsTable();
            }

        });

        // Toggling the filter also refetches, because hidden cancelled rows were removed from the
        // data and are not kept anywhere.
        chShowCancelled.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                updatePaymentRequestSpecificationsTable();
            }

        });

        // This listener ensures enablements of all buttons
        tvPaymentRequestSpecifications.getTable().addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                updateEnablements();
            }

        });

        // This listener opens up the specification dialog itself upon
        // double-clicking a payment request specification
        tvPaymentRequestSpecifications.addOpenListener(new IOpenListener() {

            @Override
            public void open(OpenEvent event) {
                // The table is reloaded after the dialog or action returns, whether or not
                // anything was changed in it.
                actionOpenSpecificationDialog();
                updatePaymentRequestSpecificationsTable();
            }

        });

        btCreatePaymentRequest.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                try {
                    // A null creation DTO from the controller means there is nothing to proceed
                    // with, so the handler returns silently.
                    PaymentRequestCreateDTO createDto = control.getPaymentRequestCreationDTO();
                    if (createDto == null) {
                        return;
                    }

                    // A default payment agreement is required to create a request; without one the
                    // user only gets an error dialog.
                    if (createDto.getDefaultPaymentAgreement() != null) {
                        CreatePaymentRequestController controller = new CreatePaymentRequestController(Main.getInstance().getMainWindow().getShell(), createDto, control.getCustomerKey());
                        controller.open();
                        // Reloads only when the dialog reports that requests were actually
                        // created, so cancelling it leaves the table untouched.
                        if (controller.isPaymentRequestsCreated()) {
                            updatePaymentRequestSpecificationsTable();
                        }
                    } else {
                        MessageDialog.openError(getComposite().getShell(), getGeneralText("_eClub_ERRORED"), getCustomText("condNoPaymentAgreement"));
                    }
                } catch (NoTransactionsToCollectException nttce) {
                    DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "InvoiceCollectionBaseCTR.title.nothingToCollect",
                            "InvoiceCollectionBaseCTR.msg.nothingToCollect", new Object[0]);
                } catch (NewPaymentRequestAlreadyExistsException x) {
                    DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "InvoiceCollectionBaseCTR.title.newRequestAlreadyExist",
                            "InvoiceCollectionBaseCTR.msg.newRequestAlreadyExist", new Object[0]);
                } catch (RequiringApprovalPaymentRequestAlreadyExistsException x) {
                    DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "InvoiceCollectionBaseCTR.title.requireApprovalRequestAlreadyExist",
                            "InvoiceCollectionBaseCTR.msg.requireApprovalRequestAlreadyExist", new Object[0]);
                }
            }

        });

        btCancelPaymentRequest.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                // Confirmation is asked before the selection is checked; with no row selected the
                // confirmation has no further effect.
                if (DialogFactory.openConfirmDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "InvoiceCollectionBaseCTR.title.confirmReversePaymentRequest",
                        "InvoiceCollectionBaseCTR.msg.confirmReversePaymentRequest", new Object[0])) {
                    FederatedIntegerSubKey selectedPaymentRequestKey = getSelectedPaymentRequestKey();
                    if (selectedPaymentRequestKey != null) {
                        // Reverting works on the selected request's key; the table is reloaded so
                        // the request's new state shows.
                        control.revertPaymentRequest(selectedPaymentRequestKey);
                        updatePaymentRequestSpecificationsTable();
                    }
                }
            }

        });

        btRegisterManualPayment.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                // Loads a fresh simple specification for the selected row from the controller;
                // null means no selection, and then nothing happens.
                SimplePaymentRequestSpecificationDTO selectedRequestSpecification = loadSelectedSimplePaymentRequestSpecification();
                if (selectedRequestSpecification != null) {
                    RegisterPaymentForRequestDialogController dialogController = new RegisterPaymentForRequestDialogController(getComposite().getShell(), selectedRequestSpecification);
                    dialogController.open();
                    // The table is reloaded only when the registration dialog was not cancelled.
                    if (!dialogController.wasCancelled()) {
                        updatePaymentRequestSpecificationsTable();
                    }
                }
            }

        });

        btViewSpecification.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                actionOpenSpecificationDialog();
                updatePaymentRequestSpecificationsTable();
            }

        });

        btRevokePayment.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                SimplePaymentRequestSpecificationDTO selectedRequestSpecification = loadSelectedSimplePaymentRequestSpecification();
                if (selectedRequestSpecification != null) {
                    // The controller reports whether the revoke went through; the table is
                    // reloaded only on success.
                    boolean revoked = control.actionRevokePayment(selectedRequestSpecification);
                    if (revoked) {
                        updatePaymentRequestSpecificationsTable();
                    }
                }
            }

        });

        btResendSpecification.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                SimplePaymentRequestSpecificationDTO selectedRequestSpecification = loadSelectedSimplePaymentRequestSpecification();
                if (selectedRequestSpecification != null) {
                    // Resending is followed by an unconditional reload, since the controller call
                    // returns nothing to decide on.
                    control.actionResendSpecification(selectedRequestSpecification);
                    updatePaymentRequestSpecificationsTable();
                }
            }

        });

    }

    /**
     * Loads data and fill up the tables
     */
    public void initData() {
        updatePaymentRequestSpecificationsTable();
    }

    /**
     * Fetches rows for the picker's interval, optionally drops cancelled ones, shows them, then
     * recomputes enablements and asks the parent to flush its accounts.
     */
    private void updatePaymentRequestSpecificationsTable() {
        SimpleDate from = dateIntervalComposite.getFromDate();
        SimpleDate to = dateIntervalComposite.getToDate();
        // The start must not be after the end. An interval whose start is after its end clears
        // the table instead of asking the server for rows.
        if (!to.before(from)) {
            // The controller may return null; in that case filtering is skipped and the table
            // input becomes null.
            TableDataDTO paymentRequests = control.getPaymentRequests(new SimpleDateInterval(from, to));
            if (paymentRequests != null && !chShowCancelled.getSelection()) {
                // Matching rows are collected first and removed in a second pass, so the row list
                // is never changed while it is being iterated.
                List<TableRowDTO> removableRows = new ArrayList<TableRowDTO>(paymentRequests.getRowCount());
                for (TableRowDTO row : paymentRequests.getRowList()) {

                    // Column index 2 is expected to hold the state's resource key name; a row
                    // counts as cancelled only on an exact string match with the cancelled state's
                    // key.
                    if (PaymentRequestState.PS_CANCELLED.getResourceKeyName().equals(row.getValue(2))) {
                        removableRows.add(row);
                    }

                }

                for (TableRowDTO row : removableRows) {
                    paymentRequests.removeTableRow(row);
                }

            }
            // Setting new input drops the previous selection, which is why enablements are
            // recomputed afterwards.
            tvPaymentRequestSpecifications.setInput(paymentRequests);
            // The sort is applied again after each reload because new input arrives in the
            // server's order.
            TableTools.sortTableByColumn(tvPaymentRequestSpecifications, 13, false);
        } else {
            tvPaymentRequestSpecifications.setInput(null);
        }
        updateEnablements();
        // Runs on every reload, including when the interval is invalid and the table was cleared.
        control.getParent().flushAccounts();
    }

    /**
     * To be called every time there is a change in the selection.
     */
    private void updateEnablements() {

        FederatedIntegerSubKey paymentRequestKey = getSelectedPaymentRequestKey();

        // The centre used for all scoped role and licence checks is the cmpCenter part of the
        // customer's key, taken from the company key or the person key.
        Integer customerCentreID = (isCompany() ? control.getCompanyDTO().getPk() : control.getPersonDTO().getFederatedIntegerKey()).cmpCenter;
        Actions editRole = isCompany() ? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_ACCOUNTS;

        // Centre specific checks
        btCreatePaymentRequest.clearConditions();
        // Conditions are cleared first because this method runs repeatedly; without it conditions
        // from earlier selections would pile up.
        btCancelPaymentRequest.clearConditions();
        btRegisterManualPayment.clearConditions();
        btRevokePayment.clearConditions();
        btViewSpecification.clearConditions();
        btResendSpecification.clearConditions();
        // Only the create, cancel and manual payment buttons get the customer edit role; the other
        // three rely solely on the conditions added below.
        btCreatePaymentRequest.setRole(editRole, customerCentreID);
        btCancelPaymentRequest.setRole(editRole, customerCentreID);
        btRegisterManualPayment.setRole(editRole, customerCentreID);

        // button is enabled if the customer has a request selected
        btRegisterManualPayment.addCondition(paymentRequestKey != null, "condNoPaymentRequestSelected");
        btRevokePayment.addCondition(paymentRequestKey != null, "condNoPaymentRequestSelected");
        btViewSpecification.addCondition(paymentRequestKey != null, "condNoPaymentRequestSelected");

        // button is enabled if the customer has a request selected
        btResendSpecification.addCondition(paymentRequestKey != null, "condNoPaymentRequestSelected");
        // button is enabled if the customer does not have any cases where new
        // payment requests have been submitted
        btResendSpecification.addCondition(!control.hasNewPaymentRequests(), "condHasNewPaymentRequests");

        // The resend plugin descriptor can demand a role and a licence; each one that is non-null
        // adds a condition checked in the customer's centre, and a null one adds no check.
        final PluginDescriptor applyResendPaymentRequest = control.getApplyResendPaymentRequest();

        if (applyResendPaymentRequest.getRequiredRole() != null) {
            btResendSpecification.addCondition(SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(applyResendPaymentRequest.getRequiredRole(), customerCentreID),
                    "condNoRoleForResendingPaymentRequest");
        }

        if (applyResendPaymentRequest.getRequiredLicense() != null) {
            btResendSpecification.addCondition(DataCache.getFeatureResolver().isLicenseEnabled(applyResendPaymentRequest.getRequiredLicense(), customerCentreID),
                    "condNoFeatureForResendingPaymentRequest");
        }

        boolean canCreateArTrans = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_AR_TRANSACTION, customerCentreID);
        boolean manualPaymentOfPaymentRequest = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.MANUAL_PAYMENT_OF_PAYMENT_REQUEST, customerCentreID);
        boolean manualPaymentOfPaymentRequestClient = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.MANUAL_PAYMENT_OF_PAYMENT_REQUEST_IN_POS, customerCentreID);

        // Holding any one of the three roles is enough; for example a user with only the in-POS
        // manual payment role still passes this condition.
        btRegisterManualPayment.addCondition(canCreateArTrans || manualPaymentOfPaymentRequest || manualPaymentOfPaymentRequestClient, "condNoRoleForManualPaymentOfRequest");

        // Status specific
        boolean isEditable = control.isCompany() || control.getPersonDTO().isEditable();
        btCreatePaymentRequest.addCondition(isEditable, "condUneditablePersonStatus");
        btCancelPaymentRequest.addCondition(isEditable, "condUneditablePersonStatus");
        btCancelPaymentRequest.addCondition(paymentRequestKey != null, "condNoPaymentRequestSelected");

        btRegisterManualPayment.addCondition(isEditable, "condUneditablePersonStatus");

        // EDIT_COMPANY check if its a company
        if (control.isCompany()) {
            CompanyDTO companyDTO = control.getCompanyDTO();
            // The centre here is resolved from the company key so its name can be shown in the
            // condition message.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(companyDTO.getPk());
            // Either the edit company role in that centre or being the company's key account
            // manager (the logged-in person's key equals the manager key) satisfies the condition.
            boolean condition = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_COMPANY, center)
                    || SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey().equals(companyDTO.getKeyAccountManagerKey());
            String[] parameters = new String[] { RoleDisplayHelper.getName(Actions.EDIT_COMPANY), center.getName() };
            btCreatePaymentRequest.addCondition(condition, "condCompanyEditorOrKeyAccountManager", parameters);
            btCancelPaymentRequest.addCondition(condition, "condCompanyEditorOrKeyAccountManager", parameters);
            btRegisterManualPayment.addCondition(condition, "condCompanyEditorOrKeyAccountManager", parameters);
        }

        // Conditions depending on the selected payment request
        PaymentRequestSpecificationItemDTO paymentRequestDTO = (PaymentRequestSpecificationItemDTO) TableTools.getSelectedObjectFromTable(tvPaymentRequestSpecifications);
        // With no selected row none of the state-based conditions are added; the earlier null-key
        // conditions already cover that case for the selection-dependent buttons.
        if (paymentRequestDTO != null) {
            btCancelPaymentRequest.addCondition(paymentRequestDTO.isReversible(), "condPaymentRequestCannotBeCancelled");
            btRegisterManualPayment.addCondition(!paymentRequestDTO.isCancelled(), "condPaymentRequestCancelled");

            // A missing state counts as not revocable, and likewise as not resendable on the next
            // line.
            btRevokePayment.addCondition(paymentRequestDTO.getPaymentRequestState() != null && paymentRequestDTO.getPaymentRequestState().canPaymentBeRevoked(), "condPaymentRequestCannotBeRevoked");
            btResendSpecification.addCondition(paymentRequestDTO.getPaymentRequestState() != null && paymentRequestDTO.getPaymentRequestState().canPaymentBeResent(), "condPaymentRequestCannotBeResent");
            // Falls back to the unknown text key when the request has no state, so the message
            // below still has a name to show.
            String stateNameKey = paymentRequestDTO.getPaymentRequestState() != null ? paymentRequestDTO.getPaymentRequestState().getResourceKeyName() : "_eClub_UNKNOWN";
            // Manual payment is allowed only if moving from the current state to the manual done
            // state is a legal transition; the message receives the translated current and target
            // state names.
            btRegisterManualPayment.addCondition(paymentRequestDTO.getPaymentRequestState() != null && paymentRequestDTO.getPaymentRequestState().isLegalStateChange(PaymentRequestState.PS_DONE_MANUAL),
                    "condPaymentRequestStateChangeIllegal",
                    new String[] { ClientBundleHandleFactory.getGeneral().getText(stateNameKey),
                            ClientBundleHandleFactory.getGeneral().getText(PaymentRequestState.PS_DONE_MANUAL.getResourceKeyName()) });
            btRegisterManualPayment.addCondition(paymentRequestDTO.isManualPaymentAllowed(), "condSentRequestOnRejectionClearingHouse");

            boolean isRefundRequest = paymentRequestDTO.getRequestType() == PaymentRequestType.REFUND;
            // The revoke button's label follows the request type, so selecting a refund request
            // shows the refund wording.
            btRevokePayment.setText(getCustomText(isRefundRequest ? "btRevokeRefund" : "btRevokePayment"));

            // Refund requests need the refund revoke role and other requests the payment revoke
            // role, each checked in the customer's centre.
            Actions revokeAction = isRefundRequest ? Actions.REVOKE_REFUND_REQUEST_MANUAL : Actions.REVOKE_PAYMENT_REQUEST_MANUAL;
            btRevokePayment.addCondition(SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(revokeAction, customerCentreID),
                    isRefundRequest ? "condNoRoleForRevokeRefundOfRequest" : "condNoRoleForRevokePaymentOfRequest");
        }

    }

    /**
     * @return simple dto
     */
    private SimplePaymentRequestSpecificationDTO loadSelectedSimplePaymentRequestSpecification() {
        if (getSelectedPaymentRequestKey() != null) {
            return control.getSimplePaymentRequestSpecification(getSelectedPaymentRequestKey());
        } else {
            return null;
        }
    }

    /**
     * Reads the selected table element as a specification item and returns its key, or null when
     * nothing is selected.
     */
    private FederatedIntegerSubKey getSelectedPaymentRequestKey() {
        PaymentRequestSpecificationItemDTO selectedItem = (PaymentRequestSpecificationItemDTO) TableTools.getSelectedObjectFromTable(tvPaymentRequestSpecifications);

        return (selectedItem == null ? null : selectedItem.getKey());
    }

    public boolean isCompany() {
        return control.isCompany();
    }

    /**
     * Handles hardware shortcut keys; keys not listed in either branch are ignored.
     */
    @Override
    public void eventOccurred(ShortcutEvent event) {
        if (event.getButton() == ShortcutKey.ACCOUNT_BUTTON) {
            // The tab switch is posted to run later on the display thread rather than inside the
            // shortcut callback.
            Display.getDefault().asyncExec(new Runnable() {

                @Override
                public void run() {
                    control.getParent().nextTab();
                }
            });

        } else if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON || event.getButton() == ShortcutKey.JOURNAL_BUTTON || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
                || event.getButton() == ShortcutKey.RELATIONS_BUTTON || event.getButton() == ShortcutKey.BOOKING_BUTTON || event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON
                || event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON || event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON || event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
            // Listed keys that belong to other screens are forwarded unchanged to the shared
            // default shortcut listener.
            DefaultShortcutListener.getInstance().eventOccurred(event);
        }

    }

    /**
     * Opens whatever view fits the selected request, and does nothing without a selection.
     */
    private void actionOpenSpecificationDialog() {

        if (getSelectedPaymentRequestKey() != null) {
            // select the payment request and open it
            OpenConsolidatedInvoiceAction openConsolidatedInvoiceAction = new OpenConsolidatedInvoiceAction(composite.getShell(), PaymentRequestKey.from(getSelectedPaymentRequestKey()));
            if (openConsolidatedInvoiceAction.isHandled()) {
                openConsolidatedInvoiceAction.run();
            } else {
                PaymentRequestSpecificationDTO dto = control.getPaymentRequestSpecification(getSelectedPaymentRequestKey());
                openViewPaymentRequestDialog(dto);
            }

        }

    }

    /**
     * Opens the {@link ViewPaymentRequestDialog} for viewing the
     * {@link PaymentRequestSpecificationDTO}.
     * @param dto
     */
    private void openViewPaymentRequestDialog(PaymentRequestSpecificationDTO dto) {

        TableDataDTO trans = control.getTransactions(dto.getSpecificationKey());
        // For persons the condition stays true with an empty resource key and null parameters;
        // only companies get a real check.
        boolean condition = true;
        String[] conditionParameters = null;
        String condResourceKey = "";
        if (control.isCompany()) {
            CompanyDTO companyDTO = control.getCompanyDTO();
            CenterInfo center = ScopeProvider.getGlobal().getCenter(companyDTO.getPk());
            // Here the role is checked against the centre key of the company's key, while the
            // message still uses the centre name resolved above.
            condition = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_COMPANY, companyDTO.getPk().getCenterKey())
                    || SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey().equals(companyDTO.getKeyAccountManagerKey());
            condResourceKey = "condCompanyEditorOrKeyAccountManager";
            conditionParameters = new String[] { RoleDisplayHelper.getName(Actions.EDIT_COMPANY), center.getName() };
        }
        FederatedIntegerSubKey paymentRequestKey = dto.getPaymentRequestKey();
        // The agreement is looked up by the payment request key, not the specification key used
        // for the transactions.
        PaymentAgreementDTO agreementDTO = getPaymentAgreement(paymentRequestKey);
        ViewPaymentRequestDialog dialog = new ViewPaymentRequestDialog(composite.getShell(), dto, agreementDTO, trans, condition, condResourceKey, conditionParameters);
        dialog.open();

    }

    /**
     * Fetches the agreement straight from the PaymentRequestFacade client rather than through the
     * controller.
     */
    private PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentRequestKey) {
        return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentAgreement(paymentRequestKey);
    }
}
