/*
 * Holds the settings of a cash collection step, a service number and a minimum amount, on top of
 * the shared step fields. subToXML writes both as attributes of a child element, and initFromXml
 * reads them back, treating a missing or empty minimumAmount as zero.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;

import org.jdom.Element;

public class CashCollectionStepCashCollectionDTO extends CashCollectionStepDTO {

    public CashCollectionStepCashCollectionDTO() {
        super(CashCollectionStepType.CASHCOLLECTION);
    }

    /**
     * Written as the cashCollectionService attribute. initFromXml requires this attribute, so an
     * absent or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private int cashCollectionService;
    private BigDecimal minimumAmount = BigDecimal.ZERO;

    public int getCashCollectionService() {
        return cashCollectionService;
    }

    public void setCashCollectionService(int cashCollectionService) {
        this.cashCollectionService = cashCollectionService;
    }


    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof CashCollectionStepCashCollectionDTO)) {
            return false;
        }

        CashCollectionStepCashCollectionDTO other = (CashCollectionStepCashCollectionDTO) obj;

        // Equality checks the base fields and the service number. minimumAmount is not compared,
        // so two steps that differ only in it are equal.
        return cashCollectionService == other.cashCollectionService;
    }

    @Override
    public int hashCode() {
        // With assertions enabled, any call fails with an AssertionError. Otherwise the base
        // hashCode runs.
        assert false : "hashCode not designed";
        return super.hashCode();
    }

    @Override
    protected void initFromXml(Element rootElement) {
        cashCollectionService = Integer.parseInt(rootElement.getAttributeValue("cashCollectionService"));
        String minimumAmountStr = rootElement.getAttributeValue("minimumAmount");
        if (minimumAmountStr != null) {
            // An empty string becomes "0", so minimumAmount="" and an absent attribute both end as
            // zero. A value of "12.50" gives 12.50.
            if (minimumAmountStr.equals("")) {
                minimumAmountStr="0";
            }
            minimumAmount = new BigDecimal(minimumAmountStr);
        } else {
            minimumAmount = new BigDecimal("0");
        }
    }

    @Override
    protected Element subToXML() {
        // The element is named after the type's external name, which is "cashCollection" for this
        // step.
        Element rootElement = new Element(this.getType().getExternalName());
        rootElement.setAttribute("cashCollectionService", Integer.toString(cashCollectionService));
        rootElement.setAttribute("minimumAmount", minimumAmount.toString());
        return rootElement;
    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        // No event type is tied to this step.
        return null;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

}
