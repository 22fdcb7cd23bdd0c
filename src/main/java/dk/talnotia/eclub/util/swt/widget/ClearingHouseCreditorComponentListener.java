/*
 * Callback for a changed creditor selection; pk carries a null creditor id for the "all" entry.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;

public interface ClearingHouseCreditorComponentListener {
	public void selectionChanged(ClearingHouseCreditorPK pk);
}
