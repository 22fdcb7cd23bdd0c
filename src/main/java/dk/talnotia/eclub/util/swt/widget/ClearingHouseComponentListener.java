/*
 * Callback for a changed clearing-house selection; dto is null when the combo holds no selection.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseData;

public interface ClearingHouseComponentListener {
	public void selectionChanged(ClearingHouseData dto);
}
