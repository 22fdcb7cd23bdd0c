/*
 * Reads subscription data and works out which subscription products a person or a club can buy, or
 * can switch an existing subscription to. The main path is getAvailableSubscriptionProducts. It
 * first collects what the person already holds and what is in the shopping basket, and it resolves
 * upgrade and downgrade rights once. It then runs one product query built by
 * UnfilteredSubscriptionDAO and passes each row to getAvailableSubscriptionProduct, which filters
 * the row and prices it: ordinary price, campaign price, admin fee, pro rata, change fee and
 * contract value. Reactivation builds the same kind of query but uses fixed prices taken from the
 * old subscription. The other public methods are standalone queries: subscriptions by scope,
 * non-ended subscriptions of one product, owners with changes in a date range, and subscriptions
 * tied to a company agreement.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.grant.CompanyAgreementPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.clublead.server.subscription.RecurringClipcardForSubscriptionDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.subscription.SubscriptionStateValidator;
import com.dorviren.clublead.util.Integers;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.translation.TranslationService;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ProductUtil;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionClearingHouseTypeRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeUtil;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.mapi.MapiMostPopularSubscriptionProvider;
import dk.talnotia.eclub.subscription.mapi.MapiMostPopularSubscriptionProviderImpl;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data access object that handles all subscription related database requests.
 * 
 * 
 */
public class SubscriptionDAO extends BaseSubscriptionDAO implements ClubLeadDataModel {
	/**
	 * Static because the static getSubscriptionCampaignPrice also logs through it.
	 */
	private static final Logger log = LoggerFactory.getLogger(SubscriptionDAO.class);

	/**
	 * Every upgrade and downgrade permission check goes through this instance; getSecurityChecker
	 * returns this same object.
	 */
	private final ISecurityChecker securityChecker;
	private final SystemPropertyProvider systemPropertyProvider;
	/**
	 * Decides for each period product whether it is flagged as most popular for MAPI. It is built
	 * in the constructor from the same property provider rather than injected.
	 */
	private final MapiMostPopularSubscriptionProvider mostPopularSubscriptionInMAPIProvider;

	/**
	 * Supplies the remaining contract value of an existing subscription and the contract value of
	 * a candidate product; these classify EFT changes and price the change fee.
	 */
	private final SubscriptionService subscriptionService;

	/**
	 * Each injected dependency goes through checkNotNull, so a null argument fails here with a
	 * NullPointerException instead of later during a query.
	 */
	public SubscriptionDAO(final ISecurityChecker securityChecker, SystemPropertyProvider systemPropertyProvider,
			SubscriptionService subscriptionService) {
		this.securityChecker = Preconditions.checkNotNull(securityChecker);
		this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
		this.subscriptionService = Preconditions.checkNotNull(subscriptionService);
		this.mostPopularSubscriptionInMAPIProvider = new MapiMostPopularSubscriptionProviderImpl(systemPropertyProvider);
	}

	/**
	 * Retrieves a list of subscription DTOs matching the provided criteria.
	 * 
	 * @param scope Scope to use in the query
	 * @param subscriptionProductTypes Subscription types to filter on
	 * @param subscriptionStates Subscription states to filter on
	 * @return A list of subscriptions found
	 */
	public List<SubscriptionDTO> getSubscriptionDTOs(final Scope scope, final List<SubscriptionTypeType> subscriptionProductTypes, final List<SubscriptionState> subscriptionStates) {
		// Joins each subscription to its subscription type, to that type's period product and to
		// the owning person, so name, rank, product price and owner type come from the same row as
		// the subscription.
		SQLQuery query = new SQLQuery();
		query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
		query.join(SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
		query.join(SUBSCRIPTIONS.JOIN.PERSON);

		// A single center is filtered by equality. Any wider scope is expanded to its child
		// centers.
		if (scope instanceof CenterInfo) {
			query.where(SUBSCRIPTIONS.CENTER, (CenterInfo)scope);
		}
		else {
			List<CenterInfo> allChildCenters = scope.getAllChildCenters();
			// A scope with no child centers returns an empty list at once, so no query with an
			// empty IN list is ever built.
			if (allChildCenters.isEmpty()) {
				return Collections.emptyList();
			}

			query.whereIn(SUBSCRIPTIONS.CENTER, allChildCenters);
		}

		// Null means no type filter. Otherwise the filter takes its shortest form: one type
		// becomes an equality, all types but one become a single NOT_EQUAL on the type left out,
		// and anything else becomes an IN list. Example: with four types in total and three
		// passed, removeAll leaves only the missing type, and the query uses ST_TYPE != that
		// type's id.
		if (subscriptionProductTypes != null) {
			final List<SubscriptionTypeType> allSubscriptionProductTypes = new ArrayList<SubscriptionTypeType>(Arrays.asList(SubscriptionTypeType.getAll()));
			if (subscriptionProductTypes.size() == 1) {
				query.where(SUBSCRIPTIONTYPES.ST_TYPE, subscriptionProductTypes.get(0));
			}
			else if (subscriptionProductTypes.size() == allSubscriptionProductTypes.size() - 1) {
				allSubscriptionProductTypes.removeAll(subscriptionProductTypes);
				query.where(SUBSCRIPTIONTYPES.ST_TYPE, SQLOperator.NOT_EQUAL, allSubscriptionProductTypes.get(0).getId());
			}
			else {
				query.whereInTypes(SUBSCRIPTIONTYPES.ST_TYPE, subscriptionProductTypes);
			}
		}

		// States use the same shortest-form filter, and null leaves states unfiltered. Example: if
		// every state except one, say ENDED, is passed, removeAll leaves ENDED and the query
		// becomes STATE != ENDED's id.
		if (subscriptionStates != null) {
			final List<SubscriptionState> allSubscriptionStates = new ArrayList<SubscriptionState>(Arrays.asList(SubscriptionState.getSubscriptionStates()));
			if (subscriptionStates.size() == 1) {
				query.where(SUBSCRIPTIONS.STATE, subscriptionStates.get(0));
			}
			else if (subscriptionStates.size() == allSubscriptionStates.size() - 1) {
				allSubscriptionStates.removeAll(subscriptionStates);
				query.where(SUBSCRIPTIONS.STATE, SQLOperator.NOT_EQUAL, allSubscriptionStates.get(0).getId());
			}
			else {
				query.whereInTypes(SUBSCRIPTIONS.STATE, subscriptionStates);
			}
		}

		query.select(SUBSCRIPTIONS.CENTER);
		query.select(SUBSCRIPTIONS.ID);
		query.select(SUBSCRIPTIONS.REFMAIN_CENTER);
		query.select(SUBSCRIPTIONS.REFMAIN_ID);
		query.select(SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER);
		query.select(SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID);
		query.select(SUBSCRIPTIONS.OWNER_CENTER);
		query.select(SUBSCRIPTIONS.OWNER_ID);
		query.select(SUBSCRIPTIONS.CREATOR_CENTER);
		query.select(SUBSCRIPTIONS.CREATOR_ID);
		query.select(SUBSCRIPTIONS.SAVED_FREE_DAYS);
		query.select(SUBSCRIPTIONS.BINDING_END_DATE);
		query.select(SUBSCRIPTIONS.BINDING_PRICE);
		query.select(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
		query.select(SUBSCRIPTIONS.INDIVIDUAL_PRICE);
		query.select(SUBSCRIPTIONS.START_DATE);
		query.select(SUBSCRIPTIONS.END_DATE);
		query.select(SUBSCRIPTIONS.IS_STOP_REQUESTED_BY_MEMBER);
		query.select(SUBSCRIPTIONS.BILLED_UNTIL_DATE);
		query.select(SUBSCRIPTIONS.CREATION_TIME);
		query.select(SUBSCRIPTIONS.STATE);
		query.select(SUBSCRIPTIONS.SUB_STATE);
		query.select(SUBSCRIPTIONS.SUB_COMMENT);
		query.select(SUBSCRIPTIONS.EXTENDED_TO_CENTER);
		query.select(SUBSCRIPTIONS.EXTENDED_TO_ID);
		query.select(SUBSCRIPTIONS.CAMPAIGN_CODE_ID);
		query.select(SUBSCRIPTIONS.IS_PRICE_UPDATE_EXCLUDED);
		query.select(SUBSCRIPTIONS.IS_CHANGE_RESTRICTED);
		query.select(SUBSCRIPTIONS.REC_CLIPCARD_CLIPS);
		query.select(SUBSCRIPTIONTYPES.ST_TYPE);
		// Both the type and the subscription have an IS_PRICE_UPDATE_EXCLUDED column. Both are
		// selected because the DTO flag combines them.
		query.select(SUBSCRIPTIONTYPES.IS_PRICE_UPDATE_EXCLUDED);
		query.select(SUBSCRIPTIONTYPES.RANK);
		query.select(SUBSCRIPTIONTYPES.REASSIGN_PRODUCT_CENTER);
		query.select(PRODUCTS.NAME);
		query.select(PRODUCTS.GLOBALID);
		query.select(PRODUCTS.EXTERNAL_ID);
		query.select(PRODUCTS.PRICE);
		query.select(PERSONS.PERSONTYPE);
		query.select(PERSONS.EXTERNAL_ID);

		// Ordering by center and then id fixes the result order, because the list is filled in row
		// order.
		query.orderBy(SUBSCRIPTIONS.CENTER);
		query.orderBy(SUBSCRIPTIONS.ID);

		final List<SubscriptionDTO> subscriptionDTOs = new ArrayList<SubscriptionDTO>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				// The owner and subscription keys are each built from a center and id column pair.
				FederatedIntegerKey ownerKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.OWNER_CENTER, SUBSCRIPTIONS.OWNER_ID);
				FederatedIntegerKey subscriptionKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);

				// The stored creation time in milliseconds is converted to a date using the
				// subscription's own center.
				Long creationTime = row.get(SUBSCRIPTIONS.CREATION_TIME);
				SimpleDate creationDate = new SimpleDate(creationTime, subscriptionKey.getCenter());

				FederatedIntegerKey subscriptionTypeKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID);
				// The owner's price for this subscription product at the current server time is
				// computed only to test the sponsor part. A positive sponsor price becomes the
				// boolean argument passed to the DTO further down.
				ProductPrice productPrice = ProductPriceUtil.getPriceForPerson(ownerKey, ProductKey.fromFederatedIntegerKey(subscriptionTypeKey), ServerTimeSource.getMillis());

				// Price updates count as excluded when either the subscription type or this
				// particular subscription is marked excluded.
				final boolean isPriceUpdateExcluded = row.get(SUBSCRIPTIONTYPES.IS_PRICE_UPDATE_EXCLUDED)
						|| row.get(SUBSCRIPTIONS.IS_PRICE_UPDATE_EXCLUDED);
				// Read per subscription only; the type has no matching flag in this query.
				final boolean isChangeRestricted = row.get(SUBSCRIPTIONS.IS_CHANGE_RESTRICTED);
				// Reusing reassignable column as not reassignable
				final boolean canBeReassignedToOtherMember = row.get(SUBSCRIPTIONTYPES.REASSIGN_PRODUCT_CENTER) == null;
				final Integer recurringClipcardClips = row.get(SUBSCRIPTIONS.REC_CLIPCARD_CLIPS);

				// Arguments must follow the SubscriptionDTO constructor order exactly. Several
				// neighbours share a type, such as keys, dates and booleans, so swapping two would
				// still compile. The owner's name comes from PersonFullNameCache, not from the
				// query.
				SubscriptionDTO subscriptionDTO = new SubscriptionDTO(
						subscriptionKey,
						row.getFederatedIntegerKey(SUBSCRIPTIONS.REFMAIN_CENTER, SUBSCRIPTIONS.REFMAIN_ID),
						subscriptionTypeKey,
						ownerKey,
						row.get(PERSONS.EXTERNAL_ID),
						row.get(SUBSCRIPTIONS.OWNER_CENTER),
						row.getFederatedIntegerKey(SUBSCRIPTIONS.CREATOR_CENTER, SUBSCRIPTIONS.CREATOR_ID),
						row.get(SUBSCRIPTIONS.SAVED_FREE_DAYS),
						row.get(SUBSCRIPTIONS.BINDING_END_DATE),
						row.get(SUBSCRIPTIONS.BINDING_PRICE),
						row.get(SUBSCRIPTIONS.SUBSCRIPTION_PRICE),
						row.get(SUBSCRIPTIONS.INDIVIDUAL_PRICE),
						row.get(SUBSCRIPTIONS.START_DATE),
						row.get(SUBSCRIPTIONS.END_DATE),
						row.get(SUBSCRIPTIONS.IS_STOP_REQUESTED_BY_MEMBER),
						row.get(SUBSCRIPTIONS.BILLED_UNTIL_DATE),
						creationDate,
						SubscriptionState.get(row.get(SUBSCRIPTIONS.STATE)),
						SubscriptionSubState.get(row.get(SUBSCRIPTIONS.SUB_STATE)),
						PersonFullNameCache.getInstance().getPersonName(ownerKey),
						null,
						row.get(SUBSCRIPTIONS.SUB_COMMENT),
						row.getFederatedIntegerKey(SUBSCRIPTIONS.EXTENDED_TO_CENTER, SUBSCRIPTIONS.EXTENDED_TO_ID),
						productPrice.getSponsorPrice().signum() > 0,
						row.get(SUBSCRIPTIONS.CAMPAIGN_CODE_ID),
						isPriceUpdateExcluded,
						isChangeRestricted,
						Optional.fromNullable(recurringClipcardClips),
						getFamilyKey(row));
				// Values outside the constructor are set afterwards from the joined type, product
				// and person columns.
				subscriptionDTO.setType(SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE)));
				subscriptionDTO.setName(row.get(PRODUCTS.NAME));
				subscriptionDTO.setRank(row.get(SUBSCRIPTIONTYPES.RANK));
				subscriptionDTO.setProductGlobalName(row.get(PRODUCTS.GLOBALID));
				subscriptionDTO.setProductPrice(row.get(PRODUCTS.PRICE));
				subscriptionDTO.setOwnerType(PersonType.get(row.get(PERSONS.PERSONTYPE)));
				subscriptionDTO.setProductExternalId(row.get(PRODUCTS.EXTERNAL_ID));
				subscriptionDTO.setCanBeReassignedToOtherMember(canBeReassignedToOtherMember);
				// A missing installment plan id leaves the key null instead of failing.
				subscriptionDTO.setInstallmentPlanKey(row
						.getOptional(SUBSCRIPTIONS.INSTALLMENT_PLAN_ID)
						.transform(id -> InstallmentPlanKey.from(id))
						.orNull());

				subscriptionDTOs.add(subscriptionDTO);
				// Returning true tells the query to keep calling this callback for the remaining
				// rows.
				return true;
			}
		});

		return subscriptionDTOs;
	}

	/**
	 * Returns null when the subscription has no family id; otherwise wraps the id in a FamilyKey.
	 */
	private @Nullable FamilyKey getFamilyKey(SQLQueryRow row) {
		final Integer familyId = row.get(SUBSCRIPTIONS.FAMILY_ID);
		return familyId != null ? new FamilyKey(familyId) : null;
	}

	/**
	 * Gets the keys of all non-ended subscriptions matching the provided subscription product
	 * 
	 * @param subscriptionType Subscription product that the subscription connects to
	 * @return List of subscription keys for the provided subscription product
	 */
	public List<FederatedIntegerKey> getNonEndedSubscriptionsBySubscriptionType(final SubscriptionType subscriptionType) {
		// Casts the product's primary key to FederatedIntegerKey and matches it against the type
		// center and id pair. Only the ENDED state is excluded, so every other state counts as
		// non-ended.
		final FederatedIntegerKey subscriptionTypeKey = (FederatedIntegerKey)subscriptionType.getPrimaryKey_2();
		SQLQuery query = new SQLQuery();
		query.whereNotIn(SUBSCRIPTIONS.STATE, SubscriptionState.ENDED.getId());
		query.where(SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID, subscriptionTypeKey);
		query.select(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);

		final List<FederatedIntegerKey> subscriptionKeys = new ArrayList<FederatedIntegerKey>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				subscriptionKeys.add(row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID));
				return true;
			}
		});
		return subscriptionKeys;
	}

	/**
	 * Checks if the requester is allowed to downgrade subscription
	 * 
	 * @param existingSubscription Subscription being downgraded
	 * @param existingSubscriptionProduct
	 *            Subscription product from which a downgrade is requested
	 * @param personKey
	 *            Key of the subscriber or null if not triggered by a member
	 * @return Whether a downgrade is allowed
	 */
	private boolean canDowngrade(Subscription existingSubscription, SubscriptionType existingSubscriptionProduct, FederatedIntegerKey personKey) {
		// Every role check in this method uses the center of the existing subscription, not the
		// center of the caller or of the receiver.
		int centerKey = ((FederatedIntegerKey)existingSubscription.getPrimaryKey_2()).cmpCenter;

		boolean canDowngrade = false;
		// With no person key the caller is treated as staff and needs DOWNGRADE in that center.
		// With a person key, checkMemberOrRole signals refusal by throwing SecurityException; the
		// exception is caught, logged at debug level, and the flag stays false.
		if (personKey == null) {
			canDowngrade = getSecurityChecker().isCallerInScopedRole(Actions.DOWNGRADE, centerKey);
		}
		else {
			try {
				getSecurityChecker().checkMemberOrRole(Actions.DOWNGRADE, personKey);
				canDowngrade = true;
			}
			catch (SecurityException ex) {
				log.debug("SecurityChecker does not allow downgrading subscription.");
			}
		}
		// A second chance for EFT subscriptions whose binding has already ended: a separate role
		// can allow the downgrade. Example: the binding end date is in the past and the caller
		// holds DOWNGRADE_OUTSIDE_BINDING_PERIOD in the center, so the result is true even though
		// DOWNGRADE was refused. A null binding end date skips this branch.
		if (!canDowngrade && existingSubscriptionProduct.getType() == SubscriptionTypeType.EFT &&
				existingSubscription.getBindingEndDate() != null &&
				existingSubscription.getBindingEndDate().isInThePast(centerKey)) {
			canDowngrade = getSecurityChecker().isCallerInScopedRole(Actions.DOWNGRADE_OUTSIDE_BINDING_PERIOD, centerKey);
		}
		// Runs last. It takes the right away from member callers, even if granted above, when the
		// center has subscription changes by members switched off.
		if (canDowngrade && securityChecker.isMember() && !SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER, centerKey)) {
			canDowngrade = false;
		}

		return canDowngrade;
	}

	/**
	 * Collects the subscription product data for all person subscriptions
	 * @param personKey Key of the person to check
	 * @param productsInSameShoppingBasket Products listed in the same shopping basket
	 * @param existingSubscriptionKey Key of the subscription being modifed (if any)
	 * @param existingSubscriptionProductKeys Result parameter for product keys for active, created and frozen subscriptions
	 * @param blockedSubscriptionProductKeys Result parameter for product keys for subscriptions which prevent double purchase
	 * @param potentialMainSubscriptionKeys Result parameter for potential main subscription keys
	 * @param potentialMainInBasketKeys  Result parameter for potential main subscription keys in shopping basket
	 * @param potentialMainSubscriptionTypes Result parameter for potential main subscription types
	 * @param eftSubscriptionPrices Result parameter for EFT representative subscription prices
	 */
	private void addExistingAndBlockedAndMainSubscriptionProducts(FederatedIntegerKey personKey,
			List<ProductKey> productsInSameShoppingBasket,
			FederatedIntegerKey existingSubscriptionKey,
			Set<FederatedIntegerKey> existingSubscriptionProductKeys,
			Set<FederatedIntegerKey> blockedSubscriptionProductKeys,
			Set<FederatedIntegerKey> potentialMainSubscriptionKeys,
			Set<FederatedIntegerKey> potentialMainInBasketKeys,
			Set<SubscriptionTypeType> potentialMainSubscriptionTypes,
			Map<FederatedIntegerKey, BigDecimal> eftSubscriptionPrices) {
		// With a null personKey nothing is added, so every result collection stays as the caller
		// passed it.
		try {
			if (personKey != null) {
				// Loops over every subscription owned by the person, whatever its state.
				List<Subscription> subscriptions = SubscriptionUtil.getLocalHome().findByOwner(personKey.cmpCenter, personKey.cmpId);
				for (Subscription subscription : subscriptions) {
					SubscriptionState subscriptionState = subscription.getState();
					SubscriptionType subscriptionProduct = subscription.getSubscriptionType();
					FederatedIntegerKey subscriptionProductKey = (FederatedIntegerKey)subscriptionProduct.getPrimaryKey_2();
					FederatedIntegerKey subscriptionKey = (FederatedIntegerKey)subscription.getPrimaryKey_2();

					// Products of active, created and frozen subscriptions are marked as already
					// held.
					if (subscriptionState == SubscriptionState.ACTIVE ||
							subscriptionState == SubscriptionState.CREATED ||
							subscriptionState == SubscriptionState.FROZEN) {
						existingSubscriptionProductKeys.add(subscriptionProductKey);
					}

					// Blocking is only collected while an existing subscription is being changed.
					// For a new sale the blocked set stays empty here.
					if (existingSubscriptionKey != null && subscriptionState != SubscriptionState.ENDED) {
						// Ended subscription will not cause double purchase
						//
						blockedSubscriptionProductKeys.add(subscriptionProductKey);
					}
					// Only main subscriptions whose sub-state is not BLOCKED can act as the base
					// for add-ons.
					if (subscription.isMainSubscription() && subscription.getSubState() != SubscriptionSubState.BLOCKED) {
						if (subscriptionState == SubscriptionState.ACTIVE ||
								subscriptionState == SubscriptionState.CREATED ||
								subscriptionState == SubscriptionState.FROZEN) {
							existingSubscriptionProductKeys.add(subscriptionProductKey);
						}
						if (existingSubscriptionKey != null && subscriptionState != SubscriptionState.ENDED && subscriptionState != SubscriptionState.WINDOW) {
							blockedSubscriptionProductKeys.add(subscriptionProductKey);
						}
						if (subscription.isMainSubscription() && subscription.getSubState() != SubscriptionSubState.BLOCKED) {
							if (subscriptionState == SubscriptionState.ACTIVE ||
									subscriptionState == SubscriptionState.CREATED ||
									subscriptionState == SubscriptionState.FROZEN) {
								// Only active, created or frozen mains count as potential mains.
								// Their product types feed the same-type add-on rule applied per
								// row.
								potentialMainSubscriptionKeys.add(subscriptionKey);
								potentialMainSubscriptionTypes.add(subscriptionProduct.getType());
							}
							// EFT prices are remembered for mains in any state other than CREATED
							// and ENDED. If two such subscriptions share a product, the price of
							// the one iterated last stays in the map.
							if (subscriptionState != SubscriptionState.CREATED && subscriptionState != SubscriptionState.ENDED) {
								if (subscriptionProduct.getType() == SubscriptionTypeType.EFT) {
									// Remember the price currently paid on the EFT subscription
									eftSubscriptionPrices.put(subscriptionProductKey, subscription.getSubscriptionPrice());
								}
							}
						}
					}
				}

				// Basket items count as well. A main subscription period product in the same
				// basket lets an add-on pass even when the person has no main yet.
				for (ProductKey productKey : productsInSameShoppingBasket) {
					// Each basket key is first loaded as a product, so only subscription period
					// products are then loaded as subscription types.
					Product product = ProductUtil.getLocalHome().findByPrimaryKey(productKey.toFederatedIntegerKey());

					if (product.getType() == ProductType.SUBSCRIPTION_PERIOD) {
						SubscriptionType subscriptionTypeLocal = SubscriptionTypeUtil.getLocalHome().findByPrimaryKey(productKey.toFederatedIntegerKey());
						if (subscriptionTypeLocal.isMainSubscription()) {
							potentialMainInBasketKeys.add(productKey.toFederatedIntegerKey());
							potentialMainSubscriptionTypes.add(subscriptionTypeLocal.getType());
						}
					}
				}
			}
		}
		catch (ObjectNotFoundException fx) {
			// A lookup that finds no object is rethrown as an unchecked EJBException.
			throw new EJBException(fx);
		}
	}

	/**
	 * Extracts a list of valid subscription products for a person/employee
	 * @param privilegeReceiver Club house setup (and person optionally)
	 * @param existingSubscriptionKey Composite key of the existing subscription (if any)
	 * @param onlyAvailableOnWeb Filter the result to only include the subscription products shown on the website 
	 * @param onlyAvailableOnMobileAPI Filter the result to only include the subscription products shown in the mobile app
	 * @param onlyAllowSaleOutsideHome Filter the result to only include the subscription products which are sold in other club-houses
	 * @param subscriptionTypes List of subscription types to filter on (null if no filtering on type is wanted)
	 * @param subscriptionsInSameShoppingBasket Subscriptions in the same shopping basket as when doing multiple sales
	 * @param productGroupOptions Product groups to filter on
	 * @param startDate Start date to use for the subscription
	 * @param subscriptionProducts Subscription product keys to filter on
	 * @param familyMembershipType Filters products according to what kind of family membership will be created - NONE, PRIMARY or SECONDARY
	 * @return List of all subscription products available for the receiver
	 */
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
			final PrivilegeReceiver privilegeReceiver,
			final FederatedIntegerKey existingSubscriptionKey,
			final boolean onlyAvailableOnWeb,
			boolean onlyAvailableOnMobileAPI,
			final boolean onlyAllowSaleOutsideHome,
			final List<SubscriptionTypeType> subscriptionTypes,
			final Set<ProductKey> subscriptionsInSameShoppingBasket,
			final Optional<ProductGroupsKey> productGroupOptions, final Optional<SimpleDate> startDate,
			Set<ProductKey> subscriptionProducts,
			@NonNull SubscriptionFamilyMembershipType familyMembershipType) {
		// Today is taken in the receiver's center and is shared by every row's campaign and
		// contract value calculation.
		final SimpleDate today = SimpleDate.getToday(privilegeReceiver.getCenter());
		FederatedIntegerKey personKey = null;
		// Only a person receiver supplies a person key. For any other receiver personKey stays
		// null, so existing-subscription validation, person restrictions and holdings collection
		// are skipped.
		if (privilegeReceiver instanceof PersonPrivilegeReceiver) {
			PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver)privilegeReceiver;
			personKey = personPrivilegeReceiver.getPersonKey();
		}

		// These temporaries are filled below and then copied into final locals, because the
		// per-row lambda can only capture effectively final variables.
		SubscriptionTypeType temporaryExistingSubscriptionProductType = null;
		Integer temporaryExistingRank = null;
		Boolean temporaryCanDowngrade = null;
		Integer temporaryDefinitionKey = null;
		TimeSpan temporaryProductPeriod = null;
		final Subscription existingSubscription;
		PaymentCycleFactory cycleFactory;
		BigDecimal remainingContractValue;
		// When an existing subscription is being changed, its type, rank, downgrade right, master
		// definition key, period, payment cycle factory and remaining contract value with VAT are
		// resolved once for all rows. Without one, the cycle factory stays null and the remaining
		// value is zero.
		if (existingSubscriptionKey != null) {
			existingSubscription = ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(existingSubscriptionKey));  
			// Only requests that carry a person key check that the existing subscription fits that
			// person.
			if (personKey != null) {
				ServiceLookup.byType(SubscriptionStateValidator.class).checkExistingSubscription(existingSubscription, PersonKey.orNull(personKey));
			}

			SubscriptionType existingSubscriptionProduct = existingSubscription.getSubscriptionType();
			temporaryExistingSubscriptionProductType = existingSubscriptionProduct.getType();
			temporaryExistingRank = existingSubscriptionProduct.getCmpRank();
			temporaryCanDowngrade = canDowngrade(existingSubscription, existingSubscriptionProduct, personKey);

			String existingGlobalId = existingSubscriptionProduct.getProduct().getGlobalId();
			// The definition key is resolved from the existing product's global id in the
			// receiver's own center. It is later paired with the new product's key to find the
			// change fee product.
			temporaryDefinitionKey = getDefinitionKeyFromScopeGlobalId(privilegeReceiver.getCenter(), existingGlobalId);
			temporaryProductPeriod = existingSubscriptionProduct.getTimeSpan();
			cycleFactory = SubscriptionPolicyFactory.getPaymentCycleFactory(personKey, existingSubscription.getPaymentAgreementKeyToUse());
			remainingContractValue = subscriptionService.getRemainingContractValueWithVAT(SubscriptionKey.fromFederatedIntegerKey(existingSubscriptionKey), Optional.<SimpleDate> absent());
		}
		else {
			existingSubscription = null;
			cycleFactory = null;
			remainingContractValue = BigDecimal.ZERO;
		}

		boolean temporaryCanUpgrade = false;
		// Same scheme as canDowngrade. Staff need UPGRADE_SUBSCRIPTION in the receiver's center, a
		// person check signals refusal by throwing, and members lose the right when changes by
		// members are disabled.
		if (personKey == null) {
			temporaryCanUpgrade = securityChecker.isCallerInScopedRole(Actions.UPGRADE_SUBSCRIPTION, privilegeReceiver.getCenter());
		}
		else {
			try {
				securityChecker.checkMemberOrRole(Actions.UPGRADE_SUBSCRIPTION, personKey);
				temporaryCanUpgrade = true;
			}
			catch (SecurityException ex) {
				log.debug("SecurityChecker does not allow upgrading subscription.");
			}
		}

		if (temporaryCanUpgrade && securityChecker.isMember() && !SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER, privilegeReceiver.getCenter())) {
			temporaryCanUpgrade = false;
		}

		final SubscriptionTypeType existingSubscriptionProductType = temporaryExistingSubscriptionProductType;
		final Integer existingRank = temporaryExistingRank;
		final Integer existingDefinitionKey = temporaryDefinitionKey;
		final TimeSpan existingProductPeriod = temporaryProductPeriod;

		// When this property is set, an add-on is offered only if it has the same type as every
		// potential main subscription.
		final boolean addOnSameTypeOnly = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ADDON_SUBSCRIPTION_SAME_TYPE_ONLY, privilegeReceiver.getCenter()).booleanValue();

		PersonTO temporaryPersonTO = null;
		if (personKey != null) {
			// Person data is loaded once and then used by the age and sex restriction check on
			// every row.
			temporaryPersonTO = PersonUtil.getLocalHome().get(PersonKey.orNull(personKey)).getRecord();
		}

		final PersonTO personTO = temporaryPersonTO;

		// Corporate persons need two extra actions. Failing either check clears only the matching
		// flag, so upgrade and downgrade can be lost independently.
		if (personTO != null && personTO.getPersonType() == PersonType.CORPORATE) {
			try {
				securityChecker.checkMemberOrRole(Actions.UPGRADE_SUBSCRIPTION_CORPORATE_PERSON, personKey);
			}
			catch (SecurityException ex) {
				log.debug("SecurityChecker does not allow upgrading subscription in corporate person.");
				temporaryCanUpgrade = false;
			}

			try {
				securityChecker.checkMemberOrRole(Actions.DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON, personKey);
			}
			catch (SecurityException ex) {
				log.debug("SecurityChecker does not allow downgrading subscription in corporate person.");
				temporaryCanDowngrade = false;
			}
		}

		// canDowngrade is set only for an existing subscription or by the corporate check. The row
		// filter unboxes it only when an existing subscription is present, and in that case
		// canDowngrade has always been assigned.
		final Boolean canDowngrade = temporaryCanDowngrade;
		final boolean canUpgrade = temporaryCanUpgrade;
		// Chooses whether EFT-to-EFT changes are classified by contract value or by rank. The
		// Boolean is unboxed per row only when an existing subscription is present.
		final Boolean useRemainingContractValue = systemPropertyProvider.getValue(SystemPropertyKey.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY, privilegeReceiver.getCenter());

		// The caller's employee key. With no employee, products that require a role are never
		// returned.
		final FederatedIntegerKey employeeKey = securityChecker.getCallerEmployeeKey();

		// These collections are filled by addExistingAndBlockedAndMainSubscriptionProducts and
		// afterwards only read by the row filter.
		final Set<FederatedIntegerKey> existingSubscriptionProductKeys = new HashSet<FederatedIntegerKey>();
		final Set<FederatedIntegerKey> blockedSubscriptionProductKeys = new HashSet<FederatedIntegerKey>();
		final Set<FederatedIntegerKey> potentialMainSubscriptionKeys = new HashSet<FederatedIntegerKey>();
		final Set<FederatedIntegerKey> potentialMainInBasketKeys = new HashSet<FederatedIntegerKey>();
		final Set<SubscriptionTypeType> potentialMainSubscriptionTypes = new HashSet<SubscriptionTypeType>();
		final Map<FederatedIntegerKey, BigDecimal> eftSubscriptionPrices = new HashMap<FederatedIntegerKey, BigDecimal>();

		List<ProductKey> productsInBasket = Lists.newArrayList(subscriptionsInSameShoppingBasket);

		addExistingAndBlockedAndMainSubscriptionProducts(personKey, productsInBasket, existingSubscriptionKey, existingSubscriptionProductKeys, blockedSubscriptionProductKeys, potentialMainSubscriptionKeys,
				potentialMainInBasketKeys, potentialMainSubscriptionTypes, eftSubscriptionPrices);

		// One timestamp for every price lookup, so all rows are priced at the same instant.
		final long privilegeTime = ServerTimeSource.getMillis();

		// The product key filter is converted to federated keys, the form the query builder takes.
		Set<FederatedIntegerKey> subscriptionProductKeys = Sets.newHashSet();
		for (ProductKey product : subscriptionProducts) {
			subscriptionProductKeys.add(product.toFederatedIntegerKey());
		}

		// Four aliased copies of the products table let one query join the creation, period, admin
		// fee and pro rata products separately. The same alias instances are passed to the row
		// mapper so each column is read from its intended join.
		final Products CREATION_PRODUCT = Products.INSTANCE.copyForJoin(1);
		final Products PERIOD_PRODUCT = Products.INSTANCE.copyForJoin(2);
		final Products ADMIN_FEE_PRODUCT = Products.INSTANCE.copyForJoin(3);
		final Products PRO_RATA_PRODUCT = Products.INSTANCE.copyForJoin(4);

		UnfilteredSubscriptionDAO unfilteredSubscriptionDAO = new UnfilteredSubscriptionDAO(systemPropertyProvider);

		// The query builder receives the channel, sale-outside-home, type, product key and family
		// membership filters. Rules that depend on the person, the caller or prices are applied
		// per row below.
		SQLQuery query = unfilteredSubscriptionDAO.getSubscriptionQuery(privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI,
				onlyAllowSaleOutsideHome, subscriptionTypes, CREATION_PRODUCT, PERIOD_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT,
				subscriptionProductKeys,familyMembershipType);

		// Null when there is no existing subscription or its payment agreement is absent. A null
		// type lets every clearing house restriction pass.
		final ClearingHouseType existingSubscriptionClearingHouseType = getClearingHouseType(cycleFactory);

		// Each row is mapped by getAvailableSubscriptionProduct, which returns null for any
		// product that fails one of its rules.
		List<AvailableSubscriptionProductDTO> availableSubscriptions = query.executeList(row -> getAvailableSubscriptionProduct(
				privilegeReceiver, existingSubscriptionKey, onlyAvailableOnWeb, productGroupOptions, startDate, today,
				existingSubscription, cycleFactory, remainingContractValue, existingSubscriptionProductType,
				existingRank, existingDefinitionKey, existingProductPeriod, addOnSameTypeOnly, personTO,
				canDowngrade, canUpgrade, useRemainingContractValue, employeeKey, existingSubscriptionProductKeys,
				blockedSubscriptionProductKeys, potentialMainSubscriptionKeys, potentialMainInBasketKeys,
				potentialMainSubscriptionTypes, eftSubscriptionPrices, privilegeTime, CREATION_PRODUCT, PERIOD_PRODUCT,
				ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT, row, existingSubscriptionClearingHouseType));

		// Sorted by the natural ordering of AvailableSubscriptionProductDTO before returning.
		Collections.sort(availableSubscriptions);
		return availableSubscriptions;
	}

	private AvailableSubscriptionProductDTO getAvailableSubscriptionProduct(
			final PrivilegeReceiver privilegeReceiver,
			final FederatedIntegerKey existingSubscriptionKey,
			final boolean onlyAvailableOnWeb,
			final Optional<ProductGroupsKey> productGroupOptions,
			final Optional<SimpleDate> startDate, final SimpleDate today,
			final Subscription existingSubscription,
			final PaymentCycleFactory cycleFactory,
			final BigDecimal remainingContractValue,
			final SubscriptionTypeType existingSubscriptionProductType,
			final Integer existingRank, final Integer existingDefinitionKey,
			final TimeSpan existingProductPeriod,
			final boolean addOnSameTypeOnly, final PersonTO personTO,
			final Boolean canDowngrade, final boolean canUpgrade,
			final Boolean useRemainingContractValue,
			final FederatedIntegerKey employeeKey,
			final Set<FederatedIntegerKey> existingSubscriptionProductKeys,
			final Set<FederatedIntegerKey> blockedSubscriptionProductKeys,
			final Set<FederatedIntegerKey> potentialMainSubscriptionKeys,
			final Set<FederatedIntegerKey> potentialMainInBasketKeys,
			final Set<SubscriptionTypeType> potentialMainSubscriptionTypes,
			final Map<FederatedIntegerKey, BigDecimal> eftSubscriptionPrices,
			final long privilegeTime,
			final Products CREATION_PRODUCT,
			final Products PERIOD_PRODUCT,
			final Products ADMIN_FEE_PRODUCT,
			final Products PRO_RATA_PRODUCT,
			SQLQueryRow row,
			ClearingHouseType existingSubscriptionClearingHouseType) {
		// Checks the rules in a fixed order and returns null at the first failure. Cheap key, type
		// and restriction checks run before the price lookups. Here it reads the type's own key
		// and the keys of its creation, admin fee, pro rata and recurring clipcard products.
		FederatedIntegerKey subscriptionProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.CENTER,
				SUBSCRIPTIONTYPES.ID);
		FederatedIntegerKey creationProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.PRODUCTNEW_CENTER,
				SUBSCRIPTIONTYPES.PRODUCTNEW_ID);
		FederatedIntegerKey adminFeeProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_CENTER,
				SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_ID);
		FederatedIntegerKey proRataProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.PRORATAPRODUCT_CENTER,
				SUBSCRIPTIONTYPES.PRORATAPRODUCT_ID);
		FederatedIntegerKey recurringClipcardProductKey = row.getFederatedIntegerKey(
				SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_CENTER, SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_ID);
		// A recurring clipcard product counts only if its key is present and valid.
		boolean hasRecurringClipcardProduct = recurringClipcardProductKey != null && recurringClipcardProductKey.validKey();

		String externalId = row.get(PERIOD_PRODUCT.EXTERNAL_ID);
		SimpleProductDTO periodProductDTO = getSimpleProductDTO(PERIOD_PRODUCT, row, subscriptionProductKey);

		// Selling outside the home center and web visibility are read from the creation product,
		// not from the period product.
		boolean allowSellOutsideHome = row.get(CREATION_PRODUCT.SOLD_OUTSIDE_HOME_CENTER);
		Boolean showOnWeb = row.get(CREATION_PRODUCT.SHOW_ON_WEB);


		SimpleProductDTO creationProductDTO = getSimpleProductDTO(CREATION_PRODUCT, row, creationProductKey);

		// The pro rata and admin fee DTOs stay null when the type has no such product.
		SimpleProductDTO proRataProductDTO = proRataProductKey == null ? null : getSimpleProductDTO(PRO_RATA_PRODUCT, row, proRataProductKey);  
		SimpleProductDTO adminFeeProductDTO = adminFeeProductKey == null ? null : getSimpleProductDTO(ADMIN_FEE_PRODUCT, row, adminFeeProductKey);

		SubscriptionTypeType subscriptionProductType = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE));
		// A type is a main subscription unless it is flagged as an add-on.
		boolean isMain = !row.get(SUBSCRIPTIONTYPES.IS_ADDON_SUBSCRIPTION);
		int rank = row.get(SUBSCRIPTIONTYPES.RANK);
		// The period is the type's count together with its unit. Example: count 1 with unit month
		// gives a one-month period.
		TimeSpan period = new TimeSpan(row.get(SUBSCRIPTIONTYPES.PERIODCOUNT), TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT)));
		Integer bindingPeriodValue = row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);

		Integer roundUpEndUnitId = row.get(SUBSCRIPTIONTYPES.ROUNDUP_END_UNIT);
		TimeUnit roundUpEndUnit = roundUpEndUnitId == null ? null : TimeUnit.get(roundUpEndUnitId);

		// A change may not switch the period unit. Only the unit is compared, so a one-month
		// product can change to a twelve-month one, but a monthly product cannot change to one
		// measured in days.
		if (existingProductPeriod != null && existingProductPeriod.getUnit() != period.getUnit()) {
			log.debug("Upgrade/downgrade does not allow changing subscription period. Ignoring {}", subscriptionProductKey);
			return null;
		}
		// With a group filter, the period product must belong to the main group and also to the
		// additional group if one is given. Example: a product in groups 4 and 7 passes a filter
		// of 4 plus 7 but fails 4 plus 9.
		if (productGroupOptions.isPresent()) {
			int productGroupKey = productGroupOptions.get().getProductGroupKey();
			Optional<Integer> additionalProductGroupKey = productGroupOptions.get().getAdditionalProductGroupKey();
			Set<Integer> productGroupKeys = periodProductDTO.getProductGroupKeys();
			if (!productGroupKeys.contains(productGroupKey) ||
					(additionalProductGroupKey.isPresent() && !productGroupKeys.contains(additionalProductGroupKey.get()))) {
				log.debug("Product does not belong to the provided product group!");
				return null;
			}
		}

		// A change must keep the same subscription type.
		if (existingSubscriptionProductType != null && subscriptionProductType != existingSubscriptionProductType) {
			log.debug("Upgrade/downgrade to other type not allowed!");
			return null;
		}

		// Blocked products are products the person already holds in a non-ended subscription while
		// a change is in progress.
		if (blockedSubscriptionProductKeys.contains(subscriptionProductKey)) {
			log.debug("Double purchase not allowed!");
			return null;
		}
		// An add-on is never a target for a change. For a new sale it needs a potential main,
		// either already held or in the basket.
		if (!isMain) {
			if (existingSubscriptionKey != null) {
				log.debug("Upgrade/downgrade to add-on not allowed!");
				return null;
			}
			else if (potentialMainSubscriptionKeys.isEmpty() && potentialMainInBasketKeys.isEmpty()) {
				log.debug("No fitting main subscription was found for this add-on!");
				return null;
			}
			else if (addOnSameTypeOnly){
				// Allow adding addon subscription only if it is the same type as members 
				// active/en creation main subscriptions
				for (SubscriptionTypeType type : potentialMainSubscriptionTypes) {
					// A single mismatching main type rejects the add-on. Example: if the person's
					// mains have two different types, every add-on fails, because no single type
					// matches both.
					if (type!=subscriptionProductType) {
						log.debug("Skipped addon subscription ("+periodProductDTO.getName()+") "+
									"because type is "+subscriptionProductType+", which is "+
									"not the same type as members main subscription(s)");
						return null;
					}
				}
			}
		}

		Integer ageRestrictionMaxValue = row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MAX_VALUE);
		Integer ageRestrictionMinValue = row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MIN_VALUE);
		Integer ageRestrictionSingleValue = row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_VALUE);
		// Age and sex restrictions come from the type row. They are checked only when person data
		// is known, so staff listings without a person skip them.
		ProductRestrictionDTO productRestrictionDTO = new ProductRestrictionDTO(ProductRestrictionAgeType.get(row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_TYPE)),
				ageRestrictionSingleValue, ProductRestrictionSex.get(row.get(SUBSCRIPTIONTYPES.SEX_RESTRICTION)), ageRestrictionMinValue, ageRestrictionMaxValue);

		if (personTO != null && !productRestrictionDTO.isPersonValid(personTO)) {
			log.debug("Person did not match restrictions");
			return null;
		}
		String roleName = row.get(ROLES.ROLENAME);
		// A role-restricted product needs an employee caller who holds that role in the scope of
		// the creation product's center. Callers with no employee key never see it.
		if (roleName != null) {
			if (employeeKey == null) {
				return null;
			}

			Scope scope = ScopeProvider.getGlobal().getCenter(creationProductKey); 
			if (!EmployeeRoleCache.getInstance().hasRoleInScope(employeeKey, roleName, scope)) {
				log.debug("Failed on role");
				return null;
			}
		}
		// The creation price decides first: if purchase needs a privilege the receiver lacks, the
		// whole product is rejected.
		ProductPrice creationPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, creationProductDTO, privilegeTime);
		if (creationProductDTO.isPurchaseRequiresPrivileges() && !creationPrice.hasPrivilegePurchaseRight()) {
			log.debug("Subscription creation requires privilege!");
			return null;

		}

		// Campaigns are looked up for a membership change when an existing subscription is given,
		// otherwise for a new sale.
		SubscriptionCampaignApplyFor subscriptionCampaignApplyFor = (existingSubscriptionKey != null ? SubscriptionCampaignApplyFor.MEMBERSHIP_CHANGE : SubscriptionCampaignApplyFor.NEW_SALE);
		ProductPrice creationCampaignPrice = getSubscriptionCampaignPrice(privilegeReceiver, periodProductDTO, creationProductDTO, today, privilegeTime, subscriptionCampaignApplyFor);
		// A campaign creation price without the purchase right is dropped. The product stays
		// available at its normal creation price.
		if (creationProductDTO.isPurchaseRequiresPrivileges() && creationCampaignPrice != null  && !creationCampaignPrice.hasPrivilegePurchaseRight()) {
			creationCampaignPrice = null;
		}

		ProductPrice adminFeePrice = null;
		String adminFeeName = "";
		ProductPrice adminFeeCampaignPrice = null;

		// The admin fee is priced only when the type has one and, for web-only listings, the fee
		// product is itself shown on the web. Otherwise the fee price stays null and its name
		// stays empty.
		if (adminFeeProductDTO != null && (!onlyAvailableOnWeb  || row.get(ADMIN_FEE_PRODUCT.SHOW_ON_WEB))) {
			adminFeePrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, adminFeeProductDTO, privilegeTime);
			adminFeeCampaignPrice = getSubscriptionCampaignPrice(privilegeReceiver, periodProductDTO, adminFeeProductDTO, today, privilegeTime, subscriptionCampaignApplyFor);
			adminFeeName = adminFeeProductDTO.getName();
			// A fee that needs a privilege the receiver lacks rejects the whole product, not only
			// the fee.
			if (adminFeeProductDTO.isPurchaseRequiresPrivileges() && !adminFeePrice.hasPrivilegePurchaseRight()) {
				log.debug("Admin fee requires privilege!");
				return null;
			}
		}

		ProductPrice periodPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, periodProductDTO, privilegeTime);
		// For an EFT product whose price comes from a subscription campaign privilege, the period
		// price is recalculated at the start of the day after the campaign's privilege period
		// ends, in the receiver's center. Example: a privilege period resolved from the campaign
		// start date that ends on day D is priced at the start of day D+1.
		if (periodPrice.getPrivilege() != null && subscriptionProductType == SubscriptionTypeType.EFT &&
				periodPrice.getPrivilege().getSource() instanceof SubscriptionCampaignPrivilegeSource) {
			SubscriptionCampaignPrivilegeSource startupSource = (SubscriptionCampaignPrivilegeSource)periodPrice.getPrivilege().getSource();
			SubscriptionCampaignPrivilegeGranter startupGranter = (SubscriptionCampaignPrivilegeGranter)startupSource.getGranter();
			SimpleDateInterval validUntil = startupGranter.getPrivilegePeriod().resolve(startupSource.getStartDate());
			log.debug("Subscription period price calculated at the end of the subscription campaign");
			periodPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, periodProductDTO, validUntil.getToDate().getNextDay().getStartOfDay(privilegeReceiver.getCenter()));
		}
		// Runs after the possible recalculation, so the purchase right is judged on the final
		// period price.
		if (periodProductDTO.isPurchaseRequiresPrivileges() && !periodPrice.hasPrivilegePurchaseRight()) {
			log.debug("Subscription period require privilege!");
			return null;
		}

		// With same price on extension enabled for the type's center, a person already paying less
		// on an EFT main of this exact product keeps that price. Example: paid 299 against a new
		// rebated price of 349 gives a price recalculated by ProductPriceCalculator from 299 with
		// the current privilege; paid 399 leaves 349 unchanged.
		if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SAME_PRICE_ON_EXTENSION_EFT, subscriptionProductKey.cmpCenter)) {
			BigDecimal previousPrice = eftSubscriptionPrices.get(subscriptionProductKey);
			if (previousPrice != null && previousPrice.compareTo(periodPrice.getRebatedPrice()) < 0) {
				periodPrice = new ProductPriceCalculator(previousPrice, previousPrice).calculatePrice(periodPrice.getPrivilege(), null);
			}
		}
		// The campaign price for the period product itself; null when no rebated campaign applies.
		ProductPrice periodCampaignPrice = getSubscriptionCampaignPrice(privilegeReceiver, periodProductDTO, periodProductDTO, today, privilegeTime, subscriptionCampaignApplyFor);

		// The pro rata price prefers a campaign price and falls back to the privileged price.
		ProductPrice proRataPrice = getPrivilegedProRataPrice(privilegeReceiver, periodProductDTO, proRataProductDTO, today, privilegeTime, subscriptionCampaignApplyFor);

		ProductGroupDTO primaryProductGroupDTO = null;
		Integer primaryProductGroupKey = row.get(PERIOD_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
		// The primary product group is looked up in the cache for the type's center and stays null
		// when the period product has none.
		if (primaryProductGroupKey != null) {
			primaryProductGroupDTO = ProductGroupCache.getInstance().get(primaryProductGroupKey,
					ScopeProvider.getGlobal().getCenter(subscriptionProductKey));
		}

		SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction = SubscriptionClearingHouseTypeRestriction
				.get(row.get(SUBSCRIPTIONTYPES.CLEARING_HOUSE_RESTRICTION));
		// Matters only for changes: the clearing house type of the existing payment agreement must
		// be allowed by the new type's restriction.
		if (!isclearingHouseTypeAllowed(existingSubscriptionClearingHouseType, clearingHouseTypeRestriction)) {
			return null;
		}

		// The start date restriction and its limit are read here and passed unchanged to the DTO.
		StartDateRestriction startDateRestriction = StartDateRestriction.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_RESTRICTION));
		Optional<TimeSpan> startDateLimitations = TimeSpan.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_COUNT), row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_UNIT));

		boolean isMostPopularInMAPI = mostPopularSubscriptionInMAPIProvider.isMostPopularInMAPI(periodProductDTO, subscriptionProductType);
		// Web name, description and selling points are translated for end users.
		WebSalesDescription webSalesDescription = getWebSalesDescription(PERIOD_PRODUCT, row, subscriptionProductKey, periodProductDTO);
		BigDecimal contractValue = BigDecimal.ZERO;
		// Contract value is computed only for EFT products and stays zero for every other type. It
		// drives both the value-based change classification and the change fee price.
		if (subscriptionProductType == SubscriptionTypeType.EFT) {
			contractValue = calculateContractValue(subscriptionService, startDate, today, Optional.fromNullable(cycleFactory), subscriptionProductType, period, bindingPeriodValue, periodPrice);
		}

		ProductPrice changeFeePrice = null;
		if (existingSubscription != null) {
			// Alternative center if present, otherwise the center of the receiver
			CenterInfo center = privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter());
			// The new definition key uses the alternative center when one is set. The existing key
			// was resolved in the receiver's own center.
			Integer newDefinitionKey = getDefinitionKeyFromScopeGlobalId(center, periodProductDTO.getGlobalId());
			SubscriptionChangeFeeType changeFeeType;
			// With the property on and both sides EFT, the change is classified by comparing the
			// old contract's remaining value with the new contract value. Example: remaining 1200
			// against new 1500 gives UPGRADE, 1500 against 1200 gives DOWNGRADE, and equal values
			// give CHANGE.
			if (useRemainingContractValue && existingSubscription.getSubscriptionType().getType() == SubscriptionTypeType.EFT && subscriptionProductType == SubscriptionTypeType.EFT) {
				if (remainingContractValue.compareTo(contractValue) > 0) {
					changeFeeType = SubscriptionChangeFeeType.DOWNGRADE;
				}
				else if (remainingContractValue.compareTo(contractValue) < 0) {
					changeFeeType = SubscriptionChangeFeeType.UPGRADE;
				}
				else {
					changeFeeType = SubscriptionChangeFeeType.CHANGE;
				}
			}
			else {
				// Otherwise rank decides. Example: existing rank 3 and new rank 5 gives UPGRADE, 5
				// to 3 gives DOWNGRADE, and equal ranks give CHANGE. existingRank is set whenever
				// existingSubscription is, so unboxing it here cannot meet null.
				if (existingRank > rank) {
					changeFeeType = SubscriptionChangeFeeType.DOWNGRADE;
				}
				else if (existingRank < rank) {
					changeFeeType = SubscriptionChangeFeeType.UPGRADE;
				}
				else {
					changeFeeType = SubscriptionChangeFeeType.CHANGE;
				}
			}
			// canDowngrade is non-null for the same reason. Note that a sideways CHANGE also needs
			// the upgrade right.
			if (changeFeeType == SubscriptionChangeFeeType.DOWNGRADE && !canDowngrade) {
				log.debug("Downgrade not allowed");
				return null;
			}
			if ((changeFeeType == SubscriptionChangeFeeType.UPGRADE || changeFeeType == SubscriptionChangeFeeType.CHANGE ) && 
					!canUpgrade) {
				log.debug("Upgrade not allowed");
				return null;
			}

			SubscriptionChangeService changeService = FacadeFactory.getService(SubscriptionChangeService.class);
			// The change fee product is matched on the old and new definition keys and the change
			// type. Its price is then calculated using the new contract value.
			SubscriptionChangeFee changeFeeProductDefinition =
					changeService.getMatchingChangeFeeProduct((Scope) privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter()), existingDefinitionKey, newDefinitionKey, changeFeeType);
			changeFeePrice = changeService.calculateChangeFeePrice(privilegeReceiver, existingSubscription, privilegeTime, contractValue, center, changeFeeProductDefinition, Optional.<SimpleDate>absent());
		}

		SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup.byType(SubscriptionCampaignPrivilegeService.class);					
		// The optimal startup free period is evaluated at a fresh server time rather than at
		// privilegeTime, in the alternative center when one is set.
		SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo = subscriptionCampaignPrivilegeService.getOptimalStartupFreePeriod(privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter()),  privilegeReceiver, periodProductDTO, ServerTimeSource.getMillis());

		Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription = extractRecurringClipcardForSubscription(
				row, subscriptionProductType);
		// The campaign period comes from the creation campaign when that has one, otherwise from
		// the period campaign.
		SimpleDateInterval campaignPeriod = getCampaignPeriod(creationCampaignPrice, periodCampaignPrice);
		// The contains check tells whether the person already holds an active, created or frozen
		// subscription of this product. A restriction DTO is passed only when it actually
		// restricts something.
		return new AvailableSubscriptionProductDTO(subscriptionProductKey, periodProductDTO, externalId, subscriptionProductType,
				isMain, potentialMainSubscriptionKeys, rank, period, bindingPeriodValue, creationPrice, proRataPrice,
				adminFeePrice, adminFeeCampaignPrice, adminFeeName, changeFeePrice, periodPrice, periodCampaignPrice,
				existingSubscriptionProductKeys.contains(subscriptionProductKey), roleName,
				productRestrictionDTO.hasRestriction() ? productRestrictionDTO : null, primaryProductGroupDTO, creationCampaignPrice,
				clearingHouseTypeRestriction, roundUpEndUnit, startDateRestriction, startDateLimitations,
				isMostPopularInMAPI, Optional.fromNullable(webSalesDescription), allowSellOutsideHome, contractValue, recurringClipcardForSubscription,
				showOnWeb, campaignPeriod, campaignFreePeriodInfo, hasRecurringClipcardProduct);
	}

	private ProductPrice getPrivilegedProRataPrice(PrivilegeReceiver privilegeReceiver, SimpleProductDTO periodProductDTO,
			SimpleProductDTO proRataProductDTO, final SimpleDate today, final long privilegeTime,
			SubscriptionCampaignApplyFor subscriptionCampaignApplyFor) {

		// No pro rata product gives a null price.
		if (proRataProductDTO == null) {
			return null;
		}

		/* Check if there is an active campaign on the pro rata-product */
		ProductPrice resolvedPrice = getSubscriptionCampaignPrice(privilegeReceiver,
				periodProductDTO, proRataProductDTO, today, privilegeTime,
				subscriptionCampaignApplyFor);

		// A null result means no rebated campaign, so the ordinary privileged price is used
		// instead.
		if (resolvedPrice == null) {
			
			/* If none is found - check if the price is privileged */
			resolvedPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, proRataProductDTO, privilegeTime);
		}
		return resolvedPrice;
	}

	private boolean isclearingHouseTypeAllowed(ClearingHouseType existingSubscriptionClearingHouseType,
			SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction) {
		// With no existing clearing house type every restriction passes; otherwise the restriction
		// decides.
		return existingSubscriptionClearingHouseType == null || clearingHouseTypeRestriction.isAllowed(existingSubscriptionClearingHouseType);
	}

	private ClearingHouseType getClearingHouseType(PaymentCycleFactory cycleFactory) {
		ClearingHouseType clearingHouseType = null;
		// Stays null without a cycle factory or without an agreement on it.
		if (cycleFactory != null && cycleFactory.getAgreement() != null) {
			clearingHouseType = cycleFactory.getAgreement().getClearingHouseDTO().getClearingHouseType();
		}
		return clearingHouseType;
	}

	private WebSalesDescription getWebSalesDescription(final Products PERIOD_PRODUCT, SQLQueryRow row, FederatedIntegerKey subscriptionProductKey, SimpleProductDTO periodProductDTO) {
		TranslationService translationService = ServiceLookup.byType(TranslationService.class);
		// Both texts are translated in the scope of the type's center, keyed by the period
		// product's global id, with the stored web name and description as input.
		String webName = translationService.getTranslationForEndUser(subscriptionProductKey.getCenterKey().getScopeKey(), 
				row.get(PERIOD_PRODUCT.WEBNAME), TranslationSourceType.PRODUCT_WEB_NAME, periodProductDTO.getGlobalId());
		
		String webDescription = translationService.getTranslationForEndUser(subscriptionProductKey.getCenterKey().getScopeKey(),
				row.get(PERIOD_PRODUCT.MAPI_DESCRIPTION), TranslationSourceType.PRODUCT_WEB_DESCRIPTION, periodProductDTO.getGlobalId());
		
		// Selling points may be absent, in which case null goes to the builder.
		SellingPoints sellingPoints = GlobalProductDAOImpl.getTranslatedSellingPoints(row.get(PERIOD_PRODUCT.MAPI_SELLING_POINTS), 
				periodProductDTO.getKey().getCenterKey().getScopeKey(), periodProductDTO.getGlobalId()).orNull();
		
		return new WebSalesDescription.Builder()
			.setWebname(webName)
			.setDescription(webDescription)
			.setRank(row.get(PERIOD_PRODUCT.MAPI_RANK))
			.setSellingPoints(sellingPoints)
			.build();
	}

	private SimpleDateInterval getCampaignPeriod(ProductPrice creationCampaignPrice, ProductPrice campaignPrice) {
		
		// The creation campaign wins when both prices carry a campaign period.
		SimpleDateInterval campaignPeriod = getCampaignPeriod(creationCampaignPrice);
		if (campaignPeriod != null) {
			return campaignPeriod;
		}
		
		return getCampaignPeriod(campaignPrice);
	}

	private BigDecimal calculateContractValue(SubscriptionService subscriptionService, final Optional<SimpleDate> startDate,
			final SimpleDate today, final Optional<PaymentCycleFactory> cycleFactory,
			SubscriptionTypeType subscriptionProductType, TimeSpan period, Integer bindingPeriodValue,
			ProductPrice periodPrice) {
		// The binding span is counted in the period's unit, and a missing count is treated as
		// zero. Example: binding 12 with a monthly period and start day S ends on the day before S
		// plus 12 months; binding 0 ends on the day before S.
		TimeSpan bindingSpan = new TimeSpan(Integers.nullToZero(bindingPeriodValue), period.getUnit());
		SimpleDate subscriptionStartDate = startDate.isPresent() ? startDate.get() : today;
		SimpleDate bindingEndDate = subscriptionStartDate.add(bindingSpan).getPreviousDay();

		// A renewal policy is supplied only when a payment cycle factory is present.
		Optional<RenewalPolicy> renewalPolicy = Optional.absent();
		if (cycleFactory.isPresent()) {
			renewalPolicy = Optional.of(SubscriptionPolicyFactory.getInstance().getRenewalPolicy(subscriptionProductType, cycleFactory.get()).getRenewalPolicy());
		}

		// The customer price of the period price is the per-period amount the contract value is
		// built from.
		BigDecimal contractValue = subscriptionService.calculateContractValueForSubscriptionProduct(subscriptionStartDate, period, bindingEndDate, periodPrice.getCustomerPrice(), renewalPolicy,
				cycleFactory);
		return contractValue;
	}

	public Optional<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductForReactivation(final Subscription subscription,
			final PrivilegeReceiver privilegeReceiver) {
		// Uses the same four aliased product joins as the available product query, here limited to
		// the type of the subscription being reactivated.
		final Products CREATION_PRODUCT = Products.INSTANCE.copyForJoin(1);
		final Products PERIOD_PRODUCT = Products.INSTANCE.copyForJoin(2);
		final Products ADMIN_FEE_PRODUCT = Products.INSTANCE.copyForJoin(3);
		final Products PRO_RATA_PRODUCT = Products.INSTANCE.copyForJoin(4);

		// The query runs in the alternative center when one is set.
		SQLQuery query = new UnfilteredSubscriptionDAO(systemPropertyProvider)
										.getSubscriptionForReactivationQuery(privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter()),
																				subscription, CREATION_PRODUCT, PERIOD_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT);

		// Today and the privilege time are fixed once and shared by every price computed below.
		final SimpleDate today = SimpleDate.getToday(privilegeReceiver.getCenter());
		final long privilegeTime = ServerTimeSource.getMillis();

		// Reactivation keeps the old subscription price. The period price uses it as both price
		// amounts, has no privilege, and is valid only at privilegeTime.
		final ProductPrice periodPrice = new ProductPrice(
			null,
			new TimeInterval(privilegeTime, privilegeTime),
			subscription.getSubscriptionPrice(),
			null,
			subscription.getSubscriptionPrice(),
			null);

		// Creation costs nothing on reactivation: all four amounts are zero.
		final ProductPrice creationPrice = new ProductPrice(
			null,
			new TimeInterval(privilegeTime, privilegeTime),
			BigDecimal.ZERO,
			BigDecimal.ZERO,
			BigDecimal.ZERO,
			BigDecimal.ZERO);

		// At most one row is expected. The lambda returns null when the admin fee needs a
		// privilege the receiver lacks.
		return query.executeAtMostOne(row -> {

			FederatedIntegerKey subscriptionProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.CENTER, SUBSCRIPTIONTYPES.ID);
			FederatedIntegerKey adminFeeProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_CENTER, SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_ID);
			FederatedIntegerKey proRataProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.PRORATAPRODUCT_CENTER, SUBSCRIPTIONTYPES.PRORATAPRODUCT_ID);

			String externalId = row.get(PERIOD_PRODUCT.EXTERNAL_ID);
			SimpleProductDTO periodProductDTO = getSimpleProductDTO(PERIOD_PRODUCT, row, subscriptionProductKey);

			boolean allowSellOutsideHome = row.get(CREATION_PRODUCT.SOLD_OUTSIDE_HOME_CENTER);
			Boolean showOnWeb = row.get(CREATION_PRODUCT.SHOW_ON_WEB);


			SimpleProductDTO adminFeeProductDTO = adminFeeProductKey == null ? null : getSimpleProductDTO(ADMIN_FEE_PRODUCT, row, adminFeeProductKey);

			SubscriptionTypeType subscriptionProductType = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE));
			boolean isMain = !row.get(SUBSCRIPTIONTYPES.IS_ADDON_SUBSCRIPTION);
			int rank = row.get(SUBSCRIPTIONTYPES.RANK);
			TimeSpan period = new TimeSpan(row.get(SUBSCRIPTIONTYPES.PERIODCOUNT), TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT)));
			Integer bindingPeriodValue = row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);

			Integer roundUpEndUnitId = row.get(SUBSCRIPTIONTYPES.ROUNDUP_END_UNIT);
			TimeUnit roundUpEndUnit = roundUpEndUnitId == null ? null : TimeUnit.get(roundUpEndUnitId);

			ProductPrice adminFeePrice = null;
			String adminFeeName = "";
			// Unlike the sale path, the admin fee is priced without the web visibility check and
			// without a campaign price.
			if (adminFeeProductDTO != null) {
				adminFeePrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, adminFeeProductDTO, privilegeTime);

				adminFeeName = adminFeeProductDTO.getName();
				if (adminFeeProductDTO.isPurchaseRequiresPrivileges() && !adminFeePrice.hasPrivilegePurchaseRight()) {
					log.debug("Admin fee requires privilege!");
					return null;
				}
			}

			// The campaign lookup always uses MEMBERSHIP_CHANGE, because reactivation changes an
			// existing subscription rather than selling a new one.
			ProductPrice campaignPrice = getSubscriptionCampaignPrice(privilegeReceiver, periodProductDTO, periodProductDTO, today, privilegeTime, SubscriptionCampaignApplyFor.MEMBERSHIP_CHANGE);

			// The pro rata price is the plain privileged price; no campaign is tried first.
			ProductPrice proRataPrice = proRataProductKey == null ? null :
				ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, ProductKey.fromFederatedIntegerKey(proRataProductKey), privilegeTime);

			ProductGroupDTO primaryProductGroupDTO = null;
			Integer primaryProductGroupKey = row.get(PERIOD_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
			if (primaryProductGroupKey != null) {
				primaryProductGroupDTO = ProductGroupCache.getInstance().get(primaryProductGroupKey,
						ScopeProvider.getGlobal().getCenter(subscriptionProductKey));
			}

			SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction = SubscriptionClearingHouseTypeRestriction.
					get(row.get(SUBSCRIPTIONTYPES.CLEARING_HOUSE_RESTRICTION));

			StartDateRestriction startDateRestriction = StartDateRestriction.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_RESTRICTION));
			Optional<TimeSpan> startDateLimitations = TimeSpan.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_COUNT), row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_UNIT));

			// The role name is passed through to the DTO without checking the caller's roles.
			String roleName = row.get(ROLES.ROLENAME);

			boolean isMostPopularInMAPI = mostPopularSubscriptionInMAPIProvider.isMostPopularInMAPI(periodProductDTO, subscriptionProductType);
			WebSalesDescription webSalesDescription = getWebSalesDescription(PERIOD_PRODUCT, row, subscriptionProductKey, periodProductDTO);
			Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription = extractRecurringClipcardForSubscription(row, subscriptionProductType);

			// No restriction, permission or change fee checks run here. The DTO gets no potential
			// mains, no change fee and a zero contract value, and is marked as already held.
			return new AvailableSubscriptionProductDTO(subscriptionProductKey, periodProductDTO, externalId, subscriptionProductType,
					isMain, null, rank, period, bindingPeriodValue, creationPrice, proRataPrice, adminFeePrice, null, adminFeeName, null,
					periodPrice, campaignPrice, true, roleName, null, primaryProductGroupDTO, null, clearingHouseTypeRestriction,
					roundUpEndUnit, startDateRestriction, startDateLimitations, isMostPopularInMAPI,
					Optional.fromNullable(webSalesDescription), allowSellOutsideHome, BigDecimal.ZERO, recurringClipcardForSubscription,
					showOnWeb, null, null, false);
		});
	}

	static Optional<RecurringClipcardForSubscriptionDTO> extractRecurringClipcardForSubscription(SQLQueryRow row,
			SubscriptionTypeType subscriptionProductType) {
		// Pack size comes from the type first. The clipcard type's pack size is used only when the
		// type sets neither a pack size nor a clip count.
		String subscriptionPackSize = row.get(SUBSCRIPTIONTYPES.REC_CLIPCARD_PACK_SIZE);
		Integer subscriptionClips = row.get(SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_CLIPS);
		String clipcardPackSize = row.get(CLIPCARDTYPES.CLIPS_PACK_SIZE);
		boolean saleStartupClipcard = Boolean.TRUE.equals(row.get(SUBSCRIPTIONTYPES.SALE_STARTUP_CLIPCARD));
		Optional<PackSize> packSize = PackSize.parseNullable(subscriptionPackSize);
		if (!packSize.isPresent() && subscriptionClips == null) {
			packSize = PackSize.parseNullable(clipcardPackSize);
		}
		// Only clipcard-type subscriptions get a result; every other type returns absent even when
		// the clipcard columns hold values.
		if (subscriptionProductType == SubscriptionTypeType.CLIPCARD) {
			return Optional.of(new RecurringClipcardForSubscriptionDTO(packSize, saleStartupClipcard));
		}
		else {
			return Optional.absent();
		}
	}

	private Integer getDefinitionKeyFromScopeGlobalId(Scope scope, String existingGlobalId) {
		// Looks up the master product register entry for the global id as resolved in this scope
		// and returns its definition key.
		MasterProductRegister productRegister = MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndGlobalId(scope, existingGlobalId);
		return productRegister.getDefinitionKey();
	}

	public static ProductPrice getSubscriptionCampaignPrice(final PrivilegeReceiver privilegeReceiver,
			SimpleProductDTO periodProductDTO, SimpleProductDTO productDTO, final SimpleDate today, final long privilegeTime, @NonNull SubscriptionCampaignApplyFor subscriptionCampaignApplyFor) {

		SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup.byType(SubscriptionCampaignPrivilegeService.class);
		// Prices are requested for a zero-length interval at privilegeTime, so only campaigns
		// valid at that instant count.
		List<ProductPrice> campaignPrices = subscriptionCampaignPrivilegeService.getPrices(periodProductDTO,
				privilegeReceiver, today, new TimeInterval(privilegeTime, privilegeTime), productDTO, subscriptionCampaignApplyFor);

		// Only the first price is used, and more than one price logs a warning. A first price that
		// is not rebated returns null, the same as no campaign.
		if (!campaignPrices.isEmpty()) {
			ProductPrice possibleCampaignPrice = campaignPrices.get(0);
			if (campaignPrices.size() > 1) {
				log.warn("There are multiple subscription campaigns active. The price might be incorrect");
			}

			if (possibleCampaignPrice.isRebated()) {
				return possibleCampaignPrice;
			}
		}

		return null;

	}

	/**
	 * Generates a set of {@link FederatedIntegerKey} identifying persons who had a subscription change made in a given date interval
	 * @param center Center to filter on
	 * @param fromDate First date of the interval
	 * @param toDate Last date of the interval
	 * @return Set of {@link FederatedIntegerKey}'s identifying person having subscription changes within the provided date interval
	 */
	public static Set<FederatedIntegerKey> getPersonsWithChangedSubscriptions(final int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate) {
		// Only owner ids are selected. Owners are filtered to the given center, so each key is
		// built from that center and the id.
		SQLQuery query = new SQLQuery();
		query.select(SUBSCRIPTIONS.OWNER_ID);

		// Matches start dates on any day from fromDate to toDate inclusive, because the upper
		// bound is the day after toDate and is exclusive. Example: from day 3 to day 5 matches
		// start dates on days 3, 4 and 5.
		Expression and1 = Expressions.and(
				Expressions.greaterOrEqual(SUBSCRIPTIONS.START_DATE, fromDate.getDate().getDateForSQL()),
				Expressions.less(SUBSCRIPTIONS.START_DATE, toDate.getDate().add(TimeUnit.DAY, 1).getDateForSQL()));

		// The same whole-day window is applied to end dates.
		Expression and2 = Expressions.and(
				Expressions.greaterOrEqual(SUBSCRIPTIONS.END_DATE, fromDate.getDate().getDateForSQL()),
				Expressions.less(SUBSCRIPTIONS.END_DATE, toDate.getDate().add(TimeUnit.DAY, 1).getDateForSQL()));

		// Also matches subscriptions with a subscription state log entry that starts between the
		// start of fromDate and the end of toDate, both computed for the center.
		SQLQuery subquery = new SQLQuery();
		subquery.select(STATE_CHANGE_LOG.CENTER);
		subquery.select(STATE_CHANGE_LOG.ID);
		subquery.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
		subquery.where(Expressions.greaterOrEqual(STATE_CHANGE_LOG.ENTRY_START_TIME, fromDate.toStartOfDayMillis(center)));
		subquery.where(Expressions.lessOrEqual(STATE_CHANGE_LOG.ENTRY_START_TIME, toDate.toEndOfDayMillis(center)));

		Expression in = Expressions.in(Projections.columns(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID), subquery);
		query.where(SUBSCRIPTIONS.OWNER_CENTER, center);
		// Any one of the three conditions is enough. The returned set drops repeats when an owner
		// has several matching subscriptions.
		query.where(Expressions.or(and1, and2, in));

		return new HashSet<FederatedIntegerKey>(query.executeList(row -> new FederatedIntegerKey(center, row.get(SUBSCRIPTIONS.OWNER_ID))));
	}

	/**
	 * Returns the security checker of the Subscription DAO
	 * @return The security checker
	 */
	public ISecurityChecker getSecurityChecker() {
		return securityChecker;
	}

	/**
	 * Gets all the corporate subscriptions that are currently in the provided subscription states.
	 *
	 * @param companyAgreementKey Composite identifying the company agreement to filter on
	 * @param states Subscription states to filter on
	 * @return A list of corporate subscriptions found
	 */
	public List<FederatedIntegerKey> getCorporateSubscriptions(FederatedIntegerSubKey companyAgreementKey, Collection<SubscriptionState> states) {
		SQLQuery query = new SQLQuery();
		// Distinct is needed because the product group link and privilege cache joins can return
		// the same subscription several times.
		query.selectDistinct();
		query.select(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);

		// The owner must be related to exactly this company agreement, matched on center, id and
		// sub id.
		SQLJoinFragment joinRelatives = new SQLJoinFragment(RELATIVES, SQLJoinType.INNER);
		joinRelatives.where(RELATIVES.CENTER, SUBSCRIPTIONS.OWNER_CENTER);
		joinRelatives.where(RELATIVES.ID, SUBSCRIPTIONS.OWNER_ID);
		joinRelatives.where(RELATIVES.RTYPE, RelationTarget.COMPANYAGREEMENT);
		joinRelatives.where(RELATIVES.RELATIVECENTER, companyAgreementKey.getCenter());
		joinRelatives.where(RELATIVES.RELATIVEID, companyAgreementKey.getId());
		joinRelatives.where(RELATIVES.RELATIVESUBID, companyAgreementKey.getSubId());
		query.join(joinRelatives);

		query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
		query.join(SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
		// The inverse join to product group links lets a privilege defined on a product group
		// match the period product.
		query.joinInverse(PRODUCT_AND_PRODUCT_GROUP_LINK.JOIN.PRODUCT);

		// Privilege caches of the owner, narrowed below to grants made by the company agreement
		// granter service for the same agreement key.
		SQLJoinFragment joinPrivileCache = new SQLJoinFragment(PRIVILEGE_CACHES, SQLJoinType.INNER);
		joinPrivileCache.where(PRIVILEGE_CACHES.PERSON_CENTER, SUBSCRIPTIONS.OWNER_CENTER);
		joinPrivileCache.where(PRIVILEGE_CACHES.PERSON_ID, SUBSCRIPTIONS.OWNER_ID);
		query.join(joinPrivileCache);

		query.join(PRIVILEGE_CACHES.JOIN.PRIV_CACHE_TO_GRANT);

		query.where(PRIVILEGE_GRANTS.GRANTER_SERVICE, new CompanyAgreementPrivilegeGranterService().getName());
		query.where(PRIVILEGE_GRANTS.GRANTER_CENTER, companyAgreementKey.getCenter());
		query.where(PRIVILEGE_GRANTS.GRANTER_ID, companyAgreementKey.getId());
		query.where(PRIVILEGE_GRANTS.GRANTER_SUBID, companyAgreementKey.getSubId());

		SQLJoinFragment joinProductPrivilege = new SQLJoinFragment(PRODUCT_PRIVILEGES, SQLJoinType.INNER);
		joinProductPrivilege.where(PRODUCT_PRIVILEGES.ID, PRIVILEGE_CACHES.PRIVILEGE_ID);
		query.join(joinProductPrivilege);

		// A product privilege matches the period product in one of three ways: by global id, by
		// local center and id, or through one of the product's groups.
		Expression globalIdReference =
				Expressions.and(
						Expressions.equal(PRODUCT_PRIVILEGES.REF_TYPE, ProductPrivilegeRefType.GLOBAL_PRODUCT),
						Expressions.equal(PRODUCT_PRIVILEGES.REF_GLOBALID, PRODUCTS.GLOBALID));

		Expression localKeyReference =
				Expressions.and(
						Expressions.equal(PRODUCT_PRIVILEGES.REF_TYPE, ProductPrivilegeRefType.LOCAL_PRODUCT),
						Expressions.equal(PRODUCT_PRIVILEGES.REF_CENTER, PRODUCTS.CENTER),
						Expressions.equal(PRODUCT_PRIVILEGES.REF_ID, PRODUCTS.ID));

		Expression productGroupReference =
				Expressions.and(
						Expressions.equal(PRODUCT_PRIVILEGES.REF_TYPE, ProductPrivilegeRefType.PRODUCT_GROUP),
						Expressions.equal(PRODUCT_PRIVILEGES.REF_ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID));

		query.where(Expressions.or(globalIdReference, localKeyReference, productGroupReference));

		// Subscription states
		query.whereInTypes(SUBSCRIPTIONS.STATE, states);

		return query.executeList(new SQLFederatedIntegerKeyExtractor(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID));
	}
}
