package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CreditCardRefundService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class CreditCardRefundServiceBean implements CreditCardRefundService {

	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, CreditCardTransactionKey transactionKey, FederatedIntegerSubKey paymentAgreementKey, BigDecimal amount) {
		throw new EJBException("CreditCardRefundService.createCreditCardRefundInfo is not written yet");
	}

	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, Map<InvoiceKey,FederatedIntegerSubKey> chargeInvoicePAKeyMap, BigDecimal installmentedInvoiceLine) {
		throw new EJBException("CreditCardRefundService.createCreditCardRefundInfo is not written yet");
	}

	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, InvoiceKey chargeInvoiceKey, FederatedIntegerSubKey chargeInvoicePaymentAgreKy, BigDecimal installmentedInvoiceLine) {
		throw new EJBException("CreditCardRefundService.createCreditCardRefundInfo is not written yet");
	}

	@Override
	public Optional<CreditCardRefundInfoDTO> getSingleCreditCardRefundInfo(Collection<PaymentSessionKey> paymentSessionKeys) {
		throw new EJBException("CreditCardRefundService.getSingleCreditCardRefundInfo is not written yet");
	}
}
