/*
 * Looks up a transaction fee handler from the clearing house plugin that matches the agreement's
 * plugin type. The plugin is given the clearing house data object that ClearingHouseService builds
 * from the agreement's clearing house. Whether a handler is present is the only thing that decides
 * support. getTransactionFee turns the handler's answer into a one-item basket line plus the
 * clearing house's reference. The stateless bean holds only injected services, so calls share no
 * state and may come in any order.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;

import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.DynamicFeeCalculationException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;
import dk.talnotia.eclub.gl.payment.ClearingHouseService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Dynamic transaction fees. A clearing house sets its fee per payment when its plugin gives a transaction fee handler
 * for it; the fee of a payment is the handler's, sold as the clearing house's transaction fee product.
 */
@Stateless
public class DynamicTransactionFeeServiceBean implements DynamicTransactionFeeService {

	@EJB
	private ClearingHouseService clearingHouseService;

	@EJB
	private PaymentAgreementService paymentAgreementService;

	@EJB
	private ProductService productService;

	/**
	 * Asks the clearing house's transaction fee handler for the fee of paying the amount through the agreement; the
	 * fee is one of the clearing house's dynamic transaction fee product, at the center, priced at the fee (nothing when
	 * the handler names none), with the clearing house's reference for the payment.
	 *
	 * @throws ClientException when the clearing house sets no fee per payment, has no fee product or cannot tell the
	 *             fee
	 */
	@Override
	public DynamicTransactionFee getTransactionFee(CenterKey center, PaymentAgreement paymentAgreement, BigDecimal amount) throws ClientException {
		// This lookup is the same one supportsDynamicTransactionFee makes, so both methods agree
		// on which agreements have per-payment fees.
		ITransactionFeeHandler handler = ClearingHousePluginFactory.getInstance().getPlugin(paymentAgreement.getClearingHousePluginType())
				.getTransactionFeeAPIHandler(clearingHouseService.getClearingHouseDO(paymentAgreement.getClearingHouseDTO()));
		if (handler == null) {
			throw new ClientException("The clearing house of agreement " + paymentAgreement.getKey() + " sets no fee per payment");
		}
		// Checked before the handler is asked, so a clearing house without a fee product fails
		// without any call for the fee.
		MasterProductInterface feeProduct = paymentAgreement.getClearingHouseDTO().getDynamicTransactionFee();
		if (feeProduct == null) {
			throw new ClientException("The clearing house of agreement " + paymentAgreement.getKey() + " has no transaction fee product");
		}
		DynamicTransactionFeeDO fee;
		try {
			// The handler receives the agreement as a data object built by
			// PaymentAgreementService. Its DynamicFeeCalculationException becomes a
			// ClientException that keeps only the message.
			fee = handler.getTransactionFee(amount, paymentAgreementService.getPaymentAgreementDO(paymentAgreement));
		} catch (DynamicFeeCalculationException e) {
			throw new ClientException("The clearing house cannot tell the fee of " + amount + ": " + e.getMessage());
		}
		// The fee product is found by its global id and resolved for the center the payment is
		// made in.
		Product product = productService.get(feeProduct.getGlobalId(), center);
		// An empty fee is priced as zero rather than treated as an error. For example, a handler
		// that returns no fee amount still gives a basket line at price 0.
		BigDecimal price = fee.getFee().orElse(BigDecimal.ZERO);
		// The line is for quantity 1, and its price is the whole fee.
		ShoppingBasketItemDTO item = new ShoppingBasketItemDTO(product.getSimpleDTO(), new ShoppingBasketItemPrice(price), true, null, 1, null, null);
		// An absent external reference is passed on as null.
		return new DynamicTransactionFee(item, fee.getExternalReference().orElse(null));
	}

	@Override
	public boolean supportsDynamicTransactionFee(PaymentAgreement paymentAgreement) {
		return ClearingHousePluginFactory.getInstance().getPlugin(paymentAgreement.getClearingHousePluginType())
				.getTransactionFeeAPIHandler(clearingHouseService.getClearingHouseDO(paymentAgreement.getClearingHouseDTO())) != null;
	}
}
