/*
 * Shows one row with an admin-fee label and a product search limited to service products, scoped
 * through the model's scope field. The search selection is bound to `selectedProduct`, so a user's
 * pick reaches the model. A field listener does the reverse: when the controller sets the product,
 * for example in `initData`, the listener pushes it into the search component's match so the
 * loaded value is displayed. The model field is therefore the only shared state between the
 * controller and this view.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionAdminFeeView extends BaseView<SubscriptionAdminFeeModel, SubscriptionAdminFeeController> {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionAdminFeeView.class);
   private SearchComponent<MasterProductInterface> scServiceProduct;

   public SubscriptionAdminFeeView(Composite parent, SubscriptionAdminFeeController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      // Single outer column; the label and search sit together in the two-column `cmTop`
      // composite.
      this.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));

      // Composite to hold top controls
      Composite cmTop = UITools.getGridLayoutComposite(this, 2, 5, 0);
      ClubLeadLabel lbProductName = new ClubLeadLabel(cmTop, getGeneralText("_eClub_ADMIN_FEE"));
      scServiceProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, new FieldScopeProvider(getModel().scopeField), null, Collections.singleton(ProductType.SERVICE));

   }

   @Override
   protected void initListeners() {
      getModel().selectedProduct.addListener(new IFieldListener<MasterProductInterface>() {

         @Override
         public void valueChanged(MasterProductInterface oldValue, MasterProductInterface newValue) {
            // Displays values set on the model from code, which the user did not pick in the
            // search, such as products loaded by the controller.
            scServiceProduct.setMatch(newValue);
         }
      });
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindSearchSelection(scServiceProduct, getModel().selectedProduct);
   }
}
