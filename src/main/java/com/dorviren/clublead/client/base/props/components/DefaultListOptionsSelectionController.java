/*
 * Wires up the default list-options selection dialog. The constructor builds a model for the value
 * class and copies the holder, the options and the selected options from the import object into
 * the model fields. It then creates the dialog and finally calls initController.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;

import org.eclipse.swt.widgets.Shell;

public class DefaultListOptionsSelectionController<V, C extends Class<V>> extends BaseListOptionsSelectionController<DefaultListOptionsSelectionModel<V>, V, C> {
   
   private DefaultListOptionsSelectionDialog<V, C> dialog;
   
   public DefaultListOptionsSelectionController(Shell parent, DefaultListOptionsSelectionImport importFields) {
      super(new DefaultListOptionsSelectionModel<V>(importFields.getClassValue()));
      
      getModel().holder.set(importFields.getHolder());
      getModel().options.set(importFields.getOptions());
      getModel().selectedOptions.set(importFields.getSelectedOptions());
      
      dialog = new DefaultListOptionsSelectionDialog<>(parent, this, importFields.getLabelProvider());
      
      // Runs only after the model fields are filled and the dialog exists.
      initController();
   }
   
   @Override
   public BaseDialogView getDialog() {
      return dialog;
   }
}
