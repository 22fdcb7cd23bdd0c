package com.dorviren.clublead.person.dc.no.inform.in;

/**
 * Returning false makes InformReader throw DCOperationAbortedException once reading stops.
 */
public interface InformIncomingRecordProcessor {

	/**
	 * Invoked for each record in the Inform source file, populated from the current row.
	 * 
	 * If you want to continue reading from the Inform source file, return true as the method result.
	 * If you want to stop reading at this point, return false.
	 */
	public boolean processRecord(InformIncomingRecord record);

}
