/*
 * Abstract base of the cash collection step DTOs. Each step carries its type, a day offset from
 * the previous step, an optional set of allowed days of the month, and message options. toXML
 * wraps the subclass element from subToXML inside a cashCollectionStep element, and initFromXml is
 * the subclass hook for restoring that child element. createStep asks the type for a fresh
 * subclass instance and then fills in the shared fields. Each subclass equals override calls this
 * equals first and then checks its own class.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.jdom.Element;

abstract public class CashCollectionStepDTO implements Serializable, Cloneable {

    /**
     * Final, and set by each subclass constructor. Types are singletons, so equals compares them
     * with ==.
     */
    private final CashCollectionStepType type;
    private int dayAfterPrevious;
    private Set<Integer> allowedDaysOfMonth;
    private Collection<MessageTypeConfigurationOptionDTO> messageOptions;

    protected CashCollectionStepDTO(CashCollectionStepType type) {
        this.type = type;
    }

    /**
     * The concrete class comes from type.createStep(). CLOSE returns null there, so passing CLOSE
     * throws NullPointerException at setDayAfterPrevious. The set is stored as given, not copied,
     * so later changes by the caller show through.
     */
    public static CashCollectionStepDTO createStep(CashCollectionStepType type, int dayAfterPrevious, Set<Integer> allowedDaysOfMonth) {
        CashCollectionStepDTO step = type.createStep();
        step.setDayAfterPrevious(dayAfterPrevious);
        step.allowedDaysOfMonth = allowedDaysOfMonth;
        return step;
    }

    public CashCollectionStepType getType() {
        return type;
    }

    public int getDayAfterPrevious() {
        return dayAfterPrevious;
    }

    public void setDayAfterPrevious(int dayAfterPrevious) {
        this.dayAfterPrevious = dayAfterPrevious;
    }

    public Set<Integer> getAllowedDaysOfMonth() {
        return allowedDaysOfMonth;
    }

    public void setAllowedDaysOfMonth(Set<Integer> allowedDaysOfMonth) {
        this.allowedDaysOfMonth = allowedDaysOfMonth;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CashCollectionStepDTO)) {
            return false;
        }

        CashCollectionStepDTO other = (CashCollectionStepDTO) obj;

        // messageOptions is not compared. A null allowed-days set equals only another null set.
        return type == other.type &&
                dayAfterPrevious == other.dayAfterPrevious &&
                Objects.equals(allowedDaysOfMonth, other.allowedDaysOfMonth);
    }

    @Override
    public int hashCode() {
        // With assertions enabled, any call fails with an AssertionError. Otherwise Object's
        // identity hash is returned.
        assert false : "hashCode not designed";
        return super.hashCode();
    }

    Element toXML() {
        Element rootElement = new Element("cashCollectionStep");
        rootElement.setAttribute("dayAfterPrevious", Integer.toString(dayAfterPrevious));
        // The attribute is omitted when the set is null. An empty set writes an empty string.
        if (allowedDaysOfMonth != null) {
            StringBuffer buffer = new StringBuffer();
            String comma = "";
            for (Integer allowedDayOfMonth : allowedDaysOfMonth) {
                // Starting with an empty separator avoids a leading comma: the set {1, 15} is
                // written as "1,15", in the set's iteration order.
                buffer.append(comma + allowedDayOfMonth);
                comma = ",";
            }
            rootElement.setAttribute("allowedDaysOfMonth", buffer.toString());
        }
        // The subclass element becomes the only child of cashCollectionStep.
        rootElement.addContent(subToXML());
        return rootElement;
    }

    protected abstract Element subToXML();

    protected abstract void initFromXml(Element subNode);

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares the allowed-days set and the
        // message options with the original.
        return super.clone();
    }

    public abstract EventType<FederatedIntegerKey> getMessageType();

    public Collection<MessageTypeConfigurationOptionDTO> getMessageOptions() {
        return messageOptions;
    }

    public void setMessageOptions(Collection<MessageTypeConfigurationOptionDTO> messageOptions) {
        this.messageOptions = messageOptions;
    }


    @Override
    public String toString() {
        // messageOptions is left out of the text.
        ToStringBuilder tsb = new ToStringBuilder(this);
        tsb.append("type", type);
        tsb.append("dayAfterPrevious", dayAfterPrevious);
        tsb.append("allowedDaysOfMonth", allowedDaysOfMonth);
        return tsb.toString();
    }

}
