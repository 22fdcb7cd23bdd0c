/*
 * Controls editing a scope-specific override of a recurring service product. The constructor
 * builds the model from view mode, key and scope, then creates the dialog, then calls
 * initController. The protected overrides supply the type-specific steps: loading the resolved
 * definition for a scope, copying override data into and out of the model, and creating or
 * updating the override through the facade. Only price, scheduled prices and overridePrice are
 * carried between model and override data.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.product.BaseProductOverrideController;
import com.dorviren.clublead.client.product.ProductsController;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideCreateDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideUpdateDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

/**
 * Recurring service product override controller.
 */
public final class RecurringServiceProductOverrideController
  extends BaseProductOverrideController<RecurringServiceProductOverrideModel, RecurringServiceDefinitionKey,
                                        RecurringServiceProductOverrideData, RecurringServiceProductFacade> {
  private final RecurringServiceProductOverrideDialog dialog;
  
  /**
   * Constructor.
   *
   * @param parent             Parent.
   * @param productsController Products controller.
   * @param viewMode           View mode.
   * @param key                Definition key.
   * @param scope              Scope.
   */
  public RecurringServiceProductOverrideController(final Shell parent,
                                                   final ProductsController productsController,
                                                   final ViewMode viewMode,
                                                   final @NonNull RecurringServiceDefinitionKey key,
                                                   final Scope scope) {
    super(productsController, new RecurringServiceProductOverrideModel(viewMode, key, scope));
    // The dialog takes this controller, so it can only be made after super returns. initController
    // runs last so that getDialog already returns the dialog when it runs.
    dialog = new RecurringServiceProductOverrideDialog(parent, this);
    initController();
  }
  
  /** {@inheritDoc} */
  @Override
  public RecurringServiceProductOverrideDialog getDialog() {
    return dialog;
  }
  
  /** {@inheritDoc} */
  @Override
  protected RecurringServiceProductDefinitionDTO getResolvedDTO(final RecurringServiceProductFacade facade,
                                                                final @NonNull RecurringServiceDefinitionKey typedDefinitionKey,
                                                                final Scope scope)
    throws EJBException {
    // The facade takes the scope's key rather than the Scope object, so scope must be non-null
    // here.
    return facade.getRecurringServiceProductDefinition(typedDefinitionKey, scope.getScopeKey());
  }
  
  /** {@inheritDoc} */
  @Override
  protected void setModelFromOverrideData(final RecurringServiceProductOverrideData overrideData,
                                          final boolean setOverrideFields) {
    getModel().price.set(overrideData.getPrice());
    
    // In CREATE mode the scheduled prices are reset to an empty list instead of copied. A new
    // override made from data with two scheduled prices therefore starts with none, while in other
    // modes both are kept.
    if (getModel().getViewMode() != ViewMode.CREATE) {
      getModel().scheduledPrices.set(overrideData.getScheduledPrices());
    } else {
      getModel().scheduledPrices.set(Collections.emptyList());
    }
    
    // When setOverrideFields is false, overridePrice is left unchanged and only price and
    // scheduled prices are refreshed.
    if (setOverrideFields) {
      getModel().overridePrice.set(overrideData.getOverridePrice());
    }
  }
  
  /** {@inheritDoc} */
  @Override
  protected RecurringServiceProductOverrideData getOverrideDataFromModel() {
    // A new data object is built on each call from the three model fields, so later model edits do
    // not change one already returned.
    RecurringServiceProductOverrideData overrideData = new RecurringServiceProductOverrideData();
    overrideData.setPrice(getModel().price.get());
    overrideData.setScheduledPrices(getModel().scheduledPrices.get());
    overrideData.setOverridePrice(getModel().overridePrice.get());
    return overrideData;
  }
  
  /** {@inheritDoc} */
  @Override
  protected Class<RecurringServiceProductFacade> getFacadeClass() {
    return RecurringServiceProductFacade.class;
  }
  
  /** {@inheritDoc} */
  @Override
  protected @NonNull RecurringServiceDefinitionKey createOverride(final RecurringServiceProductFacade facade,
                                                                  final @NonNull RecurringServiceDefinitionKey definitionKey,
                                                                  final Scope scope,
                                                                  final RecurringServiceProductOverrideData overrideData)
    throws EJBException {
    // Returns the key the facade gives the newly created override.
    return facade.createRecurringServiceProductOverride(new RecurringServiceProductOverrideCreateDTO(definitionKey,
                                                                                                     scope,
                                                                                                     overrideData));
  }
  
  /** {@inheritDoc} */
  @Override
  protected void updateOverride(final RecurringServiceProductFacade facade,
                                final @NonNull RecurringServiceDefinitionKey overrideKey,
                                final RecurringServiceProductOverrideData overrideData)
    throws EJBException {
    // The update is addressed by the override's key, not the definition key that createOverride
    // uses.
    facade.updateRecurringServiceProductOverride(new RecurringServiceProductOverrideUpdateDTO(overrideKey, overrideData));
  }
}
