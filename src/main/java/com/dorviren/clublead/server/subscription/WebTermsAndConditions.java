/*
 * Carries what a terms and conditions template needs: the center, the person, a bank account, the
 * clearing house with its creditor, and deduction info. toTemplateData expands the center through
 * CenterAttributesProvider and adds the rest as given. Only the center field is final; the others
 * are not, but nothing in the class reassigns them.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class WebTermsAndConditions implements Formattable {
	
	private final CenterInfo center;
	private PersonDTO person;
	private BankAccount account;
    private ClearingHouseDTO clearingHouse;
    private ClearingHouseCreditorDTO creditor;
    private DeductionInfo deductionInfo;
	
	public WebTermsAndConditions(CenterInfo center, PersonDTO person, BankAccount account, ClearingHouseDTO clearingHouse, 
			ClearingHouseCreditorDTO creditor, DeductionInfo deductionInfo) {
		this.center = center;
		this.person = person;
		this.account = account;
		this.clearingHouse = clearingHouse;
		this.creditor = creditor;
		this.deductionInfo = deductionInfo;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();

		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("person", person);
		// Some template keys differ from field names: the account appears as bankAccount and the
		// creditor as clearingHouseCreditor.
		data.addNode("bankAccount", account);
		data.addNode("clearingHouse", clearingHouse);
		data.addNode("clearingHouseCreditor", creditor);
        // This key starts with a capital letter, so templates must use DeductionInfo exactly as
        // written.
        data.addNode("DeductionInfo", deductionInfo);

		return data;
	}
	
    /**
     * Returns an instance of this class used for testing.
     */
    public static WebTermsAndConditions getDefaultTestInstance() {
        // Each part comes from its own test default, with the clearing house from
        // getTestClearingHouseDTO and the center from the shared test constants.
        return new WebTermsAndConditions(TestDataConstants.CENTER, PersonDTO.getDefaultTestInstance(), BankAccount.getDefaultTestInstance(), 
        		ClearingHouseDTO.getTestClearingHouseDTO(), ClearingHouseCreditorDTO.getDefaultTestInstance(), DeductionInfo.getDefaultTestInstance());
    }

    /**
     * Returns test data instances.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
