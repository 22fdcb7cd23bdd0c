package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Dynamic transaction fees. A clearing house sets its fee per payment when its plugin gives a transaction fee handler
 * for it. Asking the handler for the fee of a payment is not written yet: getTransactionFee refuses.
 */
@Stateless
public class DynamicTransactionFeeServiceBean implements DynamicTransactionFeeService {

	@EJB
	private ClearingHouseService clearingHouseService;

	@Override
	public DynamicTransactionFee getTransactionFee(CenterKey center, PaymentAgreement paymentAgreement, BigDecimal amount) throws ClientException {
		throw new EJBException("DynamicTransactionFeeService.getTransactionFee is not written yet");
	}

	@Override
	public boolean supportsDynamicTransactionFee(PaymentAgreement paymentAgreement) {
		return ClearingHousePluginFactory.getInstance().getPlugin(paymentAgreement.getClearingHousePluginType())
				.getTransactionFeeAPIHandler(clearingHouseService.getClearingHouseDO(paymentAgreement.getClearingHouseDTO())) != null;
	}
}
