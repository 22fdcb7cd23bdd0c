/*
 * Signals that a creditor lacks a required SEPA field, and rolls back the transaction. The missing
 * field's resource bundle key is the single argument for the localized message. The
 * package-private constructor means only this package creates it.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception used when a creditor is incorrectly configured for SEPA
 * 
 */
@ApplicationException(rollback = true, inherited = false)
public class SepaCreditorConfigurationMissingException extends ClientRuntimeException {
    
    ClearingHouseCreditorField missingField;

    SepaCreditorConfigurationMissingException(ClearingHouseCreditorField missingField) {
        this.missingField = missingField;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    	return new Object[] { missingField.getResourceBundleKey() };
    }
}
