/*
 * Sales line that can also carry installment plan payout metadata: one constructor builds an
 * ordinary product line, and the other builds a placeholder line that holds the open plan count, a
 * booking program flag and an optional person id.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import java.math.BigDecimal;
import java.util.Optional;

public class InstallmentPlanPayoutSalesLine extends SalesLine {

    private boolean isMetadataSalesLine = false;
    private int openInstallmentPlans;
    private boolean isInstallmentPlanBookingProgramType = false;
    private String personExternalId;

    public InstallmentPlanPayoutSalesLine(String productName, String productExternalId,
                                          String productMemberExternalId, int quantity,
                                          BigDecimal normalUnitPrice, BigDecimal totalPrice,
                                          String externalLineId) {
        // Always passes false for the installment plan flag, so isWithInstallmentPlan is false for
        // every instance of this type.
        super(productName, productExternalId, productMemberExternalId, quantity, normalUnitPrice,
                totalPrice, externalLineId,false);
    }

    public InstallmentPlanPayoutSalesLine(int openInstallmentPlans,
                                          boolean isInstallmentPlanBookingProgramType,
                                          String personExternalId) {
        // The name "metadata" passes the superclass's non-blank check, and the zero prices pass
        // its non-null checks; quantity 0 and null ids mean the line carries no product.
        this("metadata", null, null, 0,
                BigDecimal.ZERO, BigDecimal.ZERO, null);
        this.openInstallmentPlans = openInstallmentPlans;
        this.isInstallmentPlanBookingProgramType = isInstallmentPlanBookingProgramType;
        this.personExternalId = personExternalId;
        this.isMetadataSalesLine = true;
    }

    public boolean isMetadataSalesLine() {
        return this.isMetadataSalesLine;
    }

    public boolean isInstallmentPlanBookingProgramType() {
        return this.isInstallmentPlanBookingProgramType;
    }

    public int getOpenInstallmentPlans() {
        return this.openInstallmentPlans;
    }

    /**
     * Empty for lines made with the product constructor, because that constructor never sets this
     * field.
     */
    public Optional<String> getPersonExternalId() {
        return Optional.ofNullable(personExternalId);
    }

}
