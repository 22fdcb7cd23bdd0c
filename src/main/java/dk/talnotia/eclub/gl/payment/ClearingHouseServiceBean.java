package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jdom.Element;

/**
 * Clearing house data for the payment plugins: a clearing house as {@link ClearingHouseFactory} builds it from its
 * DTO, its cached data ({@link ClearingHouseCache}) and its next file serial ({@link ClearingHouse#getNextSerial()}).
 * The payment request, refund and person data objects, the creditor selections, the XML import, the debt total and
 * the 3-D Secure clearing house are not written yet: the members a caller uses refuse, and those nothing calls return
 * the plainest value of their type.
 */
@Stateless
public class ClearingHouseServiceBean implements ClearingHouseService {

	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;

	@Override
	public PersonDO getPersonDO(Person person) {
		throw new EJBException("ClearingHouseService.getPersonDO is not written yet");
	}

	@Override
	public PaymentRequestDO getPaymentRequestDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary) {
		throw new EJBException("ClearingHouseService.getPaymentRequestDO is not written yet");
	}

	@Override
	public RefundDO getRefundDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary) {
		return null;
	}

	@Override
	public ClearingHouseDO getClearingHouseDO(ClearingHouseDTO clearingHouseDTO) {
		return ClearingHouseFactory.getInstance().getClearingHouse(clearingHouseDTO.getId(), clearingHouseDTO.getName(),
				clearingHouseDTO.getSupplierId(), clearingHouseDTO.getExternalClearinghouseId(), clearingHouseDTO.getPropertiesConfiguration(),
				clearingHouseDTO.getRejectionFeeDelay());
	}

	@Override
	public ClearingHouseData getClearingHouseData(int clearingHouseId) {
		return ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId);
	}

	@Override
	public Collection<PaymentRequest> getNewPaymentRequestsByCreditor(ClearingHouseCreditorPK creditorPK, Optional<Integer> maxRequests) {
		return new ArrayList<>();
	}

	@Override
	public List<FederatedIntegerSubKey> getNewSupportedPaymentRequestIdsByCreditorAndCenter(Map<PaymentRequestType,Set<ClearingHouseCreditorPK>> creditorsByType, int centerId, Instant centerDate) {
		return new ArrayList<>();
	}

	@Override
	public ClearingHouseDTO importClearingHouse(Element element) {
		throw new EJBException("ClearingHouseService.importClearingHouse is not written yet");
	}

	@Override
	public BigDecimal getTotalDebtForPerson(PersonKey person) {
		return BigDecimal.ZERO;
	}

	@Override
	public ClearingHouseDTO getClearingHouseFor3DSecure(CenterKey centerKey) {
		return null;
	}

	@Override
	public int getNextSerial(int clearingHouseId) {
		try {
			return clearingHouseEntityService.findByPrimaryKey(Integer.valueOf(clearingHouseId)).getNextSerial();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
