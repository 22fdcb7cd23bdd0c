package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.PriceChange;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.server.subscription.NegativeSubscriptionPriceException;
import com.dorviren.server.subscription.SubscriptionIncorrectStateException;
import com.dorviren.server.subscription.SubscriptionIncorrectTypeException;
import com.dorviren.time.TooEarlyException;
import com.dorviren.time.TooLateException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.policy.ExtensionPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.apache.commons.lang.builder.CompareToBuilder;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stateless facade over subscription, clipcard and price services, callable only by the STAFF and
 * SYSTEM roles. Each method looks up entities by key and hands the work to the injected services.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    @EJB
    private CardClipUsageService clipCardUsageService;

    @EJB
    private ClipcardEntityService clipcardEntityService;

    @EJB
    private StateChangeLogDAO stateChangeLogDAO;

    @EJB
    private SubscriptionPriceService subscriptionPriceService;

    @EJB
    private SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionService subscriptionService;

    @EJB
    private SubscriptionPrivilegePriceService subscriptionPrivilegePriceService;

    @EJB
    private InvoiceTransactionsService invoiceTransactionsService;

    @EJB
    private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

    @EJB
    private CompanyAgreementEntityService companyAgreementEntityService;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    @EJB
    private ReceiverGroupEntityService receiverGroupEntityService;

    @EJB
    private CardClipUsageEntityService cardClipUsageEntityService;

    @FlushControl
    @WithSpan
    @Override
    public List<SubscriptionPrivilegePriceDTO> getSubscriptionPrices(CompanyAgreementKey companyAgreementKey, int[] receiverGroupIds, int centerId, Integer productGroupKey, boolean onlyWithPrivilege,
            Boolean onlyAvailableOnWeb) {
        return subscriptionPrivilegePriceService.getPrices(centerId, productGroupKey, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey), getReceiverGroups(receiverGroupIds));

    }

    @FlushControl
    @WithSpan
    @Override
    public List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int productGroupKey, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, CompanyAgreementKey companyAgreementKey,
            int[] receiverGroupIds) {
        return subscriptionPrivilegePriceService.getClipcardPrices(centerId, productGroupKey, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey),
                getReceiverGroups(receiverGroupIds));
    }

    @FlushControl
    @WithSpan
    @Override
    public List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, CompanyAgreementKey companyAgreementKey, int[] receiverGroupIds) {
        return subscriptionPrivilegePriceService.getAddonPrices(centerId, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey), getReceiverGroups(receiverGroupIds));
    }

    @WithSpan
    private ReceiverGroup[] getReceiverGroups(int[] receiverGroupIds) {
        Set<ReceiverGroup> set = new HashSet<>();
        // A null id array gives an empty array. Ids that load equal groups end up as one entry,
        // because the groups are collected in a set.
        if (receiverGroupIds != null) {
            for (int id : receiverGroupIds) {
                try {
                    set.add(receiverGroupEntityService.findByPrimaryKey(id));
                } catch (ObjectNotFoundException e) {
                    // An unknown receiver group id is wrapped in EJBException, a system exception,
                    // so the whole call fails and its transaction rolls back.
                    throw new EJBException(e);
                }
            }
        }
        return set.toArray(new ReceiverGroup[0]);
    }

    private @Nullable
    CompanyAgreement getCompanyAgreement(@Nullable CompanyAgreementKey companyAgreementKey) {
        // A null key means no company agreement, and null is passed on to the price service.
        return companyAgreementKey == null ? null : companyAgreementEntityService.get(companyAgreementKey);
    }

    @FlushControl
    @Override
    public boolean isInBindingPeriod(FederatedIntegerKey personKey) {
        return subscriptionService.isInBindingPeriod(personKey);
    }

    @FlushControl
    @Override
    public TableDataDTO getSubscriptionPeriodPartsTable(FederatedIntegerKey subscriptionId, boolean includeCanceled) {
        // Rejected up front, because SubscriptionKey.of below needs the id.
        if (subscriptionId == null)
            throw new IllegalArgumentException("Can not get table with subscrpition period parts, " + "when subscription id is NULL");

        TableDataDTO table = new TableDataDTO(SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_TYPES, SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_HEADER);

        List<SubscriptionPeriodPart> col;
        if (includeCanceled) {
            col = subscriptionPeriodPartEntityService.findBySubscription(SubscriptionKey.of(subscriptionId));
        } else {
            col = subscriptionPeriodPartEntityService.findActiveBySubscription(SubscriptionKey.of(subscriptionId));
        }
        // Sorts the list returned by the service in place, so that list must be mutable.
        sortSubscriptionPeriodParts(col);
        for (SubscriptionPeriodPart partLocal : col) {
            int days = partLocal.getInterval().getUnits(TimeUnit.DAY);
            BigDecimal periodPrice = new BigDecimal(0);
            BigDecimal sponsoredPrice = new BigDecimal(0);
            FederatedIntegerSubKey partInvoiceKey = null;
            for (FederatedIntegerSubKey invoiceLineKey : partLocal.getInvoiceLines()) {
                // The first invoice line key of a part becomes the row key. It stays null for a
                // part without invoice lines.
                if (partInvoiceKey == null)
                    partInvoiceKey = invoiceLineKey;
                Invoice invoice = invoiceTransactionsService.getInvoice(invoiceLineKey);
                InvoiceLine invoiceLine = invoice.getInvoiceLine(invoiceLineKey);

                // The center's sales-tax property decides whether the table shows gross amounts
                // (total) or net amounts. It is read once per invoice line.
                if ((Boolean) SystemPropertyProviderUtil.getValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, subscriptionId.getCenter())) {
                    periodPrice = periodPrice.add(invoiceLine.getTotalAmount());
                    if (invoiceLine.getSponsorInvoiceLine() != null) {
                        periodPrice = periodPrice.add(sponsoredPrice);
                        sponsoredPrice = sponsoredPrice.add(invoiceLine.getSponsorInvoiceLine().getTotalAmount());
                    }
                } else {
                    periodPrice = periodPrice.add(invoiceLine.getNetAmount());
                    if (invoiceLine.getSponsorInvoiceLine() != null) {
                        periodPrice = periodPrice.add(sponsoredPrice);
                        sponsoredPrice = sponsoredPrice.add(invoiceLine.getSponsorInvoiceLine().getNetAmount());
                    }
                }
            }
            BigDecimal subscriptionUnitPrice = partLocal.getPrice();
            BigDecimal addonsUnitPrice = partLocal.getAddonsPrice();
            BigDecimal pricePerDay = null;
            if (periodPrice != null) {
                // The period price divided by the number of days, rounded half-even to two
                // decimals. For example, 300 over 30 days gives 10.00, and 100 over 3 days gives
                // 33.33. A part of zero days would make the divide throw ArithmeticException.
                pricePerDay = periodPrice.divide(new BigDecimal(days), 2, BigDecimal.ROUND_HALF_EVEN);
            }
            String proratedText = partLocal.getProratedPeriodSessions().transform(sessions -> sessions.toDisplayString()).orNull();

            Object[] row = { partLocal.getInterval().getFromDate(), partLocal.getInterval().getToDate(), days, subscriptionUnitPrice, addonsUnitPrice, periodPrice, sponsoredPrice, pricePerDay,
                    partLocal.getType().getResourceKeyName(), partLocal.getState().getResourceKeyName(), proratedText };

            table.addTableRow(partInvoiceKey, row);
        }

        return table;
    }

    @Override
    public List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(SubscriptionKey subscriptionKey, boolean includeCanceled) {
        return subscriptionService.getSubscriptionPeriodParts(subscriptionKey, includeCanceled);
    }

    @Override
    @FlushControl
    public @NonNull
    List<PeriodPriceAndSessionDetailsDTO> getProratedPeriodSessions(@NonNull SubscriptionKey subscriptionKey) {
        // Only active period parts are included. They come in the order the entity service returns
        // them and are not sorted.
        List<SubscriptionPeriodPart> parts = subscriptionPeriodPartEntityService.findActiveBySubscription(subscriptionKey);
        return parts.stream().map(part -> new PeriodPriceAndSessionDetailsDTO(
                getInvoiceLines(part.getInvoiceLines()),
                part.getProratedPeriodSessions(),
                part.getType(),
                new Price(part.getPrice()),
                part.getInterval()
        )).collect(Collectors.toList());
    }

    private List<InvoiceLine> getInvoiceLines(List<FederatedIntegerSubKey> invoiceLines) {
        return invoiceLines.stream().map(invoiceLineKey -> invoiceTransactionsService.getInvoice(invoiceLineKey).getInvoiceLine(invoiceLineKey)).collect(Collectors.toList());
    }

    private void sortSubscriptionPeriodParts(List<SubscriptionPeriodPart> subscriptionPeriodParts) {
        // Parts are ordered by from date, and parts with the same from date by to date.
        subscriptionPeriodParts.sort((first, second) -> {
            CompareToBuilder builder = new CompareToBuilder();
            builder.append(first.getInterval().getFromDate(), second.getInterval().getFromDate());
            builder.append(first.getInterval().getToDate(), second.getInterval().getToDate());
            return builder.toComparison();
        });
    }

    @FlushControl
    @Override
    public List<StateChangeDTO> getSubscriptionStateChanges(FederatedIntegerKey subscriptionKey) {
        return stateChangeLogDAO.getStateChanges(subscriptionKey, StateChangeLogType.SUBSCRIPTION_STATE_LOG);
    }

    @Override
    public SubscriptionDTO updateSubscriptionComment(FederatedIntegerKey subscriptionKey, String comment) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        // The change is applied to the loaded entity, and the returned DTO already reflects the
        // new comment.
        subscription.setSubscriptionComment(comment);
        return subscription.getSubscriptionDTO();
    }

    @FlushControl
    @Override
    public List<SubscriptionTransferDTO> getSubscriptionTransferDTOs(FederatedIntegerKey personKey, CenterKey newCenterKey) {
        List<Subscription> activeSubscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.cmpCenter, personKey.cmpId);
        List<SubscriptionTransferDTO> subscriptionDTOs = new ArrayList<>();
        for (Subscription subscription : activeSubscriptions) {
            subscriptionDTOs.add(getSubscriptionTransferDTO(personKey, newCenterKey, subscription.getSubscriptionKey()));
        }
        return subscriptionDTOs;
    }

    @Override
    public SubscriptionTransferDTO getSubscriptionTransferDTO(FederatedIntegerKey personKey, CenterKey newCenterKey, SubscriptionKey subscriptionKey) {
        Subscription subscription = subscriptionService.getSubscriptionForKey(subscriptionKey);
        boolean availableInNewCenter = isSubscriptionAvailableInNewCenter(personKey.getCenterKey(), newCenterKey, subscription);
        // A subscription in WINDOW state is always kept as it is on transfer. The modify
        // properties are not consulted for it.
        if (subscription.getState() == SubscriptionState.WINDOW) {
            return new SubscriptionTransferDTO(subscription.getSubscriptionDTO(), ModifySubscriptionChoice.KEEP_SUBSCRIPTION, ModifySubscriptionAddOnChoice.KEEP_PRICE, null, false, availableInNewCenter);
        }
        // Whether the price is modified on transfer depends only on system properties of the
        // subscription's center.
        boolean modifyPeriodOrPrice = modifySubscriptionPeriodOrPrice(subscription, subscriptionKey);
        return new SubscriptionTransferDTO(subscription.getSubscriptionDTO(), modifyPeriodOrPrice ? ModifySubscriptionChoice.MODIFY_PRICE : ModifySubscriptionChoice.KEEP_PRICE, ModifySubscriptionAddOnChoice.KEEP_PRICE, null,
                false, availableInNewCenter);
    }

    private boolean modifySubscriptionPeriodOrPrice(Subscription subscription, SubscriptionKey subscriptionKey) {
        boolean modifyPeriodOrPrice;
        SubscriptionTypeType subscriptionTypeType = subscription.getSubscriptionType().getType();
        if (subscriptionTypeType.isRecurring()) {
            // Binding counts as still running when the binding end date is today or later in the
            // subscription's center. A null binding end date counts as outside binding.
            if (subscription.getBindingEndDate() != null && !subscription.getBindingEndDate().before(SimpleDate.getToday(subscriptionKey.toCenterKey().toInt()))) {
                modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_INSIDE_BINDING, subscriptionKey.toCenterKey().toInt());
            } else {
                modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_OUTSIDE_BINDING, subscriptionKey.toCenterKey().toInt());
            }
        } else {
            // Subscription types that are not recurring fall under the cash property.
            modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_CASH_SUBSCRIPTIONS, subscriptionKey.toCenterKey().toInt());
        }
        return modifyPeriodOrPrice;
    }

    private boolean isSubscriptionAvailableInNewCenter(CenterKey oldCenterKey, CenterKey newCenterKey, Subscription subscription) {
        // Only these four transfer exceptions are turned into "not available". Any other exception
        // from verifyTransferable reaches the caller.
        try {
            subscriptionService.verifyTransferable(oldCenterKey, newCenterKey, subscription, Optional.absent());
            return true;
        } catch (SubscriptionTypeBlockedTransferException | SubscriptionTypeNotFoundTransferException | SubscriptionTypeLocalTransferException | SubscriptionTypeChangedTransferException e) {
            return false;
        }
    }

    private boolean getModifyProperty(SystemPropertyKey<Boolean> systemPropertyKey, int centreKey) {
        return (Boolean) SystemPropertyCache.getInstance().getValue(systemPropertyKey, centreKey);
    }

    @FlushControl
    @Override
    public SimpleDate getTerminationDateOnExtension(FederatedIntegerKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        ExtensionPolicy extensionPolicy = SubscriptionPolicyFactory.getInstance().getExtensionPolicy(subscription);
        return extensionPolicy.getTerminationDateOnExtension(subscription);
    }

    @Override
    public int adjustClips(FederatedIntegerSubKey clipCardId, int clipsToAdjust, String comment, CardClipUsageTargetType cardClipUsageTargetType) throws ClientException {
        // A null target type is rejected before the clipcard is loaded or changed.
        Preconditions.checkNotNull(cardClipUsageTargetType);
        Clipcard card = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(clipCardId));
        clipCardUsageService.adjustClips(card, clipsToAdjust, comment, cardClipUsageTargetType);
        // Returns the clip count after the adjustment has been applied to the same card instance.
        return card.getClipsLeft();
    }

    @Override
    public void cancelCardUsage(int usageKey) throws ClientException {
        CardClipUsage usage = cardClipUsageEntityService.findByPrimaryKey(usageKey);
        clipCardUsageService.cancelByUser(usage);
    }

    @Override
    public List<SubscriptionPriceDTO> updateSubscriptionPrice(FederatedIntegerKey subscriptionKey, @Nullable FederatedIntegerKey cashRegisterKey, PriceChange priceChange, boolean binding, SimpleDate fromDate,
            @Nullable SimpleDate toDate, String comment) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey)) : null;

        // A fromDate equal to the start date or to the end date is allowed. Only dates strictly
        // outside that range are rejected.
        if (fromDate.before(subscription.getStartDate())) {
            throw new TooEarlyException(fromDate, subscription.getStartDate(), "Cannot re-invoice to a date before start date");
        }

        SimpleDate endDate = subscription.getEndDate();
        if (endDate != null && fromDate.after(endDate)) {
            throw new TooLateException(fromDate, endDate);
        }

        // When no price change is recorded for fromDate, the subscription's current price is the
        // base for the change.
        SubscriptionPrice originalPriceFromPriceChanges = subscriptionPriceService.getPrice(subscriptionKey, fromDate);
        BigDecimal originalPrice = originalPriceFromPriceChanges != null ? originalPriceFromPriceChanges.getPrice() : subscription.getSubscriptionDTO().getCurrentPrice();

        BigDecimal standardRebatedPrice = subscriptionPriceService.getStandardRebatedPrice(subscription);
        BigDecimal newPrice = priceChange.calculateChangedPrice(originalPrice, standardRebatedPrice);
        // signum() is -1 only for values below zero, so a new price of exactly zero is accepted.
        if (newPrice.signum() == -1) {
            throw new NegativeSubscriptionPriceException(newPrice);
        }
        checkAdjustPriceAction(subscription, newPrice, fromDate);

        // The type and state checks run after the new price has been computed and passed to
        // checkAdjustPriceAction, but before anything is written.
        if (!subscription.getSubscriptionType().getType().isRecurring()) {
            throw new SubscriptionIncorrectTypeException(subscription.getSubscriptionType().getType(), "update subscription price", "You can only adjust the price of an EFT or Recurring clipcard subscription");
        }

        if (!(subscription.getState() == SubscriptionState.ACTIVE || subscription.getState() == SubscriptionState.CREATED || subscription.getState() == SubscriptionState.FROZEN)) {
            throw new SubscriptionIncorrectStateException(subscription.getState(), "update subscription price", "Only possible in states ACTIVE, CREATED and FROZEN.");
        }

        // The order matters here. The first setPrice returns the price it replaced, and the
        // restoring call below needs that value. For that reason toDate is only checked after this
        // call, and only when a previous price existed.
        BigDecimal oldPrice = subscriptionPriceService.setPrice(subscription, cashRegister, fromDate, newPrice, binding, SubscriptionPriceType.INDIVIDUAL, comment,
                SubscriptionChangeType.MANUAL_PRICE_ADJUSTMENT, null);
        if (toDate != null && oldPrice != null) {
            if (toDate.before(fromDate)) {
                throw new TooEarlyException(toDate, fromDate);
            }
            // toDate must fall strictly before the subscription end date. A toDate equal to or
            // after endDate is rejected. For example, fromDate 1 March and toDate 31 March put the
            // old price back from 1 April.
            if (endDate == null || toDate.before(endDate)) {
                // restore the previous price from the day after the adjusted period
                subscriptionPriceService.setPrice(subscription, cashRegister, toDate.add(TimeSpan.ONE_DAY), oldPrice, binding, SubscriptionPriceType.INDIVIDUAL, comment,
                        SubscriptionChangeType.MANUAL_PRICE_ADJUSTMENT, null);
            } else {
                throw new TooLateException(toDate, endDate);
            }
        }

        // The result lists the prices from fromDate onward, so it includes the restored old price
        // when one was set.
        return subscriptionPriceService.getFuturePrices(subscriptionKey, fromDate).stream()
                .map(SubscriptionPrice::getDTO)
                .collect(Collectors.toList());
    }

}
