package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

import org.jdom.Element;

/**
 * Holds info about an entry in ClubLead Central.
 *
 */
public final class ErrorReportClubLeadCentralEntry implements Serializable {

    private final PersonKey id;
    private final String name;

    /**
     * Instantiates a new ErrorReportClubLeadCentralEntry.
     *
     * @param id The id of the central entry.
     * @param name The name of the central entry.
     */
    public ErrorReportClubLeadCentralEntry(PersonKey id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        // id must be non-null, since it is printed through toLoginName.
        return name + " (" + id.toLoginName() + ")";
    }

    /**
     * Returns the id of this center entry.
     * 
     * @return The id of the entry.
     */
    public PersonKey getId() {
        return id;
    }

    /**
     * Returns the name of this center entry.
     *
     * @return The name of the entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns a XML representation of this entry.
     *
     * @return The entry as XML.
     */
    public Element toXml() {
        Element rootElement = new Element("entry");
        // The id is written in login-name form and read back with PersonKey.fromString, so the two
        // forms must round-trip.
        rootElement.addContent(new Element("id").setText(id.toLoginName()));
        rootElement.addContent(new Element("name").setText(name));

        return rootElement;
    }

    /**
     * Instantiates a new ErrorReportClubLeadCentralEntry from the specified XML element.
     *
     * @param parentElement The element of the root element of this XML document.
     * @return A new instance of ErrorReportClubLeadCentralEntry.
     */
    public static ErrorReportClubLeadCentralEntry fromXml (Element parentElement) {
        // Expects the element that wraps "entry", not the entry itself. A missing child makes the
        // next line throw NullPointerException.
        Element rootElement = parentElement.getChild("entry");

        PersonKey personKey = PersonKey.fromString(rootElement.getChildText("id"));
        String name = rootElement.getChildText("name");

        return new ErrorReportClubLeadCentralEntry(personKey,name);
    }

}
