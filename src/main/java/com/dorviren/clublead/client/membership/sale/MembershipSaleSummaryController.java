/*
 * Drives the summary page of a membership sale wizard: it turns the subscription products and
 * add-ons picked earlier into priced NewSubscriptionDTOs through the subscription sales facade,
 * narrows the allowed start and end dates for each one, and lets the user open dialogs that
 * override dates, fees, prices, clips and prepayments. Nearly all state lives in fields of
 * MembershipSaleSummaryModel; each dialog writes its result into a model field and then calls
 * refreshSubscriptions. That method reloads subscriptions, picks extension sources and main
 * subscriptions, recomputes totals and starts asynchronous contract generation. Model listeners
 * split subscriptions by type and format contract documents, which leavingPageForNext may print.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.membership.sale.recurringservice.OverrideRecurringServicePriceController;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.util.ContractLogger;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTOExtendedData;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.sale.BaseSubscriptionSalesCTR;
import dk.talnotia.eclub.subscription.sale.ComputedStartDateLimitations;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCommonData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCreationData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionContractGenerator;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesBindingEndDate;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesTools;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.ejb.EJBException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Page controller whose model is the single store of sale state; as a
 * PeriodPriceOverrideChangeListener it reruns the subscription refresh whenever a period price
 * changes elsewhere.
 */
public class MembershipSaleSummaryController extends BaseWizardPageNewController<MembershipSaleSummaryModel> implements PeriodPriceOverrideChangeListener {

  private static final Logger log = LoggerFactory.getLogger(MembershipSaleSummaryController.class);

  /**
   * Built in the constructor after the model is prepared; its display is handed to the
   * asynchronous facade calls so their callbacks run on the UI thread.
   */
  private final MembershipSaleSummaryView view;

  /**
   * A null model means the page is new, so the model is initialised from the imported fields and
   * its map fields get empty maps before date limits are reset; a non-null model is being reused
   * and keeps its values.
   */
  MembershipSaleSummaryController(MembershipSaleWizardController parentController, Composite parent, MembershipSaleSummaryModel model,
      MembershipSaleSummaryFieldImport fields) {
    super(parentController, model);

    // Here the model is the one held by the base class, created through createNewModel, so every
    // later read goes through getModel() rather than the parameter.
    if (model == null) {

      this.getModel().init(fields);
      this.getModel().extendSubscriptions.set(Maps.<ProductKey, Boolean> newHashMap());
      this.getModel().extensionSources.set(Maps.<ProductKey, SubscriptionDTO> newHashMap());
      this.getModel().extensionSources.set(Maps.<ProductKey, SubscriptionDTO> newHashMap());
      this.getModel().mainSubscriptions.set(Maps.<ProductKey, PossibleMainSubscription> newHashMap());
      resetDateLimitations();
    }

    // The start date is filled in before the view is built so the view and the first refresh
    // always have a date to compare subscriptions against.
    if (this.getModel().startDate.isNull())
    {
      this.getModel().startDate.set(getDefaultStartDate());
    }

    view = new MembershipSaleSummaryView(parent, this);

    initController();

    // Only a reused model can already hold selected products and loaded subscriptions, so only
    // then is the summary drawn at once without waiting for a refresh.
    if (model != null && !this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty()
        && this.getModel().subscriptions.get() != null) {
      getView().initSummary(this.getModel().subscriptions.get(), this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
    }
  }

  /**
   * If it is a course to subscription conversion flow, default start date should be the course start date.
   * Otherwise, it should be today's date.
   *
   * @return the default start date
   */
  private SimpleDate getDefaultStartDate() {
    // In the course-to-subscription flow the start is tied to the course, so the course start date
    // wins over today's date.
    if (this.getModel().courseToSubscription.isPresent()) {
      return this.getModel().courseToSubscription.get().getStartDate();
    }
    return DateTools.today();
  }

  /**
   * Sets the start-date window from the sale flow and empties the per-product end-date maps and
   * EFT stop dates. Only the first entry the extendSubscriptions iterator yields is looked at:
   * reactivation dates apply when the sale is a reactivation and that entry says "do not extend";
   * an empty map leaves them unused.
   */
  private void resetDateLimitations() {
    Iterator<Entry<ProductKey, Boolean>> iterator = this.getModel().extendSubscriptions.get().entrySet().iterator();

    boolean useReactivationDates = false;
    if (this.getModel().reactivation.get()) {
      if (iterator.hasNext()) {
        // True when the first product found is sold as a new subscription rather than as an
        // extension.
        Boolean not = !iterator.next().getValue();
        if (not) {
          useReactivationDates = true;
        }
      }
    }

    if (useReactivationDates) {
      this.getModel().earliestStartDate.set(this.getModel().reactivationEarliestStartDate.get());
      this.getModel().latestStartDate.set(this.getModel().reactivationLatestStartDate.get());
    } else if (this.getModel().courseToSubscription.isPresent()) {

      SimpleDate courseStartDate = this.getModel().courseToSubscription.get().getStartDate();
      this.getModel().earliestStartDate.set(courseStartDate);
      this.getModel().latestStartDate.set(courseStartDate);
    } else {
      // No flow-level bound; refreshExtensionOrMain later adds its own limits such as today or a
      // restriction date.
      this.getModel().earliestStartDate.set(null);
      this.getModel().latestStartDate.set(null);
    }

    // Fresh maps are needed because refreshExtensionOrMain narrows from whatever is stored here,
    // so limits from an earlier choice would otherwise stay.
    this.getModel().earliestEndDate.set(Maps.<ProductKey, SimpleDate> newHashMap());
    this.getModel().latestEndDate.set(Maps.<ProductKey, SimpleDate> newHashMap());
    this.getModel().eftTerminationStopDates.set(Maps.<SubscriptionKey, SimpleDate> newHashMap());
  }

  @Override
  public MembershipSaleSummaryModel createNewModel() {
    return new MembershipSaleSummaryModel();
  }

  @Override
  public MembershipSaleSummaryView getView() {
    return view;
  }

  /**
   * Returning from the next page changes nothing that feeds the summary, so no reload is done.
   */
  @Override
  protected boolean enteringPageFromNext() {
    return true;
  }

  /**
   * The selected products may have changed on the previous page, so the subscriptions are reloaded
   * and the date limits reset; the refresh result decides whether the page can be entered.
   */
  @Override
  protected boolean enteringPageFromPrevious() {
    return refreshSubscriptions(true, true);
  }

  /**
   * Contracts are formatted by the contracts listener; here each one is optionally logged and,
   * when the configuration asks for printing before the sale, printed. The page is left in every
   * case.
   */
  @Override
  protected boolean leavingPageForNext() {
    // If we generate the contract after the sale has completed,
    // we should not print it now
    if (DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale()) {
      return true;
    }

    // Keys are the formatted documents built from the current contracts; the values, product keys,
    // are not needed for printing.
    for (FormattedDocument document : this.getModel().formattedContracts.get().keySet()) {

      if (document != null && document.getDocument() != null) {
        // Logging depends on a system property read for the sale's center.
        if (true == SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, this.getModel().center.get())) {
          ContractLogger.logCorrupterContract(document.getDocument(), this.getModel().person.get().getPersonKey(), "-leaveSummary-");
        }
      }

      // Receipt-layout contracts go to the receipt printer as a string; any other layout is
      // printed as a document.
      if (DataCache.getSubscriptionConfiguration().isPrintContractBeforeSale() && document != null) {
        if (document.getDocumentLayout() == TemplateLayout.RECEIPT) {
          ReceiptUtil.print(document.getDocument().getValueAsString(), TemplateType.CUSTOMER_CONTRACT);
        } else {
          DocumentUtil.print(document.getDocument());
        }
      }
    }
    return true;
  }

  @Override
  protected boolean leavingPageForPrevious() {
    // Cleared so the flag, set again by the contract callback, reflects a refresh done after the
    // user comes back to this page.
    this.getModel().hasBeenRefreshed.set(false);
    return true;
  }

  /**
   * Runs after the user changes an extend flag, an extension source or a main subscription. The
   * limits are reset first because refreshExtensionOrMain narrows the stored values; each
   * subscription's pass then starts from what the previous one wrote, and the final refresh
   * reloads prices for the new choices.
   */
  void refreshAllExtensionOrMain() {
    resetDateLimitations();
    for (NewSubscriptionDTO subscription : this.getModel().subscriptions.get()) {
      this.refreshExtensionOrMain(subscription);
    }

    this.refreshSubscriptions();
  }

  /**
   * Works out the start-date window, the start date and the end-date limits for one subscription,
   * from the stored limits plus, in order: extension source or existing subscription or main
   * subscription, the product's start-date limitation, the past-start role, fixed start dates,
   * partner benefit bounds and a final clamp. Results go back to the model, and the subscription's
   * extension and main links are set.
   */
  void refreshExtensionOrMain(NewSubscriptionDTO subscription) {

    SimpleDate earliestStartDate = this.getModel().earliestStartDate.get();
    SimpleDate latestStartDate = this.getModel().latestStartDate.get();
    SimpleDate startDate = this.getModel().startDate.get();

    // Copies are edited and written back at the end, so the model fields receive new map
    // instances.
    Map<ProductKey, SimpleDate> earliestEndDates = Maps.newHashMap(this.getModel().earliestEndDate.get());
    Map<ProductKey, SimpleDate> latestEndDates = Maps.newHashMap(this.getModel().latestEndDate.get());
    Map<SubscriptionKey, SimpleDate> eftTerminationStopDates = Maps.newHashMap(this.getModel().eftTerminationStopDates.get());

    ProductKey subscriptionKey = subscription.getSubscriptionTypeKey().toProductKey();

    SimpleDate earliestEndDate = earliestEndDates.get(subscriptionKey);
    SimpleDate latestEndDate = latestEndDates.get(subscriptionKey);

    SubscriptionDTO extensionSource = this.getModel().extensionSources.get().get(subscriptionKey);

    AvailableSubscriptionProductDTO product = null;

    // If several entries share the key the last one wins; if none matches, product stays null.
    for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
      if (mainSubscriptionProductToPurchase.getProductKey().equals(subscriptionKey)) {
        product = mainSubscriptionProductToPurchase.getSubscriptionProduct();
      }
    }

    // For non-recurring subscriptions with more than one initial period the earliest end becomes
    // the start of the last initial period.
    earliestEndDate = earliestEndDateFromPeriods(subscription, earliestEndDate);

    // Unboxing the flag relies on extendSubscriptions holding an entry for every subscription,
    // which refreshSubscriptions fills in with false before calling here.
    if (this.getModel().extendSubscriptions.get().get(subscriptionKey) && extensionSource != null) {
      Optional<ComputedStartDateLimitations> computedDateLimitations = SubscriptionSalesTools.computeDateLimitationsExtension(earliestStartDate, latestStartDate, latestEndDate,
          product, extensionSource, this.getModel().extensionSources.get(), this.getModel().extendSubscriptions.get(), eftTerminationStopDates);

      if (computedDateLimitations.isPresent()) {
        SimpleDate computedEarliestStartDate = computedDateLimitations.get().getEarliestStartDate();
        if (computedEarliestStartDate != null) {
          // Example: stored earliest 1 March and computed earliest 10 March give 10 March; with no
          // stored earliest the computed date is taken as is.
          earliestStartDate = earliestStartDate == null ? computedEarliestStartDate : SimpleDate.getMax(earliestStartDate, computedEarliestStartDate);
        }
        SimpleDate computedLatestStartDate = computedDateLimitations.get().getLatestStartDate();
        if (computedLatestStartDate != null) {
          // The later of the stored and computed latest start dates is kept, not the earlier one.
          latestStartDate = latestStartDate == null ? computedLatestStartDate : SimpleDate.getMax(latestStartDate, computedLatestStartDate);
        }
        SimpleDate computedStartDate = computedDateLimitations.get().getStartDate();
        // The computed start replaces the current one unless an earliest date exists and lies
        // after it; e.g. earliest 10 March and computed 5 March keep the current start.
        startDate = startDate == null || earliestStartDate == null || !earliestStartDate.after(computedStartDate) ? computedStartDate : startDate;

        SimpleDate computedLatestEndDate = computedDateLimitations.get().getLatestEndDate();
        if (computedLatestEndDate != null) {
          latestEndDate = latestEndDate == null ? computedLatestEndDate : SimpleDate.getMax(latestEndDate, computedLatestEndDate);
        }

        // The computed map replaces the copied stop dates as a whole.
        eftTerminationStopDates = computedDateLimitations.get().getEftTerminationStopDates();

      } else {
        // Without computed limits only an error is logged and the limits read from the model stay
        // unchanged.
        log.error("Could not compute start date restrictions using this extension.");
      }
    } else {

      // For a new (non-extension) subscription an existing subscription of the same product pushes
      // the start out past its end.
      SubscriptionDTO existingSubscription = SubscriptionSalesTools.getExistingSubscriptionByProduct(this.getModel().existingSubscriptions.get(), subscriptionKey);

      // If an existing subscription for the product exists and is not a course subscription, the earliest start date is after its end date,
      // or after its first possible termination date.
      if (existingSubscription != null && !existingSubscription.isCourseSubscription()) {

        if (existingSubscription.getEndDate() != null) {
          // Example: an existing end date of 31 March makes the earliest start 1 April, unless a
          // later earliest date is already stored.
          earliestStartDate = earliestStartDate == null ? existingSubscription.getEndDate().getNextDay() : SimpleDate.getMax(existingSubscription.getEndDate().getNextDay(), earliestStartDate);
        } else {
          // An open-ended existing subscription is bounded by the day after its first possible
          // termination date, and its EFT stop date is fetched from the server and recorded under
          // its key.
          SimpleDate firstPossibleTerminationDate = BaseSubscriptionSalesCTR.getFirstPossibleTerminationDate(existingSubscription.getId(), false).getNextDay();
          earliestStartDate = earliestStartDate == null ? firstPossibleTerminationDate : SimpleDate.getMax(firstPossibleTerminationDate, earliestStartDate);
          eftTerminationStopDates.put(existingSubscription.getSubscriptionKey(), getEFTTerminationStopDate(existingSubscription));
        }
        // The start date is put on the earliest allowed date.
        startDate = earliestStartDate;
      } else {
        // A non-main product, such as an add-on subscription, is bounded by its chosen main
        // subscription, if one is stored.
        if (!product.isMain()) {

          PossibleMainSubscription mainSubscription = this.getModel().mainSubscriptions.get().get(subscriptionKey);
          if (mainSubscription != null) {
            if (!mainSubscription.isInBasket()) {
              // Main outside the basket: the window becomes the main's start to end date and the
              // latest end is capped by the main's end.
              earliestStartDate = earliestStartDate == null ? mainSubscription.getStartDate() : SimpleDate.getMax(mainSubscription.getStartDate(), earliestStartDate);
              // If the main has no end date the latest start becomes null, that is unbounded, even
              // when a latest start was stored.
              latestStartDate = latestStartDate == null ? mainSubscription.getEndDate() : mainSubscription.getEndDate() == null ? null : SimpleDate.getMin(mainSubscription.getEndDate(),
                  latestStartDate);
              if (mainSubscription.getEndDate() != null) {
                latestEndDate = latestEndDate == null ? mainSubscription.getEndDate() : SimpleDate.getMin(latestEndDate, mainSubscription.getEndDate());
              }
              SimpleDate today = DateTools.today();
              // Example: today 5 May; earliest 1 May gives a start of 5 May, earliest 20 May gives
              // 20 May.
              startDate = earliestStartDate != null && !earliestStartDate.after(today) ? today : earliestStartDate;
            } else {
              SimpleDate today = DateTools.today();
              // Main in the basket: a stored start is kept only while the earliest date lies after
              // today; otherwise the start is today.
              startDate = startDate != null && earliestStartDate != null && earliestStartDate.after(today) ? startDate : today;
            }
          }
        } else {
          // A main product starts at the default date; a cash subscription whose initial price
          // comes from a company-agreement privilege is also cut back to the agreement's stop
          // date.
          startDate = getDefaultStartDate();
          if (subscription.getSubscriptionTypeType().equals(SubscriptionTypeType.CASH) && companyAgreementHasCashSubscriptionStopDate()) {
            if (isInitialPeriodPriceFromCompanyAgreementPrivilege(subscription)) {

              if (this.getModel().companyAgreement.get().getStopNewDate() != null) {
                latestEndDate = latestEndDate == null ? this.getModel().companyAgreement.get().getStopNewDate()
                    : SimpleDate.getMin(latestEndDate, this.getModel().companyAgreement.get().getStopNewDate());
              }

              if (subscription.getEndDate().after(latestEndDate)) {
                // Example: subscription 1 January to 31 December and stop date 30 June; the last
                // initial period is overridden to run from the subscription start, 1 January, to
                // 30 June.
                SubscriptionSalesPeriod period = Iterables.getLast(orderSalesPeriodsByTime(getPeriods(subscription, SubscriptionSalesPeriodType.INITIAL)));
                period.setOverridePeriod(new SimpleDateInterval(subscription.getStartDate(), latestEndDate));
              }
            }
          }
        }
      }

      // Only this branch writes the end dates into the copies; the extension branch leaves the
      // stored end dates as they were.
      earliestEndDates.put(subscriptionKey, earliestEndDate);
      latestEndDates.put(subscriptionKey, latestEndDate);
    }

    ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
    // Role checks are scoped to the sale's center.
    boolean startInPast = securityHandler.hasRoleInScope(Actions.CREATE_SUBSCRIPTIONS_IN_THE_PAST, this.getModel().center.get());

    boolean canOverrideStartDateLimitation = securityHandler.hasRoleInScope(Actions.OVERRIDE_STARTDATE_LIMITATION, this.getModel().center.get());

    // Example: a 30-day limitation with today 1 May gives a latest start of 31 May, or an earlier
    // stored latest start.
    if (isStartDateLimitationEnforced(subscriptionKey, subscription.getStartDateLimitation(), canOverrideStartDateLimitation)) {
      SimpleDate maxStartDate = SimpleDate.getToday(this.getModel().center.get()).add(subscription.getStartDateLimitation());
      if (latestStartDate == null || latestStartDate.after(maxStartDate)) {
        latestStartDate = latestStartDate == null ? maxStartDate : SimpleDate.getMin(maxStartDate, latestStartDate);
      }
    }

    // Only users with the CREATE_SUBSCRIPTIONS_IN_THE_PAST role can start subscriptions in the past
    if (!startInPast) {
      if (earliestStartDate == null || earliestStartDate.before(DateTools.today())) {
        // Without the role the earliest date is raised to today and the start is pulled up to it.
        earliestStartDate = earliestStartDate == null ? DateTools.today() : SimpleDate.getMax(DateTools.today(), earliestStartDate);
      }

      if (startDate.before(earliestStartDate)) {
        startDate = earliestStartDate;
      }
    }

    // The restriction is a list of allowed start dates; its first element serves as the earliest
    // bound when that is later than the current one.
    if (subscription.getStartDateRestriction() != null && (earliestStartDate == null || earliestStartDate.before(subscription.getStartDateRestriction().get(0)))) {
      earliestStartDate = earliestStartDate == null ? subscription.getStartDateRestriction().get(0) : SimpleDate.getMax(subscription.getStartDateRestriction().get(0), earliestStartDate);
      SimpleDate firstDay = DateTools.today().roundDown(TimeUnit.MONTH);

      // Example: today 15 May; if 1 May is allowed and the type is not FIRST_DAY_MONTH_AFTER the
      // start is 1 May, otherwise the allowed date closest to 1 June.
      if (subscription.getStartDateRestriction().contains(firstDay)
          && subscription.getStartDateRestrictionType() != StartDateRestriction.FIRST_DAY_MONTH_AFTER) {
        startDate = firstDay;
      } else {
        firstDay = firstDay.add(TimeUnit.MONTH, 1);
        startDate = subscription.getStartDateRestriction().getClosest(firstDay);
      }
    }

    if (subscription.isRecurringClipcard()) {
      // The whole overridden-clips map is emptied, for every product, not just this one.
      this.getModel().overrideStartupClipcardClips.get().clear();
    }

    // Partner benefit lookups can narrow the window from both sides and drag the start date into
    // it.
    PartnerBenefitStatusDTO partnerBenefitStatus = this.getModel().person.get().getPartnerBenefitStatus();

    if (partnerBenefitStatus != null) {
      if (partnerBenefitStatus.getLookupEarliestStartDate() != null) {
        earliestStartDate = earliestStartDate != null ? SimpleDate.getMax(earliestStartDate, partnerBenefitStatus.getLookupEarliestStartDate()) : partnerBenefitStatus
            .getLookupEarliestStartDate();
        if (startDate != null) {
          startDate = SimpleDate.getMax(startDate, earliestStartDate);
        }
      }

      if (partnerBenefitStatus.getLookupLatestStartDate() != null) {
        latestStartDate = latestStartDate != null ? SimpleDate.getMin(latestStartDate, partnerBenefitStatus.getLookupLatestStartDate()) : partnerBenefitStatus.getLookupLatestStartDate();
        if (startDate != null) {
          startDate = SimpleDate.getMin(startDate, latestStartDate);
        }
      }
    }

    // Final clamp into the window; if earliest lies after latest the minimum is applied last, so
    // e.g. earliest 10, latest 5, start 7 ends as 5.
    if (startDate != null) {
      if (earliestStartDate != null) {
        startDate = SimpleDate.getMax(startDate, earliestStartDate);
      }
      if (latestStartDate != null) {
        startDate = SimpleDate.getMin(startDate, latestStartDate);
      }
    }

    // All limits are written back together so the next subscription's pass starts from them.
    this.getModel().earliestStartDate.set(earliestStartDate);
    this.getModel().latestStartDate.set(latestStartDate);
    this.getModel().earliestEndDate.set(earliestEndDates);
    this.getModel().latestEndDate.set(latestEndDates);
    this.getModel().startDate.set(startDate);
    this.getModel().eftTerminationStopDates.set(eftTerminationStopDates);

    FederatedIntegerKey key = subscription.getSubscriptionTypeKey().toFederatedIntegerKey();

    subscription.setExtensionFromKey((this.getModel().extensionSources.get().get(key)) == null ? null : this.getModel().extensionSources.get().get(key).getId());

    // A missing main subscription clears both links on the subscription.
    PossibleMainSubscription main = this.getModel().mainSubscriptions.get().get(subscriptionKey);

    subscription.setMainSubscription(main == null ? null : main.getSubscriptionKey());
    subscription.setMainSubscriptionInBasket(main == null ? null : main.getProductKey());
  }

  /**
   * Determines if the start date limitation set on the subscription product with the product key {@code subscriptionKey} should be enforced or not.
   *
   * The start date limitation should be enforced if all of the following conditions are satisfied:
   * <ul>
   *   <li>The term {@code subscriptionStartDateLimitation} is not null</li>
   *   <li>The boolean {@code canOverrideStartDateLimitation} is false</li>
   *   <li>The subscription that is about to be created is not an extension of another subscription</li>
   * </ul>
   *
   * @param subscriptionKey
   *   The product key of the subscription product for where the start date limitation should be checked for.
   * @param subscriptionStartDateLimitation
   *   The start date limitation of the subscription that will be created using the {@code subscriptionKey}.
   * @param canOverrideStartDateLimitation
   *   Should true if the user has the {@code Actions.OVERRIDE_STARTDATE_LIMITATION} role for the center that is about the create the product.
   *
   * @return
   *   True if the start date limitation should be enforced, else false.
   */
  private boolean isStartDateLimitationEnforced(ProductKey subscriptionKey, TimeSpan subscriptionStartDateLimitation, boolean canOverrideStartDateLimitation) {
    // Enforced only when the product is explicitly marked as not extending; a product with no
    // entry in extendSubscriptions gives null and so no enforcement.
    return Boolean.FALSE.equals(this.getModel().extendSubscriptions.get().get(subscriptionKey))
            && subscriptionStartDateLimitation != null
            && !canOverrideStartDateLimitation;
  }

  /**
   * Recurring types and subscriptions with a single initial period return the passed date
   * unchanged; periods are sorted by resolved period before the last is taken.
   */
  private SimpleDate earliestEndDateFromPeriods(NewSubscriptionDTO subscription, SimpleDate earliestEndDate) {
    if (!subscription.getSubscriptionTypeType().isRecurring()) {
      List<SubscriptionSalesPeriod> orderedPeriods = orderSalesPeriodsByTime(getPeriods(subscription, SubscriptionSalesPeriodType.INITIAL));
      if (orderedPeriods.size() > 1) {
        SubscriptionSalesPeriod last = orderedPeriods.get(orderedPeriods.size() - 1);
        earliestEndDate = last.getResolvedPeriod().getFromDate();
      }
    }
    return earliestEndDate;
  }

  /**
   * Plain refresh: no forced reload and no reset of date limits.
   */
  private void refreshSubscriptions() {
    refreshSubscriptions(false, false);
  }

  private boolean companyAgreementHasCashSubscriptionStopDate() {
    // Null-safe: false when no company agreement is set.
    return !this.getModel().companyAgreement.isNull() && this.getModel().companyAgreement.get().hasCashSubscriptionStopDate();
  }

  /**
   * If the privilege granter for the subscription is of type {@link CompanyAgreementPrivilegeGranter} {@code true} is returned.
   *
   * @param subscription
   * @return
   *   {@code true} if the privilege granter is of type {@link CompanyAgreementPrivilegeGranter}, otherwise {@code false}.
   */
  private boolean isInitialPeriodPriceFromCompanyAgreementPrivilege(NewSubscriptionDTO subscription) {
    // The first initial period that carries a privilege decides the answer; later periods are not
    // checked, and no privilege at all gives false.
    List<SubscriptionSalesPeriod> periods = getPeriods(subscription, SubscriptionSalesPeriodType.INITIAL);

    for (SubscriptionSalesPeriod period : periods) {
      ResolvedPrivilege privilege = period.getStandardResolvedPrice().getPrivilege();

      if (privilege != null) {
        return privilege.getSource().getGranter() instanceof CompanyAgreementPrivilegeGranter;
      }
    }

    return false;
  }

  /**
   * Rebuilds availableExtensionSources from possibleExtensionSourcesMap. A course-to-subscription
   * sale gets an empty multimap; otherwise a source is kept only if it has extended data and zero
   * planned freeze days, so sources without extended data are dropped.
   */
  private void refreshAvailableExtensions() {
    ArrayListMultimap<ProductKey, SubscriptionDTO> availableExtensionSources = ArrayListMultimap.create();

    if (this.getModel().courseToSubscription.isPresent()) {
      this.getModel().availableExtensionSources.set(availableExtensionSources);
      return;
    }
    for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
      ProductKey subscriptionProductKey = mainSubscriptionProductToPurchase.getProductKey();
      if (this.getModel().possibleExtensionSourcesMap.get().containsKey(subscriptionProductKey)) {
        for (SubscriptionDTO possibleExtensionSource : this.getModel().possibleExtensionSourcesMap.get().get(subscriptionProductKey)) {
          if (possibleExtensionSource.getExtendedSubscriptionData().isPresent() && possibleExtensionSource.getExtendedSubscriptionData().get().getPlannedFreezeDays() == 0) {
            availableExtensionSources.put(subscriptionProductKey, possibleExtensionSource);
          }
        }
      }
    }

    this.getModel().availableExtensionSources.set(availableExtensionSources);
  }

  /**
   * Brings subscriptions, extension choices and main-subscription choices up to date, then totals
   * and contracts. Returns true at once when no person is set, and false only when a
   * single-product reload fails. If a pass changes extension or main choices it calls itself with
   * no forced reload and returns; only a pass that changes neither goes on to totals and contract
   * generation.
   */
  protected boolean refreshSubscriptions(final boolean forceRefresh, boolean refreshExtension) {

    if (this.getModel().person.get() == null) {
      return true;
    }

    if (forceRefresh) {
      // Forced refreshes reload every subscription in one blocking call before anything below
      // reads them.
      loadSubscriptions();
    }

    if (refreshExtension) {
      resetDateLimitations();
    }

    // Possible sources are derived from the person's existing subscriptions and the selected main
    // products before the available ones are filtered from them.
    this.getModel().possibleExtensionSourcesMap.set(SubscriptionSalesTools.getPossibleExtensionSources(this.getModel().existingSubscriptions.get(),
        this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()));

    refreshAvailableExtensions();

    this.getModel().possibleMainSubscriptions.set(getPossibleMainSubscriptions());

    // Every subscription gets an extend flag, false when missing, so later unboxing of the flag
    // cannot meet a missing entry.
    Map<ProductKey, Boolean> setExtend = Maps.newHashMap(this.getModel().extendSubscriptions.get());

    for (NewSubscriptionDTO subscription : this.getModel().subscriptions.get()) {
      ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();
      if (!setExtend.containsKey(key)) {
        setExtend.put(key, false);
      }
    }

    this.getModel().extendSubscriptions.set(setExtend);

    boolean updatedMainSubscriptions = false;
    boolean updatedExtendSubscriptions = false;

    for (Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> selectedSubsAndAddon : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getEntrySet()) {
      SelectedSubscriptionProduct selectedSubscription = selectedSubsAndAddon.getKey();
      ProductKey subscriptionProductKey = selectedSubscription.getProductKey();
      List<SelectedAddOnProduct> selectedAddons = selectedSubsAndAddon.getValue();
      Collection<SubscriptionAddonCreateDTO> addons = convertAddons(selectedAddons);

      NewSubscriptionDTO subscription = null;
      for (NewSubscriptionDTO info : this.getModel().subscriptions.get()) {
        if (info.getSubscriptionTypeKey().toProductKey().equals(subscriptionProductKey)) {
          subscription = info;
          break;
        }
      }

      // Course subscriptions are left as loaded; their extension and main choices are not touched
      // here.
      if (subscription != null && subscription.isCourse()) {
        continue;
      }

      List<SubscriptionAddonCreateDTO> prevAddons = subscription != null ? subscription.getSubscriptionAddOns() : Lists.<SubscriptionAddonCreateDTO> newArrayList();
      // A subscription counts as changed when it is missing, its start differs from the model's
      // start, its person differs, its add-ons differ, or an extension reset was requested.
      boolean startDateChanged = subscription == null || !subscription.getStartDate().equals(this.getModel().startDate.get());
      boolean otherThanStartDateChanged = subscription == null || !subscription.getPersonKey().equals(this.getModel().person.get().getPersonKey())
          || !CollectionUtils.isEqualCollection(prevAddons, addons) || refreshExtension;

      if (startDateChanged || otherThanStartDateChanged) {
        // After a forced reload the list is already fresh, so only unforced refreshes fetch this
        // product alone; a null result means the error was already shown and the refresh stops
        // with false.
        if (!forceRefresh) {
          subscription = loadSubscription(selectedSubscription, Lists.<SubscriptionAddonCreateDTO> newArrayList(addons));
          if (subscription == null) {
            return false;
          }
        }

        // A start-date change alone only reloads prices; the other changes also re-pick the
        // extension source and main subscription.
        if (otherThanStartDateChanged) {
          HashMap<ProductKey, Boolean> extensions = Maps.newHashMap(this.getModel().extendSubscriptions.get());
          // Reactivation sales default to a new subscription; other sales default to an extension,
          // which the steps below may switch off.
          if (this.getModel().reactivation.get()) {
            extensions.put(subscriptionProductKey, false);
          } else {
            // By default it is an extension
            extensions.put(subscriptionProductKey, true);
          }
          this.getModel().extendSubscriptions.set(extensions);

          // Take the first possible subscription from the list of possible extension sources if any exist
          SubscriptionDTO extensionSource = null;

          // Get the default extension source for this subscription product
          SubscriptionDTO defaultExtensionSource = SubscriptionSalesTools.getDefaultExtensionSource(this.getModel().existingSubscriptions.get(), selectedSubscription.getSubscriptionProduct(),
              this.getModel().earliestStartDate.get(), this.getModel().latestStartDate.get(), this.getModel().latestEndDate.get().get(subscriptionProductKey),
              this.getModel().extendSubscriptions.get(), this.getModel().extensionSources.get());

          if (this.getModel().possibleExtensionSourcesMap.get().containsKey(subscriptionProductKey)) {

            // Pick an extension source from the sources in the availableExtensionSources multimap.
            // Prefer the defaultExtensionSource if it is among them.
            for (SubscriptionDTO possibleExtensionSource : this.getModel().availableExtensionSources.get().get(subscriptionProductKey)) {

              // The first available source is taken unless the default source turns up later,
              // matched by identity; e.g. sources A, D, B with D the default end with D.
              if (extensionSource == null || possibleExtensionSource == defaultExtensionSource) {
                extensionSource = possibleExtensionSource;
              }
            }

            // With no available source, for example when every candidate has planned freeze days,
            // a possible source is still recorded but the product is marked as not extending.
            if (extensionSource == null) {

              // Pick an extension source from the sources in the possibleExtensionSourcesMap multimap.
              // Prefer the defaultExtensionSource if it is among them.
              for (SubscriptionDTO possibleExtensionSource : this.getModel().possibleExtensionSourcesMap.get().get(subscriptionProductKey)) {

                if (extensionSource == null || possibleExtensionSource == defaultExtensionSource) {
                  extensionSource = possibleExtensionSource;
                }
              }
              extensions = Maps.newHashMap(this.getModel().extendSubscriptions.get());
              extensions.put(subscriptionProductKey, false);
              this.getModel().extendSubscriptions.set(extensions);
            }
          }

          Map<ProductKey, SubscriptionDTO> extensionSources = Maps.newHashMap(this.getModel().extensionSources.get());
          if (extensionSource != null) {
            extensionSources.put(subscriptionProductKey, extensionSource);
          } else {
            extensionSources.remove(subscriptionProductKey);
            extensions = Maps.newHashMap(this.getModel().extendSubscriptions.get());
            extensions.put(subscriptionProductKey, false);
            this.getModel().extendSubscriptions.set(extensions);
          }
          this.getModel().extensionSources.set(extensionSources);

          // Set whenever this block runs, which makes the method run another pass after the loop.
          updatedExtendSubscriptions = true;

          // The model holds one flag for the whole sale, so the last product handled here decides
          // its value.
          boolean forcedExtension = false;
          // If we use the extension source that is selected by default, it must be extension selected by the system
          if (defaultExtensionSource != null && extensionSource == defaultExtensionSource) {
            // And the user must not have the IGNORE_EXTENSION_PRIVILEGES role

            if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.IGNORE_EXTENSION_PRIVILEGES, (subscriptionProductKey.toCenterKey().toInt()))) {
              // It will be forced in this case
              forcedExtension = true;
            }
          }

          this.getModel().forcedExtension.set(forcedExtension);

          HashMap<ProductKey, PossibleMainSubscription> mainSubscriptions = Maps.newHashMap(this.getModel().mainSubscriptions.get());

          // A multimap returns an empty collection for an unknown key, so products without
          // candidates lose any stored main subscription; otherwise the first candidate is chosen.
          if (this.getModel().possibleMainSubscriptions.get().get(subscriptionProductKey).size() == 0) {
            mainSubscriptions.remove(subscriptionProductKey);
          } else {
            mainSubscriptions.put(subscriptionProductKey, this.getModel().possibleMainSubscriptions.get().get(subscriptionProductKey).iterator().next());
          }

          // The flag takes whatever the field's set returns for the new map.
          updatedMainSubscriptions = this.getModel().mainSubscriptions.set(mainSubscriptions);

          // Dates are recomputed only after both the extension source and the main subscription
          // for this product are stored.
          refreshExtensionOrMain(subscription);
        }
        refreshAvailableExtensions();
      }
    }

    // Chosen extension sources and main subscriptions are copied onto every subscription so the
    // server and contracts see them.
    for (NewSubscriptionDTO subscription : this.getModel().subscriptions.get()) {
      ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();

      if (this.getModel().extendSubscriptions.get(key) && this.getModel().extensionSources.get(key) != null) {
        subscription.setExtensionFromKey(this.getModel().extensionSources.get(key).getId());
      }

      PossibleMainSubscription main = this.getModel().mainSubscriptions.get(key);
      if (!subscription.isMain() && main != null) {
        subscription.setMainSubscription(main.getSubscriptionKey());
        subscription.setMainSubscriptionInBasket(main.getProductKey());
      }
    }

    // Another pass lets reloaded subscriptions reflect the new choices before totals and contracts
    // are built.
    if (updatedExtendSubscriptions || updatedMainSubscriptions) {
      refreshSubscriptions();
      return true;
    }

    calculateTotalNonOverridedUpfrontPeriod();
    generateContracts();
    generateAddonContracts();
    return true;
  }

  /**
   * Asks the server for customer contracts for the current subscriptions, with the active session
   * person's full name as seller. The callback replaces the subscriptions with those carried by
   * the contracts, which triggers the type-sorting listener, stores the contracts for the
   * formatting listener, redraws the summary and marks the page refreshed.
   */
  private void generateContracts() {
    FacadeCaller.callFacadeAsync(SubscriptionSalesFacade.class, new IASyncFacadeCallerProvider<SubscriptionSalesFacade, List<BaseCustomerContractDTO>>() {

      @Override
      public List<BaseCustomerContractDTO> callFacade(SubscriptionSalesFacade facade) throws EJBException {
        return facade.getCustomerContractsDTOs(getModel().subscriptions.get(), SessionHandler.getInstance().getActiveSession().getPerson().getFullName());
      }

      @Override
      public void callCompleted(List<BaseCustomerContractDTO> contracts) {
        List<NewSubscriptionDTO> subscriptions = Lists.newArrayList();
        for (BaseCustomerContractDTO contract : contracts) {
          subscriptions.addAll(contract.getNewSubscriptionDTOs());
        }

        getModel().subscriptions.set(subscriptions);
        getModel().contracts.set(contracts);

        getView().initSummary(getModel().subscriptions.get(), getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
        getModel().hasBeenRefreshed.set(true);
      }
    }, view.getDisplay());
  }

  /**
   * Builds one contract per add-on of each subscription, keyed by the subscription's product key;
   * each uses the customer from the person cache, the add-on's center and the subscription's end
   * date.
   */
  private void generateAddonContracts() {
    FacadeCaller.callFacadeAsync(SubscriptionAddOnFacade.class, new IASyncFacadeCallerProvider<SubscriptionAddOnFacade, Multimap<ProductKey, AddonCustomerContractDTO>>() {

      // creates contracts for each addon
      @Override
      public Multimap<ProductKey, AddonCustomerContractDTO> callFacade(SubscriptionAddOnFacade facade) throws EJBException {
        Multimap<ProductKey, AddonCustomerContractDTO> contracts = ArrayListMultimap.create();

        for (NewSubscriptionDTO newSubscriptionDTO : getModel().subscriptions.get()) {
          PersonDTO person = PersonDataCache.getInstance().getPersonDTO(newSubscriptionDTO.getPersonKey());
          for (SubscriptionAddonCreateDTO addon : newSubscriptionDTO.getSubscriptionAddOns()) {
            CenterInfo center = ScopeProvider.getGlobal().getCenter(addon.getSubscriptionCenterKey());
            AddonCustomerContractDTO contract = facade.getSubscriptionAddOnCustomerContract(person, addon, center,
                SessionHandler.getInstance().getActiveSession().getPerson().getFullName(), newSubscriptionDTO.getEndDate());
            contracts.put(newSubscriptionDTO.getSubscriptionTypeKey().toProductKey(), contract);
          }
        }
        return contracts;
      }

      @Override
      public void callCompleted(Multimap<ProductKey, AddonCustomerContractDTO> contracts) {

        // Contract DTOs are stored even when formatting is skipped, so they exist for generation
        // after the sale.
        getModel().addonContracts.set(contracts);
        // If we generate the contract after the sale has completed,
        // we should not print it now
        if (DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale()) {
          return;
        }

        // One formatted document per add-on contract, under the same product key as its DTO.
        Multimap<ProductKey, FormattedDocument> formattedContracts = ArrayListMultimap.create();

        // creates a formatted document per addon
        for (ProductKey key : contracts.keySet()) {
          for (AddonCustomerContractDTO contract : contracts.get(key)) {
            FormattedDocument formattedContract = AddonContractGenerator.generate(contract);
            formattedContracts.put(key, formattedContract);
          }
        }
        getModel().formattedAddonContracts.set(formattedContracts);

      }
    }, view.getDisplay());
  }

  /**
   * Data shared by all subscriptions in one sale request: center, person, family (null without
   * one), person type, start date, company agreement, campaign code and course booking. A selected
   * recurring service is converted at the current start date and center with any overridden price,
   * and is null when none is selected.
   */
  private NewSubscriptionCommonData getSalesCommonData() {
    PersonKey personKey = getModel().person.get().getPersonKey();
    FamilyDTO familyDTO = getModel().family.get();
    FamilyKey familyKey = familyDTO != null ? familyDTO.getFamilyKey() : null;

    SaleRecurringServiceProductDTO saleRecurringServiceProductDTO = getModel().selectedRecurringService
        .map(rs -> rs.toSaleRecurringService(getModel().startDate.get(), getModel().center.getCenterKey(), getModel().overriddenRecurringServicePrice.get())).orElse(null);

    return new NewSubscriptionCommonData(getModel().center.getCenterKey(), personKey, familyKey, getModel().person.get().getPersonType(), getModel().startDate.get(), null,
        Collections.emptyList(), null, getModel().companyAgreement.isNull() ? null : getModel().companyAgreement.get().getCompanyAgreementKey(),
        getModel().campaignCode.get(), getModel().courseToSubscription.isPresent() ? getModel().courseToSubscription.get().getCourseAndBookingKey() : null, false, saleRecurringServiceProductDTO);
  }

  /**
   * One creation entry per selected main product, in the order of the selection's entry set.
   */
  private List<NewSubscriptionCreationData> getSalesCreationData() {
    List<NewSubscriptionCreationData> list = new ArrayList<>();
    for (Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> entry : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getEntrySet()) {
      List<SubscriptionAddonCreateDTO> addons = convertAddons(entry.getValue());
      list.add(getSalesCreationData(entry.getKey(), addons));
    }

    return list;
  }

  /**
   * Collects this product's overrides from the model maps; a product missing from a map gives
   * null, meaning no override, and rounding up defaults to false.
   */
  private NewSubscriptionCreationData getSalesCreationData(SelectedSubscriptionProduct selectedSubscription, List<SubscriptionAddonCreateDTO> addons) {
    ProductKey subscriptionProductKey = selectedSubscription.getProductKey();
    BigDecimal overrideJoiningFee = this.getModel().joiningFees.get().get(subscriptionProductKey);
    BigDecimal overrideAdminFee = this.getModel().adminFees.get().get(subscriptionProductKey);
    BigDecimal overrideInitialPeriodUnitPrice = this.getModel().overrideInitialPeriodsUnitPrices.get().get(subscriptionProductKey);
    BigDecimal overrideProrataPeriodUnitPrice = this.getModel().overrideProrataPeriodsUnitPrices.get().get(subscriptionProductKey);
    BigDecimal overridePeriodPrice = this.getModel().overridenNormalPrices.get().get(subscriptionProductKey);
    BigDecimal prepaidPrice = this.getModel().prepaidAmounts.get().get(subscriptionProductKey);
    boolean roundUp = false;
    Optional<FederatedIntegerKey> reactivatedSubscriptionKey = this.getModel().reactivatedSubscriptionKey.get();

    if (this.getModel().roundPrepaidInitialPeriodUp.get().containsKey(subscriptionProductKey)) {
      roundUp = this.getModel().roundPrepaidInitialPeriodUp.get().get(subscriptionProductKey);
    }
    // Absent when no clip override was entered for this product.
    Optional<Integer> overrideStartupClipcardClips = Optional.fromNullable(this.getModel().overrideStartupClipcardClips.get().get(subscriptionProductKey));

    NewSubscriptionCreationData creationData = new NewSubscriptionCreationData(SubscriptionTypeKey.of(subscriptionProductKey.toFederatedIntegerKey()));
    creationData.setSubscriptionAddOns(addons);
    creationData.setOverrideJoiningFee(overrideJoiningFee);
    creationData.setOverridePeriodPrice(overridePeriodPrice);
    creationData.setOverrideAdminFee(overrideAdminFee);
    creationData.setOverrideInitialPeriodUnitPrice(overrideInitialPeriodUnitPrice);
    creationData.setOverrideProrataPeriodUnitPrice(overrideProrataPeriodUnitPrice);
    creationData.setPrepaidPrice(prepaidPrice);
    creationData.setRoundInitialPeriodEndDateUp(roundUp);
    creationData.setOverrideStartClipcardClips(overrideStartupClipcardClips);
    creationData.setReactivatedSubscriptionKey(reactivatedSubscriptionKey);
    creationData.setRecurringClipcardClips(selectedSubscription.getClips());
    creationData.setRecurringEndDate(getModel().selectedEndDate.getOptional());
    // The payment agreement, recurring clips and selected end date are passed with every creation
    // entry.
    creationData.setPaymentAgreementToUseKey(getModel().getPaymentAgreementToUseKey(subscriptionProductKey));

    return creationData;
  }

  /**
   * Will return if it succeeds or not.
   */
  private boolean loadSubscriptions(final Map<ProductKey, List<SubscriptionAddonCreateDTO>> subscriptionsToAddons) {
    // One blocking call loads all selected products; for each returned subscription, matching
    // entries of the current list get its main-subscription key and in-basket product, then the
    // list is replaced by the returned one. Returns false when the server returns no
    // subscriptions.
    List<NewSubscriptionDTO> subscriptions = FacadeCaller.callFacade(SubscriptionSalesFacade.class, "Getting subscription", new IFacadeCallerProvider<SubscriptionSalesFacade, List<NewSubscriptionDTO>>() {
      @Override
      public List<NewSubscriptionDTO> callFacade(SubscriptionSalesFacade baseSubscriptionFacade) throws EJBException, ClientException {
        return baseSubscriptionFacade.getNewSubscriptionDTOs(getSalesCommonData(), getSalesCreationData());
      }
    });

    for (NewSubscriptionDTO subscription : subscriptions) {
      SubscriptionKey mainSubscriptionKey = subscription.getMainSubscriptionKey();
      ProductKey mainInBasketKey = subscription.getMainSubscriptionInBasket();
      for (NewSubscriptionDTO newSubscription : this.getModel().subscriptions.get()) {
        if (newSubscription.getSubscriptionTypeKey().equals(subscription.getSubscriptionTypeKey())) {
          newSubscription.setMainSubscription(mainSubscriptionKey);
          newSubscription.setMainSubscriptionInBasket(mainInBasketKey);
        }
      }
    }

    this.getModel().subscriptions.set(subscriptions);

    return !subscriptions.isEmpty();
  }

  /**
   * Reloads one product with the current common data and replaces its entry in the list.
   * Main-subscription links are carried over from the old entry, and the new entry is appended, so
   * the reloaded product moves to the end. A ClientException is handed to the system handler and
   * null is returned.
   */
  private NewSubscriptionDTO loadSubscription(final SelectedSubscriptionProduct selectedSubscription, final List<SubscriptionAddonCreateDTO> addons) {
    try {
      NewSubscriptionCommonData salesCommonData = getSalesCommonData();
      NewSubscriptionCreationData salesCreationData = getSalesCreationData(selectedSubscription, addons);

      GetNewSubscriptionDTOParameters subscriptionDTOParameters = new GetNewSubscriptionDTOParameters(salesCommonData, salesCreationData);

      NewSubscriptionDTO subscription = FacadeClient.blocking(SubscriptionSalesFacade.class, "Getting subscription").getNewSubscriptionDTO(subscriptionDTOParameters);
      List<NewSubscriptionDTO> subscriptions = Lists.newArrayList(this.getModel().subscriptions.get());

      for (NewSubscriptionDTO newSubscription : this.getModel().subscriptions.get()) {
        if (newSubscription.getSubscriptionTypeKey().equals(subscription.getSubscriptionTypeKey())) {
          SubscriptionKey mainSubscriptionKey = newSubscription.getMainSubscriptionKey();
          ProductKey mainInBasketKey = newSubscription.getMainSubscriptionInBasket();
          subscription.setMainSubscription(mainSubscriptionKey);
          subscription.setMainSubscriptionInBasket(mainInBasketKey);
          subscriptions.remove(newSubscription);
        }
      }

      subscriptions.add(subscription);
      this.getModel().subscriptions.set(subscriptions);
      return subscription;
    } catch (ClientException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    return null;
  }

  /*
   * Initialize the listeners on the fields
   */
  @Override
  protected void initListeners() {
    // The base listeners are registered first; the three added here keep derived model fields in
    // step with prepaid amounts, contracts and subscriptions.
    super.initListeners();

    this.getModel().prepaidAmounts.addListener(new IFieldListener<Map<ProductKey, BigDecimal>>() {

      @Override
      public void valueChanged(Map<ProductKey, BigDecimal> oldValue, Map<ProductKey, BigDecimal> newValue) {
        // The flag follows the map: any entry means a prepaid amount was inserted.
        MembershipSaleSummaryController.this.getModel().isPrepaidAmountInserted.set(!newValue.isEmpty());
      }
    });

    this.getModel().contracts.addListener(new IFieldListener<List<BaseCustomerContractDTO>>() {

      @Override
      public void valueChanged(List<BaseCustomerContractDTO> oldValue, List<BaseCustomerContractDTO> newValue) {
        // When contracts are generated after the sale no documents are formatted now.
        if (DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale()) {
          return;
        }
        Multimap<FormattedDocument, ProductKey> documents = ArrayListMultimap.create();
        for (BaseCustomerContractDTO contract : newValue) {

          // Contracts without a template produce no document.
          if (!contract.getTemplateKey().isPresent()) {
            continue;
          }
          FormattedDocument document = SubscriptionContractGenerator.generate(contract);

          if (document != null) {
            // Each document maps to all product keys its contract covers.
            documents.putAll(document, contract.getSubscriptionProductKeys());
          }

          if (contract.getCustomer() != null && document != null && document.getDocument() != null) {
            if (true == SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, getModel().center.get())) {

              ContractLogger.logCorrupterContract(document.getDocument(), contract.getCustomer().getPersonKey(), "-generateContract-");
            }
          }
        }

        getModel().formattedContracts.set(documents);
      }

    });

    // Every time the subscription list is set it is split again into the per-type lists used by
    // dialogs and totals.
    this.getModel().subscriptions.addListener(new IFieldListener<List<NewSubscriptionDTO>>() {

      @Override
      public void valueChanged(List<NewSubscriptionDTO> oldValue, List<NewSubscriptionDTO> newValue) {
        sortCashAndEftSubscriptions(newValue);
      }

    });
  }

  /**
   * Splits by subscription type into EFT, course, cash and clipcard lists; a subscription of any
   * other type ends up in none of them.
   */
  private void sortCashAndEftSubscriptions(List<NewSubscriptionDTO> subscriptions) {
    List<NewSubscriptionDTO> cashSubscriptions = Lists.newArrayList();
    List<NewSubscriptionDTO> eftSubscriptions = Lists.newArrayList();
    List<NewSubscriptionDTO> courseSubscriptions = Lists.newArrayList();
    List<NewSubscriptionDTO> recurringClipcards = Lists.newArrayList();

    for (NewSubscriptionDTO subscription : subscriptions) {
      if (subscription.getSubscriptionTypeType() == SubscriptionTypeType.EFT) {
        eftSubscriptions.add(subscription);
      } else if (subscription.getSubscriptionTypeType() == SubscriptionTypeType.COURSE) {
        courseSubscriptions.add(subscription);
      } else if (subscription.getSubscriptionTypeType() == SubscriptionTypeType.CASH) {
        cashSubscriptions.add(subscription);
      } else if (subscription.getSubscriptionTypeType() == SubscriptionTypeType.CLIPCARD) {
        recurringClipcards.add(subscription);
      }
    }

    this.getModel().cashSubscriptions.set(cashSubscriptions);
    this.getModel().eftSubscriptions.set(eftSubscriptions);
    this.getModel().courseSubscriptions.set(courseSubscriptions);
    this.getModel().recurringClipcards.set(recurringClipcards);
  }

  private void loadSubscriptions() {

    // A linked map keeps the selection order of the products.
    Map<ProductKey, List<SubscriptionAddonCreateDTO>> subscriptionsToAddons = Maps.newLinkedHashMap();

    for (Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> entry : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getEntrySet()) {
      List<SubscriptionAddonCreateDTO> addons = convertAddons(entry.getValue());
      subscriptionsToAddons.put(entry.getKey().getProductKey(), addons);
    }

    loadSubscriptions(subscriptionsToAddons);

  }

  /**
   * Turns selected add-ons into creation DTOs for the sale's center. Each gets the persons from
   * secondary-membership slots that belong to this add-on and have a person assigned, its price
   * override from the model, the logged-in center's id, CLIENT as interface type, and its target
   * center when one is set.
   */
  private List<SubscriptionAddonCreateDTO> convertAddons(List<SelectedAddOnProduct> selectedAddOnProducts) {
    List<SubscriptionAddonCreateDTO> addons = new ArrayList<>();
    for (SelectedAddOnProduct addon : selectedAddOnProducts) {
      List<PersonDTO> secondaryMembershipPersons = Lists.newArrayList();
      for (SecondaryMembershipSlot secondaryMembershipSlot : this.getModel().secondaryMembershipSlots.get()) {
        if (secondaryMembershipSlot.getSecondaryMembershipAddOn().equals(addon) && secondaryMembershipSlot.getPerson() != null) {
          secondaryMembershipPersons.add(secondaryMembershipSlot.getPerson());
        }
      }
      CenterKey addonTargetCenter = addon.getCenter() != null ? addon.getCenter().getKey() : null;
      addons.add(new SubscriptionAddonCreateDTO(this.getModel().center.get().getKey(), addon.getAddOnProduct().getAddOnProductDefinitionKey(), null, Quantity.valueOf(addon.getQuantity()),
          secondaryMembershipPersons, this.getModel().getOverridePriceForAddOn(addon), null, null, Integer.valueOf(DataCache.getCenter().getId()), UserInterfaceType.CLIENT,
          Optional.fromNullable(addonTargetCenter)));
    }
    return addons;
  }

  /**
   * Get add on price schedules from the selected add ons of {@code subscription}'s product.
   *
   * @param subscription
   *          Subscription to get add on schedules from.
   */
  Map<ProductKey, List<AddOnPriceSchedulePeriod>> getCurrentAddOnPriceSchedules(NewSubscriptionDTO subscription) {
    // The first selected entry for this product supplies the add-ons; a product not in the
    // selection yields an empty map.
    ProductKey productKey = subscription.getSubscriptionTypeKey().toProductKey();

    return this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getEntrySet().stream()
            .filter(entry -> entry.getKey().getProductKey().equals(productKey))
            .findFirst()
            .map(entry -> AddOnPriceScheduleAdapter.create(subscription, entry.getValue()))
            .orElseGet(Collections::emptyMap);
  }

  /**
   * The map is copied and set as a new instance, then all dates and prices are recomputed for the
   * new flag.
   */
  void setExtendSubscription(ProductKey subscription, boolean extendSubscription) {
    Map<ProductKey, Boolean> extendSubscriptionMap = Maps.newHashMap(this.getModel().extendSubscriptions.get());
    extendSubscriptionMap.put(subscription, extendSubscription);
    this.getModel().extendSubscriptions.set(extendSubscriptionMap);
    refreshAllExtensionOrMain();
  }

  /**
   * Same pattern as setExtendSubscription, for the chosen extension source.
   */
  void setExtensionSource(ProductKey subscriptionProduct, SubscriptionDTO extensionSource) {
    HashMap<ProductKey, SubscriptionDTO> extensionSources = Maps.newHashMap(this.getModel().extensionSources.get());
    extensionSources.put(subscriptionProduct, extensionSource);
    this.getModel().extensionSources.set(extensionSources);
    refreshAllExtensionOrMain();
  }

  /**
   * For each non-main selected product, every main subscription in the current list is a
   * candidate, unless the same-type property, read for that subscription's center, rejects a
   * different type. Existing subscriptions listed as the product's potential mains are added only
   * when the multimap holds no candidate at all so far, for any product.
   */
  private Multimap<ProductKey, PossibleMainSubscription> getPossibleMainSubscriptions() {
    Multimap<ProductKey, PossibleMainSubscription> possibleMainSubscriptions = ArrayListMultimap.create();

    for (SelectedSubscriptionProduct mainSubscriptionProductsToPurchase : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
      AvailableSubscriptionProductDTO product = mainSubscriptionProductsToPurchase.getSubscriptionProduct();

      if (product.isMain()) {
        continue;
      }

      for (NewSubscriptionDTO other : this.getModel().subscriptions.get()) {
        if (other.isMain()) {
          boolean sameTypeOnly = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ADDON_SUBSCRIPTION_SAME_TYPE_ONLY, other.getSubscriptionTypeKey().toCenterKey());

          if (sameTypeOnly && product.getSubscriptionProductType() != other.getSubscriptionTypeType()) {
            continue;
          }

          PossibleMainSubscription possibleMainSubscription = new PossibleMainSubscription(other);
          possibleMainSubscriptions.put(product.getProductKey(), possibleMainSubscription);
        }
      }

      if (possibleMainSubscriptions.isEmpty()) {
        HashSet<FederatedIntegerKey> potentialMainSubscriptionKeys = new HashSet<>(product.getPotentialMainSubscriptionKeys());
        for (SubscriptionDTO subDTO : this.getModel().existingSubscriptions.get()) {
          if (potentialMainSubscriptionKeys.contains(subDTO.getId())) {
            possibleMainSubscriptions.put(product.getProductKey(), new PossibleMainSubscription(subDTO));
          }
        }
      }
    }

    return possibleMainSubscriptions;
  }

  /**
   * Stores the user's chosen main subscription for the product, then recomputes dates and prices.
   */
  void setMainSubscription(ProductKey subscription, PossibleMainSubscription mainSubscription) {
    HashMap<ProductKey, PossibleMainSubscription> mainSubscriptions = Maps.newHashMap(this.getModel().mainSubscriptions.get());
    mainSubscriptions.put(subscription, mainSubscription);
    this.getModel().mainSubscriptions.set(mainSubscriptions);
    refreshAllExtensionOrMain();
  }

  /**
   * Opens the period-change dialog for recurring (EFT) or cash subscriptions. Restrictions come
   * from all subscriptions; for cash ones the dialog also gets names, last initial end dates,
   * standard and free spans and round-up units. On confirm the new start is stored and everything
   * reloaded, after which cash subscriptions get the chosen end dates on their last initial
   * period.
   */
  void changeSubscriptionStartDate(boolean isRecurring) {
    List<NewSubscriptionDTO> subscriptions = isRecurring ? this.getModel().eftSubscriptions.get() : this.getModel().cashSubscriptions.get();

    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods = getPeriods(subscriptions, SubscriptionSalesPeriodType.INITIAL);

    SimpleDateList restrictions = new SimpleDateList();

    for (NewSubscriptionDTO subscription : this.getModel().subscriptions.get()) {
      if (subscription.getStartDateRestriction() != null) {
        restrictions.addList(subscription.getStartDateRestriction());
      }
    }

    Map<ProductKey, String> names = Maps.newHashMap();
    Map<ProductKey, SimpleDate> toDates = Maps.newHashMap();
    Map<ProductKey, TimeSpan> defaultPeriods = Maps.newHashMap();
    Map<ProductKey, TimeSpan> freePeriods = Maps.newHashMap();
    Map<ProductKey, TimeUnit> roundUpUnits = Maps.newHashMap();

    if (!isRecurring) {
      for (SelectedSubscriptionProduct mainSubscriptionProductsToPurchase : this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
        AvailableSubscriptionProductDTO product = mainSubscriptionProductsToPurchase.getSubscriptionProduct();
        TimeUnit roundup = product.getRoundUpEndOfUnit();

        if (roundup != null) {
          roundUpUnits.put(product.getProductKey(), roundup);
        }
      }

      // Periods are sorted by time in asMap, so the last entry is the latest initial period.
      for (Entry<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> periodEntry : asMap(periods).entrySet()) {
        ProductKey subscriptionKey = periodEntry.getKey().getSubscriptionTypeKey().toProductKey();
        names.put(subscriptionKey, periodEntry.getKey().getSubscriptionName());
        SubscriptionSalesPeriod lastPeriod = Iterables.getLast(periodEntry.getValue());
        toDates.put(subscriptionKey, lastPeriod.getResolvedPeriod().getToDate());
        defaultPeriods.put(subscriptionKey, lastPeriod.getStandardPeriodSpan());

        SubscriptionCampaignFreePeriodInfo subscriptionCampaignFreePeriodInfo = periodEntry.getKey().getCampaignFreePeriodInfo();

        if (subscriptionCampaignFreePeriodInfo != null) {
          freePeriods.put(subscriptionKey, subscriptionCampaignFreePeriodInfo.getFreePeriodSpan());
        }
      }
    }

    // Default values for non-reactivation flow
    SimpleDate earliestStartDate = this.getModel().earliestStartDate.get();
    SimpleDate latestStartDate = this.getModel().latestStartDate.get();

    boolean isReactivationFlow = this.getModel().reactivation.get();
    // Reactivation sales use their own change bounds instead of the stored window.
    if (isReactivationFlow) {
      earliestStartDate = this.getModel().reactivationChangeEarliestStartDate.get();
      latestStartDate = this.getModel().reactivationChangeLatestStartDate.get();
    }

    ChangeMultiplePeriodsController controller = new ChangeMultiplePeriodsController(view.getShell(), earliestStartDate, latestStartDate, this.getModel().startDate.get(), names, defaultPeriods,
        freePeriods, this.getModel().earliestEndDate.get(), this.getModel().latestEndDate.get(), toDates, restrictions, roundUpUnits);

    controller.open();

    if (!controller.wasCancelled()) {
      SimpleDate selectedStartDate = controller.getStartDate();
      // In reactivation a past date without the role ends the change after a warning, with nothing
      // stored.
      if (isReactivationFlow && !checkPastDatePermission(selectedStartDate)) {
        return;
      }
      this.getModel().startDate.set(selectedStartDate);
      loadSubscriptions();

      if (!isRecurring) {
        // Read again after the reload, because the subscriptions listener rebuilt the cash list
        // from the new DTOs.
        subscriptions = this.getModel().cashSubscriptions.get();
        periods = getPeriods(subscriptions, SubscriptionSalesPeriodType.INITIAL);
        Map<ProductKey, SimpleDate> endDates = controller.getEndDates();

        for (Entry<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> entry : asMap(periods).entrySet()) {
          ProductKey subscriptionProductKey = entry.getKey().getSubscriptionTypeKey().toProductKey();

          SubscriptionSalesPeriod lastPeriod = Iterables.getLast(entry.getValue());

          lastPeriod.setOverridePeriod(new SimpleDateInterval(lastPeriod.getResolvedPeriod().getFromDate(), endDates.get(subscriptionProductKey)));
        }
      }

      // Refreshed without a forced reload so the end-date overrides just set on the periods are
      // kept.
      refreshSubscriptions();
    }
  }

  /**
   * Returns false only for a date before today when the user lacks the role to create
   * subscriptions in the past, showing a warning first; a null date passes.
   */
  private boolean checkPastDatePermission(final SimpleDate selectedStartDate) {
    boolean isPastDateAllowed = true;
    boolean startInPast = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_SUBSCRIPTIONS_IN_THE_PAST, this.getModel().center.get());

    if (selectedStartDate != null && selectedStartDate.before(DateTools.today()) && !startInPast) {
      SimpleDialogFactory.openWarningDialog("PastDatePermissionRequired");
      isPastDateAllowed = false;
    }
    return isPastDateAllowed;
  }

  /**
   * Recurring subscriptions have their normal-period price overridden on the DTO and are reloaded;
   * cash subscriptions have their initial periods overridden in place and are only refreshed. Only
   * periods the user may override are offered, and the dialog's prices are also stored per product
   * for later creation requests.
   */
  void overrideSubscriptionPrice(boolean isRecurring) {
    List<NewSubscriptionDTO> subscriptions = isRecurring ? getAllRecurringSubscriptions() : this.getModel().cashSubscriptions.get();
    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods = getPeriods(subscriptions, isRecurring ? SubscriptionSalesPeriodType.NORMAL : SubscriptionSalesPeriodType.INITIAL);

    periods = overrideAllowed(periods, true);

    OverrideSubscriptionsPricesController controller = new OverrideSubscriptionsPricesController(view.getShell(), this.getModel().center.get(), asMap(periods));

    controller.open();

    if (!controller.wasCancelled()) {
      boolean refreshSubscription = false;

      if (isRecurring) {
        for (NewSubscriptionDTO subscription : subscriptions) {
          ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();
          subscription.setNormalPriceOverride(controller.getOverridenPrices().get(key));
        }

        refreshSubscription = true;
      } else {
        for (Map.Entry<NewSubscriptionDTO, SubscriptionSalesPeriod> periodEntry : periods.entries()) {
          SubscriptionSalesPeriod period = periodEntry.getValue();
          NewSubscriptionDTO subscription = periodEntry.getKey();

          ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();

          // A single initial period takes the overridden total as is.
          if (periods.get(subscription).size() == 1) {
            period.setOverrideRebatedPrice(controller.getOverridenPrices().get(key));
            continue;
          }

          // Calculate the override price from the unit price when the subscription has several periods
          BigDecimal rebatedUnitPrice = controller.getOverridenUnitPrices().get(key);
          // With several periods the unit price is scaled to each period's length, e.g. a monthly
          // unit price over a three-month period.
          BigDecimal rebatedPeriodPrice = period.adjustToResolvedPeriod(rebatedUnitPrice, period.getStandardPeriodSpan());
          period.setOverrideRebatedPrice(rebatedPeriodPrice);
        }
      }

      this.getModel().overridenNormalPrices.set(controller.getOverridenPrices());

      refreshSubscriptions(refreshSubscription, false);
    }
  }

  public void overrideRecurringServicePrice() {
    SelectableRecurringServiceProductDTO recurringService = this.getModel().selectedRecurringService.get();
    OverrideRecurringServicePriceController controller = new OverrideRecurringServicePriceController(view.getShell(), this.getModel().center.get(),
        recurringService, this.getModel().overriddenRecurringServicePrice.get());
    controller.open();

    if (!controller.wasCancelled()) {
      // An empty result from the dialog clears the override.
      this.getModel().overriddenRecurringServicePrice.set(controller.getOverriddenPrice().orElse(null));
      refreshSubscriptions(true, false);
    }
  }

  public void overrideSubscriptionAddOnPrices() {
    OverrideSubscriptionAddOnPricesController controller = new OverrideSubscriptionAddOnPricesController(view.getShell(),
        this.getModel().center.get(),
        this.getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllAddOnSubscriptionProducts(),
        this.getModel().overriddenAddonPrices.get());
    controller.open();

    if (!controller.wasCancelled()) {
      this.getModel().overriddenAddonPrices.set(controller.getPriceOverrides());
      refreshSubscriptions(true, false);
    }
  }

  /**
   * Open dialog to edit binding period end date for selected subscription.
   */
  void overrideSubscriptionBindingPeriodEndDate() {
    // Only offered for a sale with exactly one subscription.
    if (this.getModel().subscriptions.get().size() != 1) {
      return;
    }

    NewSubscriptionDTO subscription = this.getModel().subscriptions.get().get(0);
    SubscriptionSalesBindingEndDate overridableEndDate = subscription.getOverridableEndDate();
    OverrideBindingPeriodEndDateController controller = new OverrideBindingPeriodEndDateController(view.getShell(), overridableEndDate.getDate());
    controller.open();

    if (!controller.wasCancelled()) {
      // The date is set on the DTO itself, so the refresh runs without a reload that would replace
      // it.
      overridableEndDate.setDate(controller.getDate());
      refreshSubscriptions();
    }
  }

  void overrideJoiningFee() {
    overrideFee(SubscriptionSalesPeriodType.CREATION, this.getModel().joiningFees);
  }

  void overrideAdminFee() {
    overrideFee(SubscriptionSalesPeriodType.ADMIN, this.getModel().adminFees);
  }

  /**
   * Open up the {@link ViewSubscriptionsBreakdownController} used to view the periods of the supplied subscriptions.
   *
   * @param subscriptions
   *   The subscriptions that are to be viewed in the {@link ViewSubscriptionsBreakdownController}.
   */
  void viewTotalUntilBindingBreakdown(List<NewSubscriptionDTO> subscriptions) {
    ViewSubscriptionsBreakdownController controller = new ViewSubscriptionsBreakdownController(view.getShell(), ListField.create(NewSubscriptionDTO.class, false, subscriptions));

    controller.open();
  }

  /**
   * Opens the override dialog for the given fee type. Recurring subscriptions get their fee stored
   * per product, null when not overridden, and force a reload; the field is replaced as a whole.
   * For cash subscriptions the first period of the type gets the price through updatePrice, which
   * requires such a period to exist.
   */
  void overrideFee(SubscriptionSalesPeriodType type, MapField<ProductKey, BigDecimal> feesField) {
    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods = overrideAllowed(getPeriods(this.getModel().subscriptions.get(), type), true);

    OverrideSubscriptionsPricesController controller = new OverrideSubscriptionsPricesController(view.getShell(), this.getModel().center.get(), asMap(periods));

    controller.open();

    if (!controller.wasCancelled()) {
      boolean forceRefresh = false;

      Map<ProductKey, BigDecimal> overridenPrices = controller.getOverridenPrices();

      Map<ProductKey, BigDecimal> overrideFees = Maps.newHashMap();

      for (NewSubscriptionDTO eft : getAllRecurringSubscriptions()) {
        ProductKey key = eft.getSubscriptionTypeKey().toProductKey();
        overrideFees.put(key, overridenPrices.get(key));
        forceRefresh = true;
      }

      feesField.set(overrideFees);

      for (NewSubscriptionDTO cash : this.getModel().cashSubscriptions.get()) {
        SubscriptionSalesPeriod period = getPeriods(cash, type).get(0);

        ProductKey key = cash.getSubscriptionTypeKey().toProductKey();
        BigDecimal price = overridenPrices.get(key);

        updatePrice(period, price);
      }

      refreshSubscriptions(forceRefresh, false);
    }
  }

  /**
   * Order is EFT, then course, then recurring clipcard.
   */
  List<NewSubscriptionDTO> getAllRecurringSubscriptions() {
    List<NewSubscriptionDTO> allRecurring = Lists.newArrayList();
    allRecurring.addAll(this.getModel().eftSubscriptions.get());
    allRecurring.addAll(this.getModel().courseSubscriptions.get());
    allRecurring.addAll(this.getModel().recurringClipcards.get());
    return allRecurring;
  }

  private void updatePrice(SubscriptionSalesPeriod period, BigDecimal price) {
    if (price != null) {
      // A price equal in value to the resolved price, e.g. 100 and 100.00, clears the override;
      // null leaves the period unchanged.
      if (price.compareTo(period.getResolvedNonOverriddenRebatedPrice()) == 0) {
        period.setOverrideRebatedPrice(null);
      } else {
        period.setOverrideRebatedPrice(price);
      }
    }
  }

  void overrideProRataPeriod() {
    overrideRecurringUpfrontPeriod(SubscriptionSalesPeriodType.PRORATA, this.getModel().overrideProrataPeriodsUnitPrices);
  }

  void overrideInitialPeriod() {
    overrideRecurringUpfrontPeriod(SubscriptionSalesPeriodType.INITIAL, this.getModel().overrideInitialPeriodsUnitPrices);
  }

  /**
   * The dialog's unit prices replace the stored ones and a reload applies them to the
   * subscriptions.
   */
  private void overrideRecurringUpfrontPeriod(SubscriptionSalesPeriodType type, MapField<ProductKey, BigDecimal> unitPricesField) {
    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods = overrideAllowed(getPeriods(this.getModel().subscriptions.get(), type), true);
    OverrideSubscriptionsPricesController controller = new OverrideSubscriptionsPricesController(view.getShell(), this.getModel().center.get(), asMap(periods));

    controller.open();

    if (!controller.wasCancelled()) {
      unitPricesField.set(controller.getOverridenUnitPrices());
      refreshSubscriptions(true, false);
    }
  }

  void prepayInitialPayment() {
    // The dialog needs the upfront totals, so they are computed if no refresh has produced them
    // yet.
    if (this.getModel().totalAmount.isNull()) {
      calculateTotalNonOverridedUpfrontPeriod();
    }

    PrepayMultiplePeriodsController controller = new PrepayMultiplePeriodsController(view.getShell(), this.getModel().center.get(),
        this.getModel().subscriptions.get(), this.getModel().prepaidAmounts.get(), this.getModel().roundPrepaidInitialPeriodUp.get(),
        this.getModel().totalAmount.get());

    controller.open();

    if (!controller.wasCancelled()) {
      // Setting prepaid amounts also updates the prepaid-inserted flag through its listener.
      this.getModel().prepaidAmounts.set(controller.getPrepaidAmounts());
      this.getModel().roundPrepaidInitialPeriodUp.set(controller.getRoundPrepaidInitialPeriodUp());
      refreshSubscriptions(true, false);
    }
  }

  /**
   * A HashMultimap drops duplicate subscription-period pairs and keeps no order; asMap sorts them
   * later.
   */
  Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> getPeriods(List<NewSubscriptionDTO> subscriptions, SubscriptionSalesPeriodType type) {
    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> result = HashMultimap.create();

    for (NewSubscriptionDTO subscription : subscriptions) {
      List<SubscriptionSalesPeriod> subscriptionPeriods = getPeriods(subscription, type);

      for (SubscriptionSalesPeriod period : subscriptionPeriods) {
        result.put(subscription, period);
      }
    }

    return result;
  }

  void overrideStartupClipcardClips(NewSubscriptionDTO subscription) {
    OverrideStartupClipcardClipsController controller = new OverrideStartupClipcardClipsController(view.getShell(), this.getModel().center.get(), subscription.getStartupClipcard().getClips(),
        subscription.getNormalPeriodRecurringClipcardClips(), subscription.getStartupClipcard().getClipsProrated());
    controller.open();

    if (!controller.wasCancelled()) {
      // The stored map is edited in place before the reload reads it into the creation data.
      this.getModel().overrideStartupClipcardClips.get().put(subscription.getSubscriptionTypeKey().toProductKey(), controller.getClips());
      refreshSubscriptions(true, false);
    }
  }

  /**
   * Keeps overridable periods of the given type in their source order.
   */
  List<SubscriptionSalesPeriod> getPeriods(NewSubscriptionDTO subscription, SubscriptionSalesPeriodType type) {
    List<SubscriptionSalesPeriod> result = Lists.newArrayList();

    Collection<SubscriptionSalesPeriod> periods = subscription.getOverridablePeriods();

    for (SubscriptionSalesPeriod period : periods) {
      if (period.getType() == type) {
        result.add(period);
      }
    }

    return result;
  }

  /**
   * Computes, per product, the upfront total of joining fee, admin fee, pro rata and initial
   * periods, startup clipcard and non-overridden prepaid month; e.g. joining fee 50 plus initial
   * period 300 gives 350. Entered prepaid amounts replace these totals as a whole.
   */
  void calculateTotalNonOverridedUpfrontPeriod() {
    BigDecimal resolvedCustomerJoiningFee = BigDecimal.ZERO;
    BigDecimal resolvedCustomerAdminFee = BigDecimal.ZERO;
    BigDecimal customerProRataPeriod = BigDecimal.ZERO;
    BigDecimal customerInitialPeriod = BigDecimal.ZERO;
    BigDecimal resolvedCustomerStartupClipcard = BigDecimal.ZERO;
    BigDecimal prepaidMonth = BigDecimal.ZERO;
    Map<ProductKey, BigDecimal> totalPrepaid = Maps.newHashMap();

    for (NewSubscriptionDTO subscription : this.getModel().subscriptions.get()) {
      BigDecimal subscriptionTotal = BigDecimal.ZERO;
      if (subscription.getCreationProduct() != null) {
        resolvedCustomerJoiningFee = resolvedCustomerJoiningFee.add(subscription.getCreationProduct().getResolvedCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getCreationProduct().getResolvedCustomerPrice());
      }

      if (subscription.getAdminFeeProduct() != null) {
        resolvedCustomerAdminFee = resolvedCustomerAdminFee.add(subscription.getAdminFeeProduct().getResolvedCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getAdminFeeProduct().getResolvedCustomerPrice());
      }

      if (subscription.getProrataPeriod() != null) {
        customerProRataPeriod = customerProRataPeriod.add(subscription.getProrataPeriod().getCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getProrataPeriod().getCustomerPrice());
      }

      if (subscription.getInitialPeriod() != null) {
        customerInitialPeriod = customerInitialPeriod.add(subscription.getInitialPeriod().getCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getInitialPeriod().getCustomerPrice());
      }

      if (subscription.getStartupClipcard() != null) {
        resolvedCustomerStartupClipcard = resolvedCustomerStartupClipcard.add(subscription.getStartupClipcard().getClipcardResolvedPrice().getCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getStartupClipcard().getClipcardResolvedPrice().getCustomerPrice());
      }

      if (subscription.getPrepaidMonth() != null) {
        prepaidMonth = prepaidMonth.add(subscription.getPrepaidMonth().getResolvedNonOverriddenCustomerPrice());
        subscriptionTotal = subscriptionTotal.add(subscription.getPrepaidMonth().getResolvedNonOverriddenCustomerPrice());
      }

      totalPrepaid.put(subscription.getSubscriptionTypeKey().toProductKey(), subscriptionTotal);

    }

    // If prepayments have been inserted for one of the subscriptions then set the upfront details to prepayments.
    if (!this.getModel().prepaidAmounts.get().isEmpty()) {
      this.getModel().totalAmount.set(this.getModel().prepaidAmounts.get());
    } else {
      this.getModel().totalAmount.set(totalPrepaid);
    }

  }

  /**
   * Keeps a period only when the user holds at least one of its required roles and the
   * type-dependent override role in the sale's center; a period requiring no roles is therefore
   * dropped. Every call in this class passes true, so the price roles are used.
   */
  Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> overrideAllowed(Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods, boolean isOverridingPrice) {
    if (periods.isEmpty()) {
      return HashMultimap.create();
    }

    Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periodCanBeOverriden = HashMultimap.create();

    for (Map.Entry<NewSubscriptionDTO, SubscriptionSalesPeriod> periodEntry : periods.entries()) {

      SubscriptionSalesPeriod period = periodEntry.getValue();
      NewSubscriptionDTO subscription = periodEntry.getKey();

      Collection<Actions> rolesRequiredForOverride;

      if (isOverridingPrice) {
        rolesRequiredForOverride = period.getRequiredRolesToOverridePrice();
      } else {
        Actions requiredRoleToOverridePeriod = period.getRequiredRoleToOverridePeriod();
        rolesRequiredForOverride = requiredRoleToOverridePeriod != null ? Collections.singleton(requiredRoleToOverridePeriod) : Collections.emptySet();
      }

      ISecurityHandler securityManager = SecurityHandlerManager.getInstance().getCurrent();

      if (rolesRequiredForOverride.stream().noneMatch((role) -> {
            return securityManager.hasRoleInScope(role, this.getModel().center.get());
          })
          || !securityManager.hasRoleInScope(getProductDependentAction(subscription.getSubscriptionTypeType()), this.getModel().center.get())) {
        continue;
      }

      periodCanBeOverriden.put(subscription, period);
    }
    return periodCanBeOverriden;
  }

  /**
   * Maps the subscription type to the override role checked in overrideAllowed; course uses the
   * EFT role, and any other type throws.
   */
  Actions getProductDependentAction(SubscriptionTypeType subType) {

    if (subType == SubscriptionTypeType.CASH) {
      return Actions.OVERRIDE_GLOBAL_CASH_SUBSCRIPTION_DEFINITION;
    }

    if (subType == SubscriptionTypeType.EFT) {
      return Actions.OVERRIDE_GLOBAL_EFT_SUBSCRIPTION_DEFINITION;
    }

    if (subType == SubscriptionTypeType.COURSE) {
      return Actions.OVERRIDE_GLOBAL_EFT_SUBSCRIPTION_DEFINITION;
    }

    if (subType == SubscriptionTypeType.CLIPCARD) {
      return Actions.OVERRIDE_GLOBAL_RECURRING_CLIPCARD_SUBSCRIPTION_DEFINITION;
    }

    // Should never be reached
    throw new RuntimeException("The subscription is not of type CASH, EFT OR RECURRING_CLIPCARD. Should not be possible");
  }

  /**
   * @param subscriptionInfos
   *          The subscriptions from which the last binding end date will be returned.
   * @return
   *      last binding end date among all supplied subscriptions.
   */
  Optional<SimpleDate> getLastBindingEndDate(List<NewSubscriptionDTO> subscriptionInfos) {
    // The latest non-null binding end date; absent when no subscription has one.
    SimpleDate lastBindingEndDate = null;

    for (NewSubscriptionDTO subscriptionInfo : subscriptionInfos) {
      if (subscriptionInfo.getBindingEndDate() != null && (lastBindingEndDate == null || lastBindingEndDate.before(subscriptionInfo.getBindingEndDate()))) {
        lastBindingEndDate = subscriptionInfo.getBindingEndDate();
      }
    }
    return Optional.fromNullable(lastBindingEndDate);
  }

  /**
   * @param subscriptionInfos
   *      The subscriptions from which to summarize the next deduction information.
   * @return
   *      The next deduction information summarized over the subscriptions.
   *      If there are no deductions, returns {@code null}.
   */
  DeductionInfo getNextDeductionInfo(List<NewSubscriptionDTO> subscriptionInfos) {
    // Takes the interval and dates of the earliest deduction and sums the prices of all
    // deductions. Example: A on 1 June for 200, then B on 15 May for 150, gives 15 May and 350.
    if (subscriptionInfos == null || subscriptionInfos.isEmpty()) {
      return null;
    }

    SubscriptionChangePriceDTO totalDeductionPrice = null;
    SimpleDate deductionDate = null;
    SimpleDate nextDeductionDate = null;
    SimpleDateInterval interval = null;

    for (NewSubscriptionDTO subscriptionInfo : subscriptionInfos) {
      DeductionInfo deductionInfo = subscriptionInfo.getNextDeduction();
      if (deductionInfo != null) {
        if (deductionDate == null || deductionInfo.getDeductionDate().before(deductionDate)) {
          deductionDate = deductionInfo.getDeductionDate();
          interval = deductionInfo.getInterval();
          nextDeductionDate = deductionInfo.getNextDeductionDate();
          totalDeductionPrice = totalDeductionPrice == null ? deductionInfo.getPrice() : totalDeductionPrice.add(deductionInfo.getPrice());
        } else {
          totalDeductionPrice = totalDeductionPrice.add(deductionInfo.getPrice());
        }
      }
    }

    return deductionDate == null ? null : new DeductionInfo(interval, deductionDate, nextDeductionDate, totalDeductionPrice);
  }

  /**
   * Takes in Collection of a Period, translates it to a list and sorts it by start date.
   * @param periods A collection of periods, that has not necessarily been sorted.
   * @return A list of periods, sorted by start date.
   */
  private List<SubscriptionSalesPeriod> orderSalesPeriodsByTime(Collection<SubscriptionSalesPeriod> periods) {
    // Sorts a copy by resolved period; ObjectUtils.compare puts null periods first.
    List<SubscriptionSalesPeriod> listPeriods = Lists.newArrayList(periods);
    Collections.sort(listPeriods, new Comparator<SubscriptionSalesPeriod>() {

      @Override
      public int compare(SubscriptionSalesPeriod o1, SubscriptionSalesPeriod o2) {
        return ObjectUtils.compare(o1.getResolvedPeriod(), o2.getResolvedPeriod());
      }
    });
    return listPeriods;
  }

  /**
   * Groups periods per subscription, each list sorted by time, as the dialogs expect.
   */
  private Map<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> asMap(Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods) {
    Map<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> asMap = Maps.newHashMap();

    for (Map.Entry<NewSubscriptionDTO, Collection<SubscriptionSalesPeriod>> entry : periods.asMap().entrySet()) {
      asMap.put(entry.getKey(), orderSalesPeriodsByTime(entry.getValue()));
    }
    return asMap;
  }

  public void setSelectedEndDate(Optional<SimpleDate> selectedEndDate) {
    // A null Optional is rejected; absent means no end date, which is passed to every creation
    // entry.
    this.getModel().selectedEndDate.setOptional(Preconditions.checkNotNull(selectedEndDate));
  }

  boolean hasStartupClips() {
    // True when any EFT, course or clipcard subscription has a startup clipcard.
    return getAllRecurringSubscriptions().stream()
        .anyMatch(recurringSubscription -> recurringSubscription.getStartupClipcard() != null);
  }

  @Override
  public void priceChanged() {
    // Prices changed elsewhere are picked up without a forced reload.
    refreshSubscriptions();
  }

  /**
   * EFT Subscription termination date restrictions.
   */
  private SimpleDate getEFTTerminationStopDate(final SubscriptionDTO existingSubscription) {
    return FacadeCaller.callFacade(SubscriptionFacade.class, "Getting EFT termination stop date", new IFacadeCallerProvider<SubscriptionFacade, SimpleDate>() {

      @Override
      public SimpleDate callFacade(SubscriptionFacade facade) throws EJBException {
        return facade.getTerminationDateOnExtension(existingSubscription.getId());
      }
    });
  }

  /**
   * Re-sets total amount when the membership subscription details are changed.
   */
  public void resetTotalAmount() {
    this.getModel().totalAmount.set(null);
    this.getModel().isPrepaidAmountInserted.set(false);
    this.getModel().prepaidAmounts.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().overrideStartupClipcardClips.set(Maps.<ProductKey, Integer> newHashMap());
    this.getModel().joiningFees.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().adminFees.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().overrideInitialPeriodsUnitPrices.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().overrideProrataPeriodsUnitPrices.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().overridenNormalPrices.set(Maps.<ProductKey, BigDecimal> newHashMap());
    this.getModel().roundPrepaidInitialPeriodUp.set(Maps.<ProductKey, Boolean> newHashMap());
  }
}
