/*
 * Serializable snapshot of one cash collection case, used for display and for message templates.
 * The constructor fixes the key and the step data. The person's full name, the agreement state and
 * the creditor id start null and are filled in through setters, and amount and ref can be replaced
 * later. toTemplateData exposes only the debt, the reference and the missing-payment flag.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashCollectionCaseTO implements Formattable, Serializable {

    /**
     * The only final field; it identifies the case and is never replaced.
     */
    private final FederatedIntegerKey pk;
    private boolean closed;
    private boolean onHold;
    private SimpleDate nextStepDate;
    private CashCollectionStepType nextStepType;
    private SimpleDate startDate;
    private boolean successful;
    private FederatedIntegerKey personId;

    private SimpleDate currentStepDate;
    private CashCollectionStepType currentStepType;
    /**
     * Number of the current step; the test instance starts at 0.
     */
    private int currentStep;

    // payment case
    private BigDecimal amount;
    /**
     * Not set by the constructor, so it stays null until setPersonFullName is called.
     */
    private String personFullName;

    /**
     * The agreement fields arrive only through their setters. They appear in toString but not in
     * the template data.
     */
    private PaymentAgreementState agreementstate;
    private String agreementcreditorid;

    private String ref;

    public CashCollectionCaseTO(
            FederatedIntegerKey pk,
            FederatedIntegerKey personId,
            boolean closed,
            boolean onHold,
            boolean successful,
            BigDecimal amount,
            SimpleDate startDate,
            int currentStep,
            SimpleDate currentStepDate,
            CashCollectionStepType currentStepType,
            SimpleDate nextStepDate,
            CashCollectionStepType nextStepType,
            String ref) {
        this.pk = pk;
        this.personId = personId;
        this.closed = closed;
        this.onHold = onHold;
        this.successful = successful;
        this.startDate = startDate;
        this.currentStep = currentStep;
        this.currentStepDate = currentStepDate;
        this.currentStepType = currentStepType;
        this.nextStepDate = nextStepDate;
        this.nextStepType = nextStepType;
        this.amount = amount;
        this.ref = ref;
    }

    public FederatedIntegerKey getPk() {
        return pk;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public SimpleDate getCurrentStepDate() {
        return currentStepDate;
    }

    public CashCollectionStepType getCurrentStepType() {
        return currentStepType;
    }

    public SimpleDate getNextStepDate() {
        return nextStepDate;
    }

    public CashCollectionStepType getNextStepType() {
        return nextStepType;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public FederatedIntegerKey getPersonId() {
        return personId;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getRef() {
        return ref;
    }

    /**
     * A case counts as missing a payment exactly when it carries an amount, so setAmount(null)
     * changes this result to false. Example: an amount of 0 still returns true, because only null
     * is tested.
     */
    public boolean isMissingPayment() {
        if(amount == null) {
            return false;
        }
        return true;
    }

    public String getPersonFullName() {
        return personFullName;
    }

    public void setPersonFullName(String personFullName) {
        this.personFullName = personFullName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        // pk, amount and ref are left out of this text.
        return "CashCollectionCaseTO: closed="
                + closed + " onHold=" + onHold + " nextStepDate=" + nextStepDate
                + " nextStepType=" + nextStepType + " startDate=" + startDate
                + " successful=" + successful + " personId=" + personId
                + " currentStepDate=" + currentStepDate + " currentStepType=" + currentStepType
                + " currentStep=" + currentStep + " personFullName=" + personFullName
                + " agreementstate=" + agreementstate + " agreementcreditorid=" + agreementcreditorid;
    }

    public void setAgreementCreditorId(String agreementcreditorid) {
        this.agreementcreditorid = agreementcreditorid;
    }

    public void setAgreementState(PaymentAgreementState agreementstate) {
        this.agreementstate = agreementstate;
    }

    public String getAgreementcreditorid() {
        return agreementcreditorid;
    }

    public PaymentAgreementState getAgreementstate() {
        return agreementstate;
    }
    
    /* ************************************************************************
     * Template support
     * ************************************************************************ */

    @Override
    public Data toTemplateData() {
        // The "debt" node holds the raw amount and may be null. "isMissingPayment" is derived from
        // that same amount, so the two nodes always agree.
        Data data = new Data();
        data.addNode("debt", amount);
        data.addNode("ref", ref);
        data.addNode("isMissingPayment", isMissingPayment());
        return data;
    }
     /**
      * Not closed, not on hold, not successful, at step 0, with a message as the current step type
      * and blocking membership as the next; the reference is a fixed string.
      */
     public static CashCollectionCaseTO getDefaultTestInstance() {
        return new CashCollectionCaseTO(TestDataConstants.KEY, TestDataConstants.PERSON_ID, false, false, false, TestDataConstants.AMOUNT, TestDataConstants.START_DATE, 0, TestDataConstants.SIMPLE_DATE, CashCollectionStepType.MESSAGE, TestDataConstants.END_DATE, CashCollectionStepType.BLOCKMEMBERSHIP, "45646a4654");
    }

    /**
     * A single entry that wraps the default instance for template testing.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
