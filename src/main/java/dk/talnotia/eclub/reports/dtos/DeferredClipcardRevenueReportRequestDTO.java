/*
 * Holds the filters of a deferred clipcard revenue report: a cut date, optional product group
 * keys, product and buyer person keys, and a grouping option. The scope and period are kept by
 * PeriodReportRequestDTO. The product group keys are copied into an immutable set. Equality and
 * hashing cover only the five fields declared here.
 */
package dk.talnotia.eclub.reports.dtos;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;
import java.util.Set;

/**
 * Being final keeps the instanceof test in equals symmetric, since no subclass can add state.
 */
public final class DeferredClipcardRevenueReportRequestDTO extends PeriodReportRequestDTO
{
    private final SimpleDate cutDate;
    private final Set<Integer> productGroupKeys;
    private final FederatedIntegerKey productKey;
    private final FederatedIntegerKey buyerPersonKey;
    private final DeferredClipcardRevenueGroupOption groupOption;

    public DeferredClipcardRevenueReportRequestDTO(
        ReportScope reportScope,
        ReportPeriodDTO reportPeriodDTO,
        SimpleDate cutDate,
        Set<Integer> productGroupKeys,
        FederatedIntegerKey productKey,
        FederatedIntegerKey buyerPersonKey,
        DeferredClipcardRevenueGroupOption groupOption
    ) {
        super(reportScope, reportPeriodDTO);

        this.cutDate = cutDate;
        // ImmutableSet.copyOf detaches the set from the caller's and throws on null elements. A
        // null set stays null, which is distinct from an empty set.
        this.productGroupKeys = productGroupKeys != null ? ImmutableSet.copyOf(productGroupKeys) : null;
        this.productKey = productKey;
        this.buyerPersonKey = buyerPersonKey;
        this.groupOption = groupOption;
    }

    public SimpleDate getCutDate() {
        return cutDate;
    }

    public Set<Integer> getProductGroupKeys() {
        return productGroupKeys;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public FederatedIntegerKey getBuyerPersonKey() {
        return buyerPersonKey;
    }

    public DeferredClipcardRevenueGroupOption getGroupOption() {
        return groupOption;
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DeferredClipcardRevenueReportRequestDTO)) {
            return false;
        }
        DeferredClipcardRevenueReportRequestDTO other = (DeferredClipcardRevenueReportRequestDTO)obj;
        // Requests with equal filters but different scope or period compare equal, because
        // inherited state is not consulted. groupOption is an enum, so identity is enough.
        return Objects.equals(this.cutDate, other.cutDate)
            && Objects.equals(this.productGroupKeys, other.productGroupKeys)
            && Objects.equals(this.productKey, other.productKey)
            && Objects.equals(this.buyerPersonKey, other.buyerPersonKey)
            && this.groupOption == other.groupOption;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal requests always hash alike.
        return Objects.hash(this.cutDate, this.productGroupKeys, this.productKey, this.buyerPersonKey, this.groupOption);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("cutDate", cutDate)
            .add("productGroupKeys", productGroupKeys)
            .add("productKey", productKey)
            .add("buyerPersonKey", buyerPersonKey)
            .add("groupOption", groupOption)
            .toString();
    }
}
