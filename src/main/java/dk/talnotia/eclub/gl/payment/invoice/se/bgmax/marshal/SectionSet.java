/*
 * Base for the two section levels. It holds one opening record, one ending record and an ordered
 * list of child sections. Both boundary records can be set only once. Subclasses decide which
 * entries go to the boundaries and which go to children.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used in building a Section Set structure.
 * Represents a single section of BgMax file with an opening record, an ending record
 * and its child sections.
 * 
 */
public abstract class SectionSet<O extends IncomingRecordEntry,E extends IncomingRecordEntry,C> implements InputRecordHandler {
	
	/**
	 * Single-assignment: a second opening record throws instead of overwriting the first.
	 */
	private O openingRecord;

	/**
	 * Single-assignment, like the opening record.
	 */
	private E endingRecord;
	
	/**
	 * Kept in arrival order, and the newest child is last. The subclasses rely on this order to
	 * route follow-on records.
	 */
	private List<C> childSections=new ArrayList<C>();
	
	protected void setOpeningRecord(O openingRecord) throws IllegalFormatException{
		if(this.openingRecord!=null){
			throw new IllegalFormatException("Opening record found. Some mistake may be in the file format.");
		}
		this.openingRecord = openingRecord;
	}
	
	protected void setEndingRecord(E endingRecord) throws IllegalFormatException {
		if(this.endingRecord!=null){
			throw new IllegalFormatException("Ending record found. Some mistake may be in the file format.");
		}
		this.endingRecord = endingRecord;
	}

	protected void addChildSection(C section) {
		childSections.add(section);
	}

	public O getOpeningRecord() {
		return openingRecord;
	}

	public E getEndingRecord() {
		return endingRecord;
	}

	/**
	 * Returns a copy, so children can be added only through addChildSection.
	 */
	public List<C> getChildSections() {
		return new ArrayList<C>(childSections);
	}
	
	/**
	 * Allows to present information from object variables build by this class in a text form 
	 */
	@Override
	public String toString() {
		StringBuffer sb=new StringBuffer();
		// Output order is the opening record, then the ending record, then each child on its own
		// line.
		sb.append(openingRecord.toString()).append("\n").append(endingRecord.toString());
		for(C c:getChildSections()) {
			sb.append("\n").append(c.toString());
		}
		return sb.toString();
	}
	
}
