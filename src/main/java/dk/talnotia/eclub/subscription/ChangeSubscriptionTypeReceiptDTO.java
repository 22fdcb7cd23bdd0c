/*
 * Holds the data for a receipt issued when a member's subscription type changes, and turns it into
 * a template Data tree through toTemplateData. The constructor fixes every field except the fiscal
 * signing. That signing is attached afterwards through setFiscalSigning and only reaches the
 * template if it is set before toTemplateData runs. The cash flag decides which nodes are written:
 * cash receipts get the cash difference, other receipts get the EFT period dates.
 * getDefaultTestInstance and getTestDataInstances build a randomised sample instance as template
 * test data.
 */
package dk.talnotia.eclub.subscription;

import static dk.talnotia.eclub.base.TimeUnit.DAY;
import static dk.talnotia.eclub.base.TimeUnit.MONTH;
import static dk.talnotia.eclub.templates.TestDataConstants.AMOUNT;
import static dk.talnotia.eclub.templates.TestDataConstants.CENTER;
import static dk.talnotia.eclub.templates.TestDataConstants.KEY;
import static dk.talnotia.eclub.templates.TestDataConstants.PERSON_FULL_NAME;
import static dk.talnotia.eclub.templates.TestDataConstants.TODAY;

import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.eclipse.jdt.annotation.Nullable;

public class ChangeSubscriptionTypeReceiptDTO implements Serializable, Formattable {
    private static final long   serialVersionUID = -1160574218392508335L;
    private final PersonTO      customer;
    private final FederatedIntegerKey      invoiceKey;
    /**
     * Emitted to templates under the node name empName.
     */
    private final String        employeeName; // empName
    private final CenterInfo        center;

    /**
     * Selects the branch in toTemplateData: true adds cashDiff, false adds the EFT period dates
     * instead.
     */
    private final boolean       isCashSubscription; // !isEftSubscription
    /**
     * Boxed, so it can hold null; emitted to templates as isUpgrade.
     */
    private final Boolean       upgrade;
    private final String        oldSubscriptionName;
    private final String        newSubscriptionName;
    private final FederatedIntegerKey      newSubscriptionKey;
    private final Date          logDate;

    /**
     * The old subscription's last EFT period; its from and to dates become eftMonthStart and
     * eftChangeDate, and a null value skips both nodes.
     */
    private final SimpleDateInterval eftLastPeriodOnOldSubscription;
    /**
     * The new subscription's first EFT period; its from and to dates become eftChangeDatePlusOne
     * and eftMonthStop, and a null value skips both nodes.
     */
    private final SimpleDateInterval        eftFirstPeriodOnNewSubscripton;

    private final BigDecimal    eftPriceUptoChangeDate;
    private final BigDecimal    eftPriceUptoMonthEndDate;
    private final BigDecimal    eftNewPriodPrice;

    // cash
    private final BigDecimal    cashDiff;
    /**
     * The journal bundles for the main change and for add-ons may both be null; they are only
     * exposed through getters and never go into the template data.
     */
    private final @Nullable JournalDocumentBundleDTO changeDocumentBundle;
    private final @Nullable List<JournalDocumentBundleDTO> addonChangeDocumentBundles;

    /**
     * The only field that is not final; it is attached after construction and read by
     * toTemplateData as the fiscal node, which stays null if nothing was set.
     */
    private @Nullable FiscalReceiptSigningDO fiscalSigning;

    /**
     * @return the cashDiff
     */
    public BigDecimal getCashDiff() {
        return cashDiff;
    }

    public ChangeSubscriptionTypeReceiptDTO(
            PersonTO customer,
            String employeeName,
            CenterInfo homeclub,
            boolean isCashSubscription,
            Boolean upgrade,
            String oldSubscriptionName,
            String newSubscriptionName,
            FederatedIntegerKey newSubscriptionKey,
            Date logDate,
            SimpleDateInterval eftLastPeriodOnOldSubscription,
            SimpleDateInterval eftFirstPeriodOnNewSubscripton,
            BigDecimal eftPriceUptoChangeDate,
            BigDecimal eftPriceUptoMonthEndDate,
            BigDecimal eftNewPriodPrice,
            BigDecimal cashDiff,
            FederatedIntegerKey invoiceKey,
            @Nullable JournalDocumentBundleDTO changeContract,
            @Nullable List<JournalDocumentBundleDTO> addons) {

        this.customer = customer;
        this.employeeName = employeeName;
        this.center = homeclub;
        this.isCashSubscription = isCashSubscription;
        this.upgrade = upgrade;
        this.oldSubscriptionName = oldSubscriptionName;
        this.newSubscriptionName = newSubscriptionName;
        this.newSubscriptionKey = newSubscriptionKey;
        this.logDate = logDate;
        this.eftLastPeriodOnOldSubscription = eftLastPeriodOnOldSubscription;
        this.eftFirstPeriodOnNewSubscripton = eftFirstPeriodOnNewSubscripton;
        this.eftPriceUptoChangeDate = eftPriceUptoChangeDate;
        this.eftPriceUptoMonthEndDate = eftPriceUptoMonthEndDate;
        this.eftNewPriodPrice = eftNewPriodPrice;
        this.cashDiff = cashDiff;
        this.invoiceKey = invoiceKey;

        // Stored under other names than the parameters: changeContract becomes
        // changeDocumentBundle and addons becomes addonChangeDocumentBundles.
        changeDocumentBundle = changeContract;
        addonChangeDocumentBundles = addons;
    }

    public FederatedIntegerKey getNewSubscriptionKey() {
        return newSubscriptionKey;
    }

    @Override
    public Data toTemplateData() {

        Data requestData = new Data();
        requestData.addNode("customer", customer);
        requestData.addNode("empName", employeeName);
        // The center is expanded through CenterAttributesProvider instead of being added as the
        // raw CenterInfo.
        requestData.addNode("center", CenterAttributesProvider.expand(center));
        requestData.addNode("isCashSubscription", isCashSubscription);
        requestData.addNode("isUpgrade", upgrade);
        requestData.addNode("oldSubscriptionName", oldSubscriptionName);
        requestData.addNode("newSubscriptionName", newSubscriptionName);
        requestData.addNode("logDate", logDate);
        // Cash and EFT nodes are exclusive: a cash receipt gets cashDiff and no period dates,
        // while an EFT receipt gets up to four dates and no cashDiff.
        if (isCashSubscription) {
            requestData.addNode("cashDiff", cashDiff);
        }
        else {
            // eft
            if (eftLastPeriodOnOldSubscription != null) {
                requestData.addNode("eftMonthStart", eftLastPeriodOnOldSubscription.getFromDate());
                requestData.addNode("eftChangeDate", eftLastPeriodOnOldSubscription.getToDate());
            }
            if (eftFirstPeriodOnNewSubscripton != null) {
                requestData.addNode("eftChangeDatePlusOne", eftFirstPeriodOnNewSubscripton.getFromDate());
                requestData.addNode("eftMonthStop", eftFirstPeriodOnNewSubscripton.getToDate());
            }
        }
        // The three EFT prices are added for cash and EFT receipts alike, so templates see them
        // even when isCashSubscription is true.
        requestData.addNode("eftPriceUptoChangeDate", eftPriceUptoChangeDate);
        requestData.addNode("eftPriceUptoMonthEndDate", eftPriceUptoMonthEndDate);
        requestData.addNode("eftNewPriodPrice", eftNewPriodPrice);

        // Added even when null, so every Data tree has a fiscal node holding whatever
        // setFiscalSigning stored last.
        requestData.addNode("fiscal", fiscalSigning);


        return requestData;
    }

    public FederatedIntegerKey getPersonKey() {
        // Derived from the customer's primary key, so this throws if customer is null.
        return customer.getPk();
    }

    public @Nullable FiscalReceiptSigningDO getFiscalSigning() {
        return fiscalSigning;
    }

    public void setFiscalSigning(@Nullable FiscalReceiptSigningDO fiscalSigning) {
        this.fiscalSigning = fiscalSigning;
    }

    /**
     * Both flags are drawn at random on each call, so repeated calls can differ. The subscription
     * names swap with the payment kind: a cash instance goes from Silver to Gold, an EFT instance
     * from Gold to Silver. The old period runs from the start of yesterday's month to yesterday,
     * and the new one from today to today rounded up to MONTH. For example, if today is March 1,
     * the old period is Feb 1 to Feb 28 or 29. The invoice key and both bundles are null.
     */
    public static ChangeSubscriptionTypeReceiptDTO getDefaultTestInstance() {
        Random random = ThreadLocalRandom.current();
        boolean isUpgrade = random.nextBoolean();
        boolean isCashSubscription = random.nextBoolean();

        return new ChangeSubscriptionTypeReceiptDTO(
            PersonTO.getDefaultTestInstance(),
            PERSON_FULL_NAME,
            CENTER,
            isCashSubscription,
            isUpgrade,
            isCashSubscription ? "Silver" : "Gold",
            isCashSubscription ? "Gold" : "Silver",
            KEY,
            ServerTimeSource.getDate(),
            new SimpleDateInterval(TODAY.getPrevious(DAY).roundDown(MONTH), TODAY.getPrevious(DAY)),
            new SimpleDateInterval(TODAY, TODAY.roundUp(MONTH)),
            AMOUNT, // eftPriceUptoChangeDate
            AMOUNT, // eftPriceUptoMonthEndDate
            AMOUNT, // eftNewPriodPrice
            AMOUNT, // cashDiff
            null, // invoiceKey
            null, // changeContract
            null); // add-ons
    }

    /**
     * Wraps one default instance as the single test data entry, with an empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "") // NON-NLS
        };
    }

    /**
     * @return the upgrade
     */
    public Boolean getUpgrade() {
        return upgrade;
    }

    /**
     * @return the oldSubscriptionName
     */
    public String getOldSubscriptionName() {
        return oldSubscriptionName;
    }

    /**
     * @return the newSubscriptionName
     */
    public String getNewSubscriptionName() {
        return newSubscriptionName;
    }

    /**
     * @return the last Period
     */
    public SimpleDateInterval getEftLastPeriodOnOldSubscription() {
        return eftLastPeriodOnOldSubscription;
    }

    /**
     * @return the first Period
     */
    public SimpleDateInterval getEftFirstPeriodOnNewSubscripton() {
        return eftFirstPeriodOnNewSubscripton;
    }

    /**
     * @return the eftPriceUptoChangeDate
     */
    public BigDecimal getEftPriceUptoChangeDate() {
        return eftPriceUptoChangeDate;
    }

    /**
     * @return the eftPriceUptoMonthEndDate
     */
    public BigDecimal getEftPriceUptoMonthEndDate() {
        return eftPriceUptoMonthEndDate;
    }

    /**
     * @return the eftNewPriodPrice
     */
    public BigDecimal getEftNewPriodPrice() {
        return eftNewPriodPrice;
    }

    /**
     * @return the invoiceKey
     */
    public FederatedIntegerKey getInvoiceKey() {
        return invoiceKey;
    }

    /**
     * @return the changeDocumentBundle
     */
    public @Nullable JournalDocumentBundleDTO getChangeDocumentBundle() {
        return changeDocumentBundle;
    }

    /**
     * @return the addonChangeDocumentBundles
     */
    public @Nullable List<JournalDocumentBundleDTO> getAddonChangeDocumentBundles() {
        return addonChangeDocumentBundles;
    }
}
