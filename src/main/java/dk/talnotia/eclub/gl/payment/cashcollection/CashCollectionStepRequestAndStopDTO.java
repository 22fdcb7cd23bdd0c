/*
 * A request-and-stop step holding a count of initiated procedures within a time period, plus a
 * minimum amount. It maps to the request-remaining-and-stop event type. initFromXml overwrites a
 * default only when the matching attribute is present, except for the time unit, which is always
 * replaced. subToXML writes all four values back as attributes.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Inherits the base equals, so none of these settings affect equality.
 */
public class CashCollectionStepRequestAndStopDTO extends CashCollectionStepDTO {

    public CashCollectionStepRequestAndStopDTO() {
        super(CashCollectionStepType.REQUESTANDSTOP);
    }

    /**
     * The defaults give 12 procedures within 1 year, and they stay in place when the matching
     * attributes are absent.
     */
    private int numberOfInitiatedProcedures = 12;
    private int withinTimePeriod = 1;
    private TimeUnit timePeriodUnit = TimeUnit.YEAR;
    private BigDecimal minimumAmount = BigDecimal.ZERO;

    @Override
    protected void initFromXml(Element e) {
        // Assigned from TimeUnit.get whether or not the attribute exists, unlike the other fields.
        timePeriodUnit = TimeUnit.get(e.getAttributeValue("timePeriodUnit"));
        String numInitProc = e.getAttributeValue("numberOfInitiatedProcedures");
        // Example: with withinTimePeriod="2" and no numberOfInitiatedProcedures, the step ends up
        // with 12 procedures within 2 units.
        if(numInitProc!=null) {
            numberOfInitiatedProcedures = Integer.parseInt(e.getAttributeValue("numberOfInitiatedProcedures"));
        }
        String withinTimeP = e.getAttributeValue("withinTimePeriod");
        if(withinTimeP!=null) {
            withinTimePeriod = Integer.parseInt(e.getAttributeValue("withinTimePeriod"));
        }
        String minimumAmountStr = e.getAttributeValue("minimumAmount");
        // An absent minimumAmount keeps the current value; an empty one sets zero.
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
        // The time unit is written by its external name.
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
        // This is the same event type that the buyout-and-stop step returns.
        return EventType.CASH_COLLECTION_REQUEST_REMAINING_AND_STOP;
    }

    /**
     * Returns a new instance with the defaults: 12, 1, YEAR and zero.
     */
    public static CashCollectionStepRequestAndStopDTO getDefaultTestInstance() {
        return new CashCollectionStepRequestAndStopDTO();
    }

}
