/*
 * Controller for a combo that picks one cash collection service. It stores the includeNotSent flag
 * and the service list in the model, then builds the view, which reads both when it creates its
 * combo. Callers read the choice back through getSelectedCashCollectionService.
 */
package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class CashCollectionServiceSelectionController extends BaseController<CashCollectionServiceSelectionModel> {

	private final CashCollectionServiceSelectionView view;

	public CashCollectionServiceSelectionController(Composite parent, boolean includeNotSent, List<CashCollectionServiceDTO> cashCollectionServices) {
		super(new CashCollectionServiceSelectionModel());
		// includeNotSent has to be set before setCashCollectionServices, because that method reads
		// it to choose the starting selection.
		getModel().includeNotSent.set(includeNotSent);
		setCashCollectionServices(cashCollectionServices);
		view = new CashCollectionServiceSelectionView(parent, this);

		/* Should always be last, when controller and view is ready for use. */
		initController();
	}

	@Override
	public CashCollectionServiceSelectionView getView() {
		return view;
	}
	
	public void setCashCollectionServices(List<CashCollectionServiceDTO> cashCollectionServices) {
		if (cashCollectionServices == null) {
			getModel().cashCollectionServices.set(null);
			getModel().selectedCashCollectionService.set(null);
		} else {
			getModel().cashCollectionServices.set(cashCollectionServices);
			// With includeNotSent true the selection starts at null; otherwise it is the first
			// service, or null when the list is empty.
			getModel().selectedCashCollectionService.set(getModel().includeNotSent.get() || cashCollectionServices.isEmpty() ? null : cashCollectionServices.get(0));
		}
	}
	
	public CashCollectionServiceDTO getSelectedCashCollectionService() {
		return getModel().selectedCashCollectionService.get();
	}
}
