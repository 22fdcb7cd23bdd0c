/*
 * Builds the dialog for creating, editing or viewing one cash collection agreement, with each
 * agreement field shown as a labelled widget in a two-column form. fillMainComposite creates the
 * widgets. bindModel and bindConditions then tie them to fields of CashCollectionAgreementModel
 * and to conditions, and both read the widget fields, so they depend on the widgets existing
 * first. condNotView disables every editable widget in VIEW mode, and two conditions on the
 * selected service type show or hide the age-exclusion row and the fee-account rows. A listener on
 * the model's scope field pushes each new scope into the four account pickers, while OK and Cancel
 * hand over to the controller.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for managing {@link CashCollectionServiceDTO}'s.
 * 
 */
public final class CashCollectionAgreementDialog extends BaseDialogView<CashCollectionAgreementModel, CashCollectionAgreementController> {

    private static final Logger log = LoggerFactory.getLogger(CashCollectionAgreementDialog.class);

    /*
     * Actions
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            // The action only forwards to the controller, which decides what confirming the dialog
            // does.
            getController().ok();
        }
        @Override
        public List getEnablementConditions() {
            // OK is enabled only while condNotView holds, so a dialog in VIEW mode can only be
            // cancelled. The list is built on each call and reads condNotView as the field stands
            // at that moment.
            return Arrays.asList(new ICondition[]{condNotView});
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    
    /* 
     * Conditions
     */
    private final ICondition condNotView = new NegateCondition(
            new FieldViewModeCondition(getModel().viewModeNew, "", new ViewMode[]{ViewMode.VIEW}), 
            getCustomText("condNotView"));
    
    /**
     * Like the other field initializers, this runs after the BaseDialogView constructor has
     * returned, so getModel() must already return the model then. The condition follows the
     * model's service field, which the service combo writes through bindModel.
     */
    private final ICondition condCanExcludeByAge = new BaseFieldCondition<CashCollectionServiceType>(getModel().service, "") {
        protected boolean isValid(CashCollectionServiceType value) {
            // A null value, as when no service type is chosen, yields false, so the age-exclusion
            // label and checkbox stay hidden until a type that supports it is selected.
            return value != null && value.canExcludeSubscriptionByAge();
        }
    };

    private final ICondition condSupportsInvoiceReminderFees = new BaseFieldCondition<CashCollectionServiceType>(getModel().service, "") {
        protected boolean isValid(CashCollectionServiceType value) {
            // The same null rule applies; this one condition governs both the invoice fee row and
            // the reminder fee row, labels included.
            return value != null && value.supportsInvoiceReminderFeesBooking();
        }
    };
    
    /*
     * UI fields
     */
    private ClubLeadButton btBlocked;
    private ComboViewer cvServiceType;
    private ClubLeadText txId;
    private ClubLeadText txName;
    private ClubLeadText txDataSupplierId;
    private ClubLeadText txClientIdentification;
    private ClubLeadText txLedgerNumber;
    /**
     * The account pickers are assigned only in fillMainComposite and are null before that, which
     * is why the scope listener checks each one.
     */
    private LocalAccountComponent accountComponent;
    private LocalAccountComponent interestAccountComponent;
    private LocalAccountComponent invoiceFeeAccountComponent;
    private LocalAccountComponent reminderFeeAccountComponent;

    private ClubLeadButton btSave;
    private ClubLeadButton btClose;

    private UIMode uistate = UIMode.CREATE;

    private CashCollectionServiceDTO cache;

    private ScopeComponent scopeComponent;

    private ClubLeadLabel lbExcludeSusbcriptionByAge;

    private ClubLeadLabel lbInvoiceFeeAccount;

    private ClubLeadLabel lbReminderFeeAccount;

    private ClubLeadButton cbExcludeSubscriptionByAge;

    /**
     * Constructor
     */
    public CashCollectionAgreementDialog(Shell parent, CashCollectionAgreementController controller) {
        super(parent, controller);
    }

    /**
     * @see BaseDialogView#initListeners()
     */
    @Override
    protected void initListeners() {
        // The base listeners are kept, and one is added that keeps the account pickers in step
        // with the chosen scope.
        super.initListeners();
        getModel().scope.addListener(new IFieldListener<Scope>() {
            public void valueChanged(Scope oldValue, Scope newValue) {
                // The widgets exist only after fillMainComposite, so a scope change that arrives
                // earlier skips the pickers instead of failing on null.
                if (accountComponent != null) {
                    accountComponent.setRootScope(newValue);
                }
                if (interestAccountComponent != null) {
                    interestAccountComponent.setRootScope(newValue);
                }
                if (invoiceFeeAccountComponent != null) {
                    invoiceFeeAccountComponent .setRootScope(newValue);
                }
                if (reminderFeeAccountComponent  != null) {
                    reminderFeeAccountComponent.setRootScope(newValue);
                }
            }
        });
    }

    /**
     * Fills the main composite with the agreement fields.
     */
    protected void fillMainComposite(Composite mainComposite) {
        // With two columns, each label and the widget created right after it share a row, so the
        // order of the pairs below is the order on screen.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ID"));
        txId = new ClubLeadText(mainComposite, SWT.BORDER);
        // The ID stays read-only in every mode: it is disabled here and, unlike the other inputs,
        // gets no enablement condition in bindConditions.
        txId.setEnabled(false);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BLOCKED"));
        btBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(mainComposite, TreeType.CASHCOLLECTION);
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SERVICE"));
        cvServiceType = ComponentFactory.getTypeCombo(mainComposite);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, SWT.BORDER);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUPPLIER_ID"));
        txDataSupplierId = new ClubLeadText(mainComposite, SWT.BORDER);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CLIENT_IDENTIFICATION"));
        txClientIdentification = new ClubLeadText(mainComposite, SWT.BORDER);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACCOUNT"));
        // The main account accepts only asset or liability accounts, while the interest and fee
        // pickers below accept only sales accounts.
        accountComponent = new LocalAccountComponent(mainComposite, DataCache.getCenter(), true, false,
                AccountType.ASSET, AccountType.LIABILITY);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACCOUNT_INTEREST"));
        interestAccountComponent = new LocalAccountComponent(mainComposite, DataCache.getCenter(), true, true,
                AccountType.SALES);
        // Unlike most labels, the fee labels are kept in fields so bindConditions can hide them
        // together with their pickers.
        lbInvoiceFeeAccount  = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACCOUNT_INVOICE_FEE"));
        invoiceFeeAccountComponent = new LocalAccountComponent(mainComposite, DataCache.getCenter(), true, true,
                AccountType.SALES);
        lbReminderFeeAccount = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACCOUNT_REMINDER_FEE"));
        reminderFeeAccountComponent = new LocalAccountComponent(mainComposite, DataCache.getCenter(), true, true,
                AccountType.SALES);
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_LEDGER_NUMBER"));
        txLedgerNumber = new ClubLeadText(mainComposite, SWT.BORDER);
        // This label is kept in a field for the same reason: it is hidden together with its
        // checkbox when the service type cannot exclude by age.
        lbExcludeSusbcriptionByAge = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXCLUDE_SUBSCRIPTION_BY_AGE"));
        cbExcludeSubscriptionByAge = new ClubLeadButton(mainComposite, SWT.CHECK);
    }

    /**
     * Adds the OK and cancel buttons.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK becomes the default button; its enablement comes from its own
        // getEnablementConditions, not from bindConditions.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * @see BaseDialogView#bindConditions(ConditionBinder)
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Every editable input uses the same condNotView, so VIEW mode disables them all at once;
        // txId is left out because it is disabled permanently.
        binder.bindEnablement(btBlocked, new ICondition[]{condNotView});
        // The combo is bound through its SWT control, because ComboViewer is a JFace wrapper
        // rather than a widget.
        binder.bindEnablement(cvServiceType.getControl(), new ICondition[]{condNotView});
        binder.bindEnablement(txName, new ICondition[]{condNotView});
        binder.bindEnablement(txDataSupplierId, new ICondition[]{condNotView});
        binder.bindEnablement(txClientIdentification, new ICondition[]{condNotView});
        binder.bindEnablement(accountComponent, new ICondition[]{condNotView});
        binder.bindEnablement(interestAccountComponent, new ICondition[]{condNotView});
        binder.bindEnablement(invoiceFeeAccountComponent, new ICondition[]{condNotView});
        binder.bindEnablement(reminderFeeAccountComponent, new ICondition[]{condNotView});
        binder.bindEnablement(scopeComponent, new ICondition[]{condNotView});
        binder.bindEnablement(txLedgerNumber, new ICondition[]{condNotView});
        binder.bindEnablement(cbExcludeSubscriptionByAge, new ICondition[]{condNotView});

        // Visibility follows the selected service type: the age-exclusion pair shows only for
        // types whose canExcludeSubscriptionByAge returns true.
        binder.bindVisibility(lbExcludeSusbcriptionByAge, new ICondition[]{condCanExcludeByAge});
        binder.bindVisibility(cbExcludeSubscriptionByAge, new ICondition[]{condCanExcludeByAge});
        
        // The invoice fee and reminder fee rows share one condition, so both appear or disappear
        // together.
        binder.bindVisibility(lbInvoiceFeeAccount, new ICondition[]{condSupportsInvoiceReminderFees});
        binder.bindVisibility(invoiceFeeAccountComponent, new ICondition[]{condSupportsInvoiceReminderFees});
        binder.bindVisibility(lbReminderFeeAccount, new ICondition[]{condSupportsInvoiceReminderFees});
        binder.bindVisibility(reminderFeeAccountComponent, new ICondition[]{condSupportsInvoiceReminderFees});
    }
    
    /**
     * @see BaseDialogView#bindModel(ModelBinder)
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void bindModel(ModelBinder binder) {
        // ExtendedModelBinder wraps the given binder to provide bindLocalAccount for the account
        // pickers; the plain fields go through binder directly.
        final ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
        binder.bindText(txId, getModel().id);
        binder.bindCheck(btBlocked, getModel().blocked);
        // The unchecked-warning suppression on this method covers the raw cast to AbstractField.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        // The combo's items come from servicePlugins, and its selection is written to service, the
        // field that both visibility conditions watch.
        binder.bindInputAndSingleSelection(cvServiceType, getModel().servicePlugins, getModel().service);
        binder.bindText(txName, getModel().name);
        binder.bindText(txDataSupplierId, getModel().supplierId);
        binder.bindText(txClientIdentification, getModel().clientIdentification);
        // Each picker is bound to a FederatedIntegerKey field, so the model holds account keys.
        exBinder.bindLocalAccount(accountComponent, getModel().accountKey);
        exBinder.bindLocalAccount(interestAccountComponent, getModel().interestAccountKey);
        exBinder.bindLocalAccount(invoiceFeeAccountComponent, getModel().invoiceFeeAccountKey);
        exBinder.bindLocalAccount(reminderFeeAccountComponent, getModel().reminderFeeAccountKey);
        binder.bindText(txLedgerNumber, getModel().ledgerNumber);
        binder.bindCheck(cbExcludeSubscriptionByAge, getModel().excludeSubscriptionByAge);
    }
    

}
