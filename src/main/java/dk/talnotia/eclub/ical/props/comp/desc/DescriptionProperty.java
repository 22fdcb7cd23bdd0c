package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.AlternateTextParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Description property.
 */
public class DescriptionProperty implements ICalendarProperty {

    /**
     * Mutable through setValue; the constructor sets only the value.
     */
    private String value;

    /**
     * Both parameters are optional and stay null until set.
     */
    private AlternateTextParam alternateText;
    private LanguageParam language;

    /**
     * Instantiates a new DescriptionProperty.
     *
     * @param value the term description text
     */
    public DescriptionProperty(final String value) {
        this.value = value;
    }

    /**
     * Gets the description's value.
     *
     * @return the description's value
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the alternate representation of the description.
     *
     * @return the alternate representation or null if
     * not set
     */
    public AlternateTextParam getAlternateText() {
        return alternateText;
    }

    /**
     * Gets the language in which the description's text is written.
     *
     * @return the language or null if not set
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Sets the description value.
     *
     * @param value the description value
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Sets the alternate representation of the description.
     *
     * @param param the alternate representation or null
     *              to remove it
     */
    public void setAlternateText(final AlternateTextParam param) {
        this.alternateText = param;
    }

    /**
     * Sets the language in which the description's text is written.
     *
     * @param param the language or null to remove it
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The order is name, alternate text, language, then the colon and the value. Any parameter
        // must come before the colon.
        writer.write("DESCRIPTION");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(alternateText);
        writer.write(language);
        writer.write(":");
        writer.writeTextValue(value);
        writer.writeCrLf();
    }
}
