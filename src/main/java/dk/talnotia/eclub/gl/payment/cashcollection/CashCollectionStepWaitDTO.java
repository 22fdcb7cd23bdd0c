/*
 * A wait step holding only a minimum amount, with no message type. It writes the amount as the
 * minimumAmount attribute of a "wait" element and reads it back, falling to zero when the
 * attribute is missing or empty.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;

import org.jdom.Element;

public class CashCollectionStepWaitDTO extends CashCollectionStepDTO {
        public CashCollectionStepWaitDTO() {
        super(CashCollectionStepType.WAIT);
    }

    /**
     * Reset to zero by initFromXml when the attribute is absent or empty. For example,
     * minimumAmount="" gives 0 and "5" gives 5.
     */
    private BigDecimal minimumAmount = BigDecimal.ZERO;

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof CashCollectionStepWaitDTO)) {
            return false;
        }
        // minimumAmount is not compared, so equality rests on the base fields and the class.
        return true;
    }

    @Override
    public int hashCode() {
        // With assertions enabled, any call fails with an AssertionError. Otherwise the base
        // hashCode runs.
        assert false : "hashCode not designed";
        return super.hashCode();
    }

    @Override
    protected void initFromXml(Element e) {
        String minimumAmountStr = e.getAttributeValue("minimumAmount");
        if (minimumAmountStr != null) {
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
        rootElement.setAttribute("minimumAmount", minimumAmount.toString());
        return rootElement;
    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        return null;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    /**
     * Returns a new instance with a zero minimum amount.
     */
    public static CashCollectionStepWaitDTO getDefaultTestInstance() {
        return new CashCollectionStepWaitDTO();
    }
}
