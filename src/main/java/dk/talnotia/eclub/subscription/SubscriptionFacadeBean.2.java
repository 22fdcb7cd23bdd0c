package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.BuyoutClipcardType;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.subscription.ClipcardAmountCalculatorUtil;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.dorviren.clublead.server.subscription.FreeDetailsDTO;
import com.dorviren.clublead.server.subscription.FreezeDetailsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements
      SubscriptionFacade {

   private final static Logger log = LoggerFactory
         .getLogger(SubscriptionFacadeBean.class);

   @EJB
   private ClipcardEntityService clipcardEntityService;

   @EJB
   private SubscriptionEntityService subscriptionEntityService;

   @EJB
   private SubscriptionService subscriptionService;

   @EJB
   private ClipcardService clipcardService;

   @EJB
   private ScopeProviderService scopeProviderService;

   @EJB
   private RecurringParticipationService recurringParticipationService;

   @EJB
   private InstallmentPlanService installmentPlanService;

   @EJB
   private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

   @EJB
   private SalesDTOBuilderService salesDTOBuilderService;

   private List<ClipcardInfo> aggregateClipcards(List<ClipcardInfoDTO> clipcardsInfo) {
      List<ClipcardInfo> allClipcardInfo = Lists.newArrayList();
      Set<AggregatedSubscriptionClipcardInfoDTO> aggregatedSubscriptionClipcards = Sets.newHashSet();
      Set<AggregatedCampClipcardInfoDTO> aggregatedCampClipcards = Sets.newHashSet();

      for (ClipcardInfoDTO clipcardInfo : clipcardsInfo) {
         if (clipcardInfo.getRecurringSubscription().isPresent()) {
            boolean aggregated = false;
            for (AggregatedSubscriptionClipcardInfoDTO aggregatedInfo : aggregatedSubscriptionClipcards) {
               aggregated = aggregatedInfo.aggregate(clipcardInfo);
               if (aggregated) {
                  break;
               }
            }

            if (!aggregated) {
               AggregatedSubscriptionClipcardInfoDTO aggregateClipcard = AggregatedSubscriptionClipcardInfoDTO.get(clipcardInfo);
               if (aggregatedSubscriptionClipcards.contains(aggregateClipcard)) {
                  throw new IllegalArgumentException(
                        "Aggregation clipcard node created but should have been handled before. Check out!");
               }
               aggregatedSubscriptionClipcards.add(aggregateClipcard);
            }
         }
         else if (clipcardInfo.getRecurringParticipationKey().isPresent()) {
            boolean aggregated = false;

            for (AggregatedCampClipcardInfoDTO aggregatedInfo : aggregatedCampClipcards) {
               aggregated = aggregatedInfo.aggregate(clipcardInfo);
               if (aggregated) {
                  break;
               }
            }
            if (!aggregated) {
               RecurringParticipation recurringParticipation = recurringParticipationService
                     .find(clipcardInfo.getRecurringParticipationKey().get());

               Optional<String> participantName = Optional.absent();
               if (recurringParticipation.getOwnerKey().isPresent()
                     && !recurringParticipation.getOwnerKey().get()
                     .equals(recurringParticipation.getParticipantKey())) {
                  participantName = Optional.of(PersonFullNameCache.getInstance()
                        .getPersonName(recurringParticipation.getParticipantKey())
                        .getFirstAndLast());
               }

               AggregatedCampClipcardInfoDTO aggregateClipcard = AggregatedCampClipcardInfoDTO
                     .get(clipcardInfo, recurringParticipation.getBookingProgram()
                           .getName(), participantName);

               if (aggregatedCampClipcards.contains(aggregateClipcard)) {
                  throw new IllegalArgumentException(
                        "Aggregation clipcard node created but should have been handled before. Check out!");
               }
               aggregatedCampClipcards.add(aggregateClipcard);
            }

         }
         else {
            allClipcardInfo.add(clipcardInfo);
         }
      }
      allClipcardInfo.addAll(aggregatedSubscriptionClipcards);
      allClipcardInfo.addAll(aggregatedCampClipcards);

      return allClipcardInfo;
   }

   @FlushControl
   public BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardInfoDTO clipcardInfo) {
      Preconditions.checkNotNull(clipcardInfo);
      Clipcard clipcard;
      try {
         clipcard = clipcardEntityService
               .findByPrimaryKey(clipcardInfo.getClipcardKey().toFederatedIntegerSubKey());

         InvoiceLine invoiceLine = getInvoiceLineLocal(clipcard.getInvoiceLineKey());

         InvoiceDTO invoiceDTO = salesDTOBuilderService.buildInvoiceDTO(clipcard.getInvoiceLineKey());

         BigDecimal priceAmount = Optional.fromNullable(invoiceLine.getTotalAmount())
               .or(clipcard.getType().getProduct().getPrice());

         BigDecimal clipsValue = ClipcardAmountCalculatorUtil.calculateRemainingAmount(priceAmount,
               invoiceLine.getAlreadyCreditedTotalAmount().or(BigDecimal.ZERO),
               clipcard.getClipsInitial(), clipcard.getClipsLeft());

         BigDecimal sponsorClipsValue = BigDecimal.ZERO;

         if (invoiceLine.getSponsorInvoiceLine() != null) {
            sponsorClipsValue = ClipcardAmountCalculatorUtil.calculateRemainingAmount(invoiceLine
                        .getSponsorInvoiceLine().getTotalAmount(),
                  invoiceLine.getSponsorInvoiceLine().getAlreadyCreditedTotalAmount()
                        .or(BigDecimal.ZERO), clipcard.getClipsInitial(),
                  clipcard.getClipsLeft()
            );
         }

         PersonKey ownerKey = PersonKey.orNull(clipcard.getOwnerPk());

         BigDecimal amountToChargeForBuyoutFee = clipcard.getType().getType().isCamp() ? clipsValue : priceAmount;

         Optional<BuyoutFeeDTO> buyoutFee = clipcardService
               .getClipcardBuyoutFee(
                     ProductKey.fromFederatedIntegerKey(clipcard.getType().getKey()),
                     amountToChargeForBuyoutFee,
                     ownerKey);

         final boolean recurring = clipcardInfo.getRecurringSubscriptionKey().isPresent();
         boolean applyBuyoutFee = clipcardService.shouldApplyBuyoutFee(clipcard,
               recurring, buyoutFee);

         final boolean hasInstallmentPlan = invoiceLine.getInstallmentPlanKey().isPresent();
         final InstallmentPlanKey openInstallmentPlanKey = invoiceLine.getInstallmentPlanKey().isPresent()
               && installmentPlanService.isInstallmentPlanOpen(invoiceLine.getInstallmentPlanKey().get())
               ? invoiceLine.getInstallmentPlanKey().get() : null;

         BuyoutClipcardType buyoutClipcardType = subscriptionService
               .getBuyoutClipcardType(clipcard.getType(), clipcardInfo.getRecurringSubscriptionKey());

         BuyoutClipcardInfoDTO buyoutClipcardInfoDTO = new BuyoutClipcardInfoDTO(
               ClipcardKey.fromFederatedIntegerSubKey(clipcard.getPrimaryKey()),
               clipcard.getType().getProduct().getName(),
               ProductKey.fromFederatedIntegerKey(clipcard.getType().getKey()),
               scopeProviderService.getGlobal()
                     .getCenter(clipcard.getType().getKey().getCenterKey()),
               clipcard.getClipsLeft(), clipcard.getClipsInitial(),
               clipcardInfo.getRecurringSubscriptionKey(), clipsValue, sponsorClipsValue, buyoutFee,
               applyBuyoutFee, ownerKey, openInstallmentPlanKey, hasInstallmentPlan, clipcard.getType().getType(), buyoutClipcardType, null, invoiceDTO
         );
         return buyoutClipcardInfoDTO;
      }
      catch (ObjectNotFoundException e) {
         throw new EJBException(e);
      }
   }

   @FlushControl
   public @NonNull
   List<SubscriptionReducedPeriodDTO> getFreePeriods(@NonNull SubscriptionKey subscriptionKey,
                                                     boolean includeOld, boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      return subscriptionService.getFreePeriods(subscription, includeOld, includeCancelled);
   }

   @FlushControl
   public @NonNull
   FreeDetailsDTO getFreeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includeOld,
                                 boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      List<SubscriptionReducedPeriodDTO> freePeriodDTOs = subscriptionService
            .getFreePeriods(subscription, includeOld, includeCancelled);

      SimpleDate today = SimpleDate.getToday(subscriptionKey.toCenterKey());

      SimpleDateInterval nextFreePeriodInterval = null;

      for (SubscriptionReducedPeriodDTO freePeriodDTO : freePeriodDTOs) {
         if (!freePeriodDTO.getInterval().getToDate().before(today)
               && freePeriodDTO.getState() == SubscriptionPeriodState.ACTIVE
               && nextFreePeriodInterval == null) {
            nextFreePeriodInterval = freePeriodDTO.getInterval();
         }
      }

      final int savedFreeDays = subscription.getSavedFreeDaysAvailable();
      final int savedFreeMonths = subscription.getSavedFreeMonths() == null ? 0 : subscription.getSavedFreeMonths();

      return new FreeDetailsDTO(
            freePeriodDTOs, nextFreePeriodInterval, savedFreeDays, savedFreeMonths);

   }

   @FlushControl
   public @NonNull
   List<SubscriptionFreezePeriodDTO> getFreezePeriods(@NonNull SubscriptionKey subscriptionKey,
                                                      boolean includeOld, boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }

      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      return subscriptionService.getFreezePeriodsInternal(subscription, includeOld, includeCancelled);
   }

   @FlushControl
   public @NonNull List<SubscriptionFreezePeriodDTO> getContractualFreezePeriodBySubscription(
         @NonNull SubscriptionKey subscriptionKey) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }

      final Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      return subscriptionFreezePeriodEntityService.findContractualBySubscription(subscription)
            .stream()
            .map(SubscriptionFreezePeriod::getDTO)
            .collect(Collectors.toList());
   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public @NonNull
   FreezeDetailsDTO getFreezeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includeOld,
                                     boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      List<SubscriptionFreezePeriodDTO> freezePeriodDTOs = subscriptionService
            .getFreezePeriodsInternal(subscription, includeOld, includeCancelled);

      boolean contractualFreezeAllowed = subscription.getSubscriptionType().getFreezeLimit() != null;

      int contractualDays = 0;
      int unrestrictedDays = 0;
      SimpleDate today = SimpleDate.getToday(subscriptionKey.toCenterKey());
      SimpleDateInterval nextFreezePeriodInterval = null;
      SubscriptionFreezePeriodKey nextFreezePeriodKey = null;
      for (SubscriptionFreezePeriodDTO freezePeriodDTO : freezePeriodDTOs) {
         if (!freezePeriodDTO.getInterval().getToDate().before(today)
               && freezePeriodDTO.getState() == SubscriptionPeriodState.ACTIVE) {
            int days;
            if (freezePeriodDTO.getInterval().getFromDate().before(today)) {
               SimpleDateInterval remainingActiveInterval = new SimpleDateInterval(today,
                     freezePeriodDTO.getInterval().getToDate());
               days = remainingActiveInterval.getDays();
            }
            else {
               days = freezePeriodDTO.getInterval().getDays();
            }

            if (freezePeriodDTO.getType() == SubscriptionFreezePeriodType.CONTRACTUAL) {
               contractualDays += days;
            }
            else {
               unrestrictedDays += days;
            }

            if (nextFreezePeriodInterval == null) {
               nextFreezePeriodInterval = freezePeriodDTO.getInterval();
               nextFreezePeriodKey = freezePeriodDTO.getKey();
            }

         }
      }
      return new FreezeDetailsDTO(freezePeriodDTOs,
            nextFreezePeriodInterval, nextFreezePeriodKey, contractualFreezeAllowed,
            contractualDays, unrestrictedDays);

   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public Set<SubscriptionKey> getSubscriptionKeysForPerson(PersonKey personKey, boolean includeInactive) {
      return Sets.newHashSet(subscriptionService.getSubscriptionKeysForPerson(personKey, includeInactive));
   }

   @FlushControl
   public List<SubscriptionDTO> getSubscriptionsForPerson(FederatedIntegerKey personKey, boolean includeInactive) {
      return subscriptionService.getSubscriptionsForPerson(personKey, includeInactive);
   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public BigDecimal getRemainingContractValueForSubscription(SubscriptionKey subscriptionKey, Optional<SimpleDate> startDate) {
      return subscriptionService.getRemainingContractValueWithVAT(subscriptionKey, startDate);
   }

   @FlushControl
   public int getNumberOfSubscriptionsOnDefaultAgreement(FederatedIntegerKey personKey) {
      List<SubscriptionDTO> subscriptions = subscriptionService.getSubscriptionDTOsForPerson(
            PersonKey.orNull(personKey), false, false);

      return (int) subscriptions.stream()
            .filter(Objects::nonNull)
            .filter(s -> !s.getPaymentAgreementKeyToUse().isPresent())
            .count();
   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
   @FlushControl
   public @NonNull
   List<SubscriptionDTO> getSubscriptionsForPerson(@NonNull PersonKey personKey,
                                                   boolean includeInactive) {
      // Check rights
      if (SecurityUtil.getSecurityChecker().isMember()) {
         SecurityUtil.getSecurityChecker().checkMember(personKey.toFederatedIntegerKey());
      }

      // Get subscriptions for member
      return subscriptionService.getSubscriptionDTOsForPerson(personKey, includeInactive, true);
   }

   @RolesAllowed({
         "SYSTEM",
         "STAFF",
         "MEMBER",
         "REST_API"
   })
   @FlushControl
   public List<SubscriptionWithPrices> getSubscriptionsWithPricesForCustomer(
         @NonNull FederatedIntegerKey customerKey, boolean activeSubscriptionsAndAddonsOnly,
         boolean getExtendedData) {
      return getSubscriptionsForCustomer(customerKey, activeSubscriptionsAndAddonsOnly, getExtendedData)
            .stream()
            .map(this::addSubscriptionPrices)
            .collect(Collectors.toList());
   }

   private SubscriptionWithPrices addSubscriptionPrices(SubscriptionDTO subscriptionDTO) {
      SubscriptionPriceInfoDTO subscriptionPrices = getSubscriptionPrices(
            subscriptionDTO.getSubscriptionKey());

      return new SubscriptionWithPrices(subscriptionDTO, subscriptionPrices.getPrices());
   }

   @RolesAllowed({
         "SYSTEM",
         "STAFF",
         "MEMBER",
         "REST_API"
   })
   @FlushControl
   public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(
         @NonNull PersonKey memberKey, boolean activeSubscriptionsAndAddonsOnly,
         boolean getExtendedData) {
      SecurityUtil.getSecurityChecker()
            .checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, memberKey);

      List<Subscription> subscriptions = findSubscriptionsForCustomer(memberKey,
            activeSubscriptionsAndAddonsOnly);

      List<SubscriptionDTO> subscriptionDTOs = new ArrayList<>();
      for (Subscription subscription : subscriptions) {
         SubscriptionDTO subscriptionDTO = subscription.getSubscriptionDTO();

         subscriptionDTO.setChildSubscriptions(subscriptionService
               .getChildSubscriptions(subscription.getSubscriptionKey()));
         subscriptionDTO.setAddonClipcards(subscriptionService
               .getClipcardAddOns(subscription.getSubscriptionKey()));
         subscriptionDTO.setAssignedAddons(subscriptionService
               .getAddOnsAssignedToSubscription(subscription.getSubscriptionKey(), false));

         SubscriptionType subscriptionType = subscription.getSubscriptionType();
         subscriptionDTO.setRenewalWindow(subscriptionType.getCmpRenewWindow());

         if (getExtendedData) {
            loadExtendedData(subscription, subscriptionDTO);
            subscriptionDTO.setMemberOperationsAllowed(subscriptionService
                  .isMemberOperationsAllowed(subscriptionType,
                        subscriptionDTO.getSubscriptionHomeCenter(),
                        subscriptionDTO.getExtendedSubscriptionData()));
         }

         subscriptionDTO.setTransferred(!subscription.getOwnerKey().equals(memberKey));

         subscriptionDTOs.add(subscriptionDTO);
      }
      log.debug("Found {} subscriptions for customer {}", subscriptionDTOs.size(), memberKey);

      return subscriptionDTOs;
   }

}
