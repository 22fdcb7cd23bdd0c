/*
 * Builds the add/edit dialog for a product account configuration: a scope, a product account type,
 * a name and a group of master-account search fields, each bound to a field of
 * ProductAccountConfigurationModel in bindModel. Conditions held as fields read those model fields
 * and are wired in bindConditions to decorate, enable and show the widgets, so the selected type
 * decides which account rows appear and what must be filled before OK is enabled. Listeners in
 * initListeners relabel three rows for gift cards and copy the sales account into an empty refund
 * or write-off field. The buttons hand off to the controller's ok, cancel and close methods. The
 * widget fields are assigned in fillMainComposite and dereferenced in bindConditions and
 * bindModel, so those hooks need fillMainComposite to have run first.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.gl.ProductAccountType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Add/edit product account configuration.
 */
public final class ProductAccountConfigurationDialog extends
        BaseDialogView<ProductAccountConfigurationModel, ProductAccountConfigurationController> {

    private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationDialog.class);

    /**
     * Field initializers run in declaration order after the superclass constructor, so getModel()
     * must already return the model here; this condition holds only in ViewMode.CREATE and gates
     * the scope and type widgets.
     */
    private final ICondition condIsCreating = new ModelViewModeCondition(getModel(),
            getCustomText("condIsNotCreating"), ViewMode.CREATE);
    /**
     * Fails while no scope is chosen; the raw AbstractField cast matches the one used for the
     * scope binding in bindModel.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope,
            getCustomText("condScopeNotSelected"));
    private final ICondition condTypeSelected = new FieldNotNullCondition<ProductAccountType>(
            getModel().selectedProductAccountType, getCustomText("condTypeNotSelected"));

    // Account visibility conditions
    private final ICondition condShowExpenseAccount = new FieldCondition<ProductAccountType>(getModel()
            .selectedProductAccountType, "") {
        @Override
        protected boolean isValid(ProductAccountType model) {
            // With no type selected this yields false, so the expense row stays hidden until a
            // type that uses an expense account is chosen.
            return model == null ? false : model.isExpenseAccountUsed();
        }
    };

    private final ICondition condShowWriteOffAccount = new FieldCondition<ProductAccountType>(getModel()
            .selectedProductAccountType, "") {
        @Override
        protected boolean isValid(ProductAccountType model) {
            // Same pattern as the expense check: null type hides the write-off row, otherwise the
            // type itself decides.
            return model == null ? false : model.isWriteOffAccountUsed();
        }
    };

    private final ICondition condShowDeferredRevenueAccount = new FieldCondition<ProductAccountType>(getModel()
            .selectedProductAccountType, "") {
        @Override
        protected boolean isValid(ProductAccountType model) {
            // Compared with ==, so a null type fails both checks; e.g. CLIPCARD or SUBSCRIPTION
            // shows both deferred revenue rows, GOODS shows neither.
            return ProductAccountType.CLIPCARD == model || ProductAccountType.SUBSCRIPTION == model;
        }
    };

    /**
     * Holds only when the selected type equals GOODS; like the other visibility-only conditions it
     * carries an empty message.
     */
    private final ICondition condShowInventoryAccount = new FieldEqualsCondition<ProductAccountType>(
            getModel().selectedProductAccountType, "", ProductAccountType.GOODS);

    // Values
    private final ICondition condSalesAccountSelected = new FieldNotNullCondition<MasterAccountDTO>(getModel()
            .salesAccount, getCustomText("condSalesAccountNotSelected"));
    /**
     * Wraps the null check on expensesAccount with condShowExpenseAccount as gate; that condition
     * must be declared above, since an initializer reading a later field would get null.
     */
    private final ICondition condExpenseAccountSelected = new GateCondition(condShowExpenseAccount,
            new FieldNotNullCondition<MasterAccountDTO>(getModel().expensesAccount,
                    getCustomText("condExpenseAccountNotSelected")));
    /**
     * Required for every type; the sales account listener also reads it to decide whether to copy
     * the sales account into the refund field.
     */
    private final ICondition condRefundAccountSelected = new FieldNotNullCondition<MasterAccountDTO>(getModel()
            .refundAccount, getCustomText("condRefundAccountNotSelected"));
    /**
     * Not gated here; actionOk wraps it with condShowWriteOffAccount, while the decoration in
     * bindConditions uses it directly.
     */
    private final ICondition condWriteOffAccountSelected = new FieldNotNullCondition<MasterAccountDTO>(getModel()
            .writeOffAccount, getCustomText("condWriteOffAccountNotSelected"));
    /**
     * Fails while the name field is null; bound as a decoration on txName and required by OK.
     */
    private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name,
            getCustomText("condNameNotEntered"));

    // Editing mode
    private final ICondition condIsEditing = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condNotEditing"), ViewMode.CREATE, ViewMode.EDIT);

    // Actions
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            // Saving is left entirely to the controller; the dialog only supplies the enablement
            // rules below.
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is enabled only when the listed conditions hold; the write-off check goes through
            // a GateCondition on condShowWriteOffAccount, built the same way as
            // condExpenseAccountSelected, and a new list and gate are created on each call.
            return Arrays.asList(condNameEntered, condScopeSelected, condTypeSelected,
                    condSalesAccountSelected, condExpenseAccountSelected, condRefundAccountSelected, new GateCondition(
                            condShowWriteOffAccount, condWriteOffAccountSelected));
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Visible in CREATE and EDIT modes only.
            return Arrays.asList(condIsEditing);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            // Cancel shares OK's visibility, so both appear together while editing.
            getController().cancel();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsEditing);
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Negating condIsEditing makes Close show exactly when OK and Cancel are hidden, i.e.
            // in any mode other than CREATE or EDIT; the cast lets Arrays.asList produce a List of
            // ICondition.
            return Arrays.asList((ICondition) new NegateCondition(condIsEditing, ""));
        }
    };

    // View components
    private ScopeComponent scopeComponent;
    /**
     * One search component per account; each is bound in bindModel to the model field of the same
     * name.
     */
    private SearchComponent<MasterAccountDTO> salesAccount;
    private SearchComponent<MasterAccountDTO> expensesAccount;
    private SearchComponent<MasterAccountDTO> refundAccount;
    private SearchComponent<MasterAccountDTO> writeOffAccount;
    private SearchComponent<MasterAccountDTO> deferredRevenueSalesAccount;
    private SearchComponent<MasterAccountDTO> deferredRevenueLiabilityAccount;
    private SearchComponent<MasterAccountDTO> inventoryAccount;
    private ClubLeadText txName;
    private ComboViewer cvProductAccountTypes;
    /**
     * Holds every account row; its visibility follows condTypeSelected and the gift card listener
     * relays it out after relabeling.
     */
    private Group accountComposite;

    /**
     * Labels are kept as fields so they can be hidden together with their search components and,
     * for three of them, relabeled for gift cards.
     */
    private ClubLeadLabel lbExpensesAccount;
    private ClubLeadLabel lbSalesAccount;
    private ClubLeadLabel lbRefundAccount;
    private ClubLeadLabel lbWriteOffAccount;
    private ClubLeadLabel lbDeferredRevenueSalesAccount;
    private ClubLeadLabel lbDeferredRevenueLiabilityAccount;
    private ClubLeadLabel lbInventoryAccount;

    public ProductAccountConfigurationDialog(Shell parentShell, ProductAccountConfigurationController controller) {
        super(parentShell, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Two columns, so each label lands in the first cell and its control in the second.
        Layouts.applyGridLayout(mainComposite).numColumns(2).fillDefaults().horizontalSpacing(20);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(mainComposite, TreeType.ACCOUNTING);
        // Limits the picker to the accounting tree and filters selectable scopes through
        // SecurityScopeFilter for EDIT_FINANCIAL_ACCOUNT using the current security resolver.
        scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.EDIT_FINANCIAL_ACCOUNT, SecurityHandlerManager
                .getInstance().getSecurityResolver()));

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
        // The combo's items are supplied later by bindModel from model.productAccountTypes.
        cvProductAccountTypes = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
        cvProductAccountTypes.setLabelProvider(new LabelProvider() {
            /*
             * (non-Javadoc)
             *
             * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
             */
            @Override
            public String getText(Object element) {
                // Anything that is not a ProductAccountType gets null text; types are translated
                // through getGeneralText with the type itself as key.
                if (!(element instanceof ProductAccountType)) {
                    return null;
                }
                ProductAccountType type = (ProductAccountType) element;
                return getGeneralText(type);
            }
        });

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 30);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Puts the cursor in the name field when the dialog opens.
        txName.setFocus();

        accountComposite = new Group(mainComposite, SWT.NONE);
        accountComposite.setText(getGeneralText("_eClub_ACCOUNTS"));
        accountComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        // span(2, 1) makes the group fill both columns of the main grid, while its own two-column
        // grid repeats the label/control pairing inside.
        accountComposite.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        // Every search component receives this same full list, so no row is narrowed to fewer
        // account types; rows differ only in label, model field and visibility.
        List<AccountType> allAccountTypes = Arrays.asList(AccountType.getAll());
        lbSalesAccount = new ClubLeadLabel(accountComposite, getGeneralText("_eClub_INCOME_ACCOUNT"));
        salesAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite, getModel(),
                allAccountTypes);

        lbExpensesAccount = new ClubLeadLabel(accountComposite, getGeneralText("_eClub_EXPENSE_ACCOUNT"));
        expensesAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite, getModel(),
                allAccountTypes);

        lbRefundAccount = new ClubLeadLabel(accountComposite, getGeneralText("_eClub_REFUND_ACCOUNT"));
        refundAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite, getModel(),
                allAccountTypes);

        lbWriteOffAccount = new ClubLeadLabel(accountComposite, getGeneralText("_eClub_WRITE_OFF_ACCOUNT"));
        writeOffAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite, getModel(),
                allAccountTypes);

        // The deferred revenue and inventory labels use custom texts and are not touched by the
        // gift card relabeling.
        lbDeferredRevenueSalesAccount = new ClubLeadLabel(accountComposite,
                getCustomText("lbDeferredRevenueSalesAccount"));
        deferredRevenueSalesAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite,
                getModel(), allAccountTypes);

        lbDeferredRevenueLiabilityAccount = new ClubLeadLabel(accountComposite,
                getCustomText("lbDeferredRevenueLiabilityAccount"));
        deferredRevenueLiabilityAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite,
                getModel(), allAccountTypes);

        lbInventoryAccount = new ClubLeadLabel(accountComposite, getCustomText("lbInventoryAccount"));
        inventoryAccount = ExtendedComponentFactory.getMasterAccountSearchComponent(accountComposite, getModel(),
                allAccountTypes);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Close is the default button; because Close and OK/Cancel have opposite visibility, only
        // one of the two sets is shown at a time.
        buttonComposite.addRightAsDefault(actionClose);
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // Calling super first keeps the listeners registered by the base view.
        super.initListeners();
        getModel().selectedProductAccountType.addListener(new IFieldListener<ProductAccountType>() {
            @Override
            public void valueChanged(ProductAccountType oldValue, ProductAccountType newValue) {
                // For GIFTCARD the sales, expense and refund rows are relabeled; any other type,
                // including null, restores the general labels.
                if (newValue == ProductAccountType.GIFTCARD) {
                    lbSalesAccount.setText(getCustomText("lbCreatedGiftcardsCreditAccount"));
                    lbExpensesAccount.setText(getCustomText("lbFreeGiftcardsExpenseAccount"));
                    lbRefundAccount.setText(getCustomText("lbUsedGiftcardsDebitAccount"));
                } else {
                    lbSalesAccount.setText(getGeneralText("_eClub_INCOME_ACCOUNT"));
                    lbExpensesAccount.setText(getGeneralText("_eClub_EXPENSE_ACCOUNT"));
                    lbRefundAccount.setText(getGeneralText("_eClub_REFUND_ACCOUNT"));
                }
                // New label texts can change widths, so the group and all its descendants are laid
                // out again; without this a longer text could be clipped.
                accountComposite.layout(true, true);
            }
        });
        getModel().salesAccount.addListener(new IFieldListener<MasterAccountDTO>() {
            @Override
            public void valueChanged(MasterAccountDTO oldValue, MasterAccountDTO newValue) {
                // Default the refund and write-off accounts to the sales account when not yet chosen
                if (!condRefundAccountSelected.validate().isOK()) {
                    // Example: with refund empty, choosing sales account A sets refund to A;
                    // choosing B later leaves refund at A, because refund is no longer null.
                    getModel().refundAccount.set(newValue);
                }
                // The write-off field is only defaulted when the selected type uses it, so a
                // hidden write-off field stays empty.
                if (condShowWriteOffAccount.validate().isOK()) {
                    if (!condWriteOffAccountSelected.validate().isOK()) {
                        getModel().writeOffAccount.set(newValue);
                    }
                }
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Each decoration marks its widget while the condition fails; the type combo's overload
        // takes the control first.
        binder.bindDecoration(condNameEntered, txName);
        binder.bindDecoration(condScopeSelected, scopeComponent);
        binder.bindDecoration(cvProductAccountTypes.getControl(), condTypeSelected);
        binder.bindDecoration(condSalesAccountSelected, salesAccount);
        binder.bindDecoration(condExpenseAccountSelected, expensesAccount);
        binder.bindDecoration(condRefundAccountSelected, refundAccount);
        binder.bindDecoration(condWriteOffAccountSelected, writeOffAccount);

        // Scope and type can only be changed while creating; in edit mode they stay fixed.
        binder.bindEnablementAndTooltip(condIsCreating, scopeComponent, cvProductAccountTypes.getCombo());

        // Name and all account fields are editable in CREATE and EDIT modes, so nothing can be
        // changed in any other mode.
        binder.bindEnablementAndTooltip(condIsEditing, txName.getControl(), salesAccount, expensesAccount,
                refundAccount, writeOffAccount, deferredRevenueSalesAccount, deferredRevenueLiabilityAccount,
                inventoryAccount);

        // The whole account group stays hidden until a type is chosen; sales and refund rows have
        // no own binding, so they show whenever the group does.
        binder.bindVisibility(accountComposite, this, condTypeSelected);
        binder.bindVisibility(expensesAccount, this, condShowExpenseAccount);
        binder.bindVisibility(lbExpensesAccount, this, condShowExpenseAccount);

        binder.bindVisibility(writeOffAccount, this, condShowWriteOffAccount);
        binder.bindVisibility(lbWriteOffAccount, this, condShowWriteOffAccount);

        // Deferred revenue rows appear for CLIPCARD or SUBSCRIPTION, with label and field toggled
        // as a pair.
        binder.bindVisibility(deferredRevenueSalesAccount, this, condShowDeferredRevenueAccount);
        binder.bindVisibility(lbDeferredRevenueSalesAccount, this, condShowDeferredRevenueAccount);

        binder.bindVisibility(deferredRevenueLiabilityAccount, this, condShowDeferredRevenueAccount);
        binder.bindVisibility(lbDeferredRevenueLiabilityAccount, this, condShowDeferredRevenueAccount);

        // The inventory row appears only for GOODS.
        binder.bindVisibility(inventoryAccount, this, condShowInventoryAccount);
        binder.bindVisibility(lbInventoryAccount, this, condShowInventoryAccount);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // Lists the conditions reported in the dialog header; the write-off, deferred revenue and
        // inventory checks are not among them.
        return Arrays.asList(condScopeSelected, condTypeSelected, condNameEntered, condSalesAccountSelected,
                condExpenseAccountSelected, condRefundAccountSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindText(txName, getModel().name);
        // The combo gets its items from productAccountTypes and writes its single selection to
        // selectedProductAccountType, which drives the relabeling listener and every visibility
        // condition.
        binder.bindInputAndSingleSelection(cvProductAccountTypes, getModel().productAccountTypes, getModel()
                .selectedProductAccountType);
        // Each search selection writes to its namesake model field; a change to salesAccount can
        // then fill refundAccount and writeOffAccount through the listener in initListeners.
        binder.bindSearchSelection(salesAccount, getModel().salesAccount);
        binder.bindSearchSelection(expensesAccount, getModel().expensesAccount);
        binder.bindSearchSelection(refundAccount, getModel().refundAccount);
        binder.bindSearchSelection(writeOffAccount, getModel().writeOffAccount);
        binder.bindSearchSelection(deferredRevenueSalesAccount, getModel().deferredRevenueSalesAccount);
        binder.bindSearchSelection(deferredRevenueLiabilityAccount, getModel().deferredRevenueLiabilityAccount);
        binder.bindSearchSelection(inventoryAccount, getModel().inventoryAccount);
    }
}
