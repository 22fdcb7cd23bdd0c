package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.AlternateTextParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Comment property.
 */
public class CommentProperty implements ICalendarProperty {

    /**
     * Mutable through setValue, unlike the immutable URL and UID properties.
     */
    private String value;

    /**
     * Both parameters are optional and null until set.
     */
    private LanguageParam language;
    private AlternateTextParam alternateText;

    /**
     * Instantiates a new CommentProperty.
     *
     * @param comment the term comment text
     */
    public CommentProperty(final String comment) {
        this.value = comment;
    }

    /**
     * Gets the alternate representation of the value of this component.
     *
     * @return the alternate representation or null if
     * it's not set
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
     * Gets the value of this component.
     *
     * @return the value
     */
    public String getValue() {
        return value;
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
     * Sets the value of this component.
     *
     * @param string the value
     */
    public void setValue(final String string) {
        this.value = string;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // Parameters must be written after the name and before the colon. Alternate text always
        // comes first, then language.
        writer.write("COMMENT");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(alternateText);
        writer.write(language);
        writer.write(":");
        // Written as text, like CONTACT.
        writer.writeTextValue(value);
        writer.writeCrLf();
    }
}
