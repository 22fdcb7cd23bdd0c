/*
 * An input field at a fixed position and size. It holds the raw substring cut from a record line
 * and checks that text against its data type.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntry;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.util.records.RecordFieldValidationException;

public class InRecordEntry extends RecordEntry {

	public InRecordEntry(String recordName, String name, int startPos, int lenght, RecordEntryDataType type, boolean requiredField) {
		super(recordName, name, startPos, lenght, type, requiredField);
	}

	public void setData(String data){
		super.setData(data);
	}

	public void validate() throws RecordFieldValidationException {		
		// Checks run in order: the raw length must equal the declared size, then the data type
		// must accept the text, then a required field must read as non-null.
		if (getData()==null || getData().length() != getSize())
			throw new RecordFieldValidationException("RecordEntry " +getName()+"invalid number of bytes");
		try {
			getType().validate(getData());
		} catch (RecordFieldValidationException e) {
			throw new RecordFieldValidationException("RecordEntry "+getName()+"."+getType().getExternalName()+" "+e.getMessage());
		}
		if (isRequired())
			if (read()==null) 
				throw new RecordFieldValidationException("RecordEntry " +getName()+" is required but was null");
	}
	
	public String getData() {
		return super.getData();
	}
}
