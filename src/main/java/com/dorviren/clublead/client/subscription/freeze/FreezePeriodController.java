/*
 * Backs the dialog that creates or edits a subscription freeze. It loads the subscription's freeze
 * options from the server and keeps start date, end date, type and month duration consistent in
 * FreezePeriodModel through property listeners. On OK it sends the freeze to the server or, for a
 * contractual freeze with a start product, passes it to the shopping basket. Start dates may have
 * to fall on a payment-cycle start, found by stepping from the day after the billed-until date by
 * the payment agreement's cycle interval. Range limits come from the freeze options and are
 * skipped when the user holds the override-freeze-duration action at the subscription's center,
 * and each check queries the server facades and system properties again instead of caching them.
 */
package com.dorviren.clublead.client.subscription.freeze;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.usage.NoAlternativePrivilegeException;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.clublead.server.subscription.freeze.SubscriptionFreezeFacade;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.server.subscription.freeze.FreezePeriodDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.FreezeProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeClock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public final class FreezePeriodController extends BaseDialogController<FreezePeriodModel>
{
    private static final Logger log = LoggerFactory.getLogger(FreezePeriodController.class);

    /**
     * Single model instance owned by this controller; getModel returns it, and the constructor and
     * init fill it before the dialog is built.
     */
    private final FreezePeriodModel model = new FreezePeriodModel();

    /**
     * Assigned in the constructor only after init, so it is null while init runs; checkStartDate
     * reads it to build its bundle key.
     */
    private final FreezePeriodDialog dialog;


    // CHECKSTYLE:OFF
    public FreezePeriodController(Shell parent, ViewMode viewMode, SubscriptionDTO subscription)
    // CHECKSTYLE:ON
    {
        // View mode and subscription are stored before init because init reads
        // getModel().subscription to decide the earliest start date.
        getModel().setViewMode(viewMode);
        model.subscription.set(subscription);

        // init makes blocking server calls and sets the default start date; the dialog is created
        // only afterwards, with the model already filled.
        init(subscription);

        dialog = new FreezePeriodDialog(parent, this);
        initController();
    }

    protected final Point getSizeHint()
    {
        // Fixed width of 400; the height is computed from the content.
        return new Point(400, SWT.DEFAULT);
    }

    /**
     * Registers model listeners after the base ones; each reacts to one field and revalidates the
     * dates that depend on it.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();

        // Prefix for the resource-bundle keys of the error dialogs raised from the start-date
        // listener.
        String baseBundleName = "FreezePeriodDialog";

        model.startDate.addListener((oldValue, newValue) -> addStartDateListener(oldValue, newValue, baseBundleName));
        model.endDate.addListener((oldValue, newValue) -> addEndDateListener(newValue));
        model.selectedMonthsDuration.addListener((oldValue, newValue) -> {
            TimeSpan newTimeSpanValue = newValue;
            // The != check compares references, so setting an equal but distinct TimeSpan still
            // recalculates; without a start date there is nothing to add the months to.
            boolean shouldRecalculateEndDate = newTimeSpanValue != null && newTimeSpanValue != oldValue
                    && model.startDate.isPresent();
            if (shouldRecalculateEndDate)
                checkEndDate();
        });
        // A type change revalidates both dates; the earliest and latest end dates are recomputed
        // only when a different type constant is selected.
        model.selectedType.addListener((oldValue, newValue) -> {
            checkStartDate();
            checkEndDate();

            boolean periodHasChanged = oldValue != newValue;
            if (periodHasChanged)
            {
                updateEarliestEndDate();
                updateLatestEndDate();
            }
        });
        // Only switching to duration mode recomputes the end date from the chosen months;
        // switching to a manual end date keeps the current one.
        model.isDurationSelected.addListener((oldValue, newValue) -> {
            if (newValue)
                checkEndDate();
        });
    }

    /**
     * With the override action the new value is only written back. Otherwise the earliest end date
     * is refreshed, the start is pulled back to the end when no duration mode was chosen, and a
     * contractual freeze end before the earliest end date is replaced by it after an error dialog.
     */
    private void addEndDateListener(SimpleDate newValue)
    {
        if (canOverrideFreezeDurationLimit())
        {
            model.endDate.set(newValue);
        }
        else
        {
            SimpleDate startDate = model.startDate.get();
            SimpleDate endDate = model.endDate.get();
            updateEarliestEndDate();
            // A null isDurationSelected, not false, means no duration choice was made; only then
            // is the start moved to match an earlier end date.
            boolean isEndDatePeriodSelected = model.isDurationSelected.isNull();
            if (isStartDateAfterEndDate(startDate, endDate) && isEndDatePeriodSelected)
            {
                model.startDate.set(endDate);
            }
            // With a minimum duration configured, earliestEndDate is start plus minimum minus one
            // day, so with a one-month minimum from the 10th an end on the 5th of the next month
            // is refused and replaced by the 9th.
            boolean isEndDateBeforeEarliestEndDate = newValue != null && newValue.before(model.earliestEndDate.get());
            boolean isSelectedFreezeTypeContractual = model.selectedType.get()
                    .equals(SubscriptionFreezePeriodType.CONTRACTUAL);
            // Only contractual freezes are clamped; other types keep an end date earlier than the
            // earliest end date.
            if (isEndDateBeforeEarliestEndDate && isSelectedFreezeTypeContractual)
            {
                String bundleKey = "FreezePeriodDialog.lbInvalidFreezeEndDate";
                SimpleDialogFactory.openErrorDialog(bundleKey, DateTools.dateToString(newValue),
                        DateTools.dateToString(model.earliestEndDate.get()));
                model.endDate.set(model.earliestEndDate.get());
            }
        }
    }

    /**
     * On rejection the listener shows an error, restores oldValue and returns before any end-date
     * work. Clipcard subscriptions need a payment agreement and a start on one of the two closest
     * cycle starts; course subscriptions with recurring clipcards may not start inside the billed
     * period. Accepted dates revalidate both dates, push the end date up to the start if needed
     * and refresh the end-date limits.
     */
    private void addStartDateListener(SimpleDate oldValue, SimpleDate newValue, String baseBundleName)
    {
        SimpleDate startDate = model.startDate.get();

        if (getModel().subscription.get().getType().isClipcard())
        {
            Optional<PaymentAgreementDTO> paymentAgreementDTO = getPaymentAgreementForSubscription();
            if (paymentAgreementDTO.isPresent())
            {
                // Two candidates: the cycle start at or before the chosen date and the next one;
                // for a date before the first possible start, that first date and its successor.
                SimpleDateList closestPaymentCycleDatesList = getClosestPaymentCycleStartDates(startDate);
                boolean isValidDateOfPaymentCycle = closestPaymentCycleDatesList.contains(startDate);
                if (!isValidDateOfPaymentCycle)
                {
                    String bundleKey = baseBundleName + ".lbInvalidFreezeStartDateForClipcardSubscription";
                    SimpleDialogFactory.openErrorDialog(bundleKey, DateTools.dateToString(newValue),
                            closestPaymentCycleDatesList.toPrettyString(DateTools::dateToString));
                    model.startDate.set(oldValue);
                    return;
                }
            }
            else
            {
                openNoPaymentAgreementFoundDialog(baseBundleName);
                model.startDate.set(oldValue);
                return;
            }
        }

        // Checked independently of the clipcard branch, so a subscription matching both conditions
        // must pass both checks.
        if (getModel().subscription.get().isCourseSubscriptionWithRecurringClipCard()
                && isStartDateInBilledPeriod(startDate))
        {
            String bundleKey = baseBundleName + ".lbInvalidFreezeStartDateForCourseClipcardSubscription";
            SimpleDialogFactory.openErrorDialog(bundleKey, DateTools.dateToString(newValue),
                    DateTools.dateToString(getBilledUntilDateForSubscription()));

            model.startDate.set(oldValue);
            return;
        }

        // checkEndDate may rewrite or clear the end date, so the end date is read only after it.
        checkStartDate();
        checkEndDate();
        SimpleDate endDate = model.endDate.get();

        // Reference comparison as in the duration listener; the end-date limits depend on the
        // start date and are left alone for users who may override them.
        boolean dateHasChanged = oldValue != newValue;
        if (isStartDateAfterEndDate(startDate, endDate))
        {
            model.endDate.set(startDate);
        }

        if (dateHasChanged && !canOverrideFreezeDurationLimit())
        {
            updateEarliestEndDate();
            updateLatestEndDate();
        }
    }

    private boolean isStartDateAfterEndDate(SimpleDate startDate, SimpleDate endDate)
    {
        // A missing date on either side counts as not after, so callers never adjust a partly
        // filled range.
        return startDate != null && endDate != null && startDate.after(endDate);
    }

    /**
     * Order matters here: the earliest start is fixed before options load, and the end-date limits
     * are derived only after the default start date is set, because updateEarliestEndDate and
     * updateLatestEndDate do nothing without a start date.
     */
    private void init(final SubscriptionDTO subscription)
    {
        Preconditions.checkNotNull(subscription);
        model.subscriptionKey.set(subscription.getSubscriptionKey());
        model.ownerKey.set(subscription.getOwnerKey().toFederatedIntegerKey());

        final SimpleDate today = SimpleDate.getToday(subscription.getSubscriptionKey().toCenterKey());
        SimpleDate earliestDate;
        // Ordinary subscriptions may freeze from today or from their start, whichever is later;
        // clipcard and course-with-recurring-clipcard subscriptions only from the day after their
        // billed-until date.
        if (!subscription.getType().isClipcard() && !getModel().subscription.get().isCourseSubscriptionWithRecurringClipCard())
        {
            earliestDate = SimpleDate.getMax(today, subscription.getStartDate());
        }
        else
        {
            earliestDate = getBilledUntilDateForSubscription().getNext(TimeUnit.DAY);
        }

        // Users with the override action get no start or earliest-end limits; the latest end date
        // below is still set for recurring subscriptions.
        if (!canOverrideFreezeDurationLimit())
        {
            model.earliestStartDate.set(earliestDate);
            model.latestStartDate.set(subscription.getEndDate());
            model.earliestEndDate.set(earliestDate);
        }

        if (subscription.getType().isRecurring())
        {
            model.latestEndDate.set(subscription.getEndDate());
        }

        // load options
        final SubscriptionFacade facade = FacadeClient.blocking(SubscriptionFacade.class, "Loading options");
        // Blocking server call; the returned options supply the unconditional limits and prices,
        // the allowed types and the text options.
        FreezeOptionsDTO options = facade.getFreezeOptions(getModel().subscriptionKey.get());

        getModel().subscriptionPeriod.set(options.getSubscriptionPeriod());
        getModel().unconditionalStartProductKey.set(options.getUnconditionalStartProductKey());
        getModel().unconditionalStartPrice.set(options.getUnconditionalStartPrice());
        getModel().unconditionalPeriodPricePercentage.set(options.getUnconditionalPeriodPricePercentage());
        getModel().unconditionalPeriodPrice.set(options.getUnconditionalPeriodPrice());
        getModel().unconditionalMinDuration.set(options.getUnconditionalMinDuration());
        getModel().unconditionalMaxDuration.set(options.getUnconditionalMaxDuration());
        getModel().unconditionalMaxDays.set(options.getUnconditionalMaxDays());
        // An empty allowed-type list falls back to a single NONE entry, so selectedType always
        // holds a value after init, which the type comparisons in the listeners dereference.
        if (!options.getAllowedTypes().isEmpty())
        {
            getModel().types.set(options.getAllowedTypes());
            getModel().selectedType.set(options.getAllowedTypes().get(0));
        }
        else
        {
            getModel().selectedType.set(SubscriptionFreezePeriodType.NONE);
            getModel().types.set(Lists.newArrayList(SubscriptionFreezePeriodType.NONE));
        }
        // Must run before the two updates below, which need a start date to compute the minimum
        // and maximum end dates.
        setDefaultFreezeStartDate();
        updateEarliestEndDate();
        updateLatestEndDate();
        getModel().textOptions.set(options.getTextOptions());
        // The first text option becomes the default reason; with no options the text stays unset.
        if (!options.getTextOptions().isEmpty())
            getModel().text.set(options.getTextOptions().get(0));
        getModel().unconditionalFreezeAllowed.set(subscription.isUnrestrictedFreezeAllowed());

        // For installment plans only the up-front payment parts of the subscription period are
        // kept in the model.
        if (subscription.getInstallmentPlanKey().isPresent())
        {
            getModel().isInstallmentPlan.set(Boolean.TRUE);
            getModel().initialOrProrataPeriodParts.set(getSubscriptionInitialOrProrataPeriodParts());
        }
    }

    /**
     * Loads an existing freeze for editing; the earliest start date becomes the freeze's own
     * start, and freezeId is the value updateFreeze later sends to the server.
     */
    public void init(SubscriptionFreezePeriodDTO dto)
    {
        getModel().freezeId.set(dto.getKey());
        getModel().selectedType.set(dto.getType());
        getModel().earliestStartDate.set(dto.getInterval().getFromDate());
        getModel().startDate.set(dto.getInterval().getFromDate());
        getModel().endDate.set(dto.getInterval().getToDate());
        getModel().text.set(dto.getText());
    }

    @Override
    public FreezePeriodDialog getDialog()
    {
        return dialog;
    }

    @Override
    public FreezePeriodModel getModel()
    {
        return model;
    }

    /**
     * In creating mode it builds the freeze request and either validates it and hands it to the
     * shopping basket (contractual freeze with a start product) or creates it directly; in editing
     * mode it updates the stored freeze. The dialog closes only after validation passes or a
     * receipt comes back, and other view modes do nothing.
     */
    void ok()
    {
        if (getModel().getViewMode().isCreating())
        {
            boolean useReason = doUseReason();
            // The reason text is sent only when doUseReason allows it; otherwise an empty string
            // takes its place.
            FreezeCreateDTO dto = new FreezeCreateDTO(model.subscriptionKey.get(), model.selectedType.get(),
                    new SimpleDateInterval(model.startDate.get(), model.endDate.get()),
                    useReason ? model.text.get() : "", Optional.absent(), model.extendBindingEndDateToEndOfMonth.get());

            if (getModel().selectedType.get() == SubscriptionFreezePeriodType.CONTRACTUAL
                    && getModel().unconditionalStartProductKey.isPresent())
            {
                // Validation runs before close(), so a rejected request keeps the dialog open for
                // correction.
                if (isFreezeInvalid(dto))
                {
                    return;
                }

                close();
                ShoppingBasketActionData actionData = getShoppingBasketActionData(dto);
                log.debug("Setting up going to shop");
                new ShoppingBasketAction(actionData).runIfValid();
            }
            else
            {
                SignableReceiptDTO receipt = createFreeze(dto);
                // The owner's cached person data is flushed even when creation failed or was
                // declined.
                PersonDataCache.getInstance().flush(getModel().ownerKey.get());
                if (receipt != null)
                {
                    // A returned receipt is passed on for signing before the dialog closes; a null
                    // receipt leaves the dialog open.
                    new SignExistingReceiptAction(getView().getShell(), receipt).runIfValid();
                    close();
                }
            }
        }
        else if (getModel().getViewMode().isEditing())
        {
            SignableReceiptDTO receipt = updateFreeze();
            if (receipt != null)
            {
                new SignExistingReceiptAction(getView().getShell(), receipt).runIfValid();
                close();
            }
        }
    }

    /**
     * Builds an auto-committing basket for the owner holding the unconditional start product, with
     * the freeze request attached in a FreezeProductInfoTO using the receipt layout and the client
     * interface type.
     */
    private @NonNull ShoppingBasketActionData getShoppingBasketActionData(FreezeCreateDTO dto)
    {
        ShoppingBasketActionData actionData = ShoppingBasketDataFactory.get().personKey(getModel().ownerKey.get())
                .autoCommit(true).create();
        actionData.addProductKey(getModel().unconditionalStartProductKey.get(), getModel().ownerKey.get(),
                new FreezeProductInfoTO(dto, TemplateLayout.RECEIPT, UserInterfaceType.CLIENT));
        return actionData;
    }

    /**
     * Returns true after reporting the failure through the system exception handler when the
     * server rejects the request with a ClientException or an EJBException; false means it passed.
     */
    private static boolean isFreezeInvalid(FreezeCreateDTO dto)
    {
        try
        {
            FacadeClient.blocking(SubscriptionFacade.class, "Validating freeze").validateFreeze(dto);
        }
        catch (ClientException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return true;
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return true;
        }
        return false;
    }

    private boolean doUseReason()
    {
        // Unrestricted freezes always carry the reason; all other types only when the reason
        // property for contractual freezes is set at the owner's center.
        return (model.selectedType.get() == SubscriptionFreezePeriodType.UNRESTRICTED)
                || DataCache.getSystemPropertyValue(SystemPropertyKey.USE_REASON_FOR_CONTRACTUAL_FREEZE,
                        ScopeProvider.getGlobal().getCenter(getModel().ownerKey.get().getCenter()));
    }

    private SignableReceiptDTO createFreeze(final FreezeCreateDTO dto)
    {
        return createOrUpdateFreeze(dto);
    }

    private SignableReceiptDTO updateFreeze()
    {
        return createOrUpdateFreeze(null);
    }

    /**
     * A null request selects update instead of create. The first attempt never cancels bookings;
     * on NoAlternativePrivilegeException the user is asked, and only on confirmation is the same
     * call repeated with forceCancelBookings true. Any failure is reported and turned into null,
     * which ok() treats as not done.
     */
    private SignableReceiptDTO createOrUpdateFreeze(final FreezeCreateDTO freezeCreateDTO)
    {
        try
        {
            return tryCreatingOrUpdatingFreeze(freezeCreateDTO, false);
        }
        catch (NoAlternativePrivilegeException e)
        {
            // Declining changes nothing and returns null, so the dialog stays open.
            boolean answer = openConfirmCancelBookingsInFreezePeriodDialog(e);
            if (answer)
            {
                try
                {
                    return tryCreatingOrUpdatingFreeze(freezeCreateDTO, true);
                }
                catch (ClientException e1)
                {
                    SystemExceptionHandler.getSingleton().handle(e1);
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
        catch (ClientException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
    }

    private SignableReceiptDTO tryCreatingOrUpdatingFreeze(final FreezeCreateDTO freezeCreateDTO,
            final boolean forceCancelBookings) throws ClientException
    {
        return freezeCreateDTO != null ? tryCreatingFreeze(freezeCreateDTO, forceCancelBookings)
                : tryUpdatingFreeze(forceCancelBookings);
    }

    private SignableReceiptDTO tryCreatingFreeze(final FreezeCreateDTO dto, final boolean forceCancelBookings)
            throws ClientException
    {
        // The freeze is booked against the client's current center and the shop configuration's
        // cash register, not the subscription's center.
        return FacadeClient.blocking(SubscriptionFacade.class).createFreeze(DataCache.getCenter().getKey(),
                DataCache.getShopConfiguration().getCashRegisterKey(), dto, UserInterfaceType.CLIENT,
                forceCancelBookings);
    }

    private SignableReceiptDTO tryUpdatingFreeze(final boolean forceCancelBookings) throws ClientException
    {
        // Only the freeze id, end date and text are sent, so an existing freeze's start date and
        // type are not changed here.
        return FacadeClient.blocking(SubscriptionFacade.class).updateFreeze(DataCache.getCenter().getKey(),
                DataCache.getShopConfiguration().getCashRegisterKey(), getModel().freezeId.get(),
                getModel().endDate.get(), getModel().text.get(), UserInterfaceType.CLIENT, forceCancelBookings);
    }

    /**
     * No not-cancelled targets selects the plain dialog; otherwise the OnlyWithExceptions variant
     * when nothing was cancelled, else the WithExceptions variant. Arguments always go in the same
     * order: not-cancelled count and details, then cancelled count and details.
     */
    private boolean openConfirmCancelBookingsInFreezePeriodDialog(final NoAlternativePrivilegeException e)
    {
        String dialogToShowWithException = e.getTargetsCancelled().isEmpty()
                ? "ConfirmCancelBookingsInFreezePeriodOnlyWithExceptions"
                : "ConfirmCancelBookingsInFreezePeriodWithExceptions";
        String dialogToShow = e.getTargetsNotCancelled().isEmpty() ? "ConfirmCancelBookingsInFreezePeriod"
                : dialogToShowWithException;
        return SimpleDialogFactory.openConfirmDialog(dialogToShow, e.getTargetsNotCancelled().size(),
                e.getBookingsInformationFromNotCancelledTargets(ClientArgumentsFormatter.getInstance()),
                e.getTargetsCancelled().size(),
                e.getBookingsInformationFromCancelledTargets(ClientArgumentsFormatter.getInstance()));
    }

    /**
     * Period parts are fetched from the server with false as the second argument and filtered to
     * up-front payment types.
     */
    private List<SubscriptionPeriodPartInfoTO> getSubscriptionInitialOrProrataPeriodParts()
    {
        return FacadeClient.blocking(SubscriptionFacade.class)
                .getSubscriptionPeriodParts(getModel().subscription.get().getSubscriptionKey(), false).stream()
                .filter(period -> period.getType().isUpFrontPayment()).collect(Collectors.toList());
    }

    /**
     * Also stores the result in the model flag, so every call refreshes it. The start must follow
     * the cycle only for a contractual freeze, when differing start dates are not allowed, and
     * when a duration rather than a manual end date is chosen.
     */
    public boolean isFreezeStartDateToFollowBillingCycle()
    {
        boolean isFreezeTypeContractual = model.selectedType.get()
                .equals(SubscriptionFreezePeriodType.CONTRACTUAL);
        boolean isFreezeStartFollowingBillingCycle = isFreezeTypeContractual
                && !isAllowFreezeStartDateDifferentFromPaymentCycleStartDate() && model.isDurationSelected.get();
        model.isFreezeStartDateToFollowBillingCycle.set(isFreezeStartFollowingBillingCycle);
        return isFreezeStartFollowingBillingCycle;
    }

    /**
     * Calculate the two closest dates to the value of the checkDate
     * parameter, based on the paymentAgreement on subscription or
     * constraints in subscription.
     *
     * @param checkDate
     *            The date to Calculate from
     * @return A list containing the start of the payment cycle holding
     *         checkDate (or the first possible date, if checkDate is
     *         earlier) and the start of the following cycle. Only the
     *         first possible date if checkDate is null, empty if the
     *         subscription has no payment agreement.
     */
    public SimpleDateList getClosestPaymentCycleStartDates(SimpleDate checkDate)
    {
        SimpleDateList allowedFreezePeriodStartDates = new SimpleDateList();
        // The first possible freeze start is the day after the billed-until date, so cycles are
        // counted from there.
        SimpleDate firstDate = getBilledUntilDateForSubscription().getNext(TimeUnit.DAY);

        if (checkDate == null)
        {
            allowedFreezePeriodStartDates.add(firstDate);
            return allowedFreezePeriodStartDates;
        }

        Optional<PaymentAgreementDTO> paymentAgreement = getPaymentAgreementForSubscription();

        return findClosestPaymentCycleDays(checkDate, firstDate, paymentAgreement);
    }

    /**
     * Blocking server call made on each use; the validation methods call it again every time
     * instead of keeping the agreement.
     */
    private Optional<PaymentAgreementDTO> getPaymentAgreementForSubscription()
    {
        return FacadeClient.blocking(AccountReceivableFacade.class)
                .getEffectivePaymentAgreementForSubscription(getModel().subscription.get().getSubscriptionKey());
    }

    private SimpleDate getBilledUntilDateForSubscription()
    {
        SubscriptionDTO subscriptionDTO = getModel().subscription.get();
        SimpleDate billedUntil = subscriptionDTO.getBilledUntilDate();
        // Without a billed-until date the fallback below is used.
        return billedUntil != null ? billedUntil : getAlternativeBilledUntilDate(subscriptionDTO);
    }

    private static SimpleDate getAlternativeBilledUntilDate(SubscriptionDTO subscriptionDTO)
    {
        CenterKey centerKey = subscriptionDTO.getSubscriptionKey().toCenterKey();
        SimpleDate now = new ServerTimeClock().today(centerKey);
        // With a start date, the day before it serves as billed-until, so a start on the 5th gives
        // the 4th and a first cycle start on the 5th; with no start date today is used, making
        // tomorrow the first.
        return subscriptionDTO.getStartDate() != null ? subscriptionDTO.getStartDate().getPreviousDay() : now;
    }

    /**
     * Steps forward one cycle interval at a time until checkDate is before the window end and not
     * before its start, or before firstDate at all, then returns that window's start and end.
     * Example with a one-month interval, firstDate on the 1st and checkDate on the 15th of the
     * next month: the first window ends before checkDate, so it steps once and returns the 1st of
     * that next month and the 1st of the month after. A checkDate equal to a window end falls into
     * the following window as its start.
     */
    private SimpleDateList findClosestPaymentCycleDays(SimpleDate checkDate, SimpleDate firstDate,
            Optional<PaymentAgreementDTO> paymentAgreement)
    {
        SimpleDateList allowedFreezePeriodStartDates = new SimpleDateList();

        boolean periodFound = false;
        // Without an agreement the list stays empty; the loop ends only once the interval has
        // moved the window past checkDate.
        if (paymentAgreement.isPresent())
        {
            while (!periodFound)
            {
                TimeSpan intervalSpan = paymentAgreement.get().getPaymentCycleConfig().getInterval();
                SimpleDate nextDate = firstDate.add(intervalSpan);

                boolean isCheckDateBetweenFirstAndNextDates = checkDate.before(nextDate)
                        && checkDate.after(firstDate);
                boolean isCheckDateSameAsFirstDate = checkDate.equals(firstDate);
                boolean isCheckDateBeforeFirstDate = checkDate.before(firstDate);

                if (isCheckDateBetweenFirstAndNextDates || isCheckDateSameAsFirstDate || isCheckDateBeforeFirstDate)
                {
                    allowedFreezePeriodStartDates.add(firstDate);
                    allowedFreezePeriodStartDates.add(nextDate);
                    periodFound = true;
                }
                firstDate = nextDate;
            }
        }
        return allowedFreezePeriodStartDates;

    }

    /**
     * Returns true, meaning any start date is accepted, when there is no subscription or no
     * payment agreement. Otherwise a strict-cycle match forces false, and failing that the
     * center's FREEZE_START_TO_FOLLOW_BILLING_CYCLE property decides, inverted.
     */
    public boolean isAllowFreezeStartDateDifferentFromPaymentCycleStartDate()
    {
        SubscriptionDTO subscription = getModel().subscription.get();
        if (subscription != null && getPaymentAgreementForSubscription().isPresent())
        {
            if (shouldStrictlyFollowBillingCycle(subscription))
            {
                return false;
            }

            return !DataCache.getSystemPropertyValue(SystemPropertyKey.FREEZE_START_TO_FOLLOW_BILLING_CYCLE,
                    subscription.getCenterKey());
        }
        return true;
    }

    /**
     * Applies only to EFT subscriptions whose payment cycle's interval unit is among the units
     * configured at the center; configured MONTH with a one-month cycle gives true, a weekly cycle
     * gives false. A missing or empty setting gives false.
     */
    private boolean shouldStrictlyFollowBillingCycle(SubscriptionDTO subscription)
    {
        if (!subscription.getType().isEft())
        {
            return false;
        }

        List<TimeUnit> configuredUnits = DataCache
                .getSystemPropertyValue(SystemPropertyKey.FREEZE_START_TO_STRICTLY_FOLLOW_BILLING_CYCLE,
                        subscription.getCenterKey());

        if (configuredUnits == null || configuredUnits.isEmpty())
        {
            return false;
        }

        return getPaymentAgreementForSubscription()
                .toJavaUtil()
                .map(PaymentAgreementDTO::getPaymentCycleConfig)
                .map(PaymentCycleConfigDTO::getInterval)
                .map(TimeSpan::getUnit)
                .filter(configuredUnits::contains)
                .isPresent();
    }

    /**
     * Besides returning the center setting, writes it into extendBindingEndDateToEndOfMonth,
     * overwriting whatever checkEndDate set there.
     */
    public boolean isUseMonthDurationOnly()
    {
        boolean useMonthDurationOnly = DataCache
                .getSystemPropertyValue(SystemPropertyKey.USE_MONTH_DURATION_FOR_FREEZE_PERIOD,
                        getModel().subscription.get().getSubscriptionKey().toCenterKey());
        model.extendBindingEndDateToEndOfMonth.set(useMonthDurationOnly);
        return useMonthDurationOnly;
    }

    /**
     * Without the override action, a present start that must follow the billing cycle but is not a
     * cycle start brings an error dialog listing the two closest cycle starts and marks the date
     * invalid; the date itself is left in place. An empty candidate list, returned when no payment
     * agreement is found, counts as valid.
     */
    private void checkStartDate()
    {
        if (canOverrideFreezeDurationLimit())
        {
            model.isStartDateValid.set(true);
        }
        else
        {
            SimpleDate currentSelectedDate = model.startDate.get();
            if (!isAllowFreezeStartDateDifferentFromPaymentCycleStartDate() && model.startDate.isPresent()
                    && !isFreezePeriodStartDateCorrect())
            {
                SimpleDateList nextDeductionList = getClosestPaymentCycleStartDates(currentSelectedDate);
                if (nextDeductionList.isEmpty())
                {
                    model.isStartDateValid.set(true);
                }
                else
                {
                    // The bundle key prefix comes from the dialog's class name, so dialog must
                    // already exist when this runs.
                    String bundleKey = dialog.getClass().getSimpleName() + ".lbInvalidFreezeStartDate";
                    SimpleDialogFactory.openErrorDialog(bundleKey, DateTools.dateToString(currentSelectedDate),
                            nextDeductionList.get(0), nextDeductionList.get(1));
                    model.isStartDateValid.set(false);
                }
            }
            else
            {
                model.isStartDateValid.set(true);
            }
        }
    }

    private void openNoPaymentAgreementFoundDialog(String baseBundleName)
    {
        SimpleDialogFactory.openErrorDialog(baseBundleName + ".lbNoPaymentAgreementFound");
    }

    /**
     * Checked against the security handler on every call, scoped to the subscription's center id;
     * the result is not kept.
     */
    public boolean canOverrideFreezeDurationLimit()
    {
        return hasAction(Actions.OVERRIDE_FREEZE_DURATION_LIMIT);
    }

    private boolean hasAction(Actions action)
    {
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(action,
                getModel().subscriptionKey.get().getCenterId());
    }

    /**
     * With the EXTEND_BINDING_END_DATE_AFTER_FREEZE flag set, four cases are tried in order;
     * without it, the end is computed when a duration and start exist and cleared otherwise.
     */
    private void checkEndDate()
    {
        boolean isStartDateSelected = model.startDate.isPresent();
        boolean isMonthDurationSelected = getModel().selectedMonthsDuration.isPresent();
        boolean isSelectedStartDateNotFirstDateOfPaymentCycle = !isDateFirstDayOfPaymentCycle(model.startDate.get());
        boolean isSelectedFreezeTypeContractual = model.selectedType.get()
                .equals(SubscriptionFreezePeriodType.CONTRACTUAL);

        if (BackwardsCompatibilityFlags.instance().isSet(
                BackwardsCompatibilityFlag.EXTEND_BINDING_END_DATE_AFTER_FREEZE))
        {
            // Case one: a correctly placed start that is not a cycle start, for a contractual
            // freeze with a duration. A start that must follow the cycle is correct only on a
            // cycle start, so this case arises only when following the cycle is not required; it
            // turns the binding-end extension on.
            if (shouldExtendBindingEndDate(isStartDateSelected, isMonthDurationSelected,
                    isSelectedStartDateNotFirstDateOfPaymentCycle, isSelectedFreezeTypeContractual))
            {
                model.extendBindingEndDateToEndOfMonth.set(Boolean.TRUE);
                setFreezeEndDateToSelectedMonthDuration();
            }
            else if (shouldNotExtendBindingEndDate())
            {
                setFreezeEndDateToSelectedMonthDuration();
            }
            else if (Boolean.FALSE.equals(model.isDurationSelected.get()))
            {
                model.extendBindingEndDateToEndOfMonth.set(Boolean.FALSE);
            }
            else
            {
                // Otherwise, including no duration choice or a start off a required cycle start,
                // the end date is cleared.
                model.endDate.set(null);
            }
        }
        else
        {
            if (getModel().selectedMonthsDuration.get() != null && model.startDate.isPresent())
            {
                setFreezeEndDateToSelectedMonthDuration();
            }
            else
            {
                model.endDate.set(null);
            }
        }
    }

    /**
     * True when a start date exists, is placed correctly with respect to the billing cycle, and a
     * month duration is chosen.
     */
    private boolean shouldNotExtendBindingEndDate()
    {
        return model.startDate.isPresent() && isFreezePeriodStartDateCorrect()
                && getModel().selectedMonthsDuration.isPresent();
    }

    private void setFreezeEndDateToSelectedMonthDuration()
    {
        SimpleDate startDate = model.startDate.get();
        if (BackwardsCompatibilityFlags.instance()
                .isSet(BackwardsCompatibilityFlag.DISABLE_FREEZE_PERIOD_LAST_DAY_OF_MONTH_FIX))
        {
            // Legacy behaviour: ignores the number of days in the end month.
            model.endDate.set(startDate.add(getModel().selectedMonthsDuration.get()).getPrevious(TimeUnit.DAY));
        }
        else
        {
            // End is start plus the months, minus one day only when the start day exists in the
            // end month. Start on the 10th with one month gives the 9th of the next month; start
            // on the 31st ending in a 30-day month has 31 above 30, so no day is subtracted and
            // the end stays as add returned it.
            SimpleDate endDate = startDate.add(getModel().selectedMonthsDuration.get());
            if (startDate.getDay() <= endDate.getDaysInMonth())
            {
                endDate = endDate.getPrevious(TimeUnit.DAY);
            }
            model.endDate.set(endDate);
        }
    }

    private boolean shouldExtendBindingEndDate(boolean isStartDateSelected, boolean isMonthDurationSelected,
            boolean isSelectedStartDateNotFirstDateOfPaymentCycle, boolean isSelectedFreezeTypeContractual)
    {
        return isStartDateSelected && isFreezePeriodStartDateCorrect() && isMonthDurationSelected
                && isSelectedStartDateNotFirstDateOfPaymentCycle && isSelectedFreezeTypeContractual;
    }

    /**
     * Only a start that must follow the billing cycle is checked, and only against the two closest
     * cycle starts; every other start counts as correct. The call also refreshes the model's
     * follow-billing-cycle flag.
     */
    private boolean isFreezePeriodStartDateCorrect()
    {
        if (model.startDate.isPresent() && isFreezeStartDateToFollowBillingCycle())
        {
            return isDateFirstDayOfPaymentCycle(model.startDate.get());
        }
        return true;
    }

    /**
     * Membership in the two closest cycle starts, which for a date on a cycle boundary includes
     * the date itself.
     */
    private boolean isDateFirstDayOfPaymentCycle(SimpleDate date)
    {
        SimpleDateList nextDeductionList = getClosestPaymentCycleStartDates(date);
        return nextDeductionList.contains(date);
    }

    /**
     * Billed until the 31st: a start on the 31st gives the 30th, which is before, so it counts as
     * billed; a start on the 1st of the next month gives the 31st, which is not before, so it
     * passes.
     */
    private boolean isStartDateInBilledPeriod(SimpleDate startDate)
    {
        return startDate.getPrevious(TimeUnit.DAY).before(getBilledUntilDateForSubscription());
    }

    /**
     * Does nothing without a minimum duration, without a start date, or for users with the
     * override action; earliestEndDate then keeps its previous value.
     */
    private void updateEarliestEndDate()
    {
        if (model.unconditionalMinDuration.isPresent() && model.startDate.isPresent() && !canOverrideFreezeDurationLimit())
        {
            setMinimumEarliestEndDate();
        }
    }

    private void setMinimumEarliestEndDate()
    {
        // The minus one day makes the minimum inclusive: start on the 1st with a three-month
        // minimum gives the last day before the 1st three months later.
        model.earliestEndDate.set(model.startDate.get().add(model.unconditionalMinDuration.get()).add(TimeUnit.DAY, -1));
    }

    private void updateLatestEndDate()
    {
        // Unlike the earliest end date no day is subtracted, so start on the 1st with a
        // three-month maximum gives the 1st three months later; this replaces the subscription end
        // set in init.
        if (model.unconditionalMaxDuration.isPresent() && model.startDate.isPresent() && !canOverrideFreezeDurationLimit())
        {
            model.latestEndDate.set(model.startDate.get().add(model.unconditionalMaxDuration.get()));
        }
    }

    private void setDefaultFreezeStartDate()
    {
        // Blocking server call; the first possible start date of the freeze period the server
        // calculates becomes the initial start date.
        FreezePeriodDTO defaultFreezePeriod = FacadeClient.blocking(SubscriptionFreezeFacade.class)
                .calculateFirstComingFreezePeriod(getModel().subscriptionKey.get());
        getModel().startDate.set(defaultFreezePeriod.getFirstPossibleStartDate());
    }
}
