/*
 * Connects the subscription admin-fee picker to a subscription product. It creates its model,
 * stores the scope the product search uses, builds the view, then initializes. Callers load an
 * existing admin fee with one of the `initData` overloads: each resolves the product's admin-fee
 * definition key to a full master product through `MasterProductFacade` and puts it in the model.
 * From there the view shows it. `getSelectedProduct` reads back whatever the model currently
 * holds.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionAdminFeeController extends BaseController<SubscriptionAdminFeeModel> {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionAdminFeeController.class);

   private final SubscriptionAdminFeeView view;

   public SubscriptionAdminFeeController(Composite parent, Scope scope) {
      super(new SubscriptionAdminFeeModel());
      // The scope goes into the model before the view is built; the view's product search reads
      // its scope from this field.
      getModel().scopeField.set(scope);
      this.view = new SubscriptionAdminFeeView(parent, this);
      // Called only after `view` is assigned, so initialization can reach the finished view.
      initController();
   }

   @Override
   public SubscriptionAdminFeeView getView() {
      return view;
   }

   public void initData(MasterSubscriptionProductInterface mp) {
      // With no product or no admin fee, nothing is looked up and the model keeps its current
      // selection.
      if (mp != null && mp.getAdminFeeProduct() != null) {
         int id = mp.getAdminFeeProduct().getDefinitionKey();
         MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class, false);
         try {
            getModel().selectedProduct.set(masterProductFacade.getMasterProduct(id));
         } finally {
            // Released in `finally`, so the facade is returned even when the lookup throws.
            FacadeFactory.releaseFacade(masterProductFacade);
         }
      }
   }

   public void initData(LocalSubscriptionProductInterface mp) {
      // The definition key is checked for null here because it is unboxed into an `int` on the
      // next line, which would otherwise throw.
      if (mp != null && mp.getAdminFeeProduct() != null && mp.getAdminFeeProduct().getDefinitionKey() != null) {
         int id = mp.getAdminFeeProduct().getDefinitionKey();
         MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class, false);
         try {
            getModel().selectedProduct.set(masterProductFacade.getMasterProduct(id));
         } finally {
            FacadeFactory.releaseFacade(masterProductFacade);
         }
      }
   }

   public MasterProductInterface getSelectedProduct() {
      // Returns the model value as it stands, which may be null when nothing was loaded or chosen.
      return getModel().selectedProduct.get();
   }
}
