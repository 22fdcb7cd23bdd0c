package dk.talnotia.eclub.ical.values;

/**
 * The forms of date times supported by iCalendar
 */
public class DateTimeForm {

    /**
     * FORM_1 and FORM_3 have the same pattern and differ only by identity. DateTimeInfo.format
     * compares forms with != and applies a time zone to FORM_3 but not to FORM_1.
     */
    public static final DateTimeForm FORM_1 = new DateTimeForm("yyyyMMdd'T'HHmmss");

    /**
     * The 'Z' is a literal; DateTimeInfo always writes this form's digits on the UTC clock.
     */
    public static final DateTimeForm FORM_2 = new DateTimeForm("yyyyMMdd'T'HHmmss'Z'");

    public static final DateTimeForm FORM_3 = new DateTimeForm("yyyyMMdd'T'HHmmss");

    private final String format;

    private DateTimeForm(final String format) {
        super();
        this.format = format;
    }

    /**
     * Returns format
     *
     * @return Returns the format.
     */
    public final String getFormat() {
        return this.format;
    }
}
