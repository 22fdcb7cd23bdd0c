/*
 * Payment instructions for an invoice: a code string, an instruction note and a payee account,
 * each under its own JSON key. The constructor sets only the code and the note, so the payee
 * account stays null unless its setter is called.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PaymentMeans
{
    /**
     * DEFAULT is one shared static instance with public setters. Calling a setter on it therefore
     * changes it everywhere it is used, so build a new PaymentMeans when different values are
     * needed.
     */
    public static final PaymentMeans DEFAULT = new PaymentMeans("1", new DualString("In case of goods or services refund"));

    @JsonProperty("PaymentMeansCode")
    private String paymentMeansCode;
    @JsonProperty("InstructionNote")
    private DualString instructionNote;
    @JsonProperty("PayeeFinancialAccount")
    private PayeeFinancialAccount payeeFinancialAccount;

    public PaymentMeans(String paymentMeansCode, DualString instructionNote)
    {
        this.paymentMeansCode = paymentMeansCode;
        this.instructionNote = instructionNote;
    }

    public String getPaymentMeansCode()
    {
        return paymentMeansCode;
    }

    public void setPaymentMeansCode(String paymentMeansCode)
    {
        this.paymentMeansCode = paymentMeansCode;
    }

    public DualString getInstructionNote()
    {
        return instructionNote;
    }

    public void setInstructionNote(DualString instructionNote)
    {
        this.instructionNote = instructionNote;
    }

    public PayeeFinancialAccount getPayeeFinancialAccount()
    {
        return payeeFinancialAccount;
    }

    public void setPayeeFinancialAccount(PayeeFinancialAccount payeeFinancialAccount)
    {
        this.payeeFinancialAccount = payeeFinancialAccount;
    }
}
