package dk.talnotia.eclub.ical.props.comp.rel;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.AlternateTextParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Contact property.
 */
public class ContactProperty implements ICalendarProperty {

    /**
     * Both parameters are optional and stay null until set.
     */
    private AlternateTextParam alternateText;
    private LanguageParam language;

    /**
     * There is no constructor, so the user stays null until setUser is called.
     */
    private String user;

    /**
     * Gets the alternate representation of the value of this component.
     *
     * @return the alternate representation or null if it's
     * not set
     */
    public AlternateTextParam getAlternateText() {
        return alternateText;
    }

    /**
     * Gets the language used to generate the text of the value of
     * this component.
     *
     * @return the language or null if it's not set
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Gets the contact information.
     *
     * @return the contact information
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the alternate representation of the value of this component.
     *
     * @param param the alternate representation to set or null
     *              remove it
     */
    public void setAlternateText(final AlternateTextParam param) {
        this.alternateText = param;
    }

    /**
     * Sets the language used to generate the text of the value of
     * this component.
     *
     * @param param the language to set or null to remove it
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    /**
     * Sets the contact information.
     *
     * @param user the contact information
     */
    public void setUser(final String user) {
        this.user = user;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The order is name, alternate text, language, then the colon and the value. Any parameter
        // must come before the colon.
        writer.write("CONTACT");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(alternateText);
        writer.write(language);
        writer.write(":");
        // The contact is free text, so it is written with writeTextValue, unlike the calendar
        // addresses of ATTENDEE and ORGANIZER.
        writer.writeTextValue(user);
        writer.writeCrLf();
    }
}
