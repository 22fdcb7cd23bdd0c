/*
 * Response that lists the BankWizardCheckType validation checks, read from repeated
 * validationCheck elements.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountryInputResponse", propOrder = {
    "validationCheck"
})
public class GetCountryInputResponse {
    // Declared as required, but an empty list is still accepted here.
    @XmlElement(required = true)
    protected List<BankWizardCheckType> validationCheck;

    // Creates the list on first use and returns that same list on every later call, so changes
    // made by callers persist.
    public List<BankWizardCheckType> getValidationCheck() {
    	if(validationCheck == null) {
    		validationCheck = new ArrayList<>();
    	}
        return this.validationCheck;
    }

}
