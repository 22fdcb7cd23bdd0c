/*
 * Contract that each cash collection format implements. It writes outgoing request files and takes
 * incoming deliveries through verifyIncomingDelivery and parseIncomingDelivery, whose records of
 * type T the handle or reverse command then executes one at a time.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.util.MIMEType;

/**
 * The format of one cash collection service: writes the outgoing deliveries and reads and handles
 * the incoming ones.
 *
 * @param <T> a record of an incoming delivery as the plugin's parser gives it
 */
public interface CashCollectionServicePlugin<T> {

	/**
	 * @param positiveAmounts true for new debts, false for changes to debts already sent
	 */
	CashCollectionOutFile getCashcollectionRequestOutFile(boolean positiveAmounts);

	MIMEType getMIMEType();

	/**
	 * The countries (ISO codes) whose debts the service takes.
	 */
	String[] getSupportedCountries();

	boolean isSupportAllCountriesForCashCollection();

	CashCollectionFileDO verifyIncomingDelivery(PluginCashCollectionIn cashIn);

	ParsedIncomingDelivery<T> parseIncomingDelivery(PluginCashCollectionIn cashIn);

	/**
	 * Both commands take the records that parseIncomingDelivery yields, since they share T.
	 */
	IncomingRecordCommand<T> getHandleIncomingRecordCommand();

	IncomingRecordCommand<T> getReverseIncomingRecordCommand();
}
