package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingHouseCreditorEntityService}, so that the beans that inject it deploy. Not written
 * yet: every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules
 * behind them could not be worked out this session). The members nothing calls return the plainest value of their type,
 * and the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class ClearingHouseCreditorEntityServiceBean implements ClearingHouseCreditorEntityService {

	@Override
	public Collection<? extends ClearingHouseCreditor> lookupNonDeletedByScopeOrHigher(int clearingHouseId, Scope scope, boolean includeDeleted) {
		return new ArrayList<>();
	}

	@Override
	public ClearingHouseCreditor create(ClearingHouse clearingHouse, IClearingHouseConfiguration configuration, String creditorId, Scope scope, String name, boolean disableUnplacedPayments, ClearingHouseCreditorFields creditorFields, Account depositAccount, Account liabilityAccount, Account rejectionAccount, Account indemnityAccount, Optional<Account> refundAccount, Optional<Account> invoiceFeeAccount, Optional<Account> rejectionFeeAccount, ClearingHouseCreditorState state, FullPaymentReferenceModifier referenceModifier, String webText, Integer sellerCenterId, PropertyConfiguration propertiesConfiguration, String description) {
		throw new EJBException("ClearingHouseCreditorEntityService.create is not written yet");
	}

	@Override
	public ClearingHouseCreditor findNonDeletedByName(int clearingHouseId, String name) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ClearingHouseCreditor for " + clearingHouseId + ", " + name);
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findNonDeletedByScope(int clearingHouseId, String creditorId, int scopeId) {
		throw new EJBException("ClearingHouseCreditorEntityService.findNonDeletedByScope is not written yet");
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findNonDeletedByClearingHouse(ClearingHouse clearingHouse) {
		throw new EJBException("ClearingHouseCreditorEntityService.findNonDeletedByClearingHouse is not written yet");
	}

	@Override
	public ClearingHouseCreditor findByPrimaryKey(ClearingHouseCreditorPK key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ClearingHouseCreditor for " + key);
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findAll() {
		throw new EJBException("ClearingHouseCreditorEntityService.findAll is not written yet");
	}
}
