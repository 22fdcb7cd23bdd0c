/*
 * Bundles what the default list-options selection controller needs: the label holder, the full
 * option list, the preselected options, the value class and the label provider. The fields are
 * final, but the lists are stored by reference and not copied, and nulls are kept as given.
 */
package com.dorviren.clublead.client.base.props.components;

import java.util.List;

import org.eclipse.jface.viewers.IBaseLabelProvider;

/**
 * The bound C extends Class<V> ties classValue to the element type of both option lists.
 */
public class DefaultListOptionsSelectionImport<V, C extends Class<V>> {
   
   private final BaseListOptionsSelectionController.LabelHolder holder;
   private final List<V> options;
   private final List<V> selectedOptions;
   private final C classValue;
   private final IBaseLabelProvider labelProvider;
   
   public DefaultListOptionsSelectionImport(BaseListOptionsSelectionController.LabelHolder holder, List<V> options,
         List<V> selectedOptions, C classValue, IBaseLabelProvider labelProvider) {
      super();
      this.holder = holder;
      this.options = options;
      this.selectedOptions = selectedOptions;
      this.classValue = classValue;
      this.labelProvider = labelProvider;
   }
   
   public BaseListOptionsSelectionController.LabelHolder getHolder() {
      return holder;
   }
   
   public List<V> getOptions() {
      return options;
   }
   
   public List<V> getSelectedOptions() {
      return selectedOptions;
   }
   
   public C getClassValue() {
      return classValue;
   }
   
   public IBaseLabelProvider getLabelProvider() {
      return labelProvider;
   }
}
