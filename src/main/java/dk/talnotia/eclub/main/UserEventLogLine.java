/*
 * Holds one recorded user interaction: when it happened, the view, the widget kind, the event kind
 * and a description of the widget's content.
 */
package dk.talnotia.eclub.main;

import java.util.Date;

public class UserEventLogLine {
    /**
     * Kept as epoch milliseconds. getTimeStamp wraps it in a new Date on each call, so changing a
     * returned Date does not alter the line.
     */
    private long timeStamp;
    private String viewName;
    private String eventType;
    private String widgetType;
    private String description;

    private static final String LOG_LINE_DELIMITER = " -> ";

    public UserEventLogLine(long timeStamp, String viewName, String widgetType, String eventType,
            String description) {
        this.timeStamp = timeStamp;
        this.viewName = viewName;
        this.eventType = eventType;
        this.widgetType = widgetType;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getEventType() {
        return eventType;
    }

    public String getViewName() {
        return viewName;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public Date getTimeStamp() {
        return new Date(timeStamp);
    }

    @Override
    public String toString() {
        // The timestamp is left out, and null fields print as "null". Example: "Members -> Button
        // -> Selection -> Save".
        return viewName + LOG_LINE_DELIMITER + widgetType + LOG_LINE_DELIMITER + eventType + LOG_LINE_DELIMITER
                + description;
    }

}
