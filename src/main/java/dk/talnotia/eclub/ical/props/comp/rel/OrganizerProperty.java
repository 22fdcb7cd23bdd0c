package dk.talnotia.eclub.ical.props.comp.rel;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.CommonNameParam;
import dk.talnotia.eclub.ical.param.DirectoryReferenceParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.param.SentByParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Organizer property.
 */
public class OrganizerProperty implements ICalendarProperty {

    /**
     * Every parameter is optional and stays null until its setter is called.
     */
    private SentByParam sentBy;
    private CommonNameParam commonName;
    private DirectoryReferenceParam directory;
    private LanguageParam language;

    /**
     * There is no constructor, so the user stays null until setUser is called.
     */
    private String user;

    /**
     * Gets a reference to the directory entry that provides information
     * about the organizer.
     *
     * @return the directory entry or null if an entry isn't
     * referenced
     */
    public DirectoryReferenceParam getDirectory() {
        return directory;
    }

    /**
     * Gets the calendar user address of the organizer.
     *
     * @return the calendar user address of the organizer
     */
    public String getUser() {
        return user;
    }

    /**
     * Gets the organizer's common name.
     *
     * @return the common name or null if it's not specified
     */
    public CommonNameParam getCommonName() {
        return commonName;
    }

    /**
     * Gets the primary contact for the organizer.
     *
     * @return the primary contact or null if not specified
     */
    public SentByParam getSentBy() {
        return sentBy;
    }

    /**
     * Sets a reference to the directory entry that provides information
     * about the organizer.
     *
     * @param reference the directory entry reference or null to remove
     *                  it
     */
    public void setDirectory(final DirectoryReferenceParam reference) {
        this.directory = reference;
    }

    /**
     * Sets the calendar user address of the organizer.
     *
     * @param user the calendar user address
     */
    public void setUser(final String user) {
        this.user = user;
    }

    /**
     * Sets the organizer's common name.
     *
     * @param name the common name
     */
    public void setCommonName(final String name) {
        // This always stores a new CommonNameParam, so the field is non-null after this call even
        // for a null argument. Unlike setDirectory, this setter cannot clear it.
        this.commonName = new CommonNameParam(name);
    }

    /**
     * Sets the primary contact for the organizer.
     *
     * @param sentBy the primary contact
     */
    public void setSentBy(final String sentBy) {
        // As with setCommonName, this wraps the string in a new SentByParam, so the field is never
        // null afterwards.
        this.sentBy = new SentByParam(sentBy);
    }

    /**
     * Gets the language used to display the organizer's name.
     *
     * @return the language or null
     * if not specified
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Sets the language used to display the organizer's
     * name.
     *
     * @param param the language or null to remove it
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The order is sent-by, common name, directory, language, then the colon. Every parameter
        // must come before the colon.
        writer.write("ORGANIZER");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(sentBy);
        writer.write(commonName);
        writer.write(directory);
        writer.write(language);
        writer.write(":");
        // The organizer address is written with writeCalendarUser, not as plain text.
        writer.writeCalendarUser(user);
        writer.writeCrLf();
    }
}
