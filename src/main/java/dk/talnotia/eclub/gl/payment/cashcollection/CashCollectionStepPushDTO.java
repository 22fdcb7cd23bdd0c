/*
 * A step that stores an optional event type configuration id and writes it as the
 * EVENT_TYPE_CONFIGURATION_ID attribute of its child element. It has no message type.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import org.jdom.Element;

/**
 * Inherits the base equals, so the configuration id does not affect equality.
 */
public class CashCollectionStepPushDTO extends CashCollectionStepDTO {

    private static final String EVENT_TYPE_CONFIGURATION_ID = "EVENT_TYPE_CONFIGURATION_ID";
    /**
     * Null until set or read from XML. subToXML calls toString on it, so it must hold a value
     * before the step is serialized.
     */
    private Integer eventTypeConfigurationId;

    public CashCollectionStepPushDTO() {
        super(CashCollectionStepType.PUSH);
    }

    @Override
    protected Element subToXML() {
        Element rootElement = new Element(this.getType().getExternalName());
        rootElement.setAttribute(EVENT_TYPE_CONFIGURATION_ID, eventTypeConfigurationId.toString());
        return rootElement;
    }

    @Override
    protected void initFromXml(Element e) {
        // An absent attribute leaves the current value unchanged; it is not reset to null.
        if(e.getAttribute(EVENT_TYPE_CONFIGURATION_ID) != null){
            eventTypeConfigurationId = Integer.parseInt(e.getAttribute(EVENT_TYPE_CONFIGURATION_ID).getValue());
        }

    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        return null;
    }


    public Integer getEventTypeConfigurationId() {
        return eventTypeConfigurationId;
    }

    public void setEventTypeConfigurationId(Integer eventTypeConfigurationId) {
        this.eventTypeConfigurationId = eventTypeConfigurationId;
    }
}
