/*
 * Edits a recurring-service product definition in a dialog. It supplies the
 * BaseProductDefinitionController hooks that convert between the model and the definition and
 * override data, and the calls to RecurringServiceProductFacade that load, create and update a
 * definition. The dialog passes in the purchase restriction controller through its setter, and
 * both data conversions dereference it, so it must be set before they run. A grant change re-lays
 * out the dialog.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListListener;
import com.dorviren.clublead.client.product.BaseProductDefinitionController;
import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.client.product.ProductsController;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.product.PurchasingFrequencyDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionCreateDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionUpdateDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPurchaseRestrictionController;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.util.TimeSetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for recurring service product definition.
 */
public final class RecurringServiceProductDefinitionController
        extends BaseProductDefinitionController<
                    RecurringServiceProductDefinitionModel,
                    RecurringServiceDefinitionKey,
                    RecurringServiceProductDefinitionData,
                    RecurringServiceProductOverrideData,
                    RecurringServiceProductFacade>
        implements PrivilegeGrantListListener
{
    private static final Logger log = LoggerFactory.getLogger(RecurringServiceProductDefinitionController.class);

    private final RecurringServiceProductDefinitionDialog dialog;

    /**
     * Null until setProductPurchaseRestrictionController is called.
     */
    private ProductPurchaseRestrictionController purchaseRestrictionController;

    public RecurringServiceProductDefinitionController(
            Shell parent,
            ProductsController productsController,
            ViewMode viewMode,
            Scope scope)
    {
        super(productsController, new RecurringServiceProductDefinitionModel(viewMode, scope));
        // The dialog is created after super so it can receive this controller.
        this.dialog = new RecurringServiceProductDefinitionDialog(parent, this);

        initController();
    }

    @Override
    public RecurringServiceProductDefinitionDialog getDialog()
    {
        return dialog;
    }

    @Override
    protected ResolvedDTO<RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData, RecurringServiceProductOverrideData> getResolvedDTO(
            RecurringServiceProductFacade facade,
            @NonNull RecurringServiceDefinitionKey typedDefinitionKey,
            Scope scope) throws EJBException
    {
        // The scope is passed to the facade as its key, and the result is cast to the generic
        // ResolvedDTO type.
        return (ResolvedDTO) facade.getRecurringServiceProductDefinition(typedDefinitionKey, scope.getScopeKey());
    }

    @Override
    protected void setModelFromDefinitionData(RecurringServiceProductDefinitionData definitionData)
    {
        // The base class fills the common fields from the core data; this method then fills the
        // purchase restriction and the recurring-specific fields.
        ProductDefinitionData productDefinitionData = definitionData.getDefinitionData();
        super.setModelFromDefinitionData(productDefinitionData);

        // An absent purchasing frequency is passed to init as null.
        purchaseRestrictionController.init(productDefinitionData.getPurchasingFrequency().orElse(null));

        getModel().required.set(definitionData.isRequired());
        getModel().applicableToProducts.set(definitionData.getApplicableToProducts());
        getModel().applicableToGroups.set(definitionData.getApplicableToGroups());
        // The barcodes are copied into a new ArrayList, so edits in the model do not change the
        // DTO's collection.
        getModel().barcodes.set(new ArrayList<>(definitionData.getBarcodes()));
        getModel().initialChargeDeferral.set(definitionData.getInitialChargeDeferral());
        getModel().recurrenceFrequency.set(definitionData.getRecurrenceFrequency());

        // If an override role key is present, its role is fetched with a blocking RoleFacade call;
        // otherwise the field is cleared to null.
        getModel().overrideTextAndPriceRole.set(productDefinitionData.getOverridePriceAndTextRoleKey()
                .map(k -> FacadeClient.blocking(RoleFacade.class).getRole(k.get(), false))
                .orElse(null));
    }

    @Override
    protected @NonNull RecurringServiceProductDefinitionData getDefinitionDataFromModel()
    {
        // Groups are reduced to their root keys in a set, so duplicate keys collapse.
        final Set<Integer> productGroupKeys = getModel().productGroups.get()
                .stream()
                .map(IScopeStructureDTO::<Integer>getRootKey)
                .collect(Collectors.toSet());

        // With no restriction configured, null is passed on as the purchasing frequency.
        PurchasingFrequencyDTO purchasingFrequency = purchaseRestrictionController.getDTO().orElse(null);

        // Get core product definition data
        final ProductDefinitionData productDefinitionData = new ProductDefinitionData(getProductType(),
                null,
                getModel().comment.get(),
                getModel().externalID.get(),
                null,
                productGroupKeys,
                null,
                getModel().primaryProductGroup.get().getRootKey(),
                null,
                accountConfigurationController.getProductAccountConfiguration().getId(),
                null,
                getModel().requiresPrivilege.get(),
                false,
                getModel().requiredRole.get(),
                getWebSalesDescriptionController().isShowOnWeb(),
                false,
                getWebSalesDescriptionController().isShowOnMobile(),
                getModel().prices.get(),
                null,
                false,
                null,
                Optional.fromNullable(getModel().salesCommission.get()),
                Optional.fromNullable(getModel().salesUnits.get()),
                null,
                Optional.absent(),
                getModel().flatRateCommission.get(),
                Optional.absent(),
                getWebSalesDescriptionController().getConfiguration(),
                getModel().selectedCommissionable.get(),
                null,
                getModel().overrideTextAndPriceRole.map(RoleDTO::getRoleKey).orElse(null),
                purchasingFrequency);

        // The recurring-specific values are read from the model and wrapped together with the core
        // data below.
        Collection<Barcode> barcodes = getModel().barcodes.get();
        boolean required = getModel().required.get();
        Collection<ProductApplicableDTO<MasterProductRegisterKey>> applicableToProducts = getModel().applicableToProducts.get();
        Collection<ProductApplicableDTO<ProductGroupKey>> applicableToGroups = getModel().applicableToGroups.get();
        TimeSetting initialChargeDeferral = getModel().initialChargeDeferral.get();
        TimeSetting recurrenceFrequency = getModel().recurrenceFrequency.get();

        return new RecurringServiceProductDefinitionData(productDefinitionData, required, applicableToProducts,
                applicableToGroups, barcodes, initialChargeDeferral, recurrenceFrequency);
    }

    @Override
    protected void setModelFromOverrideData(RecurringServiceProductOverrideData overrideData)
    {
        // The price is always taken from the override data.
        getModel().price.set(overrideData.getPrice());

        // In CREATE mode the scheduled prices are set to an empty list instead of coming from the
        // override data, so a new definition starts with none.
        if (getModel().getViewMode() != ViewMode.CREATE)
        {
            // Scheduled prices
            getModel().prices.set(overrideData.getScheduledPrices());
        }
        else
        {
            getModel().prices.set(Collections.emptyList());
        }
    }

    @Override
    protected @NonNull RecurringServiceProductOverrideData getOverrideDataFromModel()
    {
        // Only the price and the scheduled prices are carried in the override data.
        final RecurringServiceProductOverrideData overrideData = new RecurringServiceProductOverrideData();

        overrideData.setPrice(getModel().price.get());
        overrideData.setScheduledPrices(getModel().prices.get());

        return overrideData;
    }

    @Override
    protected @NonNull Class<RecurringServiceProductFacade> getFacadeClass()
    {
        return RecurringServiceProductFacade.class;
    }

    @Override
    protected @NonNull RecurringServiceDefinitionKey createDefinition(
            RecurringServiceProductFacade facade,
            @NonNull Scope scope,
            @NonNull RecurringServiceProductDefinitionData definitionData,
            @NonNull RecurringServiceProductOverrideData overrideData)
    {
        // Returns the key the facade assigns to the new definition.
        return facade.createRecurringServiceProductDefinition(
                new RecurringServiceProductDefinitionCreateDTO(scope, definitionData, overrideData));
    }

    @Override
    protected void updateDefinition(
            RecurringServiceProductFacade facade,
            @NonNull RecurringServiceDefinitionKey definitionKey,
            @NonNull RecurringServiceProductDefinitionData definitionData,
            @NonNull RecurringServiceProductOverrideData overrideData) throws EJBException
    {
        // The existing definition is addressed by its key and receives both the definition data
        // and the override data.
        facade.updateRecurringServiceProductDefinition(
                new RecurringServiceProductDefinitionUpdateDTO(definitionKey, definitionData, overrideData));
    }

    @Override
    public void grantsChanged()
    {
        // A change in privilege grants can change what the dialog shows, so its layout is
        // refreshed.
        dialog.layoutChanged(null);
    }

    @Override
    protected ProductType getProductType()
    {
        // Also placed into the core definition data built in getDefinitionDataFromModel.
        return ProductType.RECURRING_SERVICE;
    }

    /**
     * Used by the definition dialog to pass a reference to the controller responsible for editing purchase restrictions.
     *
     * @param purchaseRestrictionController The controller.
     */
    public void setProductPurchaseRestrictionController(ProductPurchaseRestrictionController purchaseRestrictionController)
    {
        // Rejects null at once with a message, instead of failing later in the data conversions.
        this.purchaseRestrictionController = Objects.requireNonNull(purchaseRestrictionController, "purchaseRestrictionController must not be null");
    }
}
