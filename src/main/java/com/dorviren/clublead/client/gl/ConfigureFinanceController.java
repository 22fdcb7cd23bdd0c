/*
 * Builds the Finance group of a configuration list screen, with one entry per finance screen. Each
 * entry pairs a text key with a factory that takes a parent composite and returns that screen's
 * controller, plus one or more conditions that gate the entry. Most factories reuse a persisted
 * model from getPersistedModel. The constructor passes the model to the base class, creates the
 * view with this controller and only then calls initController. Entries are appended inside
 * createLists and registered as one list at its end.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseConfigurationListController;
import com.dorviren.clublead.client.base.LegacyWrapperController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.LicenseRoleCondition;
import com.dorviren.clublead.client.gl.ar.CustomerInvoiceController;
import com.dorviren.clublead.client.gl.ar.PaymentRequestApprovalController;
import com.dorviren.clublead.client.gl.ar.PaymentRequestApprovalModel;
import com.dorviren.clublead.client.gl.ar.PaymentRequestController;
import com.dorviren.clublead.client.gl.ar.PaymentRequestModel;
import com.dorviren.clublead.client.gl.export.FinancialExportController;
import com.dorviren.clublead.client.gl.payment.IncomingAndOutgoingDeliveriesController;
import com.dorviren.clublead.client.gl.payment.IncomingDeliveriesModel;
import com.dorviren.clublead.client.gl.payment.OutgoingDeliveriesModel;
import com.dorviren.clublead.client.gl.payment.cashcollection.CashCollectionCasesController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.gl.payment.InitiatedDebtCollectionsController;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigCTR;
import dk.talnotia.eclub.gl.payment.UnplacedPaymentsController;
import dk.talnotia.eclub.gl.payment.UnplacedPaymentsModel;
import dk.talnotia.eclub.main.FinanceTransactionsController;
import dk.talnotia.eclub.main.FinanceTransactionsModel;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only the Finance list is defined here; model creation, persisted-model lookup and entry
 * construction come from the base class.
 */
public final class ConfigureFinanceController extends BaseConfigurationListController<ConfigureFinanceModel> {

    private static final Logger log = LoggerFactory.getLogger(ConfigureFinanceController.class);

    // View
    private final ConfigureFinanceView view;

    // Constructor
    public ConfigureFinanceController(Composite parent, ConfigureFinanceModel model) {
        // The second argument is handed to the base class unchanged; its meaning lies in the base
        // class.
        super(model, 220);

        // The view is built with a reference to this controller, so it must exist before
        // initController runs below.
        this.view = new ConfigureFinanceView(parent, this);

        // Called last, after the view field is assigned, so getView never returns null during
        // initialization.
        initController();
    }

    // Model
    @Override
    public ConfigureFinanceModel createNewModel() {
        // Returns a fresh, empty model rather than the one given to the constructor.
        return new ConfigureFinanceModel();
    }

    // View
    @Override
    public ConfigureFinanceView getView() {
        return this.view;
    }

    // Configuration Lists
    @Override
    protected void createLists() {
        // Finance
        ConfigurationList financeGroupList = getNewConfigurationList("finance");
        // Transactions
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_TRANSACTIONS", parent -> new FinanceTransactionsController(parent, getPersistedModel(FinanceTransactionsModel.class)),
                        new ActionSecurityCondition(Actions.VIEW_FINANCIAL_TRANSACTIONS, DataCache.getCenter())));
        // Payment Requests
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_PAYMENT_REQUESTS", parent -> new PaymentRequestController(parent, getPersistedModel(PaymentRequestModel.class)),
                        new ActionSecurityCondition(Actions.VIEW_PAYMENT_REQUEST, DataCache.getCenter())));
        // Invoices
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_INVOICES", parent -> new CustomerInvoiceController(parent, null),
                        new ActionSecurityCondition(Actions.VIEW_INVOICES, DataCache.getCenter())));
        // Payment Request Approval
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_PAYMENT_REQUEST_APPROVAL", parent -> {
                    // The approval screen is the only one here that falls back to a new model when
                    // no persisted one is returned.
                    PaymentRequestApprovalModel model = getPersistedModel(PaymentRequestApprovalModel.class);
                    if (model == null) {
                        model = new PaymentRequestApprovalModel();
                        // A new model is scoped to the current center from DataCache; a persisted
                        // model keeps whatever scope it already has.
                        model.scope.set(DataCache.getCenter());
                    }
                    // Either the persisted model or the freshly scoped one reaches the controller,
                    // never null.
                    return new PaymentRequestApprovalController(parent, model);
                },
                        new ActionSecurityCondition(Actions.APPROVE_PAYMENT_REQUESTS, DataCache.getCenter())));
        // Unplaced Payments
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_UNPLACED_PAYMENTS", parent -> new UnplacedPaymentsController(parent, getPersistedModel(UnplacedPaymentsModel.class)),
                        new ActionSecurityCondition(Actions.IMPORT_AND_EXPORT_DELIVERY, DataCache.getCenter())));
        // Payment Cycles
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_PAYMENT_CYCLES", parent -> new LegacyWrapperController(parent, PaymentCycleConfigCTR.class),
                        new ActionSecurityCondition(Actions.EDIT_PAYMENT_CYCLE)));
        // Cash Collection Cases
        financeGroupList.append(getNewConfigurationEntry("cashCollectionCases", CashCollectionCasesController::new,
                        new ActionSecurityCondition(Actions.VIEW_CASH_COLLECTION_CASES, DataCache.getCenter())));
        // Cash Collection Steps
        financeGroupList.append(getNewConfigurationEntry("cashCollectionSteps", InitiatedDebtCollectionsController::new,
                        new ActionSecurityCondition(Actions.VIEW_CASH_COLLECTION_CASES, DataCache.getCenter())));
        // Finance export
        financeGroupList.append(getNewConfigurationEntry("financeExport", FinancialExportController::new,
                        new ActionSecurityCondition(Actions.EXPORT_GL, DataCache.getCenter()),
                        new LicenseRoleCondition(LicenseType.GENERAL_LEDGER, Roles.DORVIREN)
        ));
        // Export payment file
        financeGroupList.append(getNewConfigurationEntry("exportPayments", parent -> IncomingAndOutgoingDeliveriesController.getOutgoingDeliveries(parent, getPersistedModel(OutgoingDeliveriesModel.class)),
                        new ActionSecurityCondition(Actions.IMPORT_AND_EXPORT_DELIVERY, DataCache.getCenter())));
        // Import payment file
        financeGroupList.append(getNewConfigurationEntry("importPayments", parent -> IncomingAndOutgoingDeliveriesController.getIncomingDeliveries(parent, getPersistedModel(IncomingDeliveriesModel.class)),
                        new ActionSecurityCondition(Actions.IMPORT_AND_EXPORT_DELIVERY, DataCache.getCenter())));
        // The entries appended above differ in their wiring. Invoices always get a null model, and
        // the payment cycle screen is wrapped in LegacyWrapperController with a class instead of a
        // model. Payment cycles also use the only condition without a center argument. Cash
        // collection cases and steps share one action check. The export and import payment entries
        // call two static factories on the same controller with different models, and they share
        // their action with unplaced payments. Finance export alone carries a second,
        // license-and-role condition.
        addList(financeGroupList);
    }

}
