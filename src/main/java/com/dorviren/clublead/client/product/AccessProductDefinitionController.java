/*
 * Drives the dialog that creates or edits an access product definition, moving values between the
 * dialog's model and the server's access product facade. The base controller calls the get/set
 * hooks here to turn a loaded ResolvedDTO into model fields and to turn model fields back into
 * definition and override data for the create or update calls. A nested
 * PrivilegeGrantListController owns the privilege grant list shown inside the dialog. That list's
 * grants are saved with the definition data, and its change events trigger a relayout of the
 * dialog. Single use and the product type ACCESS are what set this controller apart from the
 * shared product handling.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListListener;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.product.AccessProductDefinitionCreateDTO;
import com.dorviren.clublead.server.product.AccessProductDefinitionData;
import com.dorviren.clublead.server.product.AccessProductDefinitionUpdateDTO;
import com.dorviren.clublead.server.product.AccessProductFacade;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.server.product.AccessProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessProductDefinitionController extends
   BaseProductDefinitionController<AccessProductDefinitionModel, AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData, AccessProductFacade>
   implements PrivilegeGrantListListener {

   private static final Logger log = LoggerFactory.getLogger(AccessProductDefinitionController.class);

   private final AccessProductDefinitionDialog dialog;

   /**
    * Owns the booking privilege grants shown in the dialog; its grants are read back in
    * getDefinitionDataFromModel, so it must exist before definition data is built.
    */
   private final PrivilegeGrantListController privilegeGrantsController;

   public AccessProductDefinitionController(final @NonNull Shell parent, final @NonNull ProductsController productsController,
         final @NonNull ViewMode viewMode, final @NonNull Scope scope) {

      super(productsController, new AccessProductDefinitionModel(viewMode, scope));
      dialog = new AccessProductDefinitionDialog(parent, this);

      initController();

      // Built only after the dialog, because it draws into the composite the dialog exposes
      // through getPrivilegeGrantsComposite.
      privilegeGrantsController =
            new PrivilegeGrantListController(dialog.getPrivilegeGrantsComposite(), viewMode, GranterServiceInfo.ACCESS_PRODUCT, PrivilegeType.BOOKING);
      // Initialised with the scope and no grants at first; setModelFromDefinitionData
      // re-initialises it with the loaded grants, and registering this controller as listener
      // routes grant edits to grantsChanged.
      privilegeGrantsController.init(scope, null);
      privilegeGrantsController.addListener(this);
   }

   @Override
   public AccessProductDefinitionDialog getDialog() {

      return dialog;
   }

   @Override
   protected ResolvedDTO<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData> getResolvedDTO(final AccessProductFacade facade,
         final @NonNull AccessProductKey typedDefinitionKey, final Scope scope) throws EJBException {

      // The same facade call serves both definition and override controllers; the resolved result
      // carries definition data and override data for the scope.
      return facade.getAccessProduct(typedDefinitionKey, scope);
   }

   @Override
   protected void setModelFromDefinitionData(final AccessProductDefinitionData definitionData) {

      final ProductDefinitionData productDefinitionData = definitionData.getProductDefinitionData();

      super.setModelFromDefinitionData(productDefinitionData);

      // A definition without a stored single-use value is shown as single use, since Optional.or
      // falls back to true; this matches the model's own default.
      getModel().singleUse.set(productDefinitionData.isSingleUse().or(Boolean.valueOf(true)));

      // Comes after the super call so the grant list receives the model name as it stands once the
      // shared fields are filled.
      privilegeGrantsController.init(definitionData.getPrivilegeGrants(), getModel().name.get());
   }

   @Override
   protected @NonNull AccessProductDefinitionData getDefinitionDataFromModel() {

      // The set holds only root keys, so groups sharing a root collapse; groups with root keys 4,
      // 4 and 7 give the set {4, 7}.
      final Set<Integer> productGroupKeys = new HashSet<>();
      for (final ProductGroupDTO productGroup : getModel().productGroups.get()) {
         productGroupKeys.add(Integer.valueOf(productGroup.getRootKey()));
      }

      // Single use goes through Optional.of, which rejects null, so the field must hold a value
      // here; sales commission and sales units go through fromNullable and may be empty. The
      // show-on-web, show-on-mobile and web configuration values come from the web sales
      // description controller, not from the model.
      final ProductDefinitionData productDefinitionData =
            new ProductDefinitionData(getProductType(), null, getModel().comment.get(), getModel().externalID.get(), getModel().infoText.get(), productGroupKeys, null,
                  Integer.valueOf(getModel().primaryProductGroup.get().getRootKey()), null,
                  Integer.valueOf(accountConfigurationController.getProductAccountConfiguration().getId()), null, getModel().requiresPrivilege.get(),
                  getModel().printQROnRecipt.get(), getModel().requiredRole.get(), getWebSalesDescriptionController().isShowOnWeb(), false,
                  getWebSalesDescriptionController().isShowOnMobile(), getModel().prices.get(), null, false, null,
                  Optional.fromNullable(getModel().salesCommission.get()), Optional.fromNullable(getModel().salesUnits.get()), null, Optional.absent(),
                  getModel().flatRateCommission.get(), Optional.of(getModel().singleUse.get()), getWebSalesDescriptionController().getConfiguration(),
                  getModel().selectedCommissionable.get(), null, null, null);

      // Pairs the shared product data with the grants currently held by the grant list controller.
      return new AccessProductDefinitionData(productDefinitionData, privilegeGrantsController.getGrants());
   }

   @Override
   protected void setModelFromOverrideData(final AccessProductOverrideData overrideData) {

      getModel().price.set(overrideData.getPrice());

      // In CREATE mode the scheduled prices of the loaded data are dropped and the list starts
      // empty, while the single price is still copied.
      if (getModel().getViewMode() != ViewMode.CREATE) {
         getModel().prices.set(overrideData.getScheduledPrices());
      } else {
         getModel().prices.set(Collections.emptyList());
      }
   }

   @Override
   protected @NonNull AccessProductOverrideData getOverrideDataFromModel() {

      // Builds a new object on each call, filled only with the price and the scheduled price list.
      final AccessProductOverrideData overrideData = new AccessProductOverrideData();
      overrideData.setPrice(getModel().price.get());
      overrideData.setScheduledPrices(getModel().prices.get());

      return overrideData;
   }

   @Override
   protected @NonNull Class<AccessProductFacade> getFacadeClass() {

      return AccessProductFacade.class;
   }

   @Override
   protected @NonNull AccessProductKey createDefinition(final AccessProductFacade facade, final @NonNull Scope scope,
         final @NonNull AccessProductDefinitionData definitionData, final @NonNull AccessProductOverrideData overrideData) throws EJBException {

      // Wraps scope, definition and override data in one create DTO; the key the facade returns
      // identifies the new definition.
      return facade.createAccessProductDefinition(new AccessProductDefinitionCreateDTO(scope, definitionData, overrideData));
   }

   @Override
   protected void updateDefinition(final AccessProductFacade facade, final @NonNull AccessProductKey definitionKey,
         final @NonNull AccessProductDefinitionData definitionData, final @NonNull AccessProductOverrideData overrideData) throws EJBException {

      // Updates go by the existing definition key and return nothing.
      facade.updateAccessProductDefinition(new AccessProductDefinitionUpdateDTO(definitionKey, definitionData, overrideData));
   }

   // listener interface

   @Override
   public void grantsChanged() {

      // Relayouts the dialog so the grants group can grow or shrink with the list.
      dialog.layoutChanged(null);
   }

   @Override
   protected ProductType getProductType() {

      // Used when building the definition data, so every definition saved from here is typed
      // ACCESS.
      return ProductType.ACCESS;
   }
}
