/*
 * Builds a SQL query over subscription types joined to their creation, period, admin-fee and
 * pro-rata products, and maps each result row into an UnfilteredSubscriptionProductDTO with a
 * resolved price, restrictions and web sales text. The sale lookup fixes one pricing instant. It
 * then creates four aliased copies of the products table and passes the same copies to both the
 * query builder and the row mapper, so that the mapper reads the columns of the aliases that were
 * joined. A reactivation entry point reuses the same private builder with every sale and channel
 * filter off and one specific subscription type. The row mapper reprices EFT period products whose
 * price comes from a subscription campaign privilege.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.server.subscription.RecurringClipcardForSubscriptionDTO;
import com.dorviren.clublead.server.subscription.UnfilteredSubscriptionProductDTO;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionClearingHouseTypeRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.subscription.mapi.MapiMostPopularSubscriptionProvider;
import dk.talnotia.eclub.subscription.mapi.MapiMostPopularSubscriptionProviderImpl;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class holds no database state of its own; each call builds a fresh SQLQuery, so the only
 * state shared between calls is the most-popular provider.
 */
public class UnfilteredSubscriptionDAO extends BaseSubscriptionDAO implements ClubLeadDataModel {
    private static final Logger log = LoggerFactory.getLogger(UnfilteredSubscriptionDAO.class);

    /**
     * Decides, per period product and subscription type, whether the product is flagged as most
     * popular in the mobile API; it is created once in the constructor from the system properties.
     */
    private final MapiMostPopularSubscriptionProvider mostPopularSubscriptionInMAPIProvider;

    public UnfilteredSubscriptionDAO(SystemPropertyProvider systemPropertyProvider) {
        // Fails fast with a NullPointerException before the provider is built from a null property
        // source.
        Preconditions.checkNotNull(systemPropertyProvider);

        this.mostPopularSubscriptionInMAPIProvider =
                new MapiMostPopularSubscriptionProviderImpl(systemPropertyProvider);
    }

    /**
     * Get Available subscriptions for mobile API, Web, or ClubLead
     *
     * @param privilegeReceiver       origin center
     * @param onlyAvailableOnWeb      Boolean
     * @param onlyAvailableOnMobileAPI Boolean
     * @param onlyAllowSaleOutsideHome Boolean
     * @param subscriptionTypes       List of subscription types
     * @return List of available subscription products
     */
    public List<UnfilteredSubscriptionProductDTO> getAvailableSubscriptionProducts(final PrivilegeReceiver privilegeReceiver, final boolean onlyAvailableOnWeb,
                                                                                   final boolean onlyAvailableOnMobileAPI, final boolean onlyAllowSaleOutsideHome,
                                                                                   final List<SubscriptionTypeType> subscriptionTypes) {

        // Taken once per call, so every row is priced at the same instant even if the mapping runs
        // across a price or privilege boundary.
        final long privilegeTime = ServerTimeSource.getMillis();
        // The subscription type references the products table four times, so each role needs its
        // own join alias (1 to 4). The same four instances must reach both the builder and the
        // mapper, or the column reads would not match the joined aliases.
        final Products CREATION_PRODUCT = Products.INSTANCE.copyForJoin(1);
        final Products PERIOD_PRODUCT = Products.INSTANCE.copyForJoin(2);
        final Products ADMIN_FEE_PRODUCT = Products.INSTANCE.copyForJoin(3);
        final Products PRO_RATA_PRODUCT = Products.INSTANCE.copyForJoin(4);

        // An empty key set and a null family membership type add no key or family filter in the
        // builder.
        final SQLQuery query = getSubscriptionQuery(privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome,
                subscriptionTypes, CREATION_PRODUCT, PERIOD_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT, Collections.emptySet(), null);

        // The mapper takes the aliases in the order period, creation, admin fee, pro-rata, which
        // differs from the builder's creation, period order. Keep the arguments matched by name
        // when editing.
        return query.executeList((row) -> mapAvailableSubscriptionFromRow(row, privilegeReceiver,
                privilegeTime, PERIOD_PRODUCT, CREATION_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT));
    }

    private UnfilteredSubscriptionProductDTO mapAvailableSubscriptionFromRow(SQLQueryRow row,
                                                                             PrivilegeReceiver privilegeReceiver, long privilegeTime, final Products PERIOD_PRODUCT,
                                                                             final Products CREATION_PRODUCT, final Products ADMIN_FEE_PRODUCT, final Products PRO_RATA_PRODUCT) {
        // Keys are read as center/id pairs. Admin fee and pro-rata come from left joins, so their
        // keys can be null.
        final FederatedIntegerKey subscriptionProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.CENTER, SUBSCRIPTIONTYPES.ID);
        final FederatedIntegerKey creationProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.PRODUCTNEW_CENTER, SUBSCRIPTIONTYPES.PRODUCTNEW_ID);
        final FederatedIntegerKey adminFeeProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_CENTER, SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_ID);
        final FederatedIntegerKey proRataProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.PRORATAPRODUCT_CENTER, SUBSCRIPTIONTYPES.PRORATAPRODUCT_ID);
        final String externalId = row.get(PERIOD_PRODUCT.EXTERNAL_ID);

        // The period product DTO is built with the subscription type's own key, while the other
        // products use the keys read from their own center/id columns.
        final SimpleProductDTO periodProductDTO = getSimpleProductDTO(PERIOD_PRODUCT, row, subscriptionProductKey);
        final SimpleProductDTO creationProductDTO = getSimpleProductDTO(CREATION_PRODUCT, row, creationProductKey);
        // Admin fee and pro-rata products are optional, so their DTOs stay null when the row
        // carries no key for them.
        final SimpleProductDTO adminFeeProductDTO = adminFeeProductKey == null ? null : getSimpleProductDTO(ADMIN_FEE_PRODUCT, row, adminFeeProductKey);
        final SimpleProductDTO proRataProductDTO = proRataProductKey == null ? null : getSimpleProductDTO(PRO_RATA_PRODUCT, row, proRataProductKey);

        final SubscriptionTypeType subscriptionProductType = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE));
        // The row stores an add-on flag, so a main subscription is one whose add-on column is
        // false.
        final boolean isMain = !row.<Boolean>get(SUBSCRIPTIONTYPES.IS_ADDON_SUBSCRIPTION);
        final int rank = row.get(SUBSCRIPTIONTYPES.RANK);
        // The period is a count plus a unit id read from the row, such as a count of 1 with a
        // month unit for a one-month period.
        final TimeSpan period = new TimeSpan(row.get(SUBSCRIPTIONTYPES.PERIODCOUNT), TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT)));
        final Integer bindingPeriodValue = row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);
        final ProductRestrictionAgeType productRestrictionAgeType = ProductRestrictionAgeType.get(row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_TYPE));
        final ProductRestrictionDTO productRestrictionDTO = new ProductRestrictionDTO(productRestrictionAgeType, row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_VALUE),
                ProductRestrictionSex.get(row.get(SUBSCRIPTIONTYPES.SEX_RESTRICTION)), row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MIN_VALUE),
                row.get(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MAX_VALUE));

        // The first price is taken at the shared instant and may already include a privilege that
        // applies to this receiver.
        ProductPrice periodPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, periodProductDTO, privilegeTime);
        // Only EFT subscriptions whose current price comes from a subscription campaign privilege
        // are repriced; every other case keeps the price computed above.
        if (periodPrice.getPrivilege() != null && subscriptionProductType == SubscriptionTypeType.EFT
        && periodPrice.getPrivilege().getSource() instanceof SubscriptionCampaignPrivilegeSource) {
            final SubscriptionCampaignPrivilegeSource startupSource = (SubscriptionCampaignPrivilegeSource) periodPrice.getPrivilege().getSource();
            final SubscriptionCampaignPrivilegeGranter startupGranter = (SubscriptionCampaignPrivilegeGranter) startupSource.getGranter();
            // The granter's privilege period, resolved from the campaign source's start date,
            // gives the interval during which the campaign price applies.
            final SimpleDateInterval validUntil = startupGranter.getPrivilegePeriod().resolve(startupSource.getStartDate());
            log.debug("Subscription period price calculated at the end of the subscription campaign");
            // The price is recomputed at the start of the day after the campaign interval ends, in
            // the receiver's center. For an interval ending on day D, it is priced at the start of
            // D+1, so the DTO carries the price in force once the campaign is over.
            periodPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, periodProductDTO,
                    validUntil.getToDate().getNextDay().getStartOfDay(privilegeReceiver.getCenter()));
        }

        // The group stays null when the period product has no primary group id. Otherwise it comes
        // from the cache for the subscription type's center.
        ProductGroupDTO primaryProductGroupDTO = null;
        final Integer primaryProductGroupKey = row.get(PERIOD_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
        if (primaryProductGroupKey != null) {
            primaryProductGroupDTO = ProductGroupCache.getInstance().get(primaryProductGroupKey, ScopeProvider.getGlobal().getCenter(subscriptionProductKey));
        }
        final SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction = SubscriptionClearingHouseTypeRestriction.get(row.get(SUBSCRIPTIONTYPES.CLEARING_HOUSE_RESTRICTION));
        final Integer roundUpEndOfUnitId = row.get(SUBSCRIPTIONTYPES.ROUNDUP_END_UNIT);
        // The round-up unit is optional; a null id leaves it null instead of calling TimeUnit.get.
        final TimeUnit roundUpEndOfUnit = roundUpEndOfUnitId == null ? null : TimeUnit.get(roundUpEndOfUnitId);
        final String roleName = row.get(ROLES.ROLENAME);
        // The channel flags come from the creation product, which is inner-joined, so its columns
        // come from a matched product row.
        final boolean showOnWeb = row.get(CREATION_PRODUCT.SHOW_ON_WEB);
        final Boolean booleanObject = row.get(ADMIN_FEE_PRODUCT.SHOW_ON_WEB);
        final boolean showOnMobileAPI = row.get(CREATION_PRODUCT.SHOW_ON_MOBILE_API);
        final boolean allowSellOutsideHomeCenter = row.get(CREATION_PRODUCT.SOLD_OUTSIDE_HOME_CENTER);
        final boolean adminFeeShowOnWeb = booleanObject != null ? booleanObject : false;
        final StartDateRestriction startDateRestriction = StartDateRestriction.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_RESTRICTION));
        // Built from the nullable count and unit columns of the start date limit, and returned as
        // an Optional.
        final Optional<TimeSpan> startDateLimitations = TimeSpan.fromNullable(row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_COUNT), row.get(SUBSCRIPTIONTYPES.START_DATE_LIMIT_UNIT));

        final boolean isMostPopularInMAPI = mostPopularSubscriptionInMAPIProvider.isMostPopularInMAPI(periodProductDTO, subscriptionProductType);

        // Selling points are translated using the scope of the period product's center and its
        // global id; orNull leaves them null when none are found.
        final SellingPoints sellingPoints = GlobalProductDAOImpl.getTranslatedSellingPoints(
                row.get(PERIOD_PRODUCT.MAPI_SELLING_POINTS), periodProductDTO.getKey().getCenterKey().getScopeKey(),
                periodProductDTO.getGlobalId()).orNull();
        // The web sales text is taken entirely from the period product's columns: its web name,
        // mobile API description, mobile API rank and the translated selling points.
        final WebSalesDescription webSalesDescription = new WebSalesDescription.Builder()
                .setWebname(row.get(PERIOD_PRODUCT.WEBNAME))
                .setDescription(row.get(PERIOD_PRODUCT.MAPI_DESCRIPTION))
                .setRank(row.get(PERIOD_PRODUCT.MAPI_RANK))
                .setSellingPoints(sellingPoints)
                .build();
        // Reads the recurring clipcard columns and the joined clipcard type's pack size from this
        // same row, so those columns must stay in the select list.
        final Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription = SubscriptionDAO.extractRecurringClipcardForSubscription(row, subscriptionProductType);

        final String familyMembershipTypeString = row.get(SUBSCRIPTIONTYPES.FAMILY_MEMBERSHIP_TYPE);
        // valueOf requires the stored string to equal a constant name exactly, or it throws
        // IllegalArgumentException. A null column gives a null type.
        final SubscriptionFamilyMembershipType familyMembershipType =
                (familyMembershipTypeString!=null ? SubscriptionFamilyMembershipType.valueOf(familyMembershipTypeString) : null);

        final FederatedIntegerKey recurringClipcardProductKey = row.getFederatedIntegerKey(SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_CENTER, SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_ID);
        // True only when both key columns produce a key and that key reports itself valid.
        final boolean hasRecurringClipcardProduct = recurringClipcardProductKey != null && recurringClipcardProductKey.validKey();

        // The constructor takes many positional arguments, several of them adjacent booleans, so a
        // swapped pair would still compile. Check the order against the DTO when adding fields.
        return new UnfilteredSubscriptionProductDTO(subscriptionProductKey, periodProductDTO, externalId, subscriptionProductType, isMain, rank, period, bindingPeriodValue,
                periodPrice, productRestrictionDTO, primaryProductGroupDTO, clearingHouseTypeRestriction, roleName, proRataProductDTO, creationProductDTO, adminFeeProductDTO,
                showOnWeb, adminFeeShowOnWeb, showOnMobileAPI, roundUpEndOfUnit, startDateRestriction, startDateLimitations, isMostPopularInMAPI, webSalesDescription,
                allowSellOutsideHomeCenter, recurringClipcardForSubscription, familyMembershipType, hasRecurringClipcardProduct);
    }

    /**
     * Uses the receiver's alternative center if present, otherwise its own center, and always
     * restricts the result to products available for sale, with no single subscription type.
     */
    SQLQuery getSubscriptionQuery(final PrivilegeReceiver privilegeReceiver, final boolean onlyAvailableOnWeb,
                                  final boolean onlyAvailableOnMobileAPI, final boolean onlyAllowSaleOutsideHome,
                                  final List<SubscriptionTypeType> subscriptionTypes, final Products CREATION_PRODUCT,
                                  final Products PERIOD_PRODUCT, final Products ADMIN_FEE_PRODUCT, final Products PRO_RATA_PRODUCT,
                                  Set<FederatedIntegerKey> subscriptionProductKeys, @Nullable SubscriptionFamilyMembershipType familyMembershipType) {
        CenterInfo centerToUse = privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter());
        return getSubscriptionQuery(centerToUse, onlyAvailableOnWeb, onlyAvailableOnMobileAPI,
                onlyAllowSaleOutsideHome, true /*onlyAvailableForSale*/, subscriptionTypes,
                null/*subscriptionType*/, CREATION_PRODUCT, PERIOD_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT,
                subscriptionProductKeys, familyMembershipType);
    }

    /**
     * Inner joins on the creation and period products drop subscription types that lack either
     * one. Left joins keep rows with no pro-rata product, admin fee product, role or recurring
     * clipcard type, leaving their columns null.
     */
    private SQLQuery getSubscriptionQuery(CenterInfo centerToUse, final boolean onlyAvailableOnWeb,
                                          final boolean onlyAvailableOnMobileAPI, final boolean onlyAllowSaleOutsideHome,
                                          boolean onlyAvailableForSale, final List<SubscriptionTypeType> subscriptionTypeTypes,
                                          final SubscriptionType subscriptionType, final Products CREATION_PRODUCT,
                                          final Products PERIOD_PRODUCT, final Products ADMIN_FEE_PRODUCT, final Products PRO_RATA_PRODUCT,
                                          Set<FederatedIntegerKey> subscriptionProductKeys, @Nullable SubscriptionFamilyMembershipType familyMembershipType) {
        final SQLQuery query = new SQLQuery();
        query.join(SUBSCRIPTIONTYPES.JOIN.CREATION_PRODUCT.copyJoin(CREATION_PRODUCT));
        query.join(SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT.copyJoin(PERIOD_PRODUCT));
        query.leftJoin(SUBSCRIPTIONTYPES.JOIN.PRO_RATA_PRODUCT.copyJoin(PRO_RATA_PRODUCT));
        query.leftJoin(SUBSCRIPTIONTYPES.JOIN.ADMIN_FEE_PRODUCT.copyJoin(ADMIN_FEE_PRODUCT));
        query.leftJoin(CREATION_PRODUCT.JOIN.ROLES);
        query.leftJoin(SUBSCRIPTIONTYPES.JOIN.RECURRING_CLIPCARD_TYPE);

        // Every query is limited to subscription types of one center.
        query.where(SUBSCRIPTIONTYPES.CENTER, centerToUse);
            // For sale, both the creation and period products must be unblocked, and the creation
            // product must be shown in sale.
            if (onlyAvailableForSale) {
                query.where(CREATION_PRODUCT.BLOCKED, false);
                query.where(CREATION_PRODUCT.SHOW_IN_SALE, true);
                query.where(PERIOD_PRODUCT.BLOCKED, false);
            }
        if (onlyAvailableOnWeb) {
            query.where(CREATION_PRODUCT.SHOW_ON_WEB, true);
        }
        if (onlyAvailableOnMobileAPI) {
            query.where(CREATION_PRODUCT.SHOW_ON_MOBILE_API, true);
        }
        if (onlyAllowSaleOutsideHome) {
            query.where(CREATION_PRODUCT.SOLD_OUTSIDE_HOME_CENTER, true);
        }

        // An empty list applies no type filter. The list itself must not be null, since isEmpty is
        // called on it.
        if (!subscriptionTypeTypes.isEmpty()) {
            query.whereInTypes(SUBSCRIPTIONTYPES.ST_TYPE, subscriptionTypeTypes);
        }
        if (subscriptionType != null) {
            // Narrows the result to one subscription type id within the center already filtered
            // above.
            query.where(SUBSCRIPTIONTYPES.ID, subscriptionType.getKey().getId());
        }
        if (!subscriptionProductKeys.isEmpty()) {
            // Matches the composite center/id key against the given set, restricting the result to
            // those subscription types.
            query.whereIn(SUBSCRIPTIONTYPES.CENTER, SUBSCRIPTIONTYPES.ID, subscriptionProductKeys);
        }
        // FAMILY matches only rows stored as FAMILY. Any other value also matches rows with no
        // family type, so PRIVATE returns rows stored as PRIVATE or null.
        if (familyMembershipType != null) {
            if (familyMembershipType == SubscriptionFamilyMembershipType.FAMILY) {
                query.where(SUBSCRIPTIONTYPES.FAMILY_MEMBERSHIP_TYPE, familyMembershipType);
            }
            else {
                query.where(Expressions.or(Expressions.isNull(SUBSCRIPTIONTYPES.FAMILY_MEMBERSHIP_TYPE), Expressions.equal(SUBSCRIPTIONTYPES.FAMILY_MEMBERSHIP_TYPE, familyMembershipType)));
            }
        }

        // Every column the row mapper reads must be selected here, including the columns of each
        // product alias.
        query.select(SUBSCRIPTIONTYPES.CENTER, SUBSCRIPTIONTYPES.ID);
        query.select(SUBSCRIPTIONTYPES.ST_TYPE);
        query.select(SUBSCRIPTIONTYPES.ADD_ON_TO_CENTER, SUBSCRIPTIONTYPES.ADD_ON_TO_ID);
        query.select(SUBSCRIPTIONTYPES.IS_ADDON_SUBSCRIPTION );
        query.select(SUBSCRIPTIONTYPES.PRODUCTNEW_CENTER, SUBSCRIPTIONTYPES.PRODUCTNEW_ID);
        query.select(SUBSCRIPTIONTYPES.PRORATAPRODUCT_CENTER, SUBSCRIPTIONTYPES.PRORATAPRODUCT_ID);
        query.select(SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_CENTER, SUBSCRIPTIONTYPES.ADMINFEEPRODUCT_ID);
        query.select(SUBSCRIPTIONTYPES.RANK);
        query.select(SUBSCRIPTIONTYPES.PERIODCOUNT);
        query.select(SUBSCRIPTIONTYPES.PERIODUNIT);
        query.select(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);
        query.select(SUBSCRIPTIONTYPES.AGE_RESTRICTION_TYPE);
        query.select(SUBSCRIPTIONTYPES.AGE_RESTRICTION_VALUE);
        query.select(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MAX_VALUE);
        query.select(SUBSCRIPTIONTYPES.AGE_RESTRICTION_MIN_VALUE);
        query.select(SUBSCRIPTIONTYPES.SEX_RESTRICTION);
        query.select(SUBSCRIPTIONTYPES.CLEARING_HOUSE_RESTRICTION);
        query.select(SUBSCRIPTIONTYPES.ROUNDUP_END_UNIT);
        query.select(SUBSCRIPTIONTYPES.START_DATE_LIMIT_COUNT);
        query.select(SUBSCRIPTIONTYPES.START_DATE_LIMIT_UNIT);
        query.select(SUBSCRIPTIONTYPES.START_DATE_RESTRICTION);
        query.select(SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_CENTER);
        query.select(SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_ID);
        query.select(SUBSCRIPTIONTYPES.RECURRING_CLIPCARD_PRODUCT_CLIPS);
        query.select(SUBSCRIPTIONTYPES.REC_CLIPCARD_PACK_SIZE);
        query.select(SUBSCRIPTIONTYPES.SALE_STARTUP_CLIPCARD);
        query.select(SUBSCRIPTIONTYPES.FAMILY_MEMBERSHIP_TYPE);
        // The shared product columns are selected once per alias. For rows without an admin fee or
        // pro-rata match, those aliases' columns are null.
        selectSimpleProductColumns(CREATION_PRODUCT, query);
        selectSimpleProductColumns(PERIOD_PRODUCT, query);
        selectSimpleProductColumns(ADMIN_FEE_PRODUCT, query);
        selectSimpleProductColumns(PRO_RATA_PRODUCT, query);
        query.select(PERIOD_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
        query.select(PERIOD_PRODUCT.PTYPE);
        query.select(CREATION_PRODUCT.SOLD_OUTSIDE_HOME_CENTER);
        query.select(CREATION_PRODUCT.PTYPE);
        query.select(CREATION_PRODUCT.SHOW_ON_WEB);
        query.select(ADMIN_FEE_PRODUCT.PTYPE);
        query.select(PRO_RATA_PRODUCT.PTYPE);
        query.select(ROLES.ROLENAME);
        query.select(PERIOD_PRODUCT.WEBNAME);
        query.select(PERIOD_PRODUCT.MAPI_DESCRIPTION);
        query.select(PERIOD_PRODUCT.MAPI_SELLING_POINTS);
        query.select(PERIOD_PRODUCT.MAPI_RANK);
        // Pack size of the left-joined recurring clipcard type, read by the recurring clipcard
        // extraction in the mapper.
        query.select(CLIPCARDTYPES.CLIPS_PACK_SIZE);

        return query;
    }

    /**
     * Adds the same fixed set of name, id, price, channel and commission columns for whichever
     * product alias is passed in, so the four aliases expose matching columns.
     */
    private void selectSimpleProductColumns(final Products PRODUCT, SQLQuery query) {
        query.select(PRODUCT.NAME);
        query.select(PRODUCT.EXTERNAL_ID);
        query.select(PRODUCT.GLOBALID);
        query.select(PRODUCT.NEEDS_PRIVILEGE);
        query.select(PRODUCT.PRICE);
        query.select(PRODUCT.MIN_PRICE);
        query.select(PRODUCT.COST_PRICE);
        query.select(PRODUCT.SHOW_ON_WEB);
        query.select(PRODUCT.SHOW_ON_MOBILE_API);
        query.select(PRODUCT.SALES_COMMISSION);
        query.select(PRODUCT.SALES_UNITS);
        query.select(PRODUCT.PERIOD_COMMISSION);
        query.select(PRODUCT.FLAT_RATE_COMMISSION);
        query.select(PRODUCT.COMMISSIONABLE);
    }

    /**
     * For reactivation, the web, mobile API, outside-home and for-sale filters are all off. The
     * query is restricted to the subscription's own type id and type, and the PRIVATE family
     * filter keeps rows stored as PRIVATE or with no family type.
     */
    public SQLQuery getSubscriptionForReactivationQuery(CenterInfo centerToUse, Subscription subscription, Products CREATION_PRODUCT, Products PERIOD_PRODUCT, Products ADMIN_FEE_PRODUCT, Products PRO_RATA_PRODUCT) {
        return getSubscriptionQuery(centerToUse, false, false, false, false, Arrays.asList(subscription.getSubscriptionType().getType()), subscription.getSubscriptionType(), CREATION_PRODUCT, PERIOD_PRODUCT, ADMIN_FEE_PRODUCT, PRO_RATA_PRODUCT, Collections.emptySet(), SubscriptionFamilyMembershipType.PRIVATE);
    }
}
