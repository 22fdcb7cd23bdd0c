/*
 * Connects the add-on product override dialog and model to AddOnProductFacade by implementing the
 * hooks of the shared product override controller. getResolvedDTO reads the product for a key and
 * scope. setModelFromOverrideData and getOverrideDataFromModel copy price, scheduled prices and
 * override price between AddOnProductOverrideData and the model. Saving uses createOverride, which
 * returns the key of the new override, or updateOverride for an existing key; each wraps the data
 * in a facade DTO.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.product.BaseProductOverrideController;
import com.dorviren.clublead.client.product.ProductsController;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideCreateDTO1;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideUpdateDTO1;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

/**
 * {@link AddOnProductOverrideDialog} controller class.
 */
public final class AddOnProductOverrideController extends BaseProductOverrideController<AddOnProductOverrideModel, AddOnProductDefinitionKey, AddOnProductOverrideData, AddOnProductFacade> {

    /**
     * Created once in the constructor with this controller as its owner, and returned by
     * getDialog.
     */
    private final AddOnProductOverrideDialog dialog;

    /**
     * Constructor.
     *
     * @param parent                 Parent shell.
     * @param productsController     ProductsController controller.
     * @param viewMode               UI view mode, e.g. edit, create.
     * @param addOnProductDefinitionKey The product definition key.
     * @param scopeOverride          Scope for override.
     */
    public AddOnProductOverrideController(final Shell parent,
            final ProductsController productsController, final ViewMode viewMode,
            @NonNull final AddOnProductDefinitionKey addOnProductDefinitionKey, final Scope scopeOverride) {

        // The model is built from the view mode, key and scope before the dialog is constructed
        // with this controller. initController runs last, after both are set.
        super(productsController, new AddOnProductOverrideModel(viewMode, addOnProductDefinitionKey, scopeOverride));
        this.dialog = new AddOnProductOverrideDialog(parent, this);
        initController();
    }

    @Override
    public AddOnProductOverrideDialog getDialog() {
        return dialog;
    }

    @Override
    protected AddOnProductDTO getResolvedDTO(final AddOnProductFacade facade, @NonNull final AddOnProductDefinitionKey typedDefinitionKey,
            final Scope scopeToUse) throws EJBException {

        return facade.getAddOnProduct(typedDefinitionKey, scopeToUse);
    }

    @Override
    protected void setModelFromOverrideData(final AddOnProductOverrideData overrideData, final boolean setOverrideFields) {
        getModel().price.set(overrideData.getPrice());
        // In CREATE mode the scheduled prices in the override data are discarded and the model
        // gets an empty list, so a new override starts with no scheduled prices. In other modes
        // they are copied.
        if (getModel().getViewMode() != ViewMode.CREATE) {
            getModel().scheduledPrices.set(overrideData.getScheduledPrices());
        } else {
            getModel().scheduledPrices.set(Collections.emptyList());
        }
        // The override price is copied only when the caller asks for override fields. Otherwise
        // the model keeps its current overridePrice.
        if (setOverrideFields) {
            getModel().overridePrice.set(overrideData.getOverridePrice());
        }
    }

    @Override
    protected AddOnProductOverrideData getOverrideDataFromModel() {
        // A new data object is built on each call from the three model fields.
        final AddOnProductOverrideData overrideData = new AddOnProductOverrideData();

        overrideData.setPrice(getModel().price.get());
        overrideData.setScheduledPrices(getModel().scheduledPrices.get());
        overrideData.setOverridePrice(getModel().overridePrice.get());

        return overrideData;
    }

    @Override
    protected Class<AddOnProductFacade> getFacadeClass() {
        return AddOnProductFacade.class;
    }

    @Override
    protected @NonNull AddOnProductDefinitionKey createOverride(final AddOnProductFacade facade, @NonNull final AddOnProductDefinitionKey typedDefinitionKey,
            final Scope scopeToUse, final AddOnProductOverrideData overrideData) throws EJBException {

        // The facade returns the key of the newly created override, and that key is passed back to
        // the caller.
        return facade.createAddOnProductOverride(new AddOnProductOverrideCreateDTO1(typedDefinitionKey, scopeToUse, overrideData));
    }

    @Override
    protected void updateOverride(final AddOnProductFacade facade, @NonNull final AddOnProductDefinitionKey overrideKey, final AddOnProductOverrideData overrideData)
            throws EJBException {

        // Unlike creation, an update takes the existing override key instead of the definition key
        // and scope, and it returns nothing.
        facade.updateAddOnProductOverride(new AddOnProductOverrideUpdateDTO1(overrideKey, overrideData));
    }
}
