/*
 * State machine that groups records into sections. Each record maps to a beginning, middle or end
 * state, and only end, beginning, one or more middles, end is accepted. Reaching end hands the
 * collected records to the subclass, which builds a section.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionBuilder {
	protected static final int STATE_BEGINNING=0;
	protected static final int STATE_MIDDLE=1;
	protected static final int STATE_END=2;
	
	/**
	 * Starts in STATE_END, so the first accepted record must be a beginning record.
	 */
	protected int state=2;
	protected List<ISection> statements = new ArrayList<ISection>();
	protected ArrayList<InRecord> currentRecords=new ArrayList<InRecord>();
	
	public boolean isValidStateChange(int readState){
		return (state==STATE_BEGINNING && readState==STATE_MIDDLE) 
			|| (state==STATE_MIDDLE && readState==STATE_MIDDLE) 
			|| (state==STATE_MIDDLE && readState==STATE_END) 
			|| (state==STATE_END && readState==STATE_BEGINNING);
	}
	
	public void addRecord(InRecord record) throws IllegalFormatException{
		int readState = getReadState(record);
		// Any read state outside the three constants fails this check, as does beginning straight
		// to end.
		if (!isValidStateChange(readState)) 
			throw new IllegalFormatException("Illegal file format - illegal state change: state="+state+", readState="+readState);
		currentRecords.add(record);
		state = readState;
		if (readState==STATE_END)
			buildStatementAndClear();
	}
	
	public int getNumberOfStatements(){
		return statements.size();
	}
	
	protected abstract int getReadState(InRecord record);
	protected abstract void buildStatementAndClear() throws IllegalFormatException;
}
