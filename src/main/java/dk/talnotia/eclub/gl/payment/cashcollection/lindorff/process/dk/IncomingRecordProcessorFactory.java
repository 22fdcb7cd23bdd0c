package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;

/**
 * Create processor for incoming messages from incasso.
 *   
 */
public final class IncomingRecordProcessorFactory {

	public static IncomingRecordProcessorFactory getDefault() {
		return new IncomingRecordProcessorFactory();
	}

	/**
	 * Instances come only from getDefault, which creates a new factory on each call.
	 */
	private IncomingRecordProcessorFactory() {
	}

	/**
	 * Return new processor configure with arguments.
	 * 
	 * @param callback
	 * @param serviceAssetAccountKey
	 * @param serviceName
	 * @param cashCollectionInId
	 * @return
	 */
	public IncomingRecordProcessor newProcessor(
			DebtCollectionCallbackIntf callback, 
			FederatedIntegerKey serviceAssetAccountKey,
			String serviceName,
			int cashCollectionInId
			) {

		// Only the payment processor is wrapped, so canProcess is false for every record that is
		// not a PAYMENT payment report. Further processors are added as extra arguments, in
		// precedence order.
		return new CompositeIncomingRecordProcessor(
				new IncomingPaymentRecordProcessor(
						callback, 
						serviceAssetAccountKey, 
						serviceName,
						cashCollectionInId));
	}
}
