/*
 * Holds one allowance or charge entry, used both per line and per invoice, and serialized under
 * fixed JSON keys. The public constructor fills in only the base amount and the amount, each
 * wrapped in a new CTAmount. The charge indicator starts as the string "false", and the remaining
 * fields stay null until a setter is called.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public class AllowanceCharge {

    @JsonProperty("ChargeIndicator")
    private String chargeIndicator = Boolean.FALSE.toString();

    @JsonProperty("BaseAmount")
    private CTAmount baseAmount;

    @JsonProperty("MultiplierFactorNumeric")
    private String multiplierFactorNumeric;

    @JsonProperty("Amount")
    private CTAmount amount;

    @JsonProperty("AllowanceChargeReason")
    private DualString allowanceChargeReason;

    @JsonProperty("AllowanceChargeReasonCode")
    private String allowanceChargeReasonCode;

    /**
     * Private, so code outside the class must go through the two-amount constructor.
     */
    private AllowanceCharge() { }

    /**
     * For example, a normal price of 100 and a net discount of 15 give BaseAmount 100, Amount 15
     * and ChargeIndicator "false", with the reason, code and multiplier all null.
     */
    public AllowanceCharge(@NonNull BigDecimal productNormalPrice, @NonNull BigDecimal netDiscount) {
        this.baseAmount = new CTAmount(productNormalPrice);
        this.amount = new CTAmount(netDiscount);
    }

    public String getChargeIndicator() {
        return chargeIndicator;
    }

    public void setChargeIndicator(String chargeIndicator) {
        this.chargeIndicator = chargeIndicator;
    }

    public CTAmount getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(CTAmount baseAmount) {
        this.baseAmount = baseAmount;
    }

    public CTAmount getAmount() {
        return amount;
    }

    public void setAmount(CTAmount amount) {
        this.amount = amount;
    }

    public String getMultiplierFactorNumeric() {
        return multiplierFactorNumeric;
    }

    public void setMultiplierFactorNumeric(String multiplierFactorNumeric) {
        this.multiplierFactorNumeric = multiplierFactorNumeric;
    }

    public DualString getAllowanceChargeReason() {
        return allowanceChargeReason;
    }

    public void setAllowanceChargeReason(DualString allowanceChargeReason) {
        this.allowanceChargeReason = allowanceChargeReason;
    }

    public String getAllowanceChargeReasonCode() {
        return allowanceChargeReasonCode;
    }

    public void setAllowanceChargeReasonCode(String allowanceChargeReasonCode) {
        this.allowanceChargeReasonCode = allowanceChargeReasonCode;
    }
}
