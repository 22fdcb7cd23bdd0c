package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;

/**
 * Interface for a listener that is called meaning that the 'accountToRegisterManualPaymentRequestFromAPIMapi' is needed.
 * (account for receivables in case of manual collection requests register by the CW)
 * 
 * 
 */
public interface AccountProvider 
{
	/**
	 * Gets a the 'account to register manual payment requests from API' from the representative implementation
	 * @throws dk.talnotia.eclub.gl.ic.AccountNotFoundException 
	 */
	public Account getAccountToRegisterManualPaymentRequestFromAPIMapi() throws AccountNotFoundException;
	
	/**
	 * Gets a the 'interim account' from the representative implementation
	 * @throws dk.talnotia.eclub.gl.ic.AccountNotFoundException 
	 */
	public Account getInterimAccount() throws AccountNotFoundException;
}
