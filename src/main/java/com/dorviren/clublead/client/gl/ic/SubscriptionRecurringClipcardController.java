/*
 * Drives the recurring-clipcard picker of a subscription product. The constructor fills the model
 * scope, builds the view and initializes. `initData` loads an existing recurring clipcard by
 * resolving its definition key to a master product through `MasterProductFacade`.
 * `setupValidation` forwards to the view. `setupSubscriptionProduct` writes the current choice
 * back into a product: the selected master product is wrapped in a `ClipcardProductDTO`, or null
 * when nothing is chosen, and set as the recurring clipcard. The model's `selectedProduct` is the
 * one value all these paths read or write.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.util.general.validators.ValidationControl;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionRecurringClipcardController extends BaseController<SubscriptionRecurringClipcardModel> {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionRecurringClipcardController.class);

   private final SubscriptionRecurringClipcardView view;

   public SubscriptionRecurringClipcardController(Composite parent, Scope scope) {
      super(new SubscriptionRecurringClipcardModel());
      // Set before the view exists because the view's search takes its scope provider from this
      // field.
      getModel().scopeField.set(scope);
      this.view = new SubscriptionRecurringClipcardView(parent, this);
      initController();
   }

   @Override
   public SubscriptionRecurringClipcardView getView() {
      return view;
   }

   public void initData(MasterSubscriptionProductInterface masterProduct) {
      // A missing product or missing recurring clipcard leaves the current selection unchanged.
      if (masterProduct != null && masterProduct.getRecurringClipcardProduct() != null) {
         int definitionKey = masterProduct.getRecurringClipcardProduct().getDefinitionKey();
         MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class, false);
         try {
            getModel().selectedProduct.set(masterProductFacade.getMasterProduct(definitionKey));
         } finally {
            // Released in `finally` so a failing lookup still returns the facade.
            FacadeFactory.releaseFacade(masterProductFacade);
         }
      }
   }

   public void initData(LocalSubscriptionProductInterface localProduct) {
      // Also skips a null definition key, which would otherwise fail when unboxed to `int`.
      if (localProduct != null && localProduct.getRecurringClipcardProduct() != null && localProduct.getRecurringClipcardProduct().getDefinitionKey() != null) {
         int definitionKey = localProduct.getRecurringClipcardProduct().getDefinitionKey();
         MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class, false);
         try {
            getModel().selectedProduct.set(masterProductFacade.getMasterProduct(definitionKey));
         } finally {
            FacadeFactory.releaseFacade(masterProductFacade);
         }
      }
   }

   public void setupValidation(ValidationControl validationControl) {
      getView().setupValidation(validationControl);

   }

   public SubscriptionProductInterface setupSubscriptionProduct(SubscriptionProductInterface mp) {
      // Guava's `checkNotNull` throws `NullPointerException` for a null argument before anything
      // is written.
      Preconditions.checkNotNull(mp);
      // Overwrites any existing recurring clipcard, including clearing it with null when no
      // product is selected; the same instance is returned for chaining.
      mp.setRecurringClipcardProduct(getSelectedProduct());
      return mp;
   }

   private ClipcardProductDTO getSelectedProduct() {
      // No selection yields null instead of a DTO built from null.
      if (getModel().selectedProduct.get() == null) {
         return null;
      }
      return new ClipcardProductDTO(getModel().selectedProduct.get());
   }
}
