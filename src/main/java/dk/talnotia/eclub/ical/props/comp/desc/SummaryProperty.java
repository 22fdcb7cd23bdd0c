package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.AlternateTextParam;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Summary property.
 */
public class SummaryProperty implements ICalendarProperty {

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
     * Instantiates a new SummaryProperty.
     *
     * @param value the value
     */
    public SummaryProperty(final String value) {
        this.value = value;
    }

    /**
     * Gets the summary value.
     *
     * @return the summary value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the summary value.
     *
     * @param value the new summary value
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Gets the alternate text.
     *
     * @return the alternate text
     */
    public AlternateTextParam getAlternateText() {
        return alternateText;
    }

    /**
     * Gets the language.
     *
     * @return the language
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Sets the alternate text.
     *
     * @param param the alternate text
     */
    public void setAlternateText(final AlternateTextParam param) {
        this.alternateText = param;
    }

    /**
     * Sets the language.
     *
     * @param param the language
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The order is name, alternate text, language, then the colon and the value. Any parameter
        // must come before the colon.
        writer.write("SUMMARY");
        // Each parameter is passed to the writer even when its field is null.
        writer.write(alternateText);
        writer.write(language);
        writer.write(":");
        writer.writeTextValue(value);
        writer.writeCrLf();
    }
}
