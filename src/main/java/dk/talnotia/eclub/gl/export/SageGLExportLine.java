package dk.talnotia.eclub.gl.export;

/**
 *
 * This class handles the Line Format for the Sage file
 *
 */
public abstract class SageGLExportLine {

	/**
	 * Fields are separated by a semicolon, with otherwise the same quoting as the ClubLead lines.
	 * Every field is quoted, quotes are doubled, null and empty are both written as an empty
	 * field, and CRLF follows the last field.
	 */
	private static final String SEPARATOR = ";";
	private static final String NEW_LINE = "\r\n";
	private static final String TEXT_DELIMITER = "\"";
	private static final String TEXT_DELIMITER_ESCAPE_STRING = TEXT_DELIMITER
			+ TEXT_DELIMITER;

	protected SageGLExportLine() {
	}

	/**
	 * @return A line in the export file
	 */
	public String getLine() {
		StringBuffer buffer = new StringBuffer();
		
		String[] values = getValues();
		for (int i = 0; i < values.length; i++) {
			//Append the String encapsulation character
			buffer.append(TEXT_DELIMITER);
			if (values[i] != null && !"".equals(values[i])) {
				//If there are String characters in the data then escape these characters using the String delimiter escape text
				if (values[i].indexOf(TEXT_DELIMITER) >= 0) {
					buffer.append(values[i].replaceAll(TEXT_DELIMITER, TEXT_DELIMITER_ESCAPE_STRING));
				} else {
					buffer.append(values[i]);
				}
			}
			//Close the field with the String encapsulation character (null and empty values become an empty quoted field)
			buffer.append(TEXT_DELIMITER);
			//Separate fields with a semicolon, and end the last field with a line break
			buffer.append(i == (values.length - 1) ? NEW_LINE : SEPARATOR);
		}
		return buffer.toString();
	}

	/**
	 * @return the separate values for line in the export file
	 */
	public abstract String[] getValues();

}
