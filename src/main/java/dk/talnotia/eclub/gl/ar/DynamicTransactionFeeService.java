package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.Local;

/**
 * The fee a clearing house charges the payer for a payment through a payment agreement, for clearing
 * houses that set it per payment.
 */
@Local
public interface DynamicTransactionFeeService {

	/**
	 * The fee for paying the amount in the center through the agreement, as a basket item, together
	 * with the clearing house's reference for it.
	 *
	 * @throws ClientException when the clearing house cannot tell the fee
	 */
	DynamicTransactionFee getTransactionFee(CenterKey center, PaymentAgreement paymentAgreement, BigDecimal amount)
			throws ClientException;

	/**
	 * Whether the clearing house of the agreement sets its fee per payment.
	 */
	boolean supportsDynamicTransactionFee(PaymentAgreement paymentAgreement);
}
