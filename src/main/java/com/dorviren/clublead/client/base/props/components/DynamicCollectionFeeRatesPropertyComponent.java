/*
 * Connects the collection fee rates editor to the property component contract. create builds the
 * controller, which builds the view, over a model this component owns. getValue and setValue go
 * through the model and not the widgets. Enabling switches the model's view mode between EDIT and
 * VIEW.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class DynamicCollectionFeeRatesPropertyComponent extends BasePropertyTypeComponent<DynamicCollectionFeeRates> {
   
   /**
    * The model is created along with the component, so getValue and setValue work before create;
    * getControl and getValidityConditions need the controller from create.
    */
   private final DynamicCollectionFeeRatesPropertyModel model = new DynamicCollectionFeeRatesPropertyModel();
   private DynamicCollectionFeeRatesPropertyController controller;
   
   @Override
   public void create(Composite parent) {
      controller = new DynamicCollectionFeeRatesPropertyController(model, parent);
   }
   
   @Override
   public DynamicCollectionFeeRatesPropertyView getControl() {
      return controller.getView();
   }
   
   @Override
   public DynamicCollectionFeeRates getValue() {
      return model.getCollectionFeeRates();
   }
   
   @Override
   public void setValue(DynamicCollectionFeeRates value) {
      model.setConfigurations(value);
   }
   
   @Override
   public void setEnabled(boolean enabled) {
      model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
   }
   
   @Override
   public Collection<ICondition> getValidityConditions() {
      return controller.getView().getValidityConditions();
   }
}
