package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

/**
 * Thrown when setting an invalid payment account
 */
public class IllegalPaymentAccountException extends ClientException {

	private FederatedIntegerKey accountReceivableKey;
	private PaymentAgreementState state;

	/**
	 * Constructor for the IllegalPaymentAccountException
	 *
	 * @param accountReceivableKey the id of the account the client tries to use
	 * @param state                the state of the payment agreement
	 */
	public IllegalPaymentAccountException(FederatedIntegerKey accountReceivableKey, PaymentAgreementState state) {
		this.accountReceivableKey = accountReceivableKey;
		this.state = state;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The state text is localised with the general bundle of the account's centre, not with
		// the formatter passed in.
		BundleHandle bundleHandle = ServerBundleHandleFactory.getGeneral(accountReceivableKey.getCenterKey());
		String stateText = bundleHandle.getText(state);
		// Argument order is the account login name, then the localised state text.
		return new Object[]{accountReceivableKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE), stateText};
	}

}
