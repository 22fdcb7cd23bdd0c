/*
 * A request-buyout-and-stop step with the same fields, defaults and XML handling as the
 * request-and-stop step. It keeps a procedure count within a time period plus a minimum amount,
 * and returns the request-remaining-and-stop event type. initFromXml replaces the time unit
 * unconditionally, but the other values only when their attributes are present.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Inherits the base equals, so the count, period, unit and amount do not affect equality.
 */
public class CashCollectionStepRequestBuyoutAndStopDTO extends CashCollectionStepDTO {

    public CashCollectionStepRequestBuyoutAndStopDTO() {
        super(CashCollectionStepType.REQUESTBUYOUTANDSTOP);
    }

    /**
     * The defaults give 12 procedures within 1 year, and they survive when the matching attributes
     * are missing.
     */
    private int numberOfInitiatedProcedures = 12;
    private int withinTimePeriod = 1;
    private TimeUnit timePeriodUnit = TimeUnit.YEAR;
    private BigDecimal minimumAmount = BigDecimal.ZERO;

    @Override
    protected void initFromXml(Element e) {
        // Assigned from TimeUnit.get even when the attribute is absent.
        timePeriodUnit = TimeUnit.get(e.getAttributeValue("timePeriodUnit"));
        String numInitProc = e.getAttributeValue("numberOfInitiatedProcedures");
        // Example: with numberOfInitiatedProcedures="5" and no withinTimePeriod, the step ends up
        // with 5 procedures within 1 unit.
        if(numInitProc!=null) {
            numberOfInitiatedProcedures = Integer.parseInt(e.getAttributeValue("numberOfInitiatedProcedures"));
        }
        String withinTimeP = e.getAttributeValue("withinTimePeriod");
        if(withinTimeP!=null) {
            withinTimePeriod = Integer.parseInt(e.getAttributeValue("withinTimePeriod"));
        }
        String minimumAmountStr = e.getAttributeValue("minimumAmount");
        // A missing minimumAmount keeps the current value, while an empty one becomes zero.
        if (minimumAmountStr != null) {
            if (minimumAmountStr.equals("")) {
                minimumAmountStr="0";
            }
            minimumAmount = new BigDecimal(minimumAmountStr);
        }
    }

    @Override
    protected Element subToXML() {
        Element rootElement = new Element(this.getType().getExternalName());
        rootElement.setAttribute("numberOfInitiatedProcedures", Integer.toString(numberOfInitiatedProcedures));
        rootElement.setAttribute("withinTimePeriod", Integer.toString(withinTimePeriod));
        // The time unit is stored by its external name.
        rootElement.setAttribute("timePeriodUnit", timePeriodUnit.getExternalName());
        rootElement.setAttribute("minimumAmount", minimumAmount.toString());
        return rootElement;
    }

    public int getNumberOfInitiatedProcedures() {
        return numberOfInitiatedProcedures;
    }

    public TimeUnit getTimePeriodUnit() {
        return timePeriodUnit;
    }

    public int getWithinTimePeriod() {
        return withinTimePeriod;
    }

    public void setNumberOfInitiatedProcedures(int numberOfInitiatedProcedures) {
        this.numberOfInitiatedProcedures = numberOfInitiatedProcedures;
    }

    public void setTimePeriodUnit(TimeUnit timePeriodUnit) {
        this.timePeriodUnit = timePeriodUnit;
    }

    public void setWithinTimePeriod(int withinTimePeriod) {
        this.withinTimePeriod = withinTimePeriod;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        // Shares its event type with the request-and-stop step.
        return EventType.CASH_COLLECTION_REQUEST_REMAINING_AND_STOP;
    }

    /**
     * Returns a new instance that carries the defaults.
     */
    public static CashCollectionStepRequestBuyoutAndStopDTO getDefaultTestInstance() {
        return new CashCollectionStepRequestBuyoutAndStopDTO();
    }

}
