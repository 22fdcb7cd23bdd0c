/*
 * A reminder step carrying a fee product global id and a minimum amount, mapped to the cash
 * collection reminder event type. Both values round-trip through the feeProduct and minimumAmount
 * attributes of the child element.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;

import org.jdom.Element;

public class CashCollectionStepReminderDTO extends CashCollectionStepDTO {

    public CashCollectionStepReminderDTO() {
        super(CashCollectionStepType.REMINDER);
    }

    /**
     * The default is used until initFromXml or the setter replaces it.
     */
    private String feeProductGlobalId = "CC_FEE";
    private BigDecimal minimumAmount = BigDecimal.ZERO;


    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof CashCollectionStepReminderDTO)) {
            return false;
        }

        // Only the base fields and the class check count. The fee product and minimum amount are
        // not compared.
        return true;
    }

    @Override
    public int hashCode() {
        assert false : "hashCode not designed";
        return super.hashCode();
    }

    @Override
    protected void initFromXml(Element e) {
        // Always overwritten: an absent feeProduct attribute stores null in place of the default.
        feeProductGlobalId = e.getAttributeValue("feeProduct");
        String minimumAmountStr = e.getAttributeValue("minimumAmount");
        if (minimumAmountStr != null) {
            // An empty minimumAmount is read as "0", and a missing one sets zero, so both end as
            // zero.
            if (minimumAmountStr.equals("")) {
                minimumAmountStr="0";
            }
            minimumAmount = new BigDecimal(minimumAmountStr);
        } else {
            minimumAmount = BigDecimal.ZERO;
        }
    }

    @Override
    protected Element subToXML() {
        Element rootElement = new Element(this.getType().getExternalName());
        rootElement.setAttribute("feeProduct", feeProductGlobalId);
        rootElement.setAttribute("minimumAmount", minimumAmount.toString());
        return rootElement;
    }

    public String getFeeProductGlobalId() {
        return feeProductGlobalId;
    }

    public void setFeeProductGlobalId(String feeProductGlobalId) {
        this.feeProductGlobalId = feeProductGlobalId;
    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        return EventType.CASH_COLLECTION_REMINDER;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    /**
     * Returns a plain new instance that holds the defaults: fee product "CC_FEE" and a zero
     * minimum amount.
     */
    public static CashCollectionStepReminderDTO getDefaultTestInstance() {
        return new CashCollectionStepReminderDTO();
    }

}
