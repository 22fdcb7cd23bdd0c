package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaPaymentGroup;
import com.google.gson.annotations.SerializedName;

import org.eclipse.jdt.annotation.Nullable;

/**
 * One payment line of an EFSTA e-invoice payload.
 * <p>
 * The {@code _} field labels the element inside an array.
 * </p>
 */
final class EfstaEInvoicePayment {

    /** The input method of a payment entered at the cash register. */
    private static final String ENTERED_AT_THE_CASH_REGISTER = "manual";

    /**
     * Every payment line carries the same label "Pay". The field is final and set inline, so no
     * constructor can change it.
     */
    @SerializedName("_")
    private final String element = "Pay";

    /** Free text describing the payment. */
    @SerializedName("Dsc")
    private final String description;

    /** How the payment was entered, or {@code null} for an open balance. */
    @SerializedName("InputMethod")
    private final @Nullable String inputMethod;

    /** The wire name of the EFSTA payment group. */
    @SerializedName("PayG")
    private final String paymentGroup;

    /** The amount paid or repaid in this form of payment, dot-decimal. */
    @SerializedName("Amt")
    private final String amount;

    private EfstaEInvoicePayment(String description, @Nullable String inputMethod, EfstaPaymentGroup group,
                                 String amount) {
        this.description = description;
        // An open line passes null here. With Gson's default settings a null field is left out of
        // the payload.
        this.inputMethod = inputMethod;
        // The enum is reduced to its wire name here, so the payload carries EFSTA's name and not
        // the Java constant.
        this.paymentGroup = group.getWireName();
        this.amount = amount;
    }

    /**
     * The payment line of an invoice left open.
     *
     * @param balance the open balance, as dot-decimal, not {@code null}
     * @return the open payment line
     */
    static EfstaEInvoicePayment open(String balance) {
        // An open balance has no input method, because nothing was entered at the register.
        return new EfstaEInvoicePayment("Open balance", null, EfstaPaymentGroup.OPEN, balance);
    }

    /**
     * The payment line of an invoice paid at the cash register.
     *
     * @param group the EFSTA payment group, not {@code null}
     * @param description the payment form, not {@code null}
     * @param amount the amount paid on this form, dot-decimal, not {@code null}
     * @return the paid payment line
     */
    static EfstaEInvoicePayment paid(EfstaPaymentGroup group, String description, String amount) {
        // Every paid line is marked "manual", whatever the payment form.
        return new EfstaEInvoicePayment(description, ENTERED_AT_THE_CASH_REGISTER, group, amount);
    }
}
