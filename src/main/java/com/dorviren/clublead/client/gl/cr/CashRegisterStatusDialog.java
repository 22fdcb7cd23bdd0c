/*
 * Dialog view for the status of one cash register. `fillMainComposite` gives the main area a
 * `FillLayout` and creates a `CashRegisterStatusController` for the register key stored at
 * construction. The button area is left empty, and the title comes from the custom text "title".
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CashRegisterStatusDialog extends BaseDialogView<CashRegisterStatusDialogModel, CashRegisterStatusDialogController> {

	
	/**
	 * Kept from the constructor because the controller created in `fillMainComposite` needs it.
	 */
	private FederatedIntegerKey cashRegisterId;
	protected CashRegisterStatusDialog(Shell parent, CashRegisterStatusDialogController controller, FederatedIntegerKey cashRegisterId) {
		super(parent, controller);
		this.cashRegisterId = cashRegisterId;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new FillLayout());

		new CashRegisterStatusController(mainComposite, cashRegisterId);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		
	}

	@Override
	protected String getTitle() {
		return getCustomText("title");
	}

}
