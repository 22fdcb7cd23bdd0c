/*
 * Controller that opens the cash register status dialog. It creates an empty
 * `CashRegisterStatusDialogModel`, builds the dialog with itself as controller, then calls
 * `initController`. The size hint fixes the window at 775 by 572.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class CashRegisterStatusDialogController extends BaseDialogController<CashRegisterStatusDialogModel> {

	CashRegisterStatusDialog dialog;
	public CashRegisterStatusDialogController(Shell parent, FederatedIntegerKey cashRegisterId) {
		super(new CashRegisterStatusDialogModel());
		
		// Assigned before `initController` so that `getDialog` returns the dialog from then on.
		this.dialog = new CashRegisterStatusDialog(parent, this, cashRegisterId);

		initController();

	}

	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		return new Point(775, 572);
	}

	

}
