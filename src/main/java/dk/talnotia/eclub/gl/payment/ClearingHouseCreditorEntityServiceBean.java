package dk.talnotia.eclub.gl.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLEARINGHOUSE_CREDITORS;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingHouseCreditorEntityService}, so that the beans that inject it deploy. Not written
 * yet: no creditor entity is in the tree (the rules behind it could not be worked out), so the members that a caller
 * uses refuse, but for the finders of a house's creditors and of all creditors: they read CLEARINGHOUSE_CREDITORS and
 * answer "none" where it holds no row (as always here: {@link #create} refuses), else refuse. The members nothing calls
 * return the plainest value of their type, and the finders that declare ObjectNotFoundException find nothing.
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
		SQLQuery query = new SQLQuery();
		query.select(CLEARINGHOUSE_CREDITORS.ID);
		query.where(CLEARINGHOUSE_CREDITORS.CLEARINGHOUSE_ID, clearingHouse.getKey());
		if (anyCreditor(query)) {
			throw new EJBException("ClearingHouseCreditorEntityService.findNonDeletedByClearingHouse is not written yet");
		}
		return new ArrayList<>();
	}

	@Override
	public ClearingHouseCreditor findByPrimaryKey(ClearingHouseCreditorPK key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ClearingHouseCreditor for " + key);
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findAll() {
		SQLQuery query = new SQLQuery();
		query.select(CLEARINGHOUSE_CREDITORS.ID);
		if (anyCreditor(query)) {
			throw new EJBException("ClearingHouseCreditorEntityService.findAll is not written yet");
		}
		return new ArrayList<>();
	}

	private static boolean anyCreditor(SQLQuery creditorIds) {
		return creditorIds.executeFirst(row -> row.get(CLEARINGHOUSE_CREDITORS.ID)).isPresent();
	}
}
