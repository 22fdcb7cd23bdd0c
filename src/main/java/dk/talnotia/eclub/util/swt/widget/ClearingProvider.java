/*
 * Supplies clearing houses, per-house creditors and their defaults to the combo components. Both
 * default methods may return null, which the components treat as having no default.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;

import java.util.List;

public interface ClearingProvider {
	
	public List<ClearingHouseData> getAvailableClearingHouses();
	public ClearingHouseData getDefaultClearingHouse();
	/**
	 * Called on every reload of the creditor combo with its current house, which can be null.
	 */
	public List<ClearingHouseCreditorDTO> getAvailableCreditors(ClearingHouseDTO clearingHouse);
	public ClearingHouseCreditorDTO getDefaultCreditor(ClearingHouseDTO clearingHouse);

}
