package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * The clearing house selection controller
 * 
 */
public class ClearingHouseSelectionController extends BaseController<ClearingHouseSelectionModel> {

	private final ClearingHouseSelectionView view;

	/**
	 * @param parent the parent composite
	 * @param includeAll whether or not an "all" entry should be present in the combo list
	 * @param clearingProvider the clearing house provider
	 */
	public ClearingHouseSelectionController(Composite parent, boolean includeAll, ClearingProvider clearingProvider) {
		// The model fields must be set before the view is built, because the view reads includeAll
		// when it is created.
		super(new ClearingHouseSelectionModel());
		getModel().includeAll.set(includeAll);
		getModel().clearingProvider.set(clearingProvider);
		
		// The clearing houses are loaded before the view exists, so the combo has its input from
		// the start.
		refreshClearingHouses();
		
		view = new ClearingHouseSelectionView(parent, this);
		initController();		
	}
	
	@Override
	public ClearingHouseSelectionView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().clearingProvider.addListener(new IFieldListener<ClearingProvider>() {			
			@Override
			public void valueChanged(ClearingProvider oldValue, ClearingProvider newValue) {
				// Any provider change reloads the list and replaces the current selection.
				refreshClearingHouses();
			}
		});
	}

	/**
	 * Updates the list of available clearing houses and selects the default one,
	 * or the first one if the default is not available
	 */
	private void refreshClearingHouses() {
		ClearingProvider clearingProvider = getModel().clearingProvider.get();
		
		// With no provider, both the list and the selection are cleared.
		if (clearingProvider == null) {
			getModel().clearingHouses.set(null);
			getModel().selectedClearingHouse.set(null);
		} else {
			List<ClearingHouseData> clearingHouses = clearingProvider.getAvailableClearingHouses();
			getModel().clearingHouses.set(clearingHouses);
			
			// The default is selected only when the list contains it, as decided by equals.
			// Otherwise the first entry is selected.
			if (clearingProvider.getDefaultClearingHouse() != null && clearingHouses.contains(clearingProvider.getDefaultClearingHouse())) {
				getModel().selectedClearingHouse.set(clearingProvider.getDefaultClearingHouse());
			} else {
				// An empty list gives no selection.
				getModel().selectedClearingHouse.set(clearingHouses.isEmpty() ? null : clearingHouses.get(0));
			}

			
		}
		
	}

	/**
	 * @param clearingProvider sets the clearing provider instance to get clearing houses for
	 */
	public void setClearingProvider(ClearingProvider clearingProvider) {
		// Setting a new provider triggers the listener, which reloads the list.
		getModel().clearingProvider.set(clearingProvider);		
	}
	
	/**
	 * @return the selected clearing house
	 */
	public ClearingHouseData getSelectedClearingHouse() {
		return getModel().selectedClearingHouse.get();
	}

}
