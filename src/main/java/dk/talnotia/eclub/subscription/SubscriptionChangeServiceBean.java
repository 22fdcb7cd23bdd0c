package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.StartDateAfterEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionChangeService}. Changes of a subscription (a stop, an end date, a change of type...)
 * are logged through the subscription change entity service; logging one again cancels the last of its kind first. A
 * member the tree calls whose rules or entities are not written yet (the change fees, the change basket) refuses with an
 * {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionChangeServiceBean implements SubscriptionChangeService {

	@EJB
	private SubscriptionChangeEntityService subscriptionChangeEntityService;

	@Override
	/** Logs the change to the subscription (leading to the target subscription, if any) taking effect on the date. */
	public @NonNull SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, @Nullable SubscriptionKey targetSubscriptionKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate) {
		return subscriptionChangeEntityService.create(subscriptionKey, targetSubscriptionKey, null, null, changeLogType, changeDate);
	}

	@Override
	/** Logs the change of what the subscription had (from) to what it has now (to), taking effect on the date. */
	public @NonNull SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, FederatedIntegerKey fromKey, FederatedIntegerKey toKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate) {
		return subscriptionChangeEntityService.create(subscriptionKey, null, fromKey, toKey, changeLogType, changeDate);
	}

	@Override
	/** The newest active change of the type is cancelled; with none, nothing is. */
	public void cancelLast(@NonNull SubscriptionKey subscriptionKey, @NonNull SubscriptionChangeLogType changeLogType) {
		List<SubscriptionChange> active = subscriptionChangeEntityService.findActive(subscriptionKey, changeLogType);
		if (!active.isEmpty()) {
			active.get(0).cancel();
		}
	}

	@Override
	public boolean isChangedSubscription(Subscription subscription) {
		return false;
	}

	@Override
	public SubscriptionChangeFee persistSubscriptionChangeFee(SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
		throw new EJBException("SubscriptionChangeService.persistSubscriptionChangeFee is not written yet");
	}

	@Override
	public SubscriptionChangeFee getSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		throw new EJBException("SubscriptionChangeService.getSubscriptionChangeFee is not written yet");
	}

	@Override
	public Collection<SubscriptionChangeFee> getSubscriptionChangeFees(final ScopeKey scopeKey, final boolean includeInactive) {
		throw new EJBException("SubscriptionChangeService.getSubscriptionChangeFees is not written yet");
	}

	@Override
	public SubscriptionChangeFee updateSubscriptionChangeFee(final SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
		throw new EJBException("SubscriptionChangeService.updateSubscriptionChangeFee is not written yet");
	}

	@Override
	public void moveUpSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		throw new EJBException("SubscriptionChangeService.moveUpSubscriptionChangeFee is not written yet");
	}

	@Override
	public void deleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		throw new EJBException("SubscriptionChangeService.deleteSubscriptionChangeFee is not written yet");
	}

	@Override
	public void undeleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) throws SubscriptionChangeFeeUniqueConstraintException {
		throw new EJBException("SubscriptionChangeService.undeleteSubscriptionChangeFee is not written yet");
	}

	@Override
	public SubscriptionChangeFee getMatchingChangeFeeProduct(Scope scope, Integer fromId, Integer toId, SubscriptionChangeFeeType feeType) {
		throw new EJBException("SubscriptionChangeService.getMatchingChangeFeeProduct is not written yet");
	}

	@Override
	public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(@NonNull PersonKey personKey, @NonNull SubscriptionKey fromSubscriptionKey, @NonNull SubscriptionTypeKey toSubscriptionTypeKey, SimpleDate startDate, @Nullable BigDecimal discount, BigDecimal priceLevelAmount, boolean useAmount, Collection<SubscriptionAddonCreateDTO> addons, SimpleDate endDate, boolean ignoreBindingPeriod, String note, @Nullable SaleRecurringServiceProductDTO recurringServiceProduct, boolean includeSubscriptionChangeFee) throws AccountReceivableIsBlockedException, StartDateAfterEndDateException {
		throw new EJBException("SubscriptionChangeService.getSubscriptionChangeBasketItems is not written yet");
	}

	@Override
	public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey) {
		throw new EJBException("SubscriptionChangeService.getAllowedSubscriptionChangeStartDate is not written yet");
	}

	@Override
	public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey, SimpleDate dateDue) {
		throw new EJBException("SubscriptionChangeService.getAllowedSubscriptionChangeStartDate is not written yet");
	}

	@Override
	public SubscriptionChangeFee mapDtoToEntity(SubscriptionChangeFeeDTO feeDto) {
		throw new EJBException("SubscriptionChangeService.mapDtoToEntity is not written yet");
	}

	@Override
	public SubscriptionChangeFeeDTO mapEntityToDto(SubscriptionChangeFee feeEntity) {
		throw new EJBException("SubscriptionChangeService.mapEntityToDto is not written yet");
	}

	@Override
	public ProductPrice calculateChangeFeePrice(PrivilegeReceiver privilegeReceiver, Subscription subscription, long quantity, BigDecimal amount, CenterInfo centerInfo, SubscriptionChangeFee changeFeeDefinition, Optional<SimpleDate> customCalculateDate) {
		throw new EJBException("SubscriptionChangeService.calculateChangeFeePrice is not written yet");
	}

	@Override
	public Optional<SubscriptionChangeFee> getChangeFeeDefinitionBySubscription(Scope scope, FederatedIntegerKey fromSubscriptionType, FederatedIntegerKey toSubscriptionType, SubscriptionChangeFeeType feeType) {
		return Optional.absent();
	}

	@Override
	public Optional<Product> getChangeFeeProductBySubscription(Scope scope, FederatedIntegerKey fromSubscriptionType, FederatedIntegerKey toSubscriptionType, SubscriptionChangeFeeType changeFeeType) {
		return Optional.absent();
	}

	@Override
	public Optional<Product> getChangeFeeProductFromDefinition(Scope scope, final SubscriptionChangeFee changeFee, final Integer memberAge) {
		return Optional.absent();
	}

}
