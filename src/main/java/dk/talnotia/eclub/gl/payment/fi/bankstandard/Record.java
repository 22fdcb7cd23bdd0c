package dk.talnotia.eclub.gl.payment.fi.bankstandard;

/**
 * Represents ONE record (the finnish definition) of a FileDO file. A record can be from any 
 * type, be it header, payment indication or end record. The record can be the definition type of the 
 * format of the file or an off-spring or direct instance of that definition. All data is built upon
 * the layout given in the constructor, where the size of the single entries are taken into account, 
 * as well as the placing within the line.
 * 
 *
 */
public abstract class Record {

	/**
	 * Holds the each defined record entry as parsed/extracted
	 */
	public RecordEntry[] layout;
	/**
	 * The lineLength of total length of line
	 */
	private int lineLength;

	/**
	 * If the layout of the record is valid once. Only call once as validation of a Record's layout
	 * can be costly
	 */
	static boolean isLayoutValid = false;

	/**
	 * A line of the file (Record) has this constructor.
	 * 
	 * @param lineLength
	 *            the expected total size of the line
	 * @param layout
	 *            the layout of the record, cant be null
	 * @throws IllegalStateException if the record's layout not valid
	 */
	public Record(int lineLength, RecordEntry[] layout) throws IllegalStateException {
		// The layout array is kept by reference. Its entries receive parsed data per record, so
		// Records built with the same array share those values.
		this.layout = layout;
		this.lineLength = lineLength;
		// The flag is static and shared by all subclasses. Once any layout has validated, Records
		// built later with other layouts skip validation.
		if (!isLayoutValid) {
			// validateLayout either returns true or throws, so the flag can only ever go from
			// false to true.
			isLayoutValid = validateLayout(lineLength, layout);
		}
	}


	/**
	 * Checks if this Record's layout is valid.
	 * 
	 * @param length
	 *            the expected total length of the record being validated
	 * @param layout
	 *            the layout that is to be validated,cant be null
	 * @return true if ok
	 * @throws IllegalStateException if the record's layout not valid
	 */
	public static synchronized boolean validateLayout(int length, RecordEntry[] layout) throws IllegalStateException {
		// Entries must be contiguous, each starting exactly where the previous one ends, and their
		// sizes must sum to length. Example: entries (start 0, size 2), (2, 6), (8, 4) pass for
		// length 12. Entries (0, 2), (3, 6) throw, as do overlapping ones. An empty array throws
		// ArrayIndexOutOfBoundsException.
		if (layout == null) {
			throw new IllegalStateException( "Layout can not be null");	
		}

		int layoutSize = layout[0].getSize();
		int nextPos = layout[0].getStartPos() + layout[0].getSize();
		for (int i = 1; i < layout.length; i++) {
			RecordEntry entry = layout[i];
			layoutSize += entry.getSize();
			if (layout[i].getStartPos() != nextPos) {
				throw new IllegalStateException("Layout not valid - empty space between records  " + layout[i - 1].getName() + " and "
						+ layout[i].getName());
			}
			nextPos = layout[i].getStartPos() + layout[i].getSize();
		}
		if (layoutSize != length) {
			throw new IllegalStateException("The layout has a length of " + layoutSize + " Expected length is "
					+ length);
		}
		return true;
	}


	
    public int getLineLength(){
    	return lineLength;
    }

}
