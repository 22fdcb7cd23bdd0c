/*
 * Contract for a group of inbound records, filled in file order through addRecord and then checked
 * as a whole by validate.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.List;

public interface Section {
	/**
	 * Codes returned by getSectionType; KonteringsSection reports TYPE_KONTERING.
	 */
	public static final int TYPE_FBO = 1;
	public static final int TYPE_KONTERING = 2;

	public abstract int getRecordCount();
	public abstract int getSectionType();
	public abstract void addRecord(AvtaleGiroBaseInRecord record) throws IllegalFormatException;
	public abstract List<AvtaleGiroBaseInRecord> getRecordList();

	public abstract void validate() throws SectionValidationException;
}
