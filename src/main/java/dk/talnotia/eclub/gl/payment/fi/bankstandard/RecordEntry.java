package dk.talnotia.eclub.gl.payment.fi.bankstandard;

/**
 * Defines a single entry in a static form record from a bank. The positions given at the constructor
 * all is counted from zero. The layout from within an enum type of the
 * class since the positions, once parsed, shall never be manipulated.
 * 
 */
public class RecordEntry {

	/**
	 * Combines the Class and field containing each entry
	 */
	private String recordName, entryName;

	/**
	 * Position of first element in record
	 */
	private int startPos;

	/**
	 * Number of digits/chars in an entry
	 */
	private int size;

	/**
	 * Type is a special formatting of this entry (such as DATE...) and of which the parsing "know-how" is handled
	 */
	private RecordEntryDataType type;

	
	/**
	 * Required or not
	 */
	private boolean isRequired;
	
	/**
	 * Data as contained represented within this entry, updated in parsing for each record
	 */
	private String data;
	
	/**
	 * Constructor for Recordentry
	 * @param recordName
	 *            the class of this entry
	 * @param entryName
	 *            the name of the field/entry in class
	 * @param startPos
	 *            the first position in record (from0)
	 * @param lenght
	 *            the number of chars in record
	 * @param type
	 *            Type of this field for example RecordEntryDataType.ALPHANUMERIC
	 * @param isRequired
	 *            whether this entry is required
	 */
	public RecordEntry(String recordName, String entryName, int startPos, int lenght, RecordEntryDataType type, boolean isRequired) {
		// Positions count from zero and the end is exclusive. For example, startPos 8 with length
		// 4 covers characters 8 to 11.
		this.recordName = recordName;
		this.entryName = entryName;
		this.startPos = startPos;
		this.size = lenght;
		this.type = type;
		this.isRequired = isRequired;
	}

	/**
	 * @return the size of this entry
	 */
	public int getSize() {
		return size;
	}

	/**
	 * @return the startPos
	 */
	public int getStartPos() {
		return startPos;
	}

	/**
	 * @return the name of the class as well as the name of field/entry in
	 *         format classname.fieldname
	 */
	public String getName() {
		// Used in layout error messages to identify both neighbouring entries.
		return recordName + "." + entryName;
	}

	/**
	 * @return the name of the field and entry, can be used to display fields
	 *         name without class name
	 */
	public String getEntryName() {
		return entryName;
	}
	
	/**
	 * Reads raw data of this entry from within the record and formats accodringly to type
	 * Works as if the data of the field as uninterpreted data types
	 * @return data in this entry in appropriate type
	 */
	public Object read(){
		// data must be set first. Every data type read here calls methods on its input, so this is
		// not null-guarded.
		return getType().read(getData());
	}

	
	/**
	 * @return the layoutEntry data as String
	 */
	protected String getData() {
		return data;
	}



	/**
	 * @param data the data to set
	 */
	protected void setData(String data) {
		// Overwritten for each parsed record, so an entry only holds the most recent record's
		// value.
		this.data = data;
	}

	/**
	 * @return the isRequired
	 */
	public boolean isRequired() {
		return isRequired;
	}

	/**
	 * @return the type
	 */
	public RecordEntryDataType getType() {
		return type;
	}

}
