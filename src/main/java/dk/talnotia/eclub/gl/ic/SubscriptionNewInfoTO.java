/*
 * Carries the data for one new subscription sale: its state, dates, prices, price and campaign
 * periods, fees, addons, staff keys and payment-agreement choice. Three static factories fill one
 * private constructor, and each supplies nulls for the parts its caller does not provide.
 * Contract, signature, addon-contract and sales data are set through setters after construction,
 * so the signing checks reflect whatever has been set when they are called. Campaign codes and
 * payment agreements are resolved by preferring values set on this object and falling back to the
 * wrapped NewSubscriptionDTO. Dates, saved free days and clipcard clips are exposed to templates
 * through toTemplateData.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionSalesTO;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionNewInfoTO extends ProductInfoTO
        implements ContractSignatureInfo, Formattable, Serializable, AssignedStaff {

    private static final long serialVersionUID = 3669181582224244650L;

    private static final Logger log = LoggerFactory.getLogger(SubscriptionNewInfoTO.class);

    private final NewSubscriptionDTO newSubscriptionDTO;

    private final SubscriptionSubState subState;

    private final FederatedIntegerKey extensionFromKey;

    /**
     * Primitive, so it is never null, unlike savedFreeMonths below, which may be null.
     */
    private final int savedFreeDays;

    private final Integer savedFreeMonths;

    private final SimpleDate startDate;

    private final SimpleDate endDate;

    private final BigDecimal normalPrice;

    private final List<SubscriptionPricePeriod> pricePeriods;

    private final List<SubscriptionSalesPeriod> campaignPeriods;

    /**
     * This field and the three after it are not set by any constructor; they stay null until their
     * setters run, and the signing checks below treat null as "nothing set".
     */
    private FormattedDocument formattedContract;

    private BaseCustomerContractDTO contract;

    private Map<Integer, SignatureData> signatureDatas;

    private final SimpleDate bindingEndDate;

    private SubscriptionSalesTO salesWhenNoInitialPeriod;

    private BigDecimal customerJoiningFee;

    private BigDecimal customerAdminFee;

    private final Collection<SubscriptionAddonCreateDTO> assignedAddons;

    private Map<AddonCustomerContractDTO, Map<Integer, SignatureData>> addonContractSignatures;

    private Map<AddonCustomerContractDTO, FormattedDocument> addonFormattedContracts;

    private final FederatedIntegerKey creatorEmployeeKey;

    private final SubscriptionChangedFromDTO changedFrom;

    /**
     * Kept in sub-key form and turned back into a PaymentAgreementKey by
     * getPaymentAgreementKeyToUse; it is absent whenever newSubscriptionDTO is present, because
     * the constructor forbids having both.
     */
    private final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse;

    /**
     * Never null, since the constructor rejects null; use Optional.absent() when there are no
     * clips.
     */
    private final Optional<Integer> recurringClipcardClips;

    /**
     * Campaign code used when no {@link #newSubscriptionDTO} is present; takes precedence in
     * {@link #resolveCampaignCode()}.
     */
    private final String changeSubscriptionCampaignCode;

    /**
     * Campaign with codes id; takes precedence over the one in {@link #newSubscriptionDTO} in
     * {@link #resolveCampaignWithCodesId()}.
     */
    private Integer changeSubscriptionCampaignWithCodesId;

    /**
     * Only the first withDTO factory can set this; the other factories pass null.
     */
    private @Nullable PersonKey assignedStaffPersonKey;

    /**
     * False until setFinishAgreementInExternalPaymentSession is called; no shown method resets it.
     */
    private boolean finishAgreementInExternalPaymentSession;

    /**
     * Full DTO-based factory: the only one that accepts campaign periods and an assigned staff
     * key. It passes a null payment agreement key and a null campaign code, so the constructor's
     * DTO/key check always passes, and resolveCampaignCode falls through to the DTO's code.
     */
    public static SubscriptionNewInfoTO withDTO(
            SubscriptionSubState subState,
            FederatedIntegerKey extensionFromKey,
            int savedFreeDays,
            Integer savedFreeMonths,
            NewSubscriptionDTO newSubscriptionDTO,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate bindingEndDate,
            BigDecimal normalPrice,
            List<SubscriptionPricePeriod> pricePeriods,
            List<SubscriptionSalesPeriod> campaignPeriods,
            BigDecimal customerJoiningFee,
            BigDecimal customerAdminFee,
            Collection<SubscriptionAddonCreateDTO> assignedAddons,
            FederatedIntegerKey creatorEmployeeKey,
            @Nullable PersonKey assignedEmployeeKey,
            SubscriptionChangedFromDTO changedFrom,
            Optional<Integer> recurringClipcardClips) {
        return new SubscriptionNewInfoTO(
                subState,
                extensionFromKey,
                savedFreeDays,
                savedFreeMonths,
                newSubscriptionDTO,
                startDate,
                endDate,
                bindingEndDate,
                normalPrice,
                pricePeriods,
                campaignPeriods,
                customerJoiningFee,
                customerAdminFee,
                assignedAddons,
                creatorEmployeeKey,
                assignedEmployeeKey,
                changedFrom,
                null,
                recurringClipcardClips,
                null);
    }

    /**
     * Same as the factory above, but campaignPeriods and the assigned staff key are left null, so
     * getCampaignPeriods returns null for instances built here.
     */
    public static SubscriptionNewInfoTO withDTO(
            SubscriptionSubState subState,
            FederatedIntegerKey extensionFromKey,
            int savedFreeDays,
            Integer savedFreeMonths,
            NewSubscriptionDTO newSubscriptionDTO,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate bindingEndDate,
            BigDecimal normalPrice,
            List<SubscriptionPricePeriod> pricePeriods,
            BigDecimal customerJoiningFee,
            BigDecimal customerAdminFee,
            Collection<SubscriptionAddonCreateDTO> assignedAddons,
            FederatedIntegerKey creatorEmployeeKey,
            SubscriptionChangedFromDTO changedFrom,
            Optional<Integer> recurringClipcardClips) {
        return new SubscriptionNewInfoTO(
                subState,
                extensionFromKey,
                savedFreeDays,
                savedFreeMonths,
                newSubscriptionDTO,
                startDate,
                endDate,
                bindingEndDate,
                normalPrice,
                pricePeriods,
                null,
                customerJoiningFee,
                customerAdminFee,
                assignedAddons,
                creatorEmployeeKey,
                null,
                changedFrom,
                null,
                recurringClipcardClips,
                null);
    }

    /**
     * Factory for a sale with no NewSubscriptionDTO. It is the only path that can set an explicit
     * payment agreement key and a change-subscription campaign code. Because the DTO is null,
     * getPaymentAgreementKeyToUse returns the given key, and isExplicitPaymentAgreementLink is
     * always false.
     */
    public static SubscriptionNewInfoTO withoutDTO(
            SubscriptionSubState subState,
            FederatedIntegerKey extensionFromKey,
            int savedFreeDays,
            Integer savedFreeMonths,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate bindingEndDate,
            BigDecimal normalPrice,
            List<SubscriptionPricePeriod> pricePeriods,
            BigDecimal customerJoiningFee,
            BigDecimal customerAdminFee,
            Collection<SubscriptionAddonCreateDTO> assignedAddons,
            FederatedIntegerKey creatorEmployeeKey,
            SubscriptionChangedFromDTO changedFrom,
            @Nullable PaymentAgreementKey paymentAgreementKeyToUse,
            Optional<Integer> recurringClipcardClips,
            String changeSubscriptionCampaignCode) {
        return new SubscriptionNewInfoTO(
                subState,
                extensionFromKey,
                savedFreeDays,
                savedFreeMonths,
                null,
                startDate,
                endDate,
                bindingEndDate,
                normalPrice,
                pricePeriods,
                null,
                customerJoiningFee,
                customerAdminFee,
                assignedAddons,
                creatorEmployeeKey,
                null,
                changedFrom,
                paymentAgreementKeyToUse,
                recurringClipcardClips,
                changeSubscriptionCampaignCode);
    }

    private SubscriptionNewInfoTO(
            SubscriptionSubState subState,
            FederatedIntegerKey extensionFromKey,
            int savedFreeDays,
            Integer savedFreeMonths,
            NewSubscriptionDTO newSubscriptionDTO,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate bindingEndDate,
            BigDecimal normalPrice,
            List<SubscriptionPricePeriod> pricePeriods,
            List<SubscriptionSalesPeriod> campaignPeriods,
            BigDecimal customerJoiningFee,
            BigDecimal customerAdminFee,
            Collection<SubscriptionAddonCreateDTO> assignedAddons,
            FederatedIntegerKey creatorEmployeeKey,
            @Nullable PersonKey assignedStaffPersonKey,
            SubscriptionChangedFromDTO changedFrom,
            @Nullable PaymentAgreementKey paymentAgreementKeyToUse,
            Optional<Integer> recurringClipcardClips,
            String changeSubscriptionCampaignCode) {
        // A DTO and an explicit payment agreement key are mutually exclusive, because
        // getPaymentAgreementKeyToUse reads only the DTO when one exists. Passing both throws
        // IllegalArgumentException.
        Preconditions.checkArgument(newSubscriptionDTO == null || paymentAgreementKeyToUse == null);

        this.subState = subState;
        this.extensionFromKey = extensionFromKey;
        this.savedFreeDays = savedFreeDays;
        this.savedFreeMonths = savedFreeMonths;
        this.newSubscriptionDTO = newSubscriptionDTO;
        this.startDate = startDate;
        this.endDate = endDate;
        this.bindingEndDate = bindingEndDate;
        this.normalPrice = normalPrice;
        this.pricePeriods = pricePeriods;
        this.campaignPeriods = campaignPeriods;
        this.customerJoiningFee = customerJoiningFee;
        this.customerAdminFee = customerAdminFee;
        this.assignedAddons = assignedAddons;
        this.creatorEmployeeKey = creatorEmployeeKey;
        this.assignedStaffPersonKey = assignedStaffPersonKey;
        this.changedFrom = changedFrom;
        // A null key becomes Optional.absent(); a non-null key is converted to its federated
        // sub-key.
        this.paymentAgreementKeyToUse = Optional.fromNullable(paymentAgreementKeyToUse)
                .transform(PaymentAgreementKey::toFederatedIntegerSubKey);
        // Fails fast with a NullPointerException, so getRecurringClipcardClips and toTemplateData
        // can call orNull without a null check.
        this.recurringClipcardClips = Preconditions.checkNotNull(recurringClipcardClips);
        this.changeSubscriptionCampaignCode = changeSubscriptionCampaignCode;
    }

    public BigDecimal getCustomerJoiningFee() {
        return customerJoiningFee;
    }

    public BigDecimal getCustomerAdminFee() {
        return customerAdminFee;
    }

    public SubscriptionSubState getSubState() {
        return subState;
    }

    public FederatedIntegerKey getExtensionFromKey() {
        return extensionFromKey;
    }

    public int getSavedFreeDays() {
        return savedFreeDays;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public SimpleDate getBindingEndDate() {
        return bindingEndDate;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    @Override
    public String toString() {
        // Leaves out campaign periods, the contract, the signatures, the formatted documents and
        // the campaign code fields. The finish flag is printed under the label
        // awaitingFinishOnlineEvent rather than its field name.
        return MoreObjects.toStringHelper(this)
                .add("newSubscriptionDTO", newSubscriptionDTO)
                .add("subState", subState)
                .add("extensionFromKey", extensionFromKey)
                .add("savedFreeDays", savedFreeDays)
                .add("savedFreeMonths", savedFreeMonths)
                .add("startDate", startDate)
                .add("endDate", endDate)
                .add("normalPrice", normalPrice)
                .add("pricePeriods", pricePeriods)
                .add("bindingEndDate", bindingEndDate)
                .add("salesWhenNoInitialPeriod", salesWhenNoInitialPeriod)
                .add("customerJoiningFee", customerJoiningFee)
                .add("customerAdminFee", customerAdminFee)
                .add("assignedAddons", assignedAddons)
                .add("creatorEmployeeKey", creatorEmployeeKey)
                .add("assignedStaffPersonKey", assignedStaffPersonKey)
                .add("changedFrom", changedFrom)
                .add("paymentAgreementKeyToUse", paymentAgreementKeyToUse)
                .add("recurringClipcardClips", getRecurringClipcardClips())
                .add("awaitingFinishOnlineEvent", finishAgreementInExternalPaymentSession)
                .toString();
    }

    public FormattedDocument getFormattedContract() {
        return formattedContract;
    }

    public void setFormattedContract(FormattedDocument formattedContract) {
        this.formattedContract = formattedContract;
    }

    public BaseCustomerContractDTO getContract() {
        return contract;
    }

    public void setContract(BaseCustomerContractDTO contract) {
        this.contract = contract;
    }

    public Map<Integer, SignatureData> getSignatureDatas() {
        return signatureDatas;
    }

    /**
     * Named in the singular but replaces the whole signature map. isSubscriptionContractSigned and
     * isContractFullySigned read it by reference.
     */
    public void setSignatureData(Map<Integer, SignatureData> signatureDatas) {
        this.signatureDatas = signatureDatas;
    }

    public final SubscriptionSalesTO getSalesWhenNoInitialPeriod() {
        return salesWhenNoInitialPeriod;
    }

    public final void setSalesWhenNoInitialPeriod(SubscriptionSalesTO salesWhenNoInitialPeriod) {
        this.salesWhenNoInitialPeriod = salesWhenNoInitialPeriod;
    }

    @Override
    public Data toTemplateData() {
        // Builds the template model. Note that prepaidMonth is added only when there is a DTO with
        // a non-null prepaid month, so templates must allow that node to be missing.
        var data = new Data();
        data.addNode("savedFreeDays", getSavedFreeDays());
        if (newSubscriptionDTO != null &&
                newSubscriptionDTO.getPrepaidMonth() != null) {
            data.addNode("prepaidMonth", newSubscriptionDTO.getPrepaidMonth());
        }
        data.addNode("startDate", getStartDate());
        data.addNode("endDate", getEndDate());
        data.addNode("bindingEndDate", getBindingEndDate());
        // An absent clip count is stored as a null node rather than being left out.
        data.addNode("recurringClipcardClips", getRecurringClipcardClips().orNull());
        return data;
    }

    /**
     * Fixture built through the second withDTO overload. It reuses the default test person's key
     * as both extensionFromKey and creatorEmployeeKey, and passes null for subState,
     * assignedAddons and changedFrom. The two price periods share one date interval, with the
     * PRORATA period listed before the INITIAL one.
     */
    public static SubscriptionNewInfoTO getDefaultTestInstance() {
        var employee = PersonTO.getDefaultTestInstance().getPk();
        var date = TestDataConstants.START_DATE;
        return SubscriptionNewInfoTO.withDTO(
                null,
                employee,
                10,
                1,
                NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER),
                date,
                date,
                date,
                new BigDecimal(9.95f),
                Arrays.asList(
                        new SubscriptionPricePeriod(
                                TestDataConstants.DATE_INTERVAL,
                                new BigDecimal(7.95f),
                                new BigDecimal(2),
                                SubscriptionPriceType.PRORATA,
                                null,
                                Optional.absent()),
                        new SubscriptionPricePeriod(
                                TestDataConstants.DATE_INTERVAL,
                                new BigDecimal(9.95f),
                                new BigDecimal(2),
                                SubscriptionPriceType.INITIAL,
                                null,
                                Optional.absent())),
                new BigDecimal(1),
                new BigDecimal(3),
                null,
                employee,
                null,
                Optional.absent());
    }

    public List<SubscriptionPricePeriod> getPricePeriods() {
        return pricePeriods;
    }

    public List<SubscriptionSalesPeriod> getCampaignPeriods() {
        return campaignPeriods;
    }

    /**
     * Returns the day after the last price period ends; for example, a last interval ending on the
     * 31st of a month gives the 1st of the next month. Only the final list element is read, so the
     * list must be in chronological order. An empty list yields startDate, and a null list throws.
     */
    public SimpleDate getNormalPeriodStartDate() {
        return pricePeriods.isEmpty()
                ? startDate
                : pricePeriods.get(pricePeriods.size() - 1).getInterval().getToDate().getNextDay();
    }

    public Collection<SubscriptionAddonCreateDTO> getAssignedAddons() {
        return assignedAddons;
    }

    public Integer getSavedFreeMonths() {
        return savedFreeMonths;
    }

    public NewSubscriptionDTO getNewSubscriptionDTO() {
        return newSubscriptionDTO;
    }

    public FederatedIntegerKey getCreatorEmployeeKey() {
        return creatorEmployeeKey;
    }

    @Override
    public @Nullable PersonKey getAssignedStaffPersonKey() {

        return assignedStaffPersonKey;
    }

    public Map<AddonCustomerContractDTO, Map<Integer, SignatureData>> getAddonContractSignatures() {
        return addonContractSignatures;
    }

    public void setAddonContractSignatures(
            Map<AddonCustomerContractDTO, Map<Integer, SignatureData>> addonContractSignatures) {
        this.addonContractSignatures = addonContractSignatures;
    }

    public Map<AddonCustomerContractDTO, FormattedDocument> getAddonFormattedContracts() {
        return addonFormattedContracts;
    }

    public void setAddonFormattedContracts(Map<AddonCustomerContractDTO, FormattedDocument> contracts) {
        this.addonFormattedContracts = contracts;
    }

    public SubscriptionChangedFromDTO getChangedFrom() {
        return changedFrom;
    }

    /**
     * When a DTO exists, only its specific-agreement key is used and the stored field is ignored;
     * the constructor ensures that field is absent in that case anyway. Without a DTO, the stored
     * sub-key is converted back, and absent stays absent.
     */
    public Optional<PaymentAgreementKey> getPaymentAgreementKeyToUse() {
        if (newSubscriptionDTO != null) {
            return newSubscriptionDTO.getUseSpecificPaymentAgreementKey()
                    .transform(PaymentAgreementKey::of);
        }
        return paymentAgreementKeyToUse.transform(PaymentAgreementKey::of);
    }

    /**
     * Always false for instances built by withoutDTO, even when a payment agreement key was
     * supplied.
     */
    public boolean isExplicitPaymentAgreementLink() {
        return newSubscriptionDTO != null && newSubscriptionDTO.isExplicitPaymentAgreementLink();
    }

    public Optional<Integer> getRecurringClipcardClips() {
        return recurringClipcardClips;
    }

    /**
     * The only way to set this override; none of the factories sets it.
     */
    public void setChangeSubscriptionCampaignWithCodesId(Integer changeSubscriptionCampaignWithCodesId) {
        this.changeSubscriptionCampaignWithCodesId = changeSubscriptionCampaignWithCodesId;
    }

    /**
     * Resolution order: first the value set through the setter, then the DTO's id, else null. An
     * id set here therefore hides the DTO's value.
     */
    public Integer resolveCampaignWithCodesId() {
        if (changeSubscriptionCampaignWithCodesId != null) {
            return changeSubscriptionCampaignWithCodesId;
        } else if (newSubscriptionDTO != null) {
            return newSubscriptionDTO.getCampaignWithCodesId();
        }

        return null;
    }

    /**
     * Same precedence as resolveCampaignWithCodesId: the code given to withoutDTO wins, then the
     * DTO's code, else null. Since withDTO passes a null code, the DTO's code is what counts for
     * those instances.
     */
    public String resolveCampaignCode() {
        if (changeSubscriptionCampaignCode != null) {
            return changeSubscriptionCampaignCode;
        } else if (newSubscriptionDTO != null) {
            return newSubscriptionDTO.getCampaignCode();
        }

        return null;
    }

    /**
     * && binds tighter than ||: with no contract set, this returns true. Otherwise the signature
     * map must exist and its entry count must equal the contract's required count. Entries are
     * counted even when their value is null, unlike isContractFullySigned, which counts only
     * non-null signatures. For example, with 2 required and {1: sig, 2: null}, this returns true.
     */
    public boolean isSubscriptionContractSigned() {
        return contract == null || signatureDatas != null && signatureDatas.size() == contract.getSignaturesRequiredCount();
    }

    /**
     * Counts every non-null signature in the main map and in all addon maps, then compares the
     * total with contractSignaturesRequiredCount. Example: a contract needing 1 plus one addon
     * needing 2 gives 3 required; one main signature and two non-null addon signatures give 3, so
     * the result is true. Null maps and null values add nothing.
     */
    @Override
    public boolean isContractFullySigned() {
        // When isContractSignatureRequired reports false, no counting is done and the contract
        // counts as signed.
        if (!isContractSignatureRequired()) {
            return true;
        }
        long contractSignaturesCount = signatureDatas != null ?
                signatureDatas.values().stream().filter(Objects::nonNull).count() : 0;
        if (addonContractSignatures != null) {
            for (Map<Integer, SignatureData> contractSignatures : addonContractSignatures.values()) {
                if (contractSignatures != null) {
                    contractSignaturesCount += contractSignatures.values().stream().filter(Objects::nonNull).count();
                }
            }
        }
        // Uses exact equality, so extra signatures make this false just as missing ones do.
        return contractSignaturesCount == contractSignaturesRequiredCount();
    }

    /**
     * True as soon as any addon map holds at least one non-null signature; null maps and null
     * values are skipped.
     */
    private boolean isAddonContractSigningStarted() {
        if (this.addonContractSignatures == null) {
            return false;
        }
        for (Map<Integer, SignatureData> addonContractSignatures : this.addonContractSignatures.values()) {
            if (addonContractSignatures != null) {
                if (addonContractSignatures.values().stream().anyMatch(Objects::nonNull)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isContractSigningStarted() {
        // Signing has started if either the main contract or any addon contract has a non-null
        // signature.
        return signatureDatas != null && signatureDatas.values().stream().anyMatch(Objects::nonNull)
            || isAddonContractSigningStarted();
    }

    /**
     * Sums the main contract's required count with the count of each addon contract. The addons
     * come from the keys of addonFormattedContracts, not addonContractSignatures, so an addon is
     * only required once its formatted document map has been set. With no contract and no addon
     * documents, the result is 0.
     */
    @Override
    public int contractSignaturesRequiredCount() {
        var requiredSignaturesCount = 0;
        if (contract != null) {
            requiredSignaturesCount += contract.getSignaturesRequiredCount();
        }
        if (addonFormattedContracts != null) {
            for (AddonCustomerContractDTO addonContract : addonFormattedContracts.keySet()) {
                requiredSignaturesCount += addonContract.getContractSignaturesRequiredCount();
            }
        }
        return requiredSignaturesCount;
    }

    public boolean isFinishAgreementInExternalPaymentSession() {
        return finishAgreementInExternalPaymentSession;
    }

    /**
     * One-way switch: sets the flag to true and logs at debug level; there is no way to clear it.
     */
    public void setFinishAgreementInExternalPaymentSession() {
        log.debug("Setting awaitingFinishOnlineEvent flag for shopping basket item");
        this.finishAgreementInExternalPaymentSession = true;
    }
}
