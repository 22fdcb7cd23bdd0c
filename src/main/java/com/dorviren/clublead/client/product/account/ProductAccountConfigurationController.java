/*
 * Drives a dialog for creating, editing or viewing a product account configuration, which ties a
 * name, scope and product account type to several general-ledger account ids. Each constructor
 * fills the shared model, then builds the dialog and calls initController. In create mode the
 * model starts from a permitted scope; in edit or view mode it starts from a configuration loaded
 * through GeneralLedgerFacade. ok() builds a create or update DTO from the model, sends it through
 * the facade and closes the dialog. The result is then held for getProductAccountConfiguration().
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationCreateDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductAccountConfigurationController extends BaseDialogController<ProductAccountConfigurationModel> {
    private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationController.class);

    private final ProductAccountConfigurationDialog dialog;
    /**
     * Holds the configuration loaded in edit or view mode, or the result of a save after ok(). In
     * create mode it stays null until a save succeeds.
     */
    private ProductAccountConfigurationDTO productAccountConfiguration;
    /**
     * Copied from the loaded configuration and passed back unchanged in the update DTO, so this
     * dialog never changes it. It stays false in create mode.
     */
    private boolean isBlocked;

    // Create view
    public ProductAccountConfigurationController(Shell parent, Scope defaultScope) {
        super(new ProductAccountConfigurationModel());

        // The mode and scope are set before the dialog is built, so the model already holds them
        // when the dialog is created.
        getModel().setViewMode(ViewMode.CREATE);

        getModel().scope.set(getDefaultScope(defaultScope));

        initModelCommon();

        // The dialog receives this controller, so it is built only after the model holds its scope
        // and type list. initController runs after that.
        dialog = new ProductAccountConfigurationDialog(parent, this);

        this.initController();
    }

    /**
     * Finds the highest scope in the accounting tree where the current user's role may edit
     * financial accounts. The given default is kept only if that scope contains it; otherwise the
     * allowed scope itself is used. For example, a default outside the allowed subtree is replaced
     * by the allowed scope.
     */
    private Scope getDefaultScope(Scope defaultScope) {
        SecurityResolver securityResolver = SecurityHandlerManager.getInstance().getSecurityResolver();
        Scope allowedScope = securityResolver.getHighestAccessibleScopeForRole(Actions.EDIT_FINANCIAL_ACCOUNT, TreeType.ACCOUNTING);

        return allowedScope.contains(defaultScope) ? defaultScope : allowedScope;
    }

    // Edit/View
    public ProductAccountConfigurationController(Shell parent, int productAccountConfigurationId, boolean openForEdit) {
        super(new ProductAccountConfigurationModel());

        /* product account configuration has to be fetched from the server */
        productAccountConfiguration = getProductAccountConfiguration(productAccountConfigurationId);
        // Every later step reads the configuration fetched just before this line. openForEdit true
        // gives EDIT mode; false gives read-only VIEW mode.
        getModel().setViewMode(openForEdit ? ViewMode.EDIT : ViewMode.VIEW);
        initModelCommon();
        isBlocked = productAccountConfiguration.isBlocked();
        getModel().name.set(productAccountConfiguration.getName());
        getModel().scope.set(productAccountConfiguration.getScope());

        // Each account id that is present becomes a MasterAccountDTO built from the global id
        // alone. An absent id leaves its model field unset.
        if (productAccountConfiguration.getSalesAccountGlobalId() != null) {
            getModel().salesAccount.set(new MasterAccountDTO(productAccountConfiguration.getSalesAccountGlobalId()));
        }
        if (productAccountConfiguration.getExpensesAccountGlobalId() != null) {
            getModel().expensesAccount.set(new MasterAccountDTO(productAccountConfiguration.getExpensesAccountGlobalId()));
        }
        if (productAccountConfiguration.getRefundAccountGlobalId() != null) {
            getModel().refundAccount.set(new MasterAccountDTO(productAccountConfiguration.getRefundAccountGlobalId()));
        }
        if (productAccountConfiguration.getWriteOffAccountGlobalId() != null) {
            getModel().writeOffAccount.set(new MasterAccountDTO(productAccountConfiguration.getWriteOffAccountGlobalId()));
        }
        if (productAccountConfiguration.getDeferredRevenueSalesAccountGlobalId() != null) {
            getModel().deferredRevenueSalesAccount.set(new MasterAccountDTO(productAccountConfiguration
                      .getDeferredRevenueSalesAccountGlobalId()));
        }
        // The deferred-revenue liability and inventory ids arrive as Optional values rather than
        // nullable strings, so presence is checked with isPresent.
        if (productAccountConfiguration.getDeferredRevenueLiabilityAccountGlobalId().isPresent()) {
            getModel().deferredRevenueLiabilityAccount.set(new MasterAccountDTO(productAccountConfiguration
                    .getDeferredRevenueLiabilityAccountGlobalId().get()));
        }
        if (productAccountConfiguration.getInventoryAccountGlobalId().isPresent()) {
            getModel().inventoryAccount.set(new MasterAccountDTO(productAccountConfiguration.getInventoryAccountGlobalId().get()));
        }

        dialog = new ProductAccountConfigurationDialog(parent, this);
        this.initController();

        // The product account type is set only after initController has run. resetModelStatus then
        // runs last, once every loaded value is in the model.
        getModel().selectedProductAccountType.set(productAccountConfiguration.getProductAccountType());

        getModel().resetModelStatus();
    }

    /**
     * Fetches one configuration by id through FacadeCaller, passing the text as the label for the
     * call. The facade's result is returned as is.
     */
    private ProductAccountConfigurationDTO getProductAccountConfiguration(
              final int productAccountConfigurationId) {
        return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Loading product account configuration",
                new IFacadeCallerProvider<GeneralLedgerFacade, ProductAccountConfigurationDTO>() {
                    @Override
                    public ProductAccountConfigurationDTO callFacade(GeneralLedgerFacade facade) throws EJBException {
                        return facade.getProductAccountConfiguration(productAccountConfigurationId);
                    }
                });
    }

    /**
     * Offers every ProductAccountType as a choice. Both constructors call this method before the
     * dialog is built.
     */
    private void initModelCommon() {
        // common
        getModel().productAccountTypes.set(ProductAccountType.getAll());

    }

    @Override
    public ProductAccountConfigurationDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // In VIEW mode nothing is sent to the server, and the dialog just closes.
        if (getModel().getViewMode() == ViewMode.CREATE || getModel().getViewMode() == ViewMode.EDIT) {
            FacadeCaller.callFacade(GeneralLedgerFacade.class, "Saving product account configuration", new IFacadeCaller<GeneralLedgerFacade>() {
                @Override
                public void callFacade(GeneralLedgerFacade facade) throws EJBException {
                    // Create keeps the DTO that the facade returns. Edit keeps the DTO built here,
                    // because the update call's result is not read.
                    if (getModel().getViewMode().isCreating())
                        productAccountConfiguration = facade.createProductAccountConfiguration(getProductAccountConfigurationForCreate());
                    if (getModel().getViewMode().isEditing()) {
                        productAccountConfiguration = getProductAccountConfigurationForUpdate();
                        facade.updateProductAccountConfiguration(productAccountConfiguration);
                    }
                }
            });

        }
        // close runs in every mode once the facade call has returned.
        close();
    }

    /**
     * Maps each account selection in the model to its global id, using null when nothing is
     * chosen. The inventory and deferred-revenue liability ids are wrapped with
     * Optional.fromNullable, so null becomes absent. The create DTO carries no id and no blocked
     * flag.
     */
    private ProductAccountConfigurationCreateDTO getProductAccountConfigurationForCreate() {
        String salesAccountGlobalId = (getModel().salesAccount.get() == null) ? null : getModel().salesAccount.get().getGlobalId();
        String expensesAccountGlobalId =
                (getModel().expensesAccount.get() == null) ? null : getModel().expensesAccount.get().getGlobalId();
        String refundAccountGlobalId = (getModel().refundAccount.get() == null) ? null : getModel().refundAccount.get().getGlobalId();
        String writeOffAccountGlobalId =
                (getModel().writeOffAccount.get() == null) ? null : getModel().writeOffAccount.get().getGlobalId();
        String deferredRevenueSalesAccountGlobalId =
                (getModel().deferredRevenueSalesAccount.get() == null) ? null : getModel().deferredRevenueSalesAccount.get().getGlobalId();
        // The inventory field is tested with isNull, while the other account fields compare get()
        // with null.
        String inventoryAccountGlobalId =
                getModel().inventoryAccount.isNull() ? null : getModel().inventoryAccount.get().getGlobalId();
        String deferredRevenueLiabilityAccountGlobalId =
                (getModel().deferredRevenueLiabilityAccount.get() == null) ? null : getModel().deferredRevenueLiabilityAccount.get().getGlobalId();

        return new ProductAccountConfigurationCreateDTO(getModel().scope.get(),
                getModel().selectedProductAccountType.get(), getModel().name.get(), salesAccountGlobalId, expensesAccountGlobalId,
                refundAccountGlobalId, writeOffAccountGlobalId, deferredRevenueSalesAccountGlobalId,
                Optional.fromNullable(inventoryAccountGlobalId), Optional.fromNullable(deferredRevenueLiabilityAccountGlobalId));
    }

    /**
     * Uses the same account-id mapping as the create DTO, and adds two values. The first is the id
     * of the held configuration, or null when none is held. The second is the isBlocked flag,
     * passed back unchanged.
     */
    private ProductAccountConfigurationDTO getProductAccountConfigurationForUpdate() {
        String salesAccountGlobalId = (getModel().salesAccount.get() == null) ? null : getModel().salesAccount.get().getGlobalId();
        String expensesAccountGlobalId =
                (getModel().expensesAccount.get() == null) ? null : getModel().expensesAccount.get().getGlobalId();
        String refundAccountGlobalId = (getModel().refundAccount.get() == null) ? null : getModel().refundAccount.get().getGlobalId();
        String writeOffAccountGlobalId =
                (getModel().writeOffAccount.get() == null) ? null : getModel().writeOffAccount.get().getGlobalId();
        String deferredRevenueSalesAccountGlobalId =
                (getModel().deferredRevenueSalesAccount.get() == null) ? null : getModel().deferredRevenueSalesAccount.get().getGlobalId();
        String deferredRevenueLiabilityAccountGlobalId =
                (getModel().deferredRevenueLiabilityAccount.get() == null) ? null : getModel().deferredRevenueLiabilityAccount.get().getGlobalId();
        String inventoryAccountGlobalId =
                getModel().inventoryAccount.isNull() ? null : getModel().inventoryAccount.get().getGlobalId();

        // The result replaces the held configuration in ok(), so a later call to the getter
        // returns these edited values.
        return new ProductAccountConfigurationDTO(productAccountConfiguration == null ? null : productAccountConfiguration.getId(),
                getModel().scope.get(), getModel().selectedProductAccountType.get(), getModel().name.get(), isBlocked, salesAccountGlobalId, expensesAccountGlobalId,
                refundAccountGlobalId, writeOffAccountGlobalId, deferredRevenueSalesAccountGlobalId,
                Optional.fromNullable(inventoryAccountGlobalId), Optional.fromNullable(deferredRevenueLiabilityAccountGlobalId));
    }

    /**
     * Returns the loaded or saved configuration. In create mode it is null until ok() has saved
     * one.
     */
    public ProductAccountConfigurationDTO getProductAccountConfiguration() {
        return productAccountConfiguration;
    }
}
