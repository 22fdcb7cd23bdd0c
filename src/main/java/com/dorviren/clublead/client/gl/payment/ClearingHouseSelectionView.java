/*
 * Builds the clearing house combo box for the selection model, gives its entries display names and
 * binds it to the model's list and selection. The controller supplies the model, so the view only
 * reflects the state the controller keeps.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * The selection combo view
 * 
 */
public class ClearingHouseSelectionView extends BaseView<ClearingHouseSelectionModel, ClearingHouseSelectionController> {
	
	private ComboViewer cvClearingHouse;

	protected ClearingHouseSelectionView(Composite parent, ClearingHouseSelectionController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// The dummy "all" entry is added only when includeAll is true at the moment the combo is
		// created.
		if (getModel().includeAll.get()) {
			cvClearingHouse = ComponentFactory.getCombo(this, DummyValueFactory.getAll());
		} else {
			cvClearingHouse = ComponentFactory.getCombo(this);
		}
		
		cvClearingHouse.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Real clearing houses show their name; the only other entry created here is the
				// "all" dummy value, which is cast to Localizable and shown through the general
				// text lookup.
				if (element instanceof ClearingHouseData) {
					ClearingHouseData chd = (ClearingHouseData)element;
					return chd.getClearingHouse().getName();
				} else {
					return getGeneralText((Localizable)element);
				}
			}
		});
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// Ties the combo's items to clearingHouses and its single selection to
		// selectedClearingHouse, so a refresh of the list and default choice in the controller
		// shows up in the combo.
		binder.bindInputAndSingleSelection(cvClearingHouse, getModel().clearingHouses, getModel().selectedClearingHouse);
	}
	


}
