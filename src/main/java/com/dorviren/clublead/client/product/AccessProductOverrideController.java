/*
 * Edits a scope-specific override of an access product, mainly its price, on top of an existing
 * definition. The base controller loads the product through getResolvedDTO, fills the model from
 * the override data with setModelFromOverrideData and collects it again with
 * getOverrideDataFromModel. It then calls createOverride or updateOverride on the facade.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.product.AccessProductDTO;
import com.dorviren.clublead.server.product.AccessProductFacade;
import com.dorviren.clublead.server.product.AccessProductOverrideCreateDTO;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.clublead.server.product.AccessProductOverrideUpdateDTO;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

public final class AccessProductOverrideController extends
   BaseProductOverrideController<AccessProductOverrideModel, AccessProductKey, AccessProductOverrideData, AccessProductFacade> {

   private final AccessProductOverrideDialog dialog;

   public AccessProductOverrideController(final Shell parent, final ProductsController productsController,
         final ViewMode viewMode, final @NonNull AccessProductKey accessProductDefinitionKey, final Scope scope) {

      // The definition key is stored in the model so a new override can be attached to that
      // definition.
      super(productsController, new AccessProductOverrideModel(viewMode, accessProductDefinitionKey, scope));
      dialog = new AccessProductOverrideDialog(parent, this);

      initController();
   }

   @Override
   public AccessProductOverrideDialog getDialog() {

      return dialog;
   }

   @Override
   protected AccessProductDTO getResolvedDTO(final AccessProductFacade facade, final @NonNull AccessProductKey typedDefinitionKey,
         final Scope scope)
         throws EJBException {

      return facade.getAccessProduct(typedDefinitionKey, scope);
   }

   @Override
   protected void setModelFromOverrideData(final AccessProductOverrideData overrideData, final boolean setOverrideFields) {

      getModel().price.set(overrideData.getPrice());

      // In CREATE mode the loaded scheduled prices are dropped and the list starts empty; the
      // single price is still copied.
      if (getModel().getViewMode() != ViewMode.CREATE) {
         getModel().scheduledPrices.set(overrideData.getScheduledPrices());
      } else {
         getModel().scheduledPrices.set(Collections.emptyList());
      }

      // When the flag is false the model's override-price value is left as it was, so only the
      // price fields are refreshed.
      if (setOverrideFields) {
         getModel().overridePrice.set(overrideData.getOverridePrice());
      }
   }

   @Override
   protected AccessProductOverrideData getOverrideDataFromModel() {

      // Unlike the definition side, the override-price value is sent as well.
      final AccessProductOverrideData overrideData = new AccessProductOverrideData();
      overrideData.setPrice(getModel().price.get());
      overrideData.setScheduledPrices(getModel().scheduledPrices.get());
      overrideData.setOverridePrice(getModel().overridePrice.get());

      return overrideData;
   }

   @Override
   protected Class<AccessProductFacade> getFacadeClass() {

      return AccessProductFacade.class;
   }

   @Override
   protected @NonNull AccessProductKey createOverride(final AccessProductFacade facade, final @NonNull AccessProductKey definitionKey,
         final Scope scope, final AccessProductOverrideData overrideData) throws EJBException {

      // The new override is tied to the definition key and scope, and the returned key identifies
      // it.
      return facade.createAccessProductOverride(new AccessProductOverrideCreateDTO(definitionKey, scope, overrideData));
   }

   @Override
   protected void updateOverride(final AccessProductFacade facade, final @NonNull AccessProductKey overrideKey,
         final AccessProductOverrideData overrideData) throws EJBException {

      // Updates go by the override's own key, not the definition key.
      facade.updateAccessProductOverride(new AccessProductOverrideUpdateDTO(overrideKey, overrideData));
   }
}
