/*
 * Builds a tree of BgMax records from a text file, one row at a time. Each row is turned into a
 * record entry and passed to a single SubSection root, which routes it down to the right section
 * and payment group. The first parse error is stored together with its row text and line number,
 * and every later row is refused. validate() then reports that stored error or checks the finished
 * tree. Callers must therefore call beforeFirstRow, then handleRow for each row, then validate.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordFactory;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;

/**
 * Row callback allowing to perform actions on the BGMAX file from outside model<br/>
 * 
 * In general BGMAX is a text file containing one or more sections. This Class serves as a model
 * which allows to parse relevant information found in the BGMAX file to the system application.
 * Each line in the file represents a certain meaning obtained from specific for the field ID. 
 * Based on the field definition and its ID, the model creates entries.
 * 
 */
public class BgMaxFileModel extends RowCallbackAdapter implements InputRecordHandler {

	/**
	 * Created once and kept for the life of the model. beforeFirstRow resets only the error and
	 * the counter, not this tree.
	 */
	private final SubSection subsection;
	/**
	 * Holds the first failure only. Once it is set, no further rows are parsed.
	 */
	private IllegalFormatException exception;
	private int lineNumber = 0;
	
	public BgMaxFileModel() {
		this.subsection= new SubSection(); 
	}
	
	@Override
	public void handle(IncomingRecordEntry entry) throws IllegalFormatException {
		subsection.handle(entry);
	}
	
	/**
	 * Allows to reinitialize the exception and the line number
	 */
	@Override
	public void beforeFirstRow() {
        super.beforeFirstRow();
        lineNumber=0;
        exception=null;
	}
	
	/**
	 * Handles a single row of the file.
	 * Returns false if a previous row failed or the row cannot be parsed. If correct it returns true
	 * 
	 *   If the content of ReadableRow corresponds to the BGMAX format, for which the corresponding object 
	 * in IncomingRecordEntry is created, the object is handled in this class.
	 */
    public boolean handleRow(ReadableRow data)
    {
        
    	// After a failure, every remaining row returns false without being parsed.
    	if(exception!=null){
    		return false;
    	} else {
        
        try  {
        	// The counter is increased before parsing so a failing row is recorded with its own
        	// 1-based number. The first row is 1.
        	lineNumber++;
        	IncomingRecordEntry entry=IncomingRecordFactory.getInstance().createEntry(data);
        	handle(entry);
    		return true;
    	} catch (IllegalFormatException e) {
    		exception=e;
    		// The row text and line number are attached so the error points to the exact line.
    		exception.setRecord(data.toString());
    		exception.setLineNumber(lineNumber);
    		e.printStackTrace();
    	} catch(PropertyParseException e){
    		// A property parse failure is wrapped in the same exception type, so validate reports
    		// both kinds of failure the same way.
    		exception=new IllegalFormatException(e.getMessage(), data.toString(), lineNumber);
    		e.printStackTrace();
    	}
        return false;
    	}
    }
    
    /**
     * Throws the first parsing error, if any, otherwise validates the subsection
     */
    @Override
    public void validate() throws IllegalFormatException {
    	// A stored parse error takes priority over structural checks, so a partly built tree is
    	// never validated.
    	if(exception!=null){
    		throw exception;
    	}
    	subsection.validate();
    }

    public SubSection getSubsection() {
    	return subsection;
    }
    
    /**
     * the subsection object is converted to an equivalent string
     */
    @Override
    public String toString() {
    	return getSubsection().toString();
    }

}
