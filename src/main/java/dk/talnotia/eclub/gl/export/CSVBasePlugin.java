package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.sql.Connection;
import java.util.Currency;
import java.util.List;

/**
 * A GL export plugin that can easily be adapted to accommodate to any CSV consumer.
 * <p/>
 * This class defines a CSV format that allows configuration of the
 * delimiter, the field separator, the line separator and how you escape string delimiters.
 * All this is allowed through constructor parameters.
 */
public abstract class CSVBasePlugin implements IGLExportPlugin {

    private static final String DEFAULT_SEPARATOR = ",";
    private static final String DEFAULT_NEW_LINE = "\r\n";
    private static final String DEFAULT_TEXT_DELIMITER = "\"";
    private static final String DEFAULT_TEXT_DELIMITER_ESCAPE_STRING = "\"\"";

    private final String separator;
    private final String newLine;
    private final String textDelimiter;
    private final String textDelimiterEscape;

    // Module state fields
    private int glExportBatchKey;
    /**
     * Stays null until the first line is added. finish() then yields an empty document.
     */
    private StringBuffer buffer;

    private CenterInfo center;

    /**
     * Create a CSV plugin and override default values for separator,
     * newline, text delimiter and delimiter escape.
     * @param separator The string placed between fields.
     * @param newLine The string placed between lines.
     * @param textDelimiter The string surrounding values that contain a separator or delimiter.
     * @param textDelimiterEscape The string replacing text delimiters inside values.
     */
    public CSVBasePlugin(String separator, String newLine, String textDelimiter, String textDelimiterEscape) {
        this.separator = separator;
        this.newLine = newLine;
        this.textDelimiter = textDelimiter;
        this.textDelimiterEscape = textDelimiterEscape;
    }

    /**
     * Create a CSV Plugin instance using the default values for separator,
     * newline, text delimiter and delimiter escape.
     */
    public CSVBasePlugin() {
        this(DEFAULT_SEPARATOR, DEFAULT_NEW_LINE, DEFAULT_TEXT_DELIMITER, DEFAULT_TEXT_DELIMITER_ESCAPE_STRING);
    }

    @Override
    public final void initialise(int glExportBatchKey, int generatedFileKey, Connection connection){
        this.glExportBatchKey = glExportBatchKey;
        buffer = null;
        List<String> columnNames = getColumnNames();

        // A header row is written only when the subclass returns a non-null list. It must come
        // before any transaction lines.
        if(columnNames != null)
            addLine(columnNames);
    }

    /**
     * Return the list of columnnames that should be written as the first row of the
     * CSV file.
     * @return The list of column names that should be written as the first row in the file.
     */
    protected abstract List<String> getColumnNames();

    @Override
    public final void centerStart(CenterInfo center) {
        this.center = center;
    }

    /** @return The center information for the currently exported transactions. */
    protected CenterInfo getCenter() {
        return center;
    }

    /** @return The currency code for the currently exported transactions. */
    protected String getCurrencyCode() {
        // Currency is derived from the center's locale. Currency.getInstance throws
        // IllegalArgumentException when the locale has no supported country.
        return Currency.getInstance(center.getLocale()).getCurrencyCode();
    }

    /** @return The glExportBatchKey of the export */
    protected String getGlExportBatchKey(){
        return Integer.toString(glExportBatchKey);
    }

    @Override
    public final void centerStop() {
    }

    @Override
    public final MIMEDocument finish(){
        String result = (buffer != null) ? buffer.toString() : "";
        return MIMEDocument.getFromString(MIMEType.CSV, result);
    }

    @Override
    public OrderBy firstOrderedBy() {
        return OrderBy.CENTER;
    }

    /**
     * Add a new line with the values passed in.
     * @param values The values to write in the new line.
     */
    protected void addLine(List<String> values){
        StringBuffer lineBuffer = new StringBuffer(256);
        if (buffer == null){
            buffer = new StringBuffer();
        } else {
            // The line separator goes before every line except the first, so the output has no
            // trailing newline.
            lineBuffer.append(newLine);
        }
        boolean first = true;
        for( String value : values) {
            if (first) {
                first = false;
            } else {
                lineBuffer.append(separator);
            }
            // A null value is written as an empty field.
            if (value == null)
                value = "";
            // A value is wrapped in text delimiters only when it contains the delimiter or the
            // separator. With the defaults, a"b is written as "a""b".
            boolean containTextDelimiter = value.contains(textDelimiter);
            boolean useTextDelimiter = containTextDelimiter || value.contains(separator);
            if(containTextDelimiter)
                value = value.replaceAll(textDelimiter, textDelimiterEscape);
            if(useTextDelimiter)
                lineBuffer.append(textDelimiter);
            if (!"".equals(value))
                lineBuffer.append(value);
            if(useTextDelimiter)
                lineBuffer.append(textDelimiter);
        }
        buffer.append(lineBuffer.toString());
    }
}
