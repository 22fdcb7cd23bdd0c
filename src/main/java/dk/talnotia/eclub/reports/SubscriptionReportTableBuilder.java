package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.reports.dtos.SubscriptionsReportRequestDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.OpenIntervalList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DateUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link IReportBaseBuilder} for subscriptions report - returns table column headers, 
 * and returns report cells 
 * for a given {@link SubscriptionInfoDTO}.
 *
 */
public final class SubscriptionReportTableBuilder implements IReportBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionReportTableBuilder.class);
    private final SubscriptionsReportRequestDTO requestDTO;

    /**
     * Construct {@link SubscriptionReportTableBuilder} according to
     * a report request
     * @param requestDTO
     */
    public SubscriptionReportTableBuilder(SubscriptionsReportRequestDTO requestDTO) {
        this.requestDTO = requestDTO;
    }
    
    @Override
    public Scope getScope() {
        // the scope of this report is the selected scope
        return requestDTO.getReportScope().getScope();
    }

    /**
     * Each header lines up by index with getColumnTypes; the first four are group columns, and the
     * remaining 45 match, in order, the row built by getData.
     */
    @Override
    public String[] getColumnHeaders() {
        String[] headers = {"Scope", "PersonType", "SubscriptionAttribute", "LineHeader", 
                "PrimoBalance", "PersonTypeChange", "RetrospectiveNew", "RetrospectiveExtension", 
                "RetrospectiveDropOff", "AdjustedPrimoBalance", "New", "DropOff", "NetGain", 
                "TransferTo", "TransferFrom", "NewExtension", "DropOffExtension", 
                "DowngradeTo", "DowngradeFrom", "UpgradeTo", "UpgradeFrom", "Extension", "Change",
                "UltimoBalance", "Error",
                "OwnerKey", "OwnerName", "OwnerType", "OwnerState", "OwnerExternalId",
                "SubscriptionName", "SubscriptionId", "SubscriptionPrice", "SubscriptionProductPrice",
                "SubscriptionStartDate", "SubscriptionBindingEndDate", "SubscriptionEndDate", 
                "FreezeType", "FreezeStartDate", "FreezeEndDate",
                "Blocked", "Frozen", "OneMonthDeferred", "TwoMonthsDeferred",
                "LaterDeferred", "EndingCurrentMonth",
                "Age", "Gender", "Zipcode"};
        return headers;
    }

    @Override
    public ColumnType[] getColumnTypes() {
        // Must keep exactly 49 entries in the same order as getColumnHeaders. For example, index
        // 27 (OwnerType) and 28 (OwnerState) are RESOURCE_BUNDLE because getData fills them with
        // resource key names.
        return new ColumnType[] {
                ColumnType.SCOPE, ColumnType.RESOURCE_BUNDLE, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
                ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE,
                ColumnType.RESOURCE_BUNDLE, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE,
                ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.INTEGER, ColumnType.STRING, ColumnType.STRING};
    }

    @Override
    public Object[] getData(Object obj) {
        // Returning null drops the subscription from the report. Rows in error are still returned
        // and are only flagged in the Error column.
        SubscriptionInfoDTO info = (SubscriptionInfoDTO)obj;
        boolean personTypeExtraRow = true;
        SubscriptionUltimoTO ultimoTO = info.getUltimoTO();
        
        boolean inError = info.isInError();
        SimpleDate reportEndDate = requestDTO.getGroupedDateInterval().getDateInterval().getToDate();
        if (inError && log.isDebugEnabled()) {
            log.debug("subscriptionInfoDTO in error=" + info);
        }
        // irrelevant information is not counted at all
        if (info.isIrrelevant()) {
            if (log.isTraceEnabled()) {
                log.trace("subscriptionInfoDTO is irrelevant=" + info);
            }
            return null;
        }
        // filter away according to binding values
        OpenIntervalList bindingPeriodUnitCounts = requestDTO.getBindingPeriodUnitCounts(); 
        // With a binding filter active, the 18 person-type and movement columns are left null
        // instead of filled.
        if (bindingPeriodUnitCounts != null) {
            personTypeExtraRow = false;

            // A product without a binding count is treated as 0, so it only passes when a
            // requested interval contains 0.
            int productBindingPeriodUnitCount = 
                    info.getUltimoTO().getSubscriptionProductBindingPeriodUnitCount() == null 
                    ? 0 
                    : info.getUltimoTO().getSubscriptionProductBindingPeriodUnitCount().intValue();
            TimeUnit productBindingPeriodUnit = 
                    info.getUltimoTO().getSubscriptionProductPeriodUnit();
            TimeUnit requestedBindingPeriodUnit = 
                    requestDTO.getBindingPeriodUnit();

            // the unit of the report request may be different from the underlying units 
            // of the subscription products, so ensure that the correct units are compared
            if (requestedBindingPeriodUnit != productBindingPeriodUnit) {
                // Converts both sides to one unit before comparing. Requested MONTH with product
                // YEAR: 2 years becomes 24 months. Requested YEAR with product MONTH: the
                // requested interval 1..2 becomes 12..24.
                if (requestedBindingPeriodUnit == TimeUnit.MONTH && 
                        productBindingPeriodUnit == TimeUnit.YEAR) {
                    productBindingPeriodUnitCount *= 12;
                } else if (requestedBindingPeriodUnit == TimeUnit.YEAR && 
                        productBindingPeriodUnit == TimeUnit.MONTH) {
                    bindingPeriodUnitCounts = 
                            bindingPeriodUnitCounts.multiplyIntervals(12);
                } else {
                    // compare in days
                    if (productBindingPeriodUnit == TimeUnit.WEEK) {
                        productBindingPeriodUnitCount *= 7;
                    } else if (productBindingPeriodUnit == TimeUnit.MONTH) {
                        productBindingPeriodUnitCount *= 30;
                    } else if (productBindingPeriodUnit == TimeUnit.YEAR) {
                        productBindingPeriodUnitCount *= 365;
                    }
                    if (requestedBindingPeriodUnit == TimeUnit.WEEK) {
                        bindingPeriodUnitCounts = 
                                bindingPeriodUnitCounts.multiplyIntervals(7);
                    } else if (requestedBindingPeriodUnit == TimeUnit.MONTH) {
                        bindingPeriodUnitCounts = 
                                bindingPeriodUnitCounts.multiplyIntervals(30);
                    } else if (requestedBindingPeriodUnit == TimeUnit.YEAR) {
                        bindingPeriodUnitCounts = 
                                bindingPeriodUnitCounts.multiplyIntervals(365);
                    }
                }
            }
            // The scaled copy of the request intervals is local, so the request itself keeps its
            // original values for the next row.
            if (!bindingPeriodUnitCounts.contains(productBindingPeriodUnitCount)) {
                return null;
            }
        }
        SubscriptionGroupingType groupingType = requestDTO.getSubscriptionGroupingType();
        
        // filter according to selected person types (if any)
        // -1 indicates total drop off of a selected person type,
        // 1 indicates that a change of person type has moved one person into the selected person type 
        int personTypeChange = 0;
        List<PersonType> personTypes = requestDTO.getPersonTypes();
        if (personTypes != null) {
            // Without a primo the primo person type is null, so it only counts as selected if the
            // list holds null.
            PersonType primoPersonType = info.getPrimoTO() == null ? null : info.getPrimoTO().getPersonType();
            PersonType ultimoPersonType = info.getUltimoTO().getPersonType();
            boolean personTypeInPrimo = personTypes.contains(primoPersonType);
            boolean personTypeInUltimo = personTypes.contains(ultimoPersonType);
            if (personTypeInPrimo) {
                // the wanted person type was in primo balance, and thus
                // this entry can never be breaking news as to include a person in the data...
                if (!personTypeInUltimo) {
                    // ...but it will show that one person moved from the wanted person type
                    personTypeChange = -1;
                }
            } else {
                if (!personTypeInUltimo) {
                    // if the person type was not in primo or ultimo, ignore this information line
                    return null;
                }
                // the wanted person type was in ultimo and not in primo, indicating that a person changed type
                personTypeChange = 1;
            }
        }
        // create the report row (all columns except the four group columns)
        Object row[] = new Object[45];
        
        int pos = 0;
        // primo
        // a fictional primo does not exist when a person changes type into the selected types
        row[pos++] = personTypeChange > 0 ? 0 : info.getPrimo();
        if (personTypeExtraRow) {
            if (personTypeChange < 0) {
                // if the drop-off is due only to a change in person type, mark this with a special negative value
                row[pos++] = info.getPrimo() > 0 ? -1 : 0;
                // all the transactions are zeroed out as they didn't really happen for a 
                // subscription with the selected type
                for (int i = 0; i < 17; i++) {
                    row[pos++] = 0;
                }
            } else {
                // personTypeChange
                if (personTypeChange == 0) {
                    // normal row with no person type change
                    row[pos++] = 0;
                } else {
                    // special row indicating the newly arrived transactions inside the selected person types
                    row[pos++] = info.getPrimo() > 0 ? 1 : 0;
                }
                
                // retrospective data
                row[pos++] = info.getRetrospectiveNew();
                row[pos++] = info.getRetrospectiveExtension();
                row[pos++] = info.getRetrospectiveAttrition();
        
                // adjusted balance
                row[pos++] = info.getAdjustedPrimo();
                
                // activity in the period
                row[pos++] = info.getNew();
                row[pos++] = info.getAttrition();
                // Drop-offs are added rather than subtracted, so this is a net only if
                // getAttrition reports them as negative counts.
                row[pos++] = info.getNew() + info.getAttrition(); // net total of new and drop-offs
                row[pos++] = info.getTransferTo();
                row[pos++] = info.getTransferFrom();
                row[pos++] = info.getCreatedAsExtension();
                row[pos++] = info.getEndedAsExtension();
                row[pos++] = info.getCreatedAsDowngrade();
                row[pos++] = info.getEndedAsDowngrade();
                row[pos++] = info.getCreatedAsUpgrade();
                row[pos++] = info.getEndedAsUpgrade();
                row[pos++] = info.getExtension();
                row[pos++] = info.getChange();
            }
        } else {
            // Skips the same 18 cells that the branches above fill, leaving them null.
            pos += 18;
        }
        // ultimo 
        // a fictional ultimo closes out persons that has changed type
        row[pos++] = personTypeChange < 0 ? 0 : info.getUltimo();
        // error
        row[pos++] = inError ? "Error" : null;
        
        if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION) {
            // detailed list have owner details 
            row[pos++] = ultimoTO.getPersonKey().toLoginName(LoginNameType.PERSON);
            row[pos++] = ultimoTO.getPersonName();
            row[pos++] = ultimoTO.getPersonType() == null ? null : ultimoTO.getPersonType().getResourceKeyName();
            row[pos++] = ultimoTO.getPersonState().getResourceKeyName();
            row[pos++] = ultimoTO.getPersonExternalId();
            
            // subscription attributes 
            row[pos++] = ultimoTO.getSubscriptionProductName();
            row[pos++] = ultimoTO.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION);
            row[pos++] = ultimoTO.getSubscriptionPrice();
            row[pos++] = ultimoTO.getSubscriptionProductPrice();
            row[pos++] = ultimoTO.getSubscriptionStartDate();
            row[pos++] = ultimoTO.getSubscriptionBindingEndDate();
            row[pos++] = ultimoTO.getSubscriptionEndDate();
            row[pos++] = ultimoTO.getFreezeType() == null ? null : ultimoTO.getFreezeType().getResourceKeyName();
            row[pos++] = ultimoTO.getFreezeInterval() != null ? ultimoTO.getFreezeInterval().getFromDate() : null;
            row[pos++] = ultimoTO.getFreezeInterval() != null ? ultimoTO.getFreezeInterval().getToDate() : null;
        } else if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_PRODUCT) {
            // report by product does not have owner details 
            pos += 5;
    
            // subscription attributes 
            row[pos++] = ultimoTO.getSubscriptionProductName();
            // Skips SubscriptionId and SubscriptionPrice. The 6 below skip the three subscription
            // dates and the three freeze columns, so 5 + 1 + 2 + 1 + 6 = 15.
            pos += 2;
            row[pos++] = ultimoTO.getSubscriptionProductPrice();
            pos += 6;
        } else {
            // other reports do not have any subscription or owner details
            pos += 15;
        }

        // blocked 
        row[pos++] = info.getBlocked();
        // frozen 
        row[pos++] = info.getFrozen();
        // deferred one month 
        row[pos++] = info.getDeferredOneMonth();
        // deferred two months
        row[pos++] = info.getDeferredTwoMonths();
        // deferred long 
        row[pos++] = info.getDeferredLater();
        // end at period change 
        row[pos++] = ultimoTO.isEndingCurrentPeriodMonth() ? 1 : 0;
        
        // For other groupings, the last three cells (age, gender, zip code) stay null.
        if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION) {
            // detailed list has age, gender and zip code 
            // age
            row[pos++] = ultimoTO.getBirthday() != null
                    ? Integer.valueOf(DateUtils.calculateAgeFromDate(ultimoTO.getBirthday(), reportEndDate))
                    : null;
            
            // gender 
            row[pos++] = ultimoTO.getGender() != null && !ultimoTO.getGender().isEmpty()
                    ? ultimoTO.getGender().toUpperCase().substring(0, 1) : "";
            // zip code
            row[pos++] = ultimoTO.getZipcode();
        }
        
        return row;
    }

    @Override
    public Comparable<?>[] getGroups(Object obj) {
        SubscriptionInfoDTO info = (SubscriptionInfoDTO)obj;
        // getData and getGroups both dereference the ultimo state without a null check, so every
        // info passed in must have one.
        SubscriptionUltimoTO ultimoTO = info.getUltimoTO();
        
        // if a requested group is person type, this must be one value of the person types of the ultimo for the subscription 
        String personTypeString = null;
        PersonType personType = ultimoTO.getPersonType();
        // A missing ultimo person type leaves the person type group null even when grouping by
        // person type is requested.
        if (personType != null && requestDTO.getGroupByPersonType()) {
            personTypeString = personType.getResourceKeyName();
        }
        SubscriptionGroupingType groupingType = requestDTO.getSubscriptionGroupingType();
        String subscriptionValue = null;        
        
        if (log.isDebugEnabled()) {
            log.debug("Group " + info.getSubscriptionKey() + " based on the ultimoTO: "
                    + ultimoTO.getSubscriptionTypeType() + ", "
                    + ultimoTO.getProductGroupName()
                    + ", " + ultimoTO.getSubscriptionProductName() + ", "
                    + ultimoTO.getSubscriptionProductGlobalID() + ", "
                    + ultimoTO.getPersonKey().toLoginName(LoginNameType.PERSON));
        }
        
        if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE) {
           //from a user point of view it is possible that the subscription type in the past is different,
           //but for the report the subscriptions type should be the current type.
            subscriptionValue = ultimoTO.getSubscriptionTypeType().getResourceKeyName();
        } else if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_PRODUCT_GROUP) {
            subscriptionValue = ultimoTO.getProductGroupName();
        } else if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_PRODUCT) {
            // Outside a center scope, the global ID makes the same product in different centers
            // land in one group.
            if (requestDTO.getReportScope().getScope().getScopeType() == ScopeType.CENTER) {
                // for center scopes, use the product names
                subscriptionValue = ultimoTO.getSubscriptionProductName();
            } else {
                // for other scopes, use the global product ID
                subscriptionValue = ultimoTO.getSubscriptionProductGlobalID();
            }
        } else if (groupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION){
            // Combining the person and subscription login names gives each subscription its own
            // group.
            subscriptionValue =ultimoTO.getPersonKey().toLoginName(LoginNameType.PERSON)
                               + ", "
                               + ultimoTO.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION);
        }
        // The scope group is derived from the center owning the subscription key, not from the
        // person.
        Scope group = requestDTO.getReportScope()
                .findGroup(ScopeProvider.getGlobal().getCenter(info.getSubscriptionKey()));
        
        // Order is scope, person type, subscription value; unused groups are null.
        Comparable<?> groups[] = {group, personTypeString, subscriptionValue};
        return groups;
    }

    @Override
    public void postProcessData(Object[] rows) {
        // nothing to do
    }

    @Override
    public boolean shouldReprocess(Object data) {
        return false;
    }
}
