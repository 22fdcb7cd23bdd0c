/*
 * Drives the product account configuration list: it loads list DTOs from the general ledger facade
 * into ProductAccountConfigurationListModel and runs the view's add, edit, block and unblock
 * actions. A change to the model's scope or include-blocked flag triggers a reload through the
 * listeners registered in initListeners. A dialog that was not cancelled, or a block state change
 * the facade accepted, also triggers a reload. Every reload replaces the whole collection and then
 * points the selection at the fresh DTO with the same id, so the selection survives the reload.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductAccountConfigurationListController extends BaseController<ProductAccountConfigurationListModel> {

   private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationListController.class);

   private final ProductAccountConfigurationListView view;

   /**
    * The order matters: the model is seeded and loaded before the view is built, so the view
    * starts from a filled list. When no model is passed in, the model returned by getModel() gets
    * the global accounting tree as its scope and hides blocked configurations.
    */
   public ProductAccountConfigurationListController(Composite parent, final ProductAccountConfigurationListModel model) {
      super(model);
      if (model == null) {
         getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING));
         getModel().includeBlocked.set(false);
      }

      loadProductAccountConfigurations();

      view = new ProductAccountConfigurationListView(parent, this);

      initController();
   }

   @Override
   public ProductAccountConfigurationListModel createNewModel() {
      return new ProductAccountConfigurationListModel();
   }

   @Override
   public ProductAccountConfigurationListView getView() {
      return view;
   }

   @Override
   protected void initListeners() {
      super.initListeners();

      getModel().scope.addListener(getNewSearchLoader(Scope.class));
      getModel().includeBlocked.addListener(getNewSearchLoader(Boolean.class));

   }

   /**
    * Builds one listener type for any field. The classs argument only fixes T, and both values are
    * ignored because any change means the whole list must be fetched again.
    */
   private <T> IFieldListener<T> getNewSearchLoader(Class<T> classs) {
      return new IFieldListener<T>() {

         @Override
         public void valueChanged(T oldValue, T newValue) {
            loadProductAccountConfigurations();
         }
      };
   }

   /**
    * Fetches the list for the current scope and include-blocked flag. With no scope, the
    * collection is set to empty and the facade is not called.
    */
   private void loadProductAccountConfigurations() {
      // Captured before the list is replaced, since the held DTO belongs to the old list.
      ProductAccountConfigurationListDTO selectedConfiguration = getModel().selectedProductAccountConfiguration.get();

      Collection<ProductAccountConfigurationListDTO> productAccountConfigurations = new ArrayList<ProductAccountConfigurationListDTO>();
      if (getModel().scope.get() != null) {
         productAccountConfigurations.addAll(FacadeCaller.callFacade(GeneralLedgerFacade.class,
               "Loading product account configurations", new IFacadeCallerProvider<GeneralLedgerFacade, Collection<ProductAccountConfigurationListDTO>>() {
                  @Override
                  public Collection<ProductAccountConfigurationListDTO> callFacade(GeneralLedgerFacade facade)
                        throws EJBException {
                     return facade.getProductAccountConfigurationList(getModel().scope.get(),
                           getModel().includeBlocked.get());
                  }
               }));
      }

      getModel().productAccountConfigurations.set(productAccountConfigurations);

      if (selectedConfiguration == null) {
         return;
      }

      // Matches by id rather than by object, because the reload yields new DTO instances; for
      // example, a selected id 7 is swapped for the reloaded DTO with id 7. If nothing matches,
      // the old selection object is left in place. The loop does not break, so with repeated ids
      // the last match wins.
      for (ProductAccountConfigurationListDTO productAccountConfigurationDTO : productAccountConfigurations) {
         if (productAccountConfigurationDTO.getId().equals(selectedConfiguration.getId())) {
            getModel().selectedProductAccountConfiguration.set(productAccountConfigurationDTO);
         }
      }
   }

   /**
    * Opens the editor for a new configuration in the list's current scope. If the dialog was not
    * cancelled, the list is reloaded and the new entry is selected by the id the dialog controller
    * reports.
    */
   public void addProductAccountConfiguration() {
      ProductAccountConfigurationController controller = new ProductAccountConfigurationController(view.getShell(),
            getModel().scope.get());
      controller.open();

      if (!controller.wasCancelled()) {
         loadProductAccountConfigurations();

         for (ProductAccountConfigurationListDTO dto : getModel().productAccountConfigurations.get()) {
            if (dto.getId().equals(controller.getProductAccountConfiguration().getId())) {
               getModel().selectedProductAccountConfiguration.set(dto);
               break;
            }
         }
      }
   }

   /**
    * Needs a selection, since its id is read at once. The view's actionEdit lists
    * condProductAccountConfigurationSelected among its enablement conditions.
    */
   public void editProductAccountConfiguration() {
      ProductAccountConfigurationController controller = new ProductAccountConfigurationController(
            view.getShell(), getModel().selectedProductAccountConfiguration.get().getId(), true);
      controller.open();

      if (!controller.wasCancelled()) {
         loadProductAccountConfigurations();
      }
   }

   /**
    * Reloads only when the facade call reports success, so a failed call leaves the shown list as
    * it was.
    */
   public void unblockProductAccountConfiguration() {
      if (setProductAccountConfigurationBlocked(false)) {
         loadProductAccountConfigurations();
      }
   }

   public void blockProductAccountConfiguration() {
      if (setProductAccountConfigurationBlocked(true)) {
         loadProductAccountConfigurations();
      }
   }

   /**
    * Sends the selected configuration's id with the new blocked state. The returned boolean is
    * FacadeCaller's outcome, and the block and unblock methods use it to decide whether to reload.
    */
   public boolean setProductAccountConfigurationBlocked(final boolean isBlocked) {
      return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Changing product account configuration state",
            new IFacadeCaller<GeneralLedgerFacade>() {
               @Override
               public void callFacade(GeneralLedgerFacade facade) throws EJBException {
                  facade.setProductAccountConfigurationBlocked(getModel().selectedProductAccountConfiguration.get().getId(), isBlocked);
               }
            });
   }

}
