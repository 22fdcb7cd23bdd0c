package dk.talnotia.eclub.ical.values;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Information about the format for a date and time
 */
public class DateTimeInfo {

    private DateTimeForm form;

    private TimeZone timeZone;

    /**
     * Creates a new DateTimeInfo
     *
     * @param form     the form for this DateTimeInfo
     * @param timeZone the time zone for this DateTimeInfo
     */
    public DateTimeInfo(final DateTimeForm form, final TimeZone timeZone) {
        super();
        this.form = form;
        this.timeZone = timeZone;
    }

    /**
     * Returns form
     *
     * @return Returns the form.
     */
    public DateTimeForm getForm() {
        return this.form;
    }

    /**
     * Returns timeZone
     *
     * @return Returns the timeZone.
     */
    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * Sets form
     *
     * @param form The form to set.
     */
    public void setForm(final DateTimeForm form) {
        this.form = form;
    }

    /**
     * Sets timeZone
     *
     * @param timeZone The timeZone to set.
     */
    public void setTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Formats a date
     *
     * @param date the date to format
     *
     * @return the formatted date
     */
    public String format(final Date date) {
        // A new SimpleDateFormat is built on every call, so no formatter is shared between calls
        // or threads.
        final SimpleDateFormat df = new SimpleDateFormat(this.form.getFormat());

        // This is an identity check. FORM_1 keeps the formatter's own zone, which is the JVM
        // default at the moment of the call.
        if (this.form != DateTimeForm.FORM_1) {
            // The default zone is stored in this object, not just used once. Later calls keep that
            // zone even if the JVM default changes.
            if (this.timeZone == null) {
                this.timeZone = TimeZone.getDefault();
            }

            df.setTimeZone(this.form == DateTimeForm.FORM_2 ? TimeZone.getTimeZone("UTC") : this.timeZone);
        }

        return df.format(date);
    }
}
