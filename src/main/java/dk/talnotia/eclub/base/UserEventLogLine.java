/*
 * Holds one recorded user interface event: a timestamp, the view, the widget type, the event type
 * and a free text description. Instances are immutable and can be turned into a JDOM "userEvent"
 * element with toXml and rebuilt from one with fromXml. Equality and hashing use all five fields,
 * but the natural ordering uses only the timestamp. toString is a one-line text form built from
 * the four text fields, without the timestamp.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

import org.jdom.Element;
import org.jdom.IllegalDataException;

/**
 * Represents a row in the log
 */
public class UserEventLogLine implements Serializable, Comparable<UserEventLogLine> {

    /**
     * Placed between the four text fields in toString.
     */
    private static final String LOG_LINE_DELIMITER = " -> ";
    
    private final long timeStamp;
    private final String viewName;
    private final String widgetType;
    private final String eventType;
    private final String description;

    public UserEventLogLine(final long timeStamp, final String viewName, final String widgetType, final String eventType, final String description) {
        this.timeStamp = timeStamp;
        this.viewName = viewName;
        this.widgetType = widgetType;
        this.eventType = eventType;
        this.description = description;
    }

    /**
     * Folds the long timestamp into an int by XOR-ing its high and low halves: 0x1_00000005 gives
     * 0x1_00000004, which casts to 4. Null text fields count as 0, which matches the null handling
     * in equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((eventType == null) ? 0 : eventType.hashCode());
        result = prime * result + ((int) (timeStamp ^ (timeStamp >>> 32)));
        result = prime * result + ((viewName == null) ? 0 : viewName.hashCode());
        result = prime * result + ((widgetType == null) ? 0 : widgetType.hashCode());
        return result;
    }

    /**
     * Two lines are equal only when the timestamps match and every text field is equal, or null on
     * both sides.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UserEventLogLine other = (UserEventLogLine) obj;
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (eventType == null) {
            if (other.eventType != null) {
                return false;
            }
        } else if (!eventType.equals(other.eventType)) {
            return false;
        }
        if (timeStamp != other.timeStamp) {
            return false;
        }
        if (viewName == null) {
            if (other.viewName != null) {
                return false;
            }
        } else if (!viewName.equals(other.viewName)) {
            return false;
        }
        if (widgetType == null) {
            if (other.widgetType != null) {
                return false;
            }
        } else if (!widgetType.equals(other.widgetType)) {
            return false;
        }
        return true;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getViewName() {
        return viewName;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDescription() {
        return description;
    }
    
    /**
     * Each field becomes a child element with the same name. The timestamp is written as decimal
     * text. Only the description write is guarded: if JDOM rejects its characters as illegal XML
     * data, the literal "Illegal Data" is stored instead. A round trip then does not return the
     * original description.
     */
    public Element toXml() {
        Element rootElement = new Element("userEvent");
        rootElement.addContent(new Element("timeStamp").setText(""+timeStamp));
        rootElement.addContent(new Element("viewName").setText(viewName));
        rootElement.addContent(new Element("widgetType").setText(widgetType));
        rootElement.addContent(new Element("eventType").setText(eventType));
        try {
            rootElement.addContent(new Element("description").setText(description));
        } catch (IllegalDataException e) {
            rootElement.addContent(new Element("description").setText("Illegal Data"));
        }
        return rootElement;
    }
    
    /**
     * Reads the child elements that toXml writes. A missing or non-numeric timeStamp child makes
     * Long.parseLong throw NumberFormatException. Missing text children come back as null fields.
     */
    public static UserEventLogLine fromXml(Element rootElement) {
        long timeStamp = Long.parseLong(rootElement.getChildText("timeStamp"));
        String viewName = rootElement.getChildText("viewName");
        String widgetType = rootElement.getChildText("widgetType");
        String eventType = rootElement.getChildText("eventType");
        String description = rootElement.getChildText("description");
        return new UserEventLogLine(timeStamp, viewName, widgetType, eventType, description);
    }
    
    /**
     * With view "A", widget "B", event "C" and description "D" this gives "A -> B -> C -> D". Null
     * fields print as "null".
     */
    @Override
    public String toString() {
        return viewName + LOG_LINE_DELIMITER + widgetType + LOG_LINE_DELIMITER + eventType + LOG_LINE_DELIMITER + description;
    }

    /**
     * Orders by timestamp only. Two lines with the same timestamp compare as 0 even when equals
     * returns false.
     */
    public int compareTo(final UserEventLogLine o) {
        if(timeStamp < o.timeStamp) {
            return -1;
        } else if(timeStamp > o.timeStamp) {
            return 1;
        } else {
            return 0;
        }
    }
}
