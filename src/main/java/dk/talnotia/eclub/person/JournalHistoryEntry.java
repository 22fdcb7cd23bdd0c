/*
 * Immutable record of one journal history event: when it happened, the employee, the event kind
 * and its text, ordered by date alone.
 */
package dk.talnotia.eclub.person;

import java.util.Date;

public final class JournalHistoryEntry implements Comparable<JournalHistoryEntry> {

    private final Date date;
    private final String employee;
    private final String eventType;
    private final String eventText;

    public JournalHistoryEntry(Date date, String employee, String eventType, String eventText) {
        this.date = date;
        this.employee = employee;
        this.eventType = eventType;
        this.eventText = eventText;
    }

    public Date getDate() {
        return date;
    }

    public String getEmployee() {
        return employee;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventText() {
        return eventText;
    }

    /**
     * Orders by date only, so sorting puts the oldest entry first. Entries with equal dates
     * compare as 0 whatever their other fields hold.
     */
    @Override
    public int compareTo(JournalHistoryEntry o) {
        return date.compareTo(o.date);
    }
}
