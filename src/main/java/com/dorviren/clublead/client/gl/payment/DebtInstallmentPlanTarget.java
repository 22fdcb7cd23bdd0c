/*
 * Describes an installment plan that covers debt only. It has no product key and no name, offers
 * the single DEBT plan type, and reports the amount it was built with.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

public class DebtInstallmentPlanTarget implements InstallmentPlanTarget {
    private final BigDecimal installmentPlanAmount;

    public DebtInstallmentPlanTarget(BigDecimal installmentPlanAmount) {
        super();
        this.installmentPlanAmount = installmentPlanAmount;
    }

    @Override
    public Optional<FederatedIntegerKey> getProductKey() {
        return Optional.absent();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public Collection<InstallmentPlanType> getPlanTypes() {
        // Builds a fresh fixed-size list with one element on each call, so callers cannot add or
        // remove plan types.
        return Arrays.asList(InstallmentPlanType.DEBT);
    }

    @Override
    public BigDecimal getAmount() {
        return installmentPlanAmount;
    }
}
