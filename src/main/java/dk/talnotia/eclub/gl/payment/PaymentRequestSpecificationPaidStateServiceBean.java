/*
 * Writes a specification's paid state straight to its table row with one SQL UPDATE. It stores the
 * enum's name, which is what the specification finders compare against, together with the server
 * time in milliseconds of the change.
 */
package dk.talnotia.eclub.gl.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Stores the paid state of a payment request specification by its name, with the time of the change.
 */
@Stateless
public class PaymentRequestSpecificationPaidStateServiceBean implements PaymentRequestSpecificationPaidStateService {

	/**
	 * @throws EJBException when no specification has the key
	 */
	@Override
	public void setPaymentRequestSpecificationPaidState(FederatedIntegerSubKey specificationKey, PaidState paidState) {
		SQLUpdate update = new SQLUpdate(PAYMENT_REQUEST_SPECIFICATIONS);
		update.add(PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE, paidState.name());
		update.add(PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE_LAST_ENTRY_TIME, Long.valueOf(ServerTimeSource.getMillis()));
		update.where(PAYMENT_REQUEST_SPECIFICATIONS.CENTER, PAYMENT_REQUEST_SPECIFICATIONS.ID, PAYMENT_REQUEST_SPECIFICATIONS.SUBID,
				specificationKey);
		// execute returns the number of rows changed; zero means the key's center, id and sub id
		// matched no row.
		if (update.execute() == 0) {
			throw new EJBException("No payment request specification with key " + specificationKey);
		}
	}
}
