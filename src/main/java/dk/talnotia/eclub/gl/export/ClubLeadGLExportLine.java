package dk.talnotia.eclub.gl.export;

/**
 *
 * Base model that generates one line of the ClubLead general ledger export
 *
 */
public abstract class ClubLeadGLExportLine {

	private static final String SEPARATOR = ",";
	private static final String NEW_LINE = "\r\n";
	private static final String TEXT_DELIMITER = "\"";
	private static final String TEXT_DELIMITER_ESCAPE_STRING = TEXT_DELIMITER
			+ TEXT_DELIMITER;

	protected ClubLeadGLExportLine() {
	}

	/**
	 * @return A line in the export file
	 */
	public String getLine() {
		
		//A ClubLead export line consists of quoted fields separated by the comma separator
		StringBuffer buffer = new StringBuffer();
		
		String[] values = getValues();
		// Every field is quoted and every line ends with CRLF, including the last one. An empty
		// values array gives an empty string.
		for (int i = 0; i < values.length; i++) {
			//Append the String encapsulation character
			buffer.append(TEXT_DELIMITER);
			// Null and empty values both become an empty quoted field and cannot be told apart in
			// the file.
			if (values[i] != null && !"".equals(values[i])) {
				//If there are String characters in the data then escape these characters using the String delimiter escape text
				if (values[i].indexOf(TEXT_DELIMITER) >= 0) {
					// A quote is not a regex metacharacter, so each one is doubled literally: a"b
					// is written as "a""b".
					buffer.append(values[i].replaceAll(TEXT_DELIMITER, TEXT_DELIMITER_ESCAPE_STRING));
				} else {
					buffer.append(values[i]);
				}
			}
			//Close the field with the String encapsulation character (null and empty values become an empty quoted field)
			buffer.append(TEXT_DELIMITER);
			//Separate fields with a comma, and end the last field with a line break
			buffer.append(i == (values.length - 1) ? NEW_LINE : SEPARATOR);
		}
		return buffer.toString();
	}

	/**
	 * @return the separate values for line in the export file
	 */
	public abstract String[] getValues();

}
