/*
 * Shows a label and a product search restricted to clipcard products, scoped by the model's scope
 * field. The search selection is bound to `selectedProduct`. A listener writes model changes back
 * into the search match, so products loaded or reset from code appear in the field. The controller
 * calls `setupValidation` to register the search text box with the validation control. That call
 * depends on `create` having built the label and search component.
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
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionRecurringClipcardView extends BaseView<SubscriptionRecurringClipcardModel, SubscriptionRecurringClipcardController> {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionRecurringClipcardView.class);

   private ClubLeadLabel lbRecurringClipcard;
   private SearchComponent<MasterProductInterface> scRecurringClipcardProduct;

   public SubscriptionRecurringClipcardView(Composite parent, SubscriptionRecurringClipcardController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      this.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
      Composite cmTop = UITools.getGridLayoutComposite(this, 2, 5, 0);
      // Kept as a field because `setupValidation` uses it as the label to mark when validation
      // fails.
      lbRecurringClipcard = new ClubLeadLabel(cmTop, getGeneralText("_eClub_RECURRING_CLIPCARD_PRODUCT"));
      scRecurringClipcardProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, new FieldScopeProvider(getModel().scopeField), null, Collections.singleton(ProductType.CLIPCARD));

   }

   @Override
   protected void initListeners() {
      getModel().selectedProduct.addListener(new IFieldListener<MasterProductInterface>() {

         @Override
         public void valueChanged(MasterProductInterface oldValue, MasterProductInterface newValue) {
            // Reflects programmatic changes, including the null set by `resetProduct`, in the
            // search component.
            scRecurringClipcardProduct.setMatch(newValue);

         }
      });   
   }

   void setupValidation(ValidationControl validationControl) {
      // Validates the search's text control under the recurring-clipcard key and reports problems
      // against its label.
      validationControl.setControl(new SWTControlWrapper("_eClub_RECURRING_CLIPCARD_PRODUCT", scRecurringClipcardProduct.getTextControl(), lbRecurringClipcard.getLabel()));
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindSearchSelection(scRecurringClipcardProduct, getModel().selectedProduct);
   }
}
