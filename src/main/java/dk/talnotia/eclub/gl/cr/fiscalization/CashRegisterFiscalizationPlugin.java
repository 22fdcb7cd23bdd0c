package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.ClubLeadPlugin;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A fiscalized ledger provider is used to sign
 * cash register receipts.
 */
public interface CashRegisterFiscalizationPlugin extends ClubLeadPlugin
{
	/**
	 * @return Unique identification of which cash register signing solution a particular plugin maps to
	 */
	public @NonNull String getId();
	
	/**
	 * Signs the given receipt request.
	 * 
	 * @param fiscalizedReceiptRequest the receipt request to fiscally sign
	 * @return the response of the signing
	 * @throws CashRegisterFiscalizationException if the signing failed
	 */
	public FiscalizedReceiptResponseDO signReceipt(FiscalizedReceiptRequestDO fiscalizedReceiptRequest)
			throws CashRegisterFiscalizationException;
	
	/**
	 * Optional connection test.
	 * @throws CashRegisterFiscalizationException If the check fails
	 * @throws UnsupportedOperationException If the provider offers no check
	 */
	public default void checkConnection() throws CashRegisterFiscalizationException
	{
		// Callers must treat UnsupportedOperationException as no check being available, not as a
		// failed check. A provider that can test its connection overrides this and throws
		// CashRegisterFiscalizationException on failure.
		throw new UnsupportedOperationException("This provider offers no connection check");
	}
	
	/**
	 * Validates that the test settings of the provider are configured.
	 * 
	 * @throws CashRegisterFiscalizationException If the settings are not valid
	 */
	public default void validateTestSettingsAreConfigured() throws CashRegisterFiscalizationException
	{
		// Default implementation does nothing
	}
}
