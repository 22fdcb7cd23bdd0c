/*
 * Persists a bank validation file as a document property value that holds the file name and the
 * file, and rebuilds the file object from those two parts on parse. Null formats and parses to
 * null, and there is no default. Each instance also carries the BankValidationDocumentParser given
 * at construction, which callers fetch through getBankValidationDocumentParser.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.localization.bank.BankValidationDocumentParser;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property type for BankValidationFile. The property type is using a mime document
 * to persist the bank validation file name and the file
 * 
 *
 */
public class BankValidationFilePropertyType implements PropertyType<BankValidationFile> {

	
	private final BankValidationDocumentParser bankValidationDocumentParser;
    
    public BankValidationFilePropertyType(BankValidationDocumentParser bankValidationDocumentParser) {
        // checkNotNull throws NullPointerException at construction when no parser is given.
        this.bankValidationDocumentParser = Preconditions.checkNotNull(bankValidationDocumentParser);
    }
    
	public boolean useDocument() {
		return true;
	}

	public PropertyValue format(BankValidationFile value) {
		if (value == null) {
            return null;
        } else {
            // Name and file go into one value; parse reads the name back through getTextValue and
            // the file through getMimeDocument.
            return new PropertyValue(value.getFileName(), value.getFile());
        }
	}

	public BankValidationFile parse(PropertyValue value)
			throws PropertyParseException {
		BankValidationFile bankValidationFile;
		// A value with text but no document parses to null, so a file name alone does not give a
		// file.
		if (value == null || value.getMimeDocument() == null) {
			bankValidationFile = null;
        } else {
        	bankValidationFile = new BankValidationFile(value.getTextValue(), value.getMimeDocument());
        }
		return bankValidationFile;
	}

	public BankValidationFile getDefaultValue() {
		return null;
	}

	public String toDisplayString(BankValidationFile value, BundleHandle bundle) {
		// value must be non-null; the result is "FileName=" plus the name, then " File=" plus the
		// file's own toString.
		String string = "FileName=" + value.getFileName() + " File=" + value.getFile(); 
		return string;
	}

	public BankValidationDocumentParser getBankValidationDocumentParser() {
		return bankValidationDocumentParser;
	}

	

}
