/*
 * Contract shared by the file model and every section level: entries are passed in one at a time
 * through handle, and validate then checks the assembled structure.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;

/**
 * The InputRecordHandler is the base interface defining the "handle" 
 * and "validate" methods to be implemented by inheriting classes.
 */
public interface InputRecordHandler {

	void handle(IncomingRecordEntry entry) throws IllegalFormatException;

	void validate() throws IllegalFormatException;
	
}
