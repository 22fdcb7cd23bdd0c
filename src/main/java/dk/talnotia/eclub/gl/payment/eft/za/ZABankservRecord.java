/*
 * Common contract for records that render themselves as one text row.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

public interface ZABankservRecord {

	public String toRowValue();
	
}
