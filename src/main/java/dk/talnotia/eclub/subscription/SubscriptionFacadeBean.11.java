package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.ScopedKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.FreeDetailsDTO;
import com.dorviren.clublead.server.subscription.FreezeDetailsDTO;
import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;
import com.dorviren.clublead.server.subscription.ProductNameAndPrice;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import org.eclipse.jdt.annotation.NonNull;
import org.jboss.ejb3.annotation.TransactionTimeout;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

  /** The subscription invoice service. */
  @EJB
  private SubscriptionInvoiceService subscriptionInvoiceService;
  
  @EJB
  private SubscriptionPriceService subscriptionPriceService;

  @EJB
  private SubscriptionEntityService subscriptionEntityService;
  
  @EJB
  private SubscriptionService subscriptionService;

  @EJB
  private SubscriptionTypeEntityService subscriptionTypeEntityService;
  
  @EJB
  private SubscriptionChangeService subscriptionChangeService;
  
  @EJB
  private Clock clock;
  
  @EJB
  private ScopeProviderService scopeProviderService;
  
  @EJB
  private SubscriptionPriceEntityService subscriptionPriceEntityService;

  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull List<PeriodDetailsDTO> getPeriodDetails(@NonNull SubscriptionKey subscriptionKey) {
    // @NonNull is only an annotation and does not reject null at runtime, so the key is checked
    // here.
    if (subscriptionKey == null) {
      throw new IllegalArgumentException("SubscriptionKey can not be null");
    }

    // Period labels are localised in the locale of the subscription's center, not the caller's.
    CenterInfo personCenter = scopeProviderService.getGlobal().getCenter(subscriptionKey.toCenterKey());

    BundleHandle bundleHandler = ServerBundleHandleFactory
          .getCustom(this.getClass(), personCenter.getLocale());
    List<PeriodDetailsDTO> periodDTOs = new ArrayList<>();

    // Free periods are added first and freeze periods after them. The list is not sorted by date.
    FreeDetailsDTO freeDetailsDTO = getFreeDetails(subscriptionKey, false, false);
    for (SubscriptionReducedPeriodDTO reducedPeriodDTO : freeDetailsDTO.getFreePeriods()) {
      periodDTOs.add(new PeriodDetailsDTO(reducedPeriodDTO.getInterval(), reducedPeriodDTO.getType(), bundleHandler.getText("PeriodDetails.freePeriod"), reducedPeriodDTO.getEntryTime()));
    }

    FreezeDetailsDTO freezeDetailsDTO = getFreezeDetails(subscriptionKey, false, false);
    for (SubscriptionFreezePeriodDTO freezePeriodDTO : freezeDetailsDTO.getFreezePeriods()) {
      periodDTOs.add(new PeriodDetailsDTO(freezePeriodDTO.getInterval(), freezePeriodDTO.getType(), bundleHandler.getText("PeriodDetails.freezePeriod"), freezePeriodDTO.getEntryTime()));
    }

    return periodDTOs;
  }

  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull  SubscriptionKey subscriptionKey, @NonNull BigDecimal prepaymentAmount, boolean roundUpPrepaidDays) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    return subscriptionInvoiceService.getPrepaymentInfoForEFTSubscription(subscription, prepaymentAmount, roundUpPrepaidDays);
  }

  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull SubscriptionKey subscriptionKey, int prepaymentPeriodCount) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    return subscriptionInvoiceService.getPrepaymentInfoForRecurringClipCard(subscription, prepaymentPeriodCount);
  }

  /** {@inheritDoc} */
  @Override
  public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull SubscriptionKey subscriptionKey, int periodCount) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    return subscriptionInvoiceService.getPriceForSubsequentSubscriptionPeriods(subscription, periodCount);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void changeStartDate(SimpleDate newStartDate, Integer deductionDay, FederatedIntegerKey subscriptionKey, FederatedIntegerKey cashRegisterKey, boolean updatePriceChangesDates,
                              boolean generateAdvanceNotice) {
    subscriptionService.changeStartDate(newStartDate, deductionDay, subscriptionKey, cashRegisterKey, updatePriceChangesDates, generateAdvanceNotice);
  }

  @Override
  public void createSubscriptionChangeFee(SubscriptionChangeFeeDTO dto)
      throws ScopeNotSetException, SubscriptionChangeFeeUniqueConstraintException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
    subscriptionChangeService.persistSubscriptionChangeFee(dto);
  }

  @FlushControl
  @Override
  public SubscriptionChangeFeeDTO getSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    // A null key fails here, before the change-fee service is called.
    Preconditions.checkNotNull(key);
    SubscriptionChangeFee subscriptionChangeFee = subscriptionChangeService.getSubscriptionChangeFee(key);
    return subscriptionChangeService.mapEntityToDto(subscriptionChangeFee);
  }

  @FlushControl
  @Override
  public Collection<SubscriptionChangeFeeListEntryDTO> getSubscriptionChangeFees(ScopeKey scopeKey, boolean includeDeleted) {
    // A null scope key fails here, before any fee is loaded.
    Preconditions.checkNotNull(scopeKey);
    Collection<SubscriptionChangeFee> entities = subscriptionChangeService.getSubscriptionChangeFees(scopeKey, includeDeleted);
    Collection<SubscriptionChangeFeeListEntryDTO> dtos = new ArrayList<SubscriptionChangeFeeListEntryDTO>();
    // One cache is shared by all entries in this call, so each (scope, product) pair is resolved
    // once per listing. It lives only for this call.
    Map<ScopedKey<?>,ProductNameAndPrice> productMap = new HashMap<ScopedKey<?>,ProductNameAndPrice>();
    for (SubscriptionChangeFee entity : entities) {
      dtos.add(toListEntryDTO(entity, productMap));
    }
    return dtos;
  }
  
  private SubscriptionChangeFeeListEntryDTO toListEntryDTO(SubscriptionChangeFee entity, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    SubscriptionChangeFeeKey key = new SubscriptionChangeFeeKey(entity.getId());
    Scope scope = entity.getScope();
    SubscriptionChangeFeeType type = entity.getType();
    DefinitionState state = entity.getState();
    Optional<Integer> changeFeePercentage = Optional.fromNullable(entity.getChangeFeePercentage());
    Optional<Boolean> useRemainingContractValue = Optional.fromNullable(entity.getUseRemaingContractValue());
    
    Integer fromProductKey = entity.getSubscriptionProductFrom();
    Optional<String> fromProductName = getNameFromMap(scope, fromProductKey, productMap);
    Integer toProductKey = entity.getSubscriptionProductTo();
    Optional<String> toProductName = getNameFromMap(scope, toProductKey, productMap);
    Integer feeProductKey = entity.getChangeFeeProduct();
    Optional<String> feeProductName = getNameFromMap(scope, feeProductKey, productMap);
    Optional<BigDecimal> feeProductPrice = getPriceFromMap(scope, feeProductKey, productMap);

    return new SubscriptionChangeFeeListEntryDTO(key, 
        scope.getScopeKey(), 
        fromProductName, 
        toProductName, 
        feeProductName, 
        changeFeePercentage, 
        useRemainingContractValue, 
        type, 
        state,
        feeProductPrice);
  }

  private Optional<String> getNameFromMap(Scope scope, Integer productKey, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    Preconditions.checkNotNull(productMap);
    Optional<ProductNameAndPrice> product = getProductFromMap(scope, productKey, productMap);
    if (!product.isPresent()) {
      return Optional.absent();
    }
    return Optional.fromNullable(product.get().getName());
  }

  private Optional<BigDecimal> getPriceFromMap(Scope scope, Integer productKey, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    // Unlike getNameFromMap, a null product key fails here. Every listed fee entry must therefore
    // have a change-fee product, or building the list throws.
    Preconditions.checkNotNull(productKey);
    Preconditions.checkNotNull(productMap);
    Optional<ProductNameAndPrice> product = getProductFromMap(scope, productKey, productMap);
    if (!product.isPresent()) {
      return Optional.absent();
    }
    return Optional.fromNullable(product.get().getPrice());
  }

  // Looks up a product's name and price for a scope and caches hits in productMap under (scope
  // key, product key). A null product key gives absent without a query.
  private Optional<ProductNameAndPrice> getProductFromMap(Scope scope, Integer productKey, final Map<ScopedKey<?>, ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    Preconditions.checkNotNull(productMap);
    if (productKey == null) {
      return Optional.absent();
    }
    ScopedKey<Integer> mapKey = new ScopedKey<Integer>(scope.getScopeKey(), productKey);
    ProductNameAndPrice mappedProduct = productMap.get(mapKey);
    if (mappedProduct != null) {
      return Optional.fromNullable(mappedProduct);
    } 
    // Not cached yet: take the nearest definition walking up the product tree
    Map<ScopeKey, ProductNameAndPrice> queryMap = GlobalProductDAOImpl.getNamesAndPricesFromScopeAndUp(productKey, scope);
    Scope searchScope = scope;
    while (searchScope != null) {
      ProductNameAndPrice queryProduct = queryMap.get(searchScope.getScopeKey());
      if (queryProduct != null) {
        mappedProduct = queryProduct;
        // The hit is cached under the starting scope's key, not the ancestor's where it was found.
        // Later entries with the same scope and product skip the query.
        productMap.put(mapKey, mappedProduct);
        return Optional.fromNullable(mappedProduct);
      }
      searchScope = searchScope.getParent(TreeType.PRODUCTS);
    }
    // Here mappedProduct is still null, so the result is absent. Misses are not cached, so the
    // same unknown product is queried again for each entry.
    return Optional.fromNullable(mappedProduct);
  }

  @Override
  public void updateSubscriptionChangeFee(SubscriptionChangeFeeDTO dto)
      throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
    subscriptionChangeService.updateSubscriptionChangeFee(dto);    
  }

  @Override
  public void moveUpSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    subscriptionChangeService.moveUpSubscriptionChangeFee(key);
  }

  @Override
  public void deleteSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    subscriptionChangeService.deleteSubscriptionChangeFee(key);
  }

  @Override
  public void undeleteSubscriptionChangeFee(SubscriptionChangeFeeKey key) throws SubscriptionChangeFeeUniqueConstraintException {
    subscriptionChangeService.undeleteSubscriptionChangeFee(key);
  }

  @Override
  public void changePriceUpdateExcluded(SubscriptionKey subscriptionKey, boolean priceUpdateExcluded) {
    // Only the flag on the loaded subscription is set here. No save call follows in this method.
    Preconditions.checkNotNull(subscriptionKey);
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    subscription.setPriceUpdateExcluded(priceUpdateExcluded);
  }
  
  @Override
  public void updateChangeRestricted(SubscriptionKey subscriptionKey, boolean changeRestricted) {
    Preconditions.checkNotNull(subscriptionKey);
    // The caller's right to change the restriction is checked before the subscription is loaded. A
    // refused caller changes nothing.
    FederatedIntegerKey caller = getSecurityChecker().getCallerEmployeeKey();
    SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION, caller);
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    subscription.setChangeRestricted(changeRestricted);
  }

  @FlushControl
  @Override
  public TimeSpan getStartDateLimitation(FederatedIntegerKey subscriptionTypeId) {
    SubscriptionType subscriptionType = subscriptionTypeEntityService.get(SubscriptionTypeKey.of(subscriptionTypeId));
    return subscriptionType.getStartDateLimitation();
  }

  // Runs the function over the keys in chunks until the configured scheduled-price timeout runs
  // out, and returns the sum of the counts the chunks report. Keys in chunks that never start are
  // left as they are, so the count can cover fewer subscriptions than were passed in. An empty key
  // list returns 0 without calling the function.
  private long runByChunksWithinTimeout(List<SubscriptionKey> filteredSubscriptionKeys, Function<List<SubscriptionKey>, Long> function) {
    int timeOutInMinutes = (int) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT,SecurityUtil.getCenter());
    // The timeout property is in minutes. For example, 5 minutes gives a deadline 5 * 60 * 1000 =
    // 300000 ms after the current clock time.
    long deadline = clock.timeMillis() + (timeOutInMinutes * 60 * 1000L);
    long countOfAppliedChanges = 0;

    // Process in chunks of 10; the deadline is checked after each chunk, so the chunk running at the deadline still completes.
    List<List<SubscriptionKey>> partitionSubscriptionKeys = Lists.partition(filteredSubscriptionKeys, 10);
    for (List<SubscriptionKey> subscriptionKeys : partitionSubscriptionKeys) {
      countOfAppliedChanges += function.apply(subscriptionKeys);
      // This is a strict comparison checked only after a chunk finishes. The first chunk always
      // runs, even with a zero timeout.
      if (clock.timeMillis() > deadline) {
        break;
      }
    }
    return countOfAppliedChanges;
  }

  /** {@inheritDoc} */

  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO updateAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups,
                                                                                             final AggregatedSubscriptionPriceChangeDTO change) throws ClientException {

    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    // Any group already in state APPROVED rejects the whole request before any chunk is updated.
    verifyGroupsPriceChangeState(groups);
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, (keys) -> subscriptionPriceService.updateAggregatedSubscriptionPriceChange(keys, change));

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  private void verifyGroupsPriceChangeState(Collection<AggregatedSubscriptionPriceGroupDTO> groups) {
    groups.forEach(group -> {
      // Only APPROVED is rejected. Groups in any other state go through.
      if (group.getGroupingCriteria().getState().equals(SubscriptionPriceState.APPROVED)) {
        throw new EJBException("Group's price change already approved, group: " + group.getGroupingCriteria().getProductName() + ", product price: " + group.getGroupingCriteria().getProductPrice());
      }
    });
  }

  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO approveAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups) throws ClientException {
    
    // The permission check uses the common upper scope of all the groups' clubs in the
    // subscriptions tree. The caller therefore needs APPROVE_PRICE_SCHEDULE at that shared scope,
    // not just at each club. The check runs before any key is filtered or changed.
    ScopeList scopeList = new ScopeList();
    for (AggregatedSubscriptionPriceGroupDTO group : groups) {
      scopeList.add(group.getClub());
    }
    SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.APPROVE_PRICE_SCHEDULE, scopeList.getUpCommonScope(TreeType.SUBSCRIPTIONS));
    
    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, subscriptionPriceService::approveAggregatedSubscriptionPriceChange);

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  @Override
  public void approveIndividualPriceChange(Integer key) throws ClientException {
  	subscriptionPriceService.approveIndividualPriceChange(key);
  }
  
  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO deleteAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups) throws ClientException {

    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, subscriptionPriceService::deleteAggregatedSubscriptionPriceChange);

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  @Override
  public void deleteIndividualPriceChange(Integer key) throws ClientException {
    // The access check runs before the delete, so a refused check deletes nothing.
    try {
      // Get subscription price to determine if user has ACLs to delete it
      SubscriptionPrice price = subscriptionPriceEntityService.findByPrimaryKey(key);
      checkAdjustPriceAction(price.getSubscription(), null, price.getFromDate());

      subscriptionPriceService.deleteIndividualPriceChange(key);
    } catch(EJBException e) {
      throw new SubscriptionPriceDeleteNotAllowedException("delete individual price", e);
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  private AggregatedSubscriptionPriceChangeResultDTO createResultWithUpdatedGroups(final AggregatedSubscriptionParamDTO groupParameters, final long countOfAppliedChanges) throws ClientException {
    List<AggregatedSubscriptionPriceGroupDTO> updatedGroups = subscriptionPriceService.createAggregatedSubscriptionPriceGroups(groupParameters);
    return new AggregatedSubscriptionPriceChangeResultDTO(countOfAppliedChanges, updatedGroups);
  }

  @FlushControl
  @Override
  public Collection<SubscriptionDetailsDTO> getSubscriptionsDetails(final AggregatedSubscriptionPriceGroupDTO group, final AggregatedSubscriptionParamDTO groupParameters)
      throws ClientException {

    // The same filtering as the aggregated actions, applied to a single group, so the details
    // match the subscriptions those actions would touch.
    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(Collections.singletonList(group), groupParameters);
    return subscriptionService.getSubscriptionsDetails(filteredSubscriptionKeys);
  }

  // Building the groups can be slow, so the transaction gets a 600 second timeout.
  @TransactionTimeout(600)
  @FlushControl
  @Override
  public List<AggregatedSubscriptionPriceGroupDTO> getAggregatedSubscriptionPriceGroups(final AggregatedSubscriptionParamDTO groupParameters) throws ClientException {
    return subscriptionPriceService.createAggregatedSubscriptionPriceGroups(groupParameters);
  }
}
