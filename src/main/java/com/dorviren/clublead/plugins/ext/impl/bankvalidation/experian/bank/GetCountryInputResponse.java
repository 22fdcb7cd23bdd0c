/*
 * Response listing BankWizardCheckType entries, one per repeated validationCheck element.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountryInputResponse", propOrder = {
		"validationCheck" })
public class GetCountryInputResponse {

	@XmlElement(required = true)
	protected List<BankWizardCheckType> validationCheck;

	
	// Creates the list on first use and returns the same list each time after. It is never null,
	// and elements added through it are what marshalling writes.
	public List<BankWizardCheckType> getValidationCheck() {
		if (validationCheck == null) {
			validationCheck = new ArrayList<BankWizardCheckType>();
		}
		return validationCheck;
	}

}
