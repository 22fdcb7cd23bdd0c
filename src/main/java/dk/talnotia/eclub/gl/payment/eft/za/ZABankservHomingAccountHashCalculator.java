/*
 * Adds up the hash values of all given records and keeps the last twelve digits of the total.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

class ZABankservHomingAccountHashCalculator {

	private static final String NUMBER_FORMAT = "000000000000000000";
	private List<ZABankservHashEligible> recordsToUse;
	
	public ZABankservHomingAccountHashCalculator(List<ZABankservHashEligible> recordsToUse) {
		this.recordsToUse = recordsToUse;
	}
	
	public String calculateHash(){
		BigDecimal result = new BigDecimal(0);
		for (ZABankservHashEligible record : recordsToUse) {
			result = result.add(new BigDecimal(record.getValueForHash()));
		}
		// The 18-digit minimum leaves at least twelve digits to cut from, so a total of 4501 gives
		// "000000000000004501" and the hash "000000004501".
		String resultString = new DecimalFormat(NUMBER_FORMAT).format(result);
		
		// the hash is the last 12 digits of the total
		return resultString.substring(resultString.length()-12);
	}
	

}
