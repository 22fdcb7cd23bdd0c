/*
 * Holds the figures of one subscription termination and turns them into a template data tree
 * through toTemplateData. All values are fixed in the constructor except centerCopy, which a
 * caller switches through setCenterCopy before rendering. Whether the subscription counts as
 * recurring and not a clipcard is worked out once from the subscription type, and it decides
 * whether the deduction figures reach the template. The payout totals are not stored: they are
 * summed on demand from the payout invoices and the shopping basket items. Static factory methods
 * build a fixed sample instance for template test data.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * dto for a subscription's termination to be used as template data
 */
public class SubscriptionTerminationDTO implements Serializable, DualFormattable {

    /**
     * Taken from subscription.getType().isRecurringNotClipcard() at construction and exposed
     * through isRecurringNotClipcard; when false, toTemplateData leaves out the deduction amounts,
     * the overdue balance and the deduction date.
     */
    private final boolean isEFTSubscription;
    /**
     * May be null, in which case toTemplateData adds none of the lastDeductionAmount nodes, even
     * for a recurring subscription.
     */
    private final SubscriptionChangePriceDTO lastDeductionAmount;
    private final BigDecimal overDueDelayedBalance;
    private final SimpleDate lastDeductionDate;
    private final SimpleDate lastDayPayedFor;
    private final SimpleDate lastTrainingDate;
    private final SubscriptionDTO subscription;
    private final int savedFreeDays;
    private final CenterInfo terminationCenter;
    private final long logDate;
    private final String employeeName;
    /**
     * The only mutable field; it starts as true and is written into the template data as it stands
     * when toTemplateData runs.
     */
    private boolean centerCopy = true;
    private final PersonTO owner;
    private final Integer savedFreeMonths;
    private final Collection<InvoiceDTO> payoutInvoices;
    private final List<ShoppingBasketItemDTO> payoutShoppingBasketItems;
    private final BuyoutFeeDTO buyoutFee;

    public SubscriptionTerminationDTO(SubscriptionChangePriceDTO lastDeductionAmount, BigDecimal overDueDelayedBalance,
                                      SimpleDate lastDeductionDate, SimpleDate lastDayPayedFor,
                                      SimpleDate lastTrainingDate, SubscriptionDTO subscription,
                                      int savedFreeDays,
                                      Integer savedFreeMonths,
                                      CenterInfo center,
                                      long logDate,
                                      String employeeName,
                                      PersonTO owner,
                                      Collection<InvoiceDTO> payoutInvoices,
                                      List<ShoppingBasketItemDTO> payoutShoppingBasketItems,
                                      BuyoutFeeDTO buyoutFee) {
        this.lastDeductionAmount = lastDeductionAmount;
        this.overDueDelayedBalance = overDueDelayedBalance;
        this.lastDeductionDate = lastDeductionDate;
        this.lastDayPayedFor = lastDayPayedFor;
        this.lastTrainingDate = lastTrainingDate;
        this.subscription = subscription;
        this.savedFreeDays = savedFreeDays;
        this.savedFreeMonths = savedFreeMonths;
        this.owner = owner;
        this.payoutInvoices = payoutInvoices;
        this.payoutShoppingBasketItems = payoutShoppingBasketItems;
        // The subscription argument is dereferenced here, so a null subscription fails
        // construction with a NullPointerException.
        this.isEFTSubscription = subscription.getType().isRecurringNotClipcard();
        this.terminationCenter = center;
        this.logDate = logDate;
        this.employeeName = employeeName;
        this.buyoutFee = buyoutFee;
    }

    public BigDecimal getOverDueDelayedBalance() {
        return overDueDelayedBalance;
    }

    public final SubscriptionChangePriceDTO getLastDeductionAmount() {
        return lastDeductionAmount;
    }

    public final SimpleDate getLastDeductionDate() {
        return lastDeductionDate;
    }

    public final SimpleDate getLastDayPayedFor() {
        return lastDayPayedFor;
    }

    public final SimpleDate getLastTrainingDate() {
        return lastTrainingDate;
    }

    public final SubscriptionDTO getSubscription() {
        return subscription;
    }

    public final int getSavedFreeDays() {
        return savedFreeDays;
    }

    public final boolean isRecurringNotClipcard() {
        return isEFTSubscription;
    }

    @Override
    public void setCenterCopy(boolean centerCopy) {
        this.centerCopy = centerCopy;
    }

    @Override
    public Data toTemplateData() {
        Data term = new Data();
        term.addNode("isEFTSubscription", isEFTSubscription);
        // The deduction block only applies to recurring non-clipcard subscriptions; the company
        // share is added only when the change price has a sponsor price, so a template must
        // tolerate a missing lastDeductionAmountCompany node.
        if (isRecurringNotClipcard()) {
            if (lastDeductionAmount != null) {
                term.addNode("lastDeductionAmount", lastDeductionAmount.getTotalPrice().getFullAmount());
                term.addNode("lastDeductionAmountCustomer", lastDeductionAmount.getCustomerPrice().getFullAmount());
                if (lastDeductionAmount.getSponsorPrice() != null) {
                    term.addNode("lastDeductionAmountCompany", lastDeductionAmount.getSponsorPrice().getFullAmount());
                }
            }
            term.addNode("overDueDelayedBalance", overDueDelayedBalance);
            term.addNode("lastDeductionDate", lastDeductionDate);
        }
        term.addNode("lastDayPayedFor", getLastDayPayedFor());
        term.addNode("lastTrainingDate", getLastTrainingDate());
        Data subscriptionData = subscription.toTemplateData();
        // The nested subscription node gets an extra newEndDate equal to lastTrainingDate, so the
        // template shows the last training day as the subscription's new end.
        subscriptionData.addNode("newEndDate", getLastTrainingDate());
        term.addNode("subscription", subscriptionData);
        // The termination center is expanded through CenterAttributesProvider instead of being
        // added as a plain value.
        term.addNode("center", CenterAttributesProvider.expand(getTerminationCenter()));
        term.addNode("logDate", getLogDate());
        term.addNode("employeeName", employeeName);
        term.addNode("centerCopy", centerCopy);
        term.addNode("owner", owner);
        term.addNode("savedFreeDays", savedFreeDays);
        term.addNode("savedFreeMonths", savedFreeMonths);
        term.addNodes("payoutInvoice", payoutInvoices);
        term.addNode("buyout", buyoutFee);
        return term;
    }

    public CenterInfo getTerminationCenter() {
        return terminationCenter;
    }

    /**
     * Delegates to the subscription DTO, so it reports the owner SSN of the subscription, not a
     * separately stored value.
     */
    public SSN getSSN() {
        return subscription.getOwnerSSN();
    }

    private long getLogDate() {
        return logDate;
    }

    public Collection<InvoiceDTO> getPayoutInvoices() {
        return payoutInvoices;
    }

    /**
     * The sample uses 20 saved free days, 0 saved free months, one default payout invoice, an
     * empty basket item list and default test instances for everything else.
     */
    public static SubscriptionTerminationDTO getDefaultTestInstance() {
        SubscriptionTerminationDTO subscriptionTerminationDTO = new SubscriptionTerminationDTO(
                new SubscriptionChangePriceDTO(AmountWithVAT.getDefaultTestInstance(), AmountWithVAT.getDefaultTestInstance(), AmountWithVAT.getDefaultTestInstance().getFullAmount(), AmountWithVAT.getDefaultTestInstance().getFullAmount()),
                TestDataConstants.AMOUNT, TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE, SubscriptionDTO.getDefaultTestInstance(), 20, 0, TestDataConstants.CENTER, TestDataConstants.END_TIME.getTime(), "Mr. Employee", PersonTO.getDefaultTestInstance(), Arrays.asList(InvoiceDTO.getDefaultTestInstance()), Collections.<ShoppingBasketItemDTO>emptyList(), BuyoutFeeDTO.getDefaultTestInstance()
        );
        return subscriptionTerminationDTO;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    public Integer getSavedFreeMonths() {
        return savedFreeMonths;
    }

    public List<ShoppingBasketItemDTO> getPayoutShoppingBasketItems() {
        return payoutShoppingBasketItems;
    }

    /**
     * Adds up getTotalAmount of every payout invoice starting from zero; a null or empty
     * collection gives zero, and for example invoices of 100 and 50 give 150.
     */
    public BigDecimal getPayoutAmount() {
        BigDecimal payoutPrice = BigDecimal.ZERO;
        if (getPayoutInvoices() == null) {
            return payoutPrice;
        }
        for (InvoiceDTO invoice : getPayoutInvoices()) {

            payoutPrice = payoutPrice.add(invoice.getTotalAmount());
        }
        return payoutPrice;
    }

    /**
     * Adds up the sponsored part of each basket item's price starting from zero; a null or empty
     * list gives zero, and for example sponsored parts of 30 and 20 give 50.
     */
    public BigDecimal getSponsoredPayoutAmount() {
        BigDecimal sponsoredPayoutAmount = BigDecimal.ZERO;
        if (getPayoutShoppingBasketItems() == null) {
            return sponsoredPayoutAmount;
        }
        for (ShoppingBasketItemDTO item : getPayoutShoppingBasketItems()) {
            sponsoredPayoutAmount = sponsoredPayoutAmount.add(item.getPrice().getSponsored());
        }
        return sponsoredPayoutAmount;
    }

    public BuyoutFeeDTO getBuyoutFee() {
        return buyoutFee;
    }

}
