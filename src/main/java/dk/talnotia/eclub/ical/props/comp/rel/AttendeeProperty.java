package dk.talnotia.eclub.ical.props.comp.rel;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.CalendarUserTypeParam;
import dk.talnotia.eclub.ical.param.CommonNameParam;
import dk.talnotia.eclub.ical.param.DirectoryReferenceParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.param.ParticipationStatusParam;
import dk.talnotia.eclub.ical.param.SentByParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Attendee property.
 */
public class AttendeeProperty implements ICalendarProperty {

    /**
     * Every parameter is optional and stays null until its setter is called.
     */
    private CalendarUserTypeParam userType;
    private ParticipationStatusParam participationStatus;
    private SentByParam sentBy;
    private CommonNameParam commonName;
    private DirectoryReferenceParam directory;
    private LanguageParam language;

    /**
     * There is no constructor, so the user stays null until setUser is called.
     */
    private String user;

    /**
     * Gets the common name.
     *
     * @return the common name or null if it's not specified
     */
    public CommonNameParam getCommonName() {
        return commonName;
    }

    /**
     * Gets a reference to the directory entry that provides information
     * about the attendee.
     *
     * @return the directory entry or null if an entry isn't
     * referenced
     */
    public DirectoryReferenceParam getDirectory() {
        return directory;
    }

    /**
     * Gets the calendar user address of this attendee.
     *
     * @return the calendar user address
     */
    public String getUser() {
        return user;
    }

    /**
     * Gets the language which should be used to display the attendee's
     * name.
     *
     * @return the language or null if not specified
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Gets the attendee's participation status.
     *
     * @return the participation status or null
     */
    public ParticipationStatusParam getParticipationStatus() {
        return participationStatus;
    }

    /**
     * Gets the primary contact for the attendee.
     *
     * @return the primary contact or null if not specified
     */
    public SentByParam getSentBy() {
        return sentBy;
    }

    /**
     * Sets the common name.
     *
     * @param commonName the common name
     */
    public void setCommonName(final String commonName) {
        // This always stores a new CommonNameParam, so the field is non-null after this call even
        // for a null argument. Unlike setDirectory, this setter cannot clear it.
        this.commonName = new CommonNameParam(commonName);
    }

    /**
     * Sets a reference to the directory entry that provides information
     * about this attendee.
     *
     * @param param the directory entry reference or null to remove
     *              it
     */
    public void setDirectory(final DirectoryReferenceParam param) {
        this.directory = param;
    }

    /**
     * Sets the calendar user address of this attendee.
     *
     * @param user the calendar user address.
     */
    public void setUser(final String user) {
        this.user = user;
    }

    /**
     * Sets the language which should be used to display the attendee's
     * name.
     *
     * @param param the language or null to remove it
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    /**
     * Sets the attendee's participation status.
     *
     * @param param the participation status or null to remove
     *              it
     */
    public void setParticipationStatus(final ParticipationStatusParam param) {
        this.participationStatus = param;
    }

    /**
     * Sets the contact person for this attendee.
     *
     * @param sentBy the primary contact
     */
    public void setSentBy(final String sentBy) {
        // As with setCommonName, this wraps the string in a new SentByParam, so the field is never
        // null afterwards.
        this.sentBy = new SentByParam(sentBy);
    }

    /**
     * Gets the type of calendar user that this attendee represents.
     *
     * @return the calendar user type
     */
    public CalendarUserTypeParam getUserType() {
        return userType;
    }

    /**
     * Sets the type of calendar user that this attendee represents.
     *
     * @param param the calendar user type or null to remove it
     */
    public void setUserType(final CalendarUserTypeParam param) {
        this.userType = param;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // Parameters must be written after the name and before the colon. The order is user type,
        // participation status, sent-by, common name, directory, language.
        writer.write("ATTENDEE");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(userType);
        writer.write(participationStatus);
        writer.write(sentBy);
        writer.write(commonName);
        writer.write(directory);
        writer.write(language);
        writer.write(":");
        // The address goes through writeCalendarUser, not writeTextValue, unlike the plain text
        // properties.
        writer.writeCalendarUser(user);
        writer.writeCrLf();
    }
}
