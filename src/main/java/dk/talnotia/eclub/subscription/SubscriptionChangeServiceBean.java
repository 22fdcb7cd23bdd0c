/*
 * Serves three parts of the change service over shared injected services. The first is the change
 * log: createNew and cancelLast delegate to the subscription change entity service. The second is
 * the change fee rules, stored as SubscriptionChangeFee rows whose sort_order column is kept by
 * native SQL. Fee rules are read one scope at a time through findInScope and walked from a center
 * upward through ScopeList.expandUp, so the nearer scope wins first and, within a scope, the order
 * decides. The third is pricing: getSubscriptionChangeBasketItems builds the sale of the new type,
 * picks the fee by comparing ranks, prices it with calculateChangeFeePrice and adds the stop price
 * of the old subscription. Fee edits change managed entities, which are written at commit.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.StartDateAfterEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionSalesService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionChangeService}. Changes of a subscription (a stop, an end date, a change of type...)
 * are logged through the subscription change entity service; logging one again cancels the last of its kind first.
 * <p>
 * Change fees are set on a scope (the SUBSCRIPTION_CHANGE_FEES rows, ordered in their scope by the sort order column of
 * 32-subscription-prices.sql): each names the type changed from, to, or both, the kind of change it covers (all,
 * upgrade, downgrade, change) and its fee product, or a percentage of the new or the remaining contract value. No two
 * fees of a scope that are not deleted cover the same change. A change pays the first active fee that matches it,
 * walking from the center up. The change basket is the sale of the new type plus that fee; a change starts today or on
 * the first day of one of the subscription's periods to come. Nothing calls {@code isChangedSubscription} or the
 * look-ups of a fee or its product by subscription type or definition: they answer false or absent.
 */
@Stateless
public class SubscriptionChangeServiceBean implements SubscriptionChangeService {

	@EJB
	private SubscriptionChangeEntityService subscriptionChangeEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private ProductEntityService productEntityService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private SubscriptionPeriodIntervalService subscriptionPeriodIntervalService;

	@EJB
	private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@EJB
	private SubscriptionSalesService subscriptionSalesService;

	@EJB
	private SubscriptionStopService subscriptionStopService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	/** Logs the change to the subscription (leading to the target subscription, if any) taking effect on the date. */
	public @NonNull SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, @Nullable SubscriptionKey targetSubscriptionKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate) {
		// Both change-key slots are passed as null: this form records only the subscription the
		// change led to.
		return subscriptionChangeEntityService.create(subscriptionKey, targetSubscriptionKey, null, null, changeLogType, changeDate);
	}

	@Override
	/** Logs the change of what the subscription had (from) to what it has now (to), taking effect on the date. */
	public @NonNull SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, FederatedIntegerKey fromKey, FederatedIntegerKey toKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate) {
		// No target subscription is recorded. The from and to keys become the change's previous
		// and new keys.
		return subscriptionChangeEntityService.create(subscriptionKey, null, fromKey, toKey, changeLogType, changeDate);
	}

	@Override
	/** The newest active change of the type is cancelled; with none, nothing is. */
	public void cancelLast(@NonNull SubscriptionKey subscriptionKey, @NonNull SubscriptionChangeLogType changeLogType) {
		// findActive returns the newest first, so element 0 is the latest active change. Only that
		// one is cancelled, and older active changes stay active.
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
	/** A new fee of the scope, active, listed after the scope's others. */
	public SubscriptionChangeFee persistSubscriptionChangeFee(SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
		// Validation comes before any look-up, so an incomplete DTO is refused without touching
		// the database.
		validate(feeDto);
		SubscriptionChangeFee fee = mapDtoToEntity(feeDto);
		// Whatever state the DTO carries, a new fee always starts active.
		fee.setState(DefinitionState.ACTIVE);
		fee.setCreatedTimestamp(now());
		// Deleted fees of the scope do not block the new fee. The fee's id comes from the DTO, and
		// checkUnique skips only a row with that same id.
		checkUnique(fee, findInScope(fee.getScope()));
		// Counted before persisting and including deleted rows. With three rows in the scope, the
		// new fee gets 3 and sorts last.
		int sortOrder = findInScope(fee.getScope()).size();
		em.persist(fee);
		// The flush puts the row and its generated id in the table before the native UPDATE sets
		// its sort_order; without it the update would find no row.
		em.flush();
		setSortOrder(fee.getId(), sortOrder);
		return fee;
	}

	@Override
	public SubscriptionChangeFee getSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		// Looks up the raw integer id. A missing row becomes an EJBException rather than null, so
		// callers never have to check for null.
		SubscriptionChangeFee fee = em.find(SubscriptionChangeFee.class, feeKey.get());
		if (fee == null) {
			throw new EJBException("No subscription change fee " + feeKey.get());
		}
		return fee;
	}

	@Override
	/** The fees of the scope and of the scopes above it (nearest first, each scope's in their order); deleted ones only when asked for. */
	public Collection<SubscriptionChangeFee> getSubscriptionChangeFees(final ScopeKey scopeKey, final boolean includeInactive) {
		List<SubscriptionChangeFee> fees = new ArrayList<>();
		for (Scope scope : ScopeList.expandUp(scopeKey.getScope(), TreeType.SYSTEM)) {
			for (SubscriptionChangeFee fee : findInScope(scope)) {
				// Only DELETED is filtered out. Fees in any other state are kept even when
				// includeInactive is false.
				if (includeInactive || fee.getState() != DefinitionState.DELETED) {
					fees.add(fee);
				}
			}
		}
		return fees;
	}

	@Override
	public SubscriptionChangeFee updateSubscriptionChangeFee(final SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
		validate(feeDto);
		// The stored fee is loaded first, so an unknown id fails with EJBException before anything
		// changes.
		SubscriptionChangeFee fee = getSubscriptionChangeFee(new SubscriptionChangeFeeKey(feeDto.getId()));
		SubscriptionChangeFee changed = mapDtoToEntity(feeDto);
		// The stored state is kept whatever the DTO says, so updating never activates or deletes a
		// fee. A deleted fee is not checked for uniqueness.
		changed.setState(fee.getState());
		if (changed.getState() != DefinitionState.DELETED) {
			// changed carries the DTO's id, so checkUnique skips the fee's own row. An update that
			// keeps the same from, to and kind therefore passes.
			checkUnique(changed, findInScope(changed.getScope()));
		}
		// The values are copied onto the managed fee and the mapped object is never persisted. The
		// sort order is left as it is, also when the scope changes.
		fee.setScope(changed.getScope());
		fee.setSubscriptionProductFrom(changed.getSubscriptionProductFrom());
		fee.setSubscriptionProductTo(changed.getSubscriptionProductTo());
		fee.setChangeFeeProduct(changed.getChangeFeeProduct());
		fee.setChangeFeePercentage(changed.getChangeFeePercentage());
		fee.setUseRemainingcontractValue(changed.getUseRemaingContractValue());
		fee.setType(changed.getType());
		fee.setModifiedTimestamp(now());
		return fee;
	}

	@Override
	/** The fee changes place with the one before it in its scope's order (the first stays first). */
	public void moveUpSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		SubscriptionChangeFee fee = getSubscriptionChangeFee(feeKey);
		// Read in the current order: sort_order with nulls last, then id.
		List<SubscriptionChangeFee> fees = findInScope(fee.getScope());
		int index = fees.indexOf(fee);
		if (index > 0) {
			fees.set(index, fees.get(index - 1));
			fees.set(index - 1, fee);
		}
		// Every fee of the scope is renumbered from 0, even when the first one is asked to move.
		// For example, orders of null, null and 5 for fees A, B and C read as C, A, B; moving B up
		// gives C, B, A, numbered 0, 1 and 2.
		for (int i = 0; i < fees.size(); i++) {
			setSortOrder(fees.get(i).getId(), i);
		}
	}

	@Override
	public void deleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) {
		SubscriptionChangeFee fee = getSubscriptionChangeFee(feeKey);
		// A soft delete. The row and its sort position remain, and deleting it again only renews
		// the deleted timestamp.
		fee.setState(DefinitionState.DELETED);
		fee.setDeletedTimestamp(now());
	}

	@Override
	/** A deleted fee is active again, unless an active fee of its scope covers the same change now. */
	public void undeleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) throws SubscriptionChangeFeeUniqueConstraintException {
		SubscriptionChangeFee fee = getSubscriptionChangeFee(feeKey);
		// The fee's own row is skipped by id, so only another fee that is not deleted and has the
		// same from, to and kind blocks the undelete. Undeleting an active fee only refreshes its
		// timestamps.
		checkUnique(fee, findInScope(fee.getScope()));
		fee.setState(DefinitionState.ACTIVE);
		fee.setDeletedTimestamp(null);
		fee.setModifiedTimestamp(now());
	}

	@Override
	/**
	 * The first active fee, walking from the scope up (each scope's fees in their order), whose from and to types are
	 * the given ones where it names them and whose kind is the given one or all; null when none is.
	 */
	public SubscriptionChangeFee getMatchingChangeFeeProduct(Scope scope, Integer fromId, Integer toId, SubscriptionChangeFeeType feeType) {
		for (Scope s : ScopeList.expandUp(scope, TreeType.SYSTEM)) {
			for (SubscriptionChangeFee fee : findInScope(s)) {
				// Only the ACTIVE state counts here, which is narrower than "not deleted" in
				// getSubscriptionChangeFees. The return on the first match is what lets a center's
				// rule override its parents'.
				if (fee.getState() == DefinitionState.ACTIVE && matches(fee, fromId, toId, feeType)) {
					return fee;
				}
			}
		}
		return null;
	}

	@Override
	/**
	 * The basket of a change of the subscription to the type from the day, as the facade passes it: the period price
	 * override (in the discount's place), the change fee override (the price level amount's), whether the binding is
	 * renewed (use amount's), the add-ons, the subscription's end, the campaign code (the note's) and whether the
	 * recurring service's price is updated (the change fee flag's). The items are the sale of the new type for the
	 * person from that day (see {@link SubscriptionSalesService#getShoppingBasketItems}) and the change fee (the first
	 * matching fee of the subscription's center for an upgrade, downgrade or change by rank) at its product; the amount to
	 * pay is theirs with what stopping the subscription the day before gives (a credit of what is billed after it).
	 */
	public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(@NonNull PersonKey personKey, @NonNull SubscriptionKey fromSubscriptionKey, @NonNull SubscriptionTypeKey toSubscriptionTypeKey, SimpleDate startDate, @Nullable BigDecimal discount, BigDecimal priceLevelAmount, boolean useAmount, Collection<SubscriptionAddonCreateDTO> addons, SimpleDate endDate, boolean ignoreBindingPeriod, String note, @Nullable SaleRecurringServiceProductDTO recurringServiceProduct, boolean includeSubscriptionChangeFee) throws AccountReceivableIsBlockedException, StartDateAfterEndDateException {
		// The order is checked only when an end date is given. With no end date, any start is
		// accepted.
		if (endDate != null && startDate.after(endDate)) {
			throw new StartDateAfterEndDateException(startDate, endDate);
		}
		Subscription from = subscriptionEntityService.get(fromSubscriptionKey);
		SubscriptionType toType = subscriptionTypeEntityService.get(toSubscriptionTypeKey);
		// The caller's collection is copied, and null becomes an empty list. That same list goes
		// into the sale parameters and into the returned DTO.
		List<SubscriptionAddonCreateDTO> addOns = addons == null ? new ArrayList<>() : new ArrayList<>(addons);
		NewSubscriptionDTO sale;
		List<ShoppingBasketItemDTO> items;
		// A blocked account receivable propagates as it is, as this method declares. Every other
		// ClientException is wrapped in the unchecked EJBException.
		try {
			sale = subscriptionSalesService.getNewSubscriptionDTO(new GetNewSubscriptionDTOParameters(personKey, toSubscriptionTypeKey, startDate, addOns, discount, note,
					Optional.<FederatedIntegerSubKey> absent(), Optional.<Integer> absent(), Optional.<Integer> absent()));
			// The list is copied so that the fee item can be appended to the items the sales
			// service built.
			items = new ArrayList<>(subscriptionSalesService.getShoppingBasketItems(sale, null));
		} catch (AccountReceivableIsBlockedException e) {
			throw e;
		} catch (ClientException e) {
			throw new EJBException(e);
		}

		// Fees are looked up from the old subscription's center, not from the new type's center.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(from.getCenterKey().toInt());
		int fromRank = from.getSubscriptionType().getCmpRank();
		int toRank = toType.getCmpRank();
		// Ranks decide the kind of change: from rank 2 to rank 5 is UPGRADE, from 5 to 2 is
		// DOWNGRADE, and equal ranks give CHANGE. A fee of kind ALL matches any of them.
		SubscriptionChangeFeeType feeType = toRank > fromRank ? SubscriptionChangeFeeType.UPGRADE
				: toRank < fromRank ? SubscriptionChangeFeeType.DOWNGRADE : SubscriptionChangeFeeType.CHANGE;
		// Both types are compared by definition key as the center resolves them. A side the center
		// cannot resolve gives null, which matches only fees that leave that side open.
		SubscriptionChangeFee fee = getMatchingChangeFeeProduct(center, definitionKey(center, from.getSubscriptionType().getProduct()),
				definitionKey(center, toType.getProduct()), feeType);
		BigDecimal changeFee = BigDecimal.ZERO;
		if (fee != null) {
			// The current time goes in the quantity slot as the privilege time. The new sale's
			// contract value including sponsor is the base for a percentage fee, and the start
			// date is the day for a remaining-value fee.
			ProductPrice feePrice = calculateChangeFeePrice(new PersonPrivilegeReceiver(personKey, null, null), from, ServerTimeSource.getMillis(),
					sale.getContractValueIncludingSponsor(), center, fee, Optional.of(startDate));
			Product feeProduct = centerProduct(center, fee.getChangeFeeProduct());
			// The fee item is added only when a price was found and the center has the fee
			// product. Otherwise the fee stays zero and no item is added, for a percentage fee as
			// well.
			if (feePrice != null && feeProduct != null) {
				// An override replaces the computed price even when it is zero. For example, a
				// computed 150 with an override of 0 adds an item priced 0.
				changeFee = priceLevelAmount != null ? priceLevelAmount : feePrice.getCustomerPrice();
				items.add(new ShoppingBasketItemDTO(feeProduct.getSimpleDTO(), new ShoppingBasketItemPrice(changeFee, BigDecimal.ZERO, feePrice.getPrivilege()), true,
						null, 1, personKey.toFederatedIntegerKey(), ARLineReasonType.DEFAULT, personKey));
			}
		}

		// The stop is dated the day before the new start, so the old and new subscriptions do not
		// overlap.
		AmountWithVAT stop = subscriptionStopService.getStopPrice(from, startDate.getPreviousDay(), false, false).getCustomerPrice();
		// Only the item prices are summed, with a zero VAT part. The stop amount is added when the
		// DTO is built: items of 300 and 50 with a stop of -120 give 230 plus the stop's VAT.
		BigDecimal total = BigDecimal.ZERO;
		for (ShoppingBasketItemDTO item : items) {
			total = total.add(item.getPrice().getPrice());
		}
		BigDecimal addOnsTotal = BigDecimal.ZERO;
		// Only the up-front periods' add-on prices count toward this total.
		for (SubscriptionSalesPeriod period : sale.getUpFrontPeriods()) {
			addOnsTotal = addOnsTotal.add(period.getResolvedAddonsCustomerPrice());
		}
		SubscriptionSalesPeriod creation = sale.getCreationProduct();
		SubscriptionSalesPeriod adminFee = sale.getAdminFeeProduct();
		SubscriptionSalesPeriod normal = sale.getNormalPeriod();
		// When the sale has no INITIAL period, the first up-front period stands in for it.
		SubscriptionSalesPeriod initial = sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL);
		if (initial == null && !sale.getUpFrontPeriods().isEmpty()) {
			initial = sale.getUpFrontPeriods().get(0);
		}
		// The sponsor's share is derived below as the difference between the two values, e.g. 1200
		// including sponsor minus 900 excluding gives 300.
		BigDecimal contractExcludingSponsor = sale.calcTotalAmountUntilBinding();
		// When useAmount is set, the new sale's binding end is used; otherwise the old
		// subscription's binding end is carried over. The stop's full amount is reported negated
		// in its own slot.
		return new CreateSubscriptionPriceDTO(toType.getProduct().getName(), toType.getProduct().getGlobalId(), from.getSubscriptionDTO(),
				new AmountWithVAT(total, BigDecimal.ZERO).add(stop), null, startDate, sale.getEndDate(), items, price(creation), discount(creation),
				sponsored(creation), price(adminFee), discount(adminFee), sponsored(adminFee), price(normal), discount(normal), sponsored(normal), price(initial),
				discount(initial), sponsored(initial), normal == null ? null : normal.getResolvedCustomerPriceInStandardPeriod(),
				initial == null ? null : initial.getResolvedPeriod(), toType.getType(), toType.getPeriodSpan().getUnit(), toType.getPeriodSpan().getValue(),
				useAmount ? sale.getBindingEndDate() : from.getBindingEndDate(), toSubscriptionTypeKey.toFederatedIntegerKey(), addOns, addOnsTotal,
				new ArrayList<SubscriptionPriceChangeDTO>(), changeFee, BigDecimal.ZERO, sale.getContractValueIncludingSponsor(), contractExcludingSponsor,
				sale.getContractValueIncludingSponsor().subtract(contractExcludingSponsor), stop.getFullAmount().negate(),
				recurringServiceProduct == null ? null : recurringServiceProduct.getKey(), includeSubscriptionChangeFee);
	}

	@Override
	/** The days a change of the subscription may start on within a year (see the other overload). */
	public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(srcSubscriptionKey);
		// The window runs 12 months from the subscription center's today.
		return getAllowedSubscriptionChangeStartDate(srcSubscriptionKey, SimpleDate.getToday(subscription.getCenterKey().toInt()).add(new TimeSpan(12, TimeUnit.MONTH)));
	}

	@Override
	/**
	 * A change of the subscription starts today or on the first day of one of its periods to come, up to the due date and
	 * not after its end; none once it has ended.
	 */
	public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey, SimpleDate dateDue) {
		Subscription subscription = subscriptionEntityService.get(srcSubscriptionKey);
		SimpleDate today = SimpleDate.getToday(subscription.getCenterKey().toInt());
		SimpleDate end = subscription.getEndDate();
		SimpleDateList allowed = new SimpleDateList();
		// A subscription that ended before today allows no date. One that ends today still allows
		// today.
		if (end != null && end.before(today)) {
			return allowed;
		}
		allowed.add(today);
		// Without a due date, or with one that is not after today, only today is allowed.
		if (dateDue == null || !dateDue.after(today)) {
			return allowed;
		}
		// A period counts only if it begins after today, on or before the due date and not after
		// the end, and is not already listed. For example, with monthly periods starting on the
		// 1st, today on the 15th and a due date three months later, the list is today plus the
		// next three 1sts.
		for (SimpleDateInterval period : subscriptionPeriodIntervalService.getSubscriptionPeriodIntervals(srcSubscriptionKey, new SimpleDateInterval(today, dateDue))) {
			SimpleDate first = period.getFromDate();
			if (first.after(today) && !first.after(dateDue) && (end == null || !first.after(end)) && !allowed.contains(first)) {
				allowed.add(first);
			}
		}
		return allowed;
	}

	@Override
	/** A new entity with the DTO's values: the products by their definition keys, no remaining contract value when not given. */
	public SubscriptionChangeFee mapDtoToEntity(SubscriptionChangeFeeDTO feeDto) {
		SubscriptionChangeFee fee = new SubscriptionChangeFee();
		// Copying the id lets checkUnique skip the fee itself when the result is used for an
		// update.
		fee.setId(feeDto.getId());
		fee.setScope(feeDto.getScope());
		// Each product is reduced to its definition key, or to its master product key when it has
		// none. A missing product stays null, which matches treats as any type.
		fee.setSubscriptionProductFrom(definitionKey(feeDto.getSubscriptionTypeFrom()));
		fee.setSubscriptionProductTo(definitionKey(feeDto.getSubscriptionTypeTo()));
		fee.setChangeFeeProduct(definitionKey(feeDto.getChangeFeeProduct()));
		fee.setChangeFeePercentage(feeDto.getChangeFeePercentage());
		// Both null and false give false.
		fee.setUseRemainingcontractValue(Boolean.TRUE.equals(feeDto.isUseRemainingContractValue()));
		// A missing kind becomes ALL, which matches every kind of change.
		fee.setType(feeDto.getType() == null ? SubscriptionChangeFeeType.ALL : feeDto.getType());
		fee.setState(feeDto.getState());
		return fee;
	}

	@Override
	/** The fee with its products as defined for its scope. */
	public SubscriptionChangeFeeDTO mapEntityToDto(SubscriptionChangeFee feeEntity) {
		Scope scope = feeEntity.getScope();
		// Each stored key is resolved through product. A key with no register left makes this
		// throw EJBException.
		return new SubscriptionChangeFeeDTO(feeEntity.getId(), scope, product(scope, feeEntity.getSubscriptionProductFrom()),
				product(scope, feeEntity.getSubscriptionProductTo()), product(scope, feeEntity.getChangeFeeProduct()), feeEntity.getChangeFeePercentage(),
				feeEntity.getUseRemaingContractValue(), feeEntity.getType(), feeEntity.getState(), dateTime(feeEntity.getCreatedTimestamp()),
				dateTime(feeEntity.getModifiedTimestamp()), dateTime(feeEntity.getDeletedTimestamp()));
	}

	@Override
	/**
	 * No fee without a definition. A percentage fee is that part of the contract value: the remaining value of the
	 * subscription changed from (on the given day, else today) when the fee says so, else the amount given (the new
	 * contract's value). Otherwise the fee is the price of the fee product in the center for the receiver at the
	 * privilege time (the callers pass it in the quantity's place), none when the center has no such product.
	 */
	public ProductPrice calculateChangeFeePrice(PrivilegeReceiver privilegeReceiver, Subscription subscription, long quantity, BigDecimal amount, CenterInfo centerInfo, SubscriptionChangeFee changeFeeDefinition, Optional<SimpleDate> customCalculateDate) {
		if (changeFeeDefinition == null) {
			return null;
		}
		if (changeFeeDefinition.usePercentage()) {
			// The base is the old subscription's remaining value when the fee says so, else the
			// amount passed in. For example, 10 percent of 1234.56 gives 123.46.
			BigDecimal base = Boolean.TRUE.equals(changeFeeDefinition.getUseRemaingContractValue())
					? subscriptionService.getRemainingContractValueWithVAT(subscription.getSubscriptionKey(), customCalculateDate)
					: amount;
			BigDecimal fee = percentOf(base, changeFeeDefinition.getChangeFeePercentage());
			return new ProductPrice(null, null, fee, BigDecimal.ZERO, fee, BigDecimal.ZERO);
		}
		Product product = centerProduct(centerInfo, changeFeeDefinition.getChangeFeeProduct());
		// A center without the fee product gives null. Otherwise the quantity argument is passed
		// through to the price look-up unchanged.
		return product == null ? null : ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, product.getSimpleDTO(), quantity);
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

	/** The part in percent of the value, rounded to the cent (none of no value). */
	static BigDecimal percentOf(BigDecimal value, int percent) {
		// A null value gives zero. The result has two decimals, rounded half up, which for
		// negative values means away from zero: 1234.56 at 10 percent is 123.456, and it becomes
		// 123.46.
		return value == null ? BigDecimal.ZERO : value.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
	}

	/** The fee covers the change where it names the from and to types (a type it leaves out is any) and its kind is the change's or all. */
	static boolean matches(SubscriptionChangeFee fee, Integer fromId, Integer toId, SubscriptionChangeFeeType feeType) {
		// For example, a fee from type 7 with no to type, of kind UPGRADE, matches any upgrade
		// from 7 but not a downgrade. A null kind counts as ALL.
		return (fee.getSubscriptionProductFrom() == null || fee.getSubscriptionProductFrom().equals(fromId))
				&& (fee.getSubscriptionProductTo() == null || fee.getSubscriptionProductTo().equals(toId))
				&& (fee.getType() == null || fee.getType() == SubscriptionChangeFeeType.ALL || fee.getType() == feeType);
	}

	/** A fee needs a scope, its fee product and at least one of the types changed from and to. */
	static void validate(SubscriptionChangeFeeDTO feeDto) throws ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
		// The checks run in this order, and the first that fails is the exception thrown.
		if (feeDto.getScope() == null) {
			throw new ScopeNotSetException();
		}
		if (feeDto.getChangeFeeProduct() == null) {
			throw new SubscriptionChangeFeeProductNotSetException();
		}
		if (feeDto.getSubscriptionTypeFrom() == null && feeDto.getSubscriptionTypeTo() == null) {
			throw new SubscriptionChangeFeeFromToNotSetException();
		}
	}

	/** No other fee of the scope that is not deleted may cover the same change (same from, to and kind). */
	static void checkUnique(SubscriptionChangeFee fee, Collection<SubscriptionChangeFee> scopeFees) throws SubscriptionChangeFeeUniqueConstraintException {
		for (SubscriptionChangeFee other : scopeFees) {
			// Objects.equals makes two open sides, both null, count as equal. The fee's own row is
			// skipped by id, and a fee with a null id skips none.
			if (other.getState() != DefinitionState.DELETED && !other.getId().equals(fee.getId())
					&& java.util.Objects.equals(other.getSubscriptionProductFrom(), fee.getSubscriptionProductFrom())
					&& java.util.Objects.equals(other.getSubscriptionProductTo(), fee.getSubscriptionProductTo()) && other.getType() == fee.getType()) {
				throw new SubscriptionChangeFeeUniqueConstraintException();
			}
		}
	}

	/** The fees set on the scope itself, in their order (the order of creation until one is moved). */
	@SuppressWarnings("unchecked")
	List<SubscriptionChangeFee> findInScope(Scope scope) {
		// Rows whose sort_order is still null come after the ordered ones, ordered by id. Each
		// call returns a new list, so callers may reorder it.
		return new ArrayList<>(em.createNativeQuery("SELECT * FROM subscription_change_fees WHERE scope_type = ?1 AND scope_id = ?2 ORDER BY sort_order NULLS LAST, id",
				SubscriptionChangeFee.class).setParameter(1, scope.getScopeType().getId()).setParameter(2, scope.getScopeId()).getResultList());
	}

	private void setSortOrder(Integer feeId, int sortOrder) {
		// The native UPDATE runs at once against the table and bypasses the entity's setters.
		em.createNativeQuery("UPDATE subscription_change_fees SET sort_order = ?1 WHERE id = ?2").setParameter(1, sortOrder).setParameter(2, feeId).executeUpdate();
	}

	private static Integer definitionKey(@Nullable MasterProductInterface product) {
		// The definition key is preferred, with the master product key as fallback. A null product
		// gives null.
		return product == null ? null : product.getDefinitionKey() != null ? product.getDefinitionKey() : product.getMasterProductPK();
	}

	/** The product of the definition as the scope has it (the definition itself where the scope has no product of it). */
	private @Nullable MasterProductInterface product(Scope scope, @Nullable Integer definitionKey) {
		if (definitionKey == null) {
			return null;
		}
		MasterProductRegister register;
		try {
			register = masterProductRegisterEntityService.findByPrimaryKey(definitionKey.intValue());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// When the scope resolves no product of that global id, the register found by key is used.
		MasterProductRegister resolved = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, register.getGlobalId());
		return (resolved == null ? register : resolved).getProduct(new MasterProductLoadOptions(true, true, true));
	}

	/** The center's product of the definition, or null. */
	private @Nullable Product centerProduct(CenterInfo center, @Nullable Integer definitionKey) {
		if (definitionKey == null) {
			return null;
		}
		try {
			String globalId = masterProductRegisterEntityService.findByPrimaryKey(definitionKey.intValue()).getGlobalId();
			// A definition key with no register gives null instead of an exception.
			return productEntityService.findByGlobalIdInCenter(globalId, CenterKey.of(center.getId()));
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	/**
	 * Takes the time from ServerTimeSource, so timestamps follow the server time source rather
	 * than the system clock, in the default time zone.
	 */
	private static Calendar now() {
		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(ServerTimeSource.getMillis());
		return now;
	}

	private static @Nullable SimpleDateTime dateTime(@Nullable Calendar calendar) {
		return calendar == null ? null : new SimpleDateTime(calendar);
	}

	private static @Nullable BigDecimal price(@Nullable SubscriptionSalesPeriod period) {
		return period == null ? null : period.getResolvedOriginalPrice();
	}

	private static @Nullable BigDecimal discount(@Nullable SubscriptionSalesPeriod period) {
		// The discount is the original price minus the rebated price, e.g. 500 minus 400 gives
		// 100.
		return period == null ? null : period.getResolvedOriginalPrice().subtract(period.getResolvedRebatedPrice());
	}

	private static @Nullable BigDecimal sponsored(@Nullable SubscriptionSalesPeriod period) {
		return period == null ? null : period.getResolvedSponsorPrice();
	}

	/** The definition key of the product as the center has it, or null. */
	private @Nullable Integer definitionKey(CenterInfo center, @Nullable Product product) {
		// A null product, or one the center does not resolve, gives null.
		MasterProductRegister register = product == null ? null : masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(center, product.getGlobalId());
		if (register == null) {
			return null;
		}
		// The fallback goes through the static overload, which in turn falls back to the master
		// product key.
		return register.getDefinitionKey() != null ? register.getDefinitionKey() : definitionKey(register.getProduct(new MasterProductLoadOptions(true, true, true)));
	}

}
