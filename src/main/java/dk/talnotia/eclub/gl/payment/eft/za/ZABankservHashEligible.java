/*
 * Supplies the numeric string each record adds to the homing-account hash.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

public interface ZABankservHashEligible {
	
	public String getValueForHash();

}
