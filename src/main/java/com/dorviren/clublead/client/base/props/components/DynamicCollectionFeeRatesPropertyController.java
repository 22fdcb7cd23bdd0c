/*
 * Builds the fee rates view over the given model and offers actions to add and remove entries.
 * Each action copies the entry list, changes the copy and sets it back, so the collection field
 * receives a new collection. The action then updates the selection.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class DynamicCollectionFeeRatesPropertyController extends BaseController<DynamicCollectionFeeRatesPropertyModel> {
   
   private final DynamicCollectionFeeRatesPropertyView view;
   
   public DynamicCollectionFeeRatesPropertyController(DynamicCollectionFeeRatesPropertyModel model, Composite composite) {
      super(model);
      
      this.view = new DynamicCollectionFeeRatesPropertyView(composite, this);
      
      // initController runs only after the view has been built.
      initController();
   }
   
   @Override
   public DynamicCollectionFeeRatesPropertyView getView() {
      return view;
   }
   
   public void actionAddEntry() {
      // The new empty entry is added at the end and becomes the selection, so the model's
      // selection listener loads its card type and rate into the edit fields.
      CollectionFeeRateEntry newConfiguration = CollectionFeeRateEntry.empty();
      List<CollectionFeeRateEntry> configurations = Lists.newArrayList(getModel().allCollectionFeeEntry.get());
      configurations.add(newConfiguration);
      
      getModel().allCollectionFeeEntry.set(configurations);
      getModel().selectedCollectionFeeEntry.set(newConfiguration);
   }
   
   public void actionRemoveSelectedEntry() {
      List<CollectionFeeRateEntry> configurations = Lists.newArrayList(getModel().allCollectionFeeEntry.get());
      // Removes the first entry equal to the selected one, then clears the selection.
      configurations.remove(getModel().selectedCollectionFeeEntry.get());
      
      getModel().allCollectionFeeEntry.set(configurations);
      getModel().selectedCollectionFeeEntry.set(null);
   }
}
