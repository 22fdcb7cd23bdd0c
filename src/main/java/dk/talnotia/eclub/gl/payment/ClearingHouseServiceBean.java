/*
 * Implements ClearingHouseService as a stateless bean that delegates all its work. Stored houses
 * are imported and given serials through the injected ClearingHouseEntityService. Read lookups go
 * through the ClearingHouseCache and ClearingHouseFactory singletons, and person data comes from a
 * PaymentAgreementService found at call time. The bean keeps no state between calls, so no call
 * order is needed.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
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
 * A house is imported from the XML the clearing house export writes (updated when one of its name is not deleted).
 * The payment request and person data objects are those the payment files are written with. The 3-D Secure clearing
 * house of a center is the first active credit card house usable at the center (as {@link ClearingHouseCache} lists
 * them), none when it has no such house. The refund data object, the creditor selections and the debt total, which
 * nothing calls, return the plainest value of their type.
 */
@Stateless
public class ClearingHouseServiceBean implements ClearingHouseService {

	/**
	 * Injected by the container and used only by importClearingHouse and getNextSerial, the two
	 * methods that read or change stored houses.
	 */
	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;

	@Override
	public PersonDO getPersonDO(Person person) {
		// The service is looked up by type on every call instead of being injected.
		return ServiceLookup.byType(PaymentAgreementService.class).getPersonDO(person);
	}

	@Override
	public PaymentRequestDO getPaymentRequestDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary) {
		// Only the request is used; configuration and onlyPrimary have no effect on the result.
		return ClearingHouseFileServiceBean.requestDO(paymentRequest);
	}

	@Override
	public RefundDO getRefundDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary) {
		return null;
	}

	@Override
	public ClearingHouseDO getClearingHouseDO(ClearingHouseDTO clearingHouseDTO) {
		// Only these six DTO fields reach the factory, so other DTO settings do not shape the
		// returned data object.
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
		// Reads what ClearingHouseFacadeBean.exportClearingHouses writes: name, state, plugin type, data supplier,
		// external id and scope. A house not deleted of the same name is updated, else one is made.
		String name = element.getChildText("name");
		// The plugin type is resolved before any lookup, so an unknown name throws EJBException
		// and no house is found, changed or created.
		ClearingHousePluginType type = pluginType(element.getChildText("pluginType"));
		String dataSupplierId = element.getChildText("dataSupplierId");
		// The code allows a null scope: an existing house then keeps its scope, while create
		// receives null.
		Scope scope = ScopeProvider.getGlobal().fromXml(element.getChild(Scope.XML_ELEMENT));
		ClearingHouse house;
		try {
			house = clearingHouseEntityService.findNonDeletedByName(name);
			house.setType(type);
			house.setDataSupplierId(dataSupplierId);
			if (scope != null) {
				house.updateScope(scope);
			}
		} catch (ObjectNotFoundException e) {
			// Only name, type, supplier id and scope come from the XML here; every other argument
			// is a fixed default.
			house = clearingHouseEntityService.create(name, type, dataSupplierId, scope, null, null, false, false, false, false, false, false, false, null,
					null, null, 0, null, false, null);
		}
		// The external id is set on both paths. JDOM's getChildText returns null for a missing
		// child, so an element without externalId stores null.
		house.setExternalClearinghouseId(element.getChildText("externalId"));
		String state = element.getChildText("state");
		// valueOf throws IllegalArgumentException for text that is not a state name. Without a
		// state element, the house keeps its current state, including whatever state create gave a
		// new house. setState runs only when the state differs.
		if (state != null && ClearingHouseState.valueOf(state) != house.getState()) {
			house.setState(ClearingHouseState.valueOf(state));
		}
		return house.getDTO();
	}

	/** The plugin type of an external name. */
	static ClearingHousePluginType pluginType(String externalName) {
		// A null name matches no type, because equals with null is false, so the loop ends in the
		// exception.
		for (ClearingHousePluginType type : ClearingHousePluginType.getClearingHouseTypes()) {
			if (type.getExternalName().equals(externalName)) {
				return type;
			}
		}
		throw new EJBException(new IllegalArgumentException("No clearing house plugin type " + externalName));
	}

	@Override
	public BigDecimal getTotalDebtForPerson(PersonKey person) {
		return BigDecimal.ZERO;
	}

	@Override
	public ClearingHouseDTO getClearingHouseFor3DSecure(CenterKey centerKey) {
		// The first match in the cache's order wins, so when a center has two active credit card
		// houses, the one the cache lists first is returned.
		for (ClearingHouseData house : ClearingHouseCache.getInstance().getClearingHouses(centerKey)) {
			if (is3DSecureHouse(house.getClearingHouse())) {
				return house.getClearingHouse();
			}
		}
		return null;
	}

	/** A clearing house takes 3-D Secure card payments when it is an active credit card house. */
	static boolean is3DSecureHouse(ClearingHouseDTO house) {
		// The null check on the type comes first, so a house without a plugin type is skipped
		// before its kind is read.
		return house.getState() == ClearingHouseState.ACTIVE && house.getType() != null && house.getClearingHouseType() == ClearingHouseType.CREDIT_CARD;
	}

	@Override
	public int getNextSerial(int clearingHouseId) {
		try {
			// ObjectNotFoundException is checked. Wrapping it in EJBException turns it into a
			// system exception, which marks a container-managed transaction for rollback.
			return clearingHouseEntityService.findByPrimaryKey(Integer.valueOf(clearingHouseId)).getNextSerial();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
