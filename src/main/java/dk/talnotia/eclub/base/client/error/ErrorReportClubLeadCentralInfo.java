package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;

import org.jdom.Element;

/**
 * Holds info about the latest ClubLead Central lists: a PC List entry and a Check-in List entry.
 *
 */

public final class ErrorReportClubLeadCentralInfo implements Serializable {

    private final ErrorReportClubLeadCentralEntry latestPCListEntry;
    private final ErrorReportClubLeadCentralEntry latestCheckInListEntry;

    /**
     * Instantiates a new ErrorReportClubLeadCentralInfo.
     *
     * @param latestPCListEntry The latest entry in a PC list available to the user.
     * @param latestCheckInListEntry The latest location entry available to the user.
     */
    public ErrorReportClubLeadCentralInfo(ErrorReportClubLeadCentralEntry latestPCListEntry, ErrorReportClubLeadCentralEntry latestCheckInListEntry) {
        this.latestPCListEntry = latestPCListEntry;
        this.latestCheckInListEntry = latestCheckInListEntry;
    }

    @Override
    public String toString() {
        // Either entry may be null. "No info" is returned only when both are null.
        if (latestPCListEntry == null && latestCheckInListEntry ==null) {
            return "No info";
        }

        StringBuilder sb = new StringBuilder();
        if (latestPCListEntry != null) {
            sb.append("Latest PC List Entry: " + latestPCListEntry.toString());
        }
        if (latestCheckInListEntry != null) {
            // The separator appears only when both entries are present, e.g. "Latest PC List
            // Entry: A (x), Latest CheckIn List Entry: B (y)".
            if (latestPCListEntry != null) {
                sb.append(", ");
            }
            sb.append("Latest CheckIn List Entry: " + latestCheckInListEntry.toString());
        }
        return sb.toString();
    }

    /**
     * The latest entry in a PC list available to the user.
     *
     * @return The latest entry in a PC list.
     */
    public ErrorReportClubLeadCentralEntry getLatestPCListEntry() {
        return latestPCListEntry;
    }

    /**
     * The latest entry in a location list available to the user.
     *
     * @return The latest entry in a Check-in list.
     */
    public ErrorReportClubLeadCentralEntry getLatestCheckInListEntry() {
        return latestCheckInListEntry;
    }

    /**
     * Null entries are left out rather than written as empty elements. fromXml reads a missing
     * wrapper back as null, so null survives the round trip.
     */
    public Element toXml() {
        Element rootElement = new Element("clubLeadCentralInfo");
        Element element;

        if (latestPCListEntry != null) {
            element = new Element("latestPCListEntry");
            // The wrapper holds the entry's own "entry" element, which
            // ErrorReportClubLeadCentralEntry.fromXml looks up as a child.
            element.addContent(latestPCListEntry.toXml());
            rootElement.addContent(element);
        }

        if (latestCheckInListEntry != null) {
            element = new Element("latestCheckInListEntry");
            element.addContent(latestCheckInListEntry.toXml());
            rootElement.addContent(element);
        }

        return rootElement;
    }

    /**
     * rootElement is the clubLeadCentralInfo element itself and must be non-null.
     */
    public static ErrorReportClubLeadCentralInfo fromXml (Element rootElement) {
        ErrorReportClubLeadCentralEntry latestPCListEntry = null;
        Element latestPCListEntryEle = rootElement.getChild("latestPCListEntry");
        if (latestPCListEntryEle != null) {
            latestPCListEntry = ErrorReportClubLeadCentralEntry.fromXml(latestPCListEntryEle);
        }

        ErrorReportClubLeadCentralEntry latestCheckInListEntry = null;
        Element latestCheckInListEntryEle = rootElement.getChild("latestCheckInListEntry");
        if (latestCheckInListEntryEle != null) {
            latestCheckInListEntry = ErrorReportClubLeadCentralEntry.fromXml(latestCheckInListEntryEle);
        }

        return new ErrorReportClubLeadCentralInfo(latestPCListEntry,latestCheckInListEntry);
    }

}
