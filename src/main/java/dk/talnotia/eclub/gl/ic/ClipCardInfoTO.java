/*
 * Holds the choices made while a clip card is being sold: installment plan, assigned staff, the
 * access purchase it came from, contract data, signature state, start date, price overrides and
 * per-product minimum clip counts. Instances are never changed after construction. Each factory or
 * public constructor fills one starting value, and every with/without method returns a new copy
 * with one part replaced. All paths go through one private constructor, which wraps four nullable
 * inputs in Guava Optional and stores the rest as given, so getters convert to java.util.Optional
 * or check for null. Signature checks compare the stored signed contract with the required
 * signature count.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.sale.StartupRecurringClipcard;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Stash information about an ongoing clip card sale.
 */
public class ClipCardInfoTO extends ProductInfoTO implements ContractSignatureInfo, Formattable, Serializable,
        AssignedStaff {

    private static final long serialVersionUID = 1L;

    /**
     * May be null: the single-access, assigned-staff and one-argument course factories pass no
     * plan.
     */
    private final InstallmentPlanConfigDTO installmentPlan;
    private final boolean overrideMinimumPrice;
    /**
     * Null unless set by fromAssignedStaff or withAssignedStaff.
     */
    private final PersonKey assignedStaffPersonKey;
    /**
     * These four are kept as Guava Optionals, so with methods unwrap them with orNull before
     * passing them back into the constructor, which wraps them again.
     */
    private final Optional<StartupRecurringClipcard> startupRecurringClipcard;
    private final Optional<SingleAccessInfoTO> singleAccessInfo;
    private final Optional<SignedContract> signedContract;
    private final Optional<ClipcardContractData> contractData;
    /**
     * Course, camp, start date, override price and the minimum-clips map are stored raw and may be
     * null; their getters wrap them in java.util.Optional.
     */
    private final CourseAccessInfoTO courseAccessInfo;
    private final CampAccessInfoTO campAccessInfo;
    private final SimpleDate requestedStartDate;
    /**
     * Stays null until withMinimumClips is first called, which is why getMinimumClips checks for
     * null.
     */
    private final Map<ProductKey, Integer> minimumClipsForProducts;
    private final BigDecimal overrideTotalPrice;
    /**
     * Zero unless set through withContractSignaturesRequiredCount; compared against the size of
     * the signed contract's signature map.
     */
    private final int contractSignaturesRequiredCount;

    /**
     * Argument order matters: many adjacent parameters are nullable and of unrelated types, and
     * each caller passes positional nulls. A value in the wrong slot would often still compile if
     * its type matched, or would fail only where a type differs.
     */
    private ClipCardInfoTO(InstallmentPlanConfigDTO installmentPlan, boolean overrideMinimumPrice,
            PersonKey assignedStaff, StartupRecurringClipcard startupRecurringClipcard,
            SingleAccessInfoTO singleAccessInfo, ClipcardContractData contractData,
            SignedContract signedContract, CourseAccessInfoTO courseAccessInfo, CampAccessInfoTO campAccessInfo,
            BigDecimal overrideTotalPrice, SimpleDate requestedStartDate,
            Map<ProductKey, Integer> minimumClipsForProducts, int contractSignaturesRequiredCount) {
        this.installmentPlan = installmentPlan;
        this.overrideMinimumPrice = overrideMinimumPrice;
        this.assignedStaffPersonKey = assignedStaff;
        // Null inputs become Optional.absent() here, so these four fields themselves are never
        // null.
        this.startupRecurringClipcard = Optional.fromNullable(startupRecurringClipcard);
        this.singleAccessInfo = Optional.fromNullable(singleAccessInfo);
        this.contractData = Optional.fromNullable(contractData);
        this.signedContract = Optional.fromNullable(signedContract);
        this.courseAccessInfo = courseAccessInfo;
        this.campAccessInfo = campAccessInfo;
        this.overrideTotalPrice = overrideTotalPrice;
        this.requestedStartDate = requestedStartDate;
        this.minimumClipsForProducts = minimumClipsForProducts;
        this.contractSignaturesRequiredCount = contractSignaturesRequiredCount;
    }

    /**
     * Create a new purchase image with default values.
     *
     * @param installmentPlan
     *         The installment plan to be attached.
     */
    public ClipCardInfoTO(InstallmentPlanConfigDTO installmentPlan) {
        // Every value but the plan is left empty, the minimum price cannot be overridden, and no
        // signatures are required.
        this(installmentPlan, false, null, null, null, null, null, null, null, null, null, null, 0);
    }

    /**
     * Create a new clip card info object from a single access.
     *
     * @param singleAccessInfo
     *         Stashed information about a single access purchase.
     */
    public static ClipCardInfoTO fromSingleAccessInfo(SingleAccessInfoTO singleAccessInfo) {
        // A null single-access info fails at once with a NullPointerException instead of being
        // stored as absent.
        return new ClipCardInfoTO(null, false, null, null,
                Preconditions.checkNotNull(singleAccessInfo), null, null, null, null, null, null, null, 0);
    }

    /**
     * Create a new clip card info object from various information about a course registration.
     * No installment plan is attached to this clip card info.
     *
     * @param courseAccessInfo
     *         Stashed information about a course registration.
     * @see #fromCourseAccessInfo(CourseAccessInfoTO, InstallmentPlanConfigDTO)
     */
    public static ClipCardInfoTO fromCourseAccessInfo(CourseAccessInfoTO courseAccessInfo) {
        // Passes a null plan, giving the same object as the two-argument form with no installment
        // plan.
        return fromCourseAccessInfo(courseAccessInfo, null);
    }

    /**
     * Create a new clip card info object from various information about a course registration.
     *
     * @param courseAccessInfo
     *         Stashed information about a course registration.
     * @param installmentPlanConfigDTO
     *         The installment plan that was used for the registration.
     */
    public static ClipCardInfoTO fromCourseAccessInfo(CourseAccessInfoTO courseAccessInfo,
            @Nullable InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        // The course info sits in the eighth constructor slot; a null argument throws
        // NullPointerException.
        return new ClipCardInfoTO(installmentPlanConfigDTO, false, null, null, null, null, null,
                Preconditions.checkNotNull(courseAccessInfo), null, null, null, null, 0);
    }

    /**
     * Create a new clip card info object from various information about a camp registration.
     *
     * @param campAccessInfo
     *         Stashed information about a camp registration.
     * @param installmentPlanConfigDTO
     *         The installment plan that was used for the registration.
     */
    public static ClipCardInfoTO fromCampAccessInfo(CampAccessInfoTO campAccessInfo,
            @Nullable InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        // The camp info takes the ninth slot, one after the course slot, so the camp factory and
        // the course factory fill different fields.
        return new ClipCardInfoTO(installmentPlanConfigDTO, false, null, null, null, null, null, null,
                Preconditions.checkNotNull(campAccessInfo), null, null, null, 0);
    }

    /**
     * Create a new assigned staff clip card info
     */
    public static ClipCardInfoTO fromAssignedStaff(PersonKey assignedStaff) {
        // Only the staff key is set; unlike the other factories, a null key is accepted and simply
        // stored.
        return new ClipCardInfoTO(null, false, assignedStaff, null, null, null, null, null, null, null, null, null, 0);
    }

    @Override
    public Data toTemplateData() {
        return null;
    }

    @Override
    public InstallmentPlanConfigDTO getInstallmentPlan() {
        return installmentPlan;
    }

    /**
     * Converts the internal Guava Optional to java.util.Optional; absent becomes empty.
     */
    public java.util.Optional<StartupRecurringClipcard> getStartupRecurringClipcard() {
        return java.util.Optional.ofNullable(startupRecurringClipcard.orNull());
    }

    public ClipCardInfoTO withStartupRecurringClipcard(StartupRecurringClipcard startupRecurringClipcard) {
        // Rejects null here, so a startup recurring clip card can be set this way but not cleared.
        Preconditions.checkNotNull(startupRecurringClipcard);
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard, singleAccessInfo.orNull(), contractData.orNull(), signedContract.orNull(),
                courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate, minimumClipsForProducts,
                contractSignaturesRequiredCount);
    }

    /**
     * Replaces the contract data and the signed contract together, so the signature and the data
     * it was made against stay paired; either argument being null throws.
     */
    public ClipCardInfoTO withSignedContract(SignedContract signedContract, ClipcardContractData contractData) {
        Preconditions.checkNotNull(contractData);
        Preconditions.checkNotNull(signedContract);
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData, signedContract,
                courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate, minimumClipsForProducts,
                contractSignaturesRequiredCount);
    }

    /**
     * Clears the contract data and the signed contract together and keeps every other field.
     */
    public ClipCardInfoTO withoutSignedContract() {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), null, null, courseAccessInfo,
                campAccessInfo, overrideTotalPrice, requestedStartDate, minimumClipsForProducts,
                contractSignaturesRequiredCount);
    }

    /**
     * Unlike most other with methods, this accepts null, which removes the plan.
     */
    public ClipCardInfoTO withInstallmentPlan(InstallmentPlanConfigDTO installmentPlan) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withAssignedStaff(PersonKey assignStaffKey) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignStaffKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withStartDate(SimpleDate requestedStartDate) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withMinimumClips(ProductKey productKey, int minimumClips) {
        // Builds a new immutable map from the current entries plus the new one, leaving the
        // existing map untouched. Guava's builder rejects duplicate keys when build() runs:
        // setting product P to 3 and then to 5 throws IllegalArgumentException instead of
        // replacing 3. A null key or value throws NullPointerException.
        ImmutableMap.Builder<ProductKey, Integer> mapBuilder = ImmutableMap.builder();
        // Null on the first call, so the new map then holds only the given product.
        if (minimumClipsForProducts != null) {
            mapBuilder.putAll(minimumClipsForProducts);
        }
        mapBuilder.put(productKey, minimumClips);

        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                mapBuilder.build(), contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withContractData(ClipcardContractData contractData) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData, signedContract.orNull(),
                courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate, minimumClipsForProducts,
                contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withOverrideTotalPrice(BigDecimal overrideTotalPrice) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    public ClipCardInfoTO withContractSignaturesRequiredCount(int contractSignaturesRequiredCount) {
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    /**
     * Null is rejected, so course info can be added or replaced but not removed this way.
     */
    public ClipCardInfoTO withCourseAccessInfo(CourseAccessInfoTO courseAccessInfo) {
        Preconditions.checkNotNull(courseAccessInfo);
        return new ClipCardInfoTO(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey,
                startupRecurringClipcard.orNull(), singleAccessInfo.orNull(), contractData.orNull(),
                signedContract.orNull(), courseAccessInfo, campAccessInfo, overrideTotalPrice, requestedStartDate,
                minimumClipsForProducts, contractSignaturesRequiredCount);
    }

    /**
     * Whether any minimum price set on the line items may be overridden.
     */
    @Override
    public boolean overrideMinimumPrice() {
        return overrideMinimumPrice;
    }

    @Override
    public PersonKey getAssignedStaffPersonKey() {
        return assignedStaffPersonKey;
    }

    @Override
    public Optional<SingleAccessInfoTO> getSingleAccessInfo() {
        // Returns the Guava Optional unchanged, unlike the other optional getters, which return
        // java.util.Optional.
        return singleAccessInfo;
    }

    public java.util.Optional<SignedContract> getSignedContract() {
        return java.util.Optional.ofNullable(signedContract.orNull());
    }

    public java.util.Optional<ClipcardContractData> getContractData() {
        return java.util.Optional.ofNullable(contractData.orNull());
    }

    public java.util.Optional<CourseAccessInfoTO> getCourseAccessInfo() {
        return java.util.Optional.ofNullable(courseAccessInfo);
    }

    public java.util.Optional<CampAccessInfoTO> getCampAccessInfo() {
        return java.util.Optional.ofNullable(campAccessInfo);
    }

    public java.util.Optional<BigDecimal> getOverrideTotalPrice() {
        return java.util.Optional.ofNullable(overrideTotalPrice);
    }

    /**
     * True when the clip card came from a single-access purchase or from a course registration.
     */
    public boolean isUsedForAccess() {
        return getSingleAccessInfo().isPresent() || getCourseAccessInfo().isPresent();
    }

    public java.util.Optional<SimpleDate> getRequestedStartDate() {
        return java.util.Optional.ofNullable(requestedStartDate);
    }

    @Override
    public boolean supportsLineAggregation() {
        // Lines may be aggregated only while no override total price is set; once
        // withOverrideTotalPrice gets a non-null value this returns false.
        return !getOverrideTotalPrice().isPresent();
    }

    // ----------------------------- Object methods -----------------------------

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("installmentPlan", installmentPlan)
                .add("overrideMinimumPrice", overrideMinimumPrice)
                .add("assignedStaffPersonKey", assignedStaffPersonKey)
                .add("startupRecurringClipcard", startupRecurringClipcard)
                .add("singleAccessInfo", singleAccessInfo)
                .add("contractData", contractData)
                .add("courseAccessInfo", courseAccessInfo)
                .add("overrideTotalPrice", overrideTotalPrice)
                .add("requestedStartDate", requestedStartDate)
                .toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields that equals compares, so objects that are equal also have equal
        // hash codes.
        return Objects
                .hash(installmentPlan, overrideMinimumPrice, assignedStaffPersonKey, startupRecurringClipcard,
                        singleAccessInfo, contractData, courseAccessInfo, overrideTotalPrice, requestedStartDate);
    }

    @Override
    public boolean equals(Object object) {
        // Any non-ClipCardInfoTO, null included, fails the instanceof test and yields false.
        if (object instanceof ClipCardInfoTO) {
            ClipCardInfoTO that = (ClipCardInfoTO) object;
            return Objects.equals(this.installmentPlan, that.installmentPlan)
                    && Objects.equals(this.overrideMinimumPrice, that.overrideMinimumPrice)
                    && Objects.equals(this.assignedStaffPersonKey, that.assignedStaffPersonKey)
                    && Objects.equals(this.startupRecurringClipcard, that.startupRecurringClipcard)
                    && Objects.equals(this.singleAccessInfo, that.singleAccessInfo)
                    && Objects.equals(this.contractData, that.contractData)
                    && Objects.equals(this.courseAccessInfo, that.courseAccessInfo)
                    && Objects.equals(this.requestedStartDate, that.requestedStartDate)
                    && Objects.equals(this.overrideTotalPrice, that.overrideTotalPrice);
        }
        return false;
    }

    public java.util.Optional<Integer> getMinimumClips(ProductKey productKey) {
        // Empty for objects that never had a minimum set; otherwise empty only for a product with
        // no entry.
        if (minimumClipsForProducts == null) {
            return java.util.Optional.empty();
        }
        return java.util.Optional.ofNullable(minimumClipsForProducts.get(productKey));
    }

    @Override
    public int contractSignaturesRequiredCount() {
        return contractSignaturesRequiredCount;
    }

    @Override
    public boolean isContractFullySigned() {
        // isContractSignatureRequired is defined outside this class; when it reports false the
        // contract counts as fully signed without looking at the signed contract.
        if (!isContractSignatureRequired()) {
            return true;
        }
        // Needs a signed contract whose signature map size exactly matches the required count:
        // with 2 required, a map of 2 entries gives true, and 1 or 3 entries give false. No signed
        // contract, or a null map, gives false.
        return getSignedContract()
                .map(contract -> contract.getSignatureDatas() != null
                        && contract.getSignatureDatas().size() == contractSignaturesRequiredCount)
                .orElse(false);
    }

    @Override
    public boolean isContractSigningStarted() {
        // Signing counts as started once the signature map holds at least one non-null value; keys
        // mapped to null do not count, and an absent contract or null map gives false.
        if (signedContract.isPresent()) {
            return signedContract.get().getSignatureDatas() != null && signedContract.get().getSignatureDatas().values()
                    .stream()
                    .anyMatch(Objects::nonNull);
        }
        return false;

    }
}
