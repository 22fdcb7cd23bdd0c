/*
 * Ties the base list-options selection dialog to the default model and controller types and adds
 * no behaviour of its own; the label provider it is given renders the options.
 */
package com.dorviren.clublead.client.base.props.components;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.swt.widgets.Shell;

public class DefaultListOptionsSelectionDialog<V, C extends Class<V>>
      extends BaseListOptionsSelectionDialog<DefaultListOptionsSelectionModel<V>, DefaultListOptionsSelectionController<V, C>, V, C> {

   public DefaultListOptionsSelectionDialog(Shell parent, DefaultListOptionsSelectionController<V, C> controller,
         IBaseLabelProvider labelProvider) {
      super(parent, controller, labelProvider);
   }
   
}
