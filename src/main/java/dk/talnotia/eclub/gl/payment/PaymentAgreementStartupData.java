/*
 * Bundles the payment agreement, clearing house, creditor, person and center objects and converts
 * them into a template Data tree. All values are fixed at construction except centerCopy, which
 * starts true and can be changed with setCenterCopy. toTemplateData reads the flag's current value
 * on each call, so setCenterCopy must run first to take effect. Static helpers assemble an
 * instance from each DTO's default test instance for template testing.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

public class PaymentAgreementStartupData implements Serializable, DualFormattable {

	private PaymentAgreementDTO paymentAgreementDTO;
	private ClearingHouseDTO clearingHouseDTO;
	private ClearingHouseCreditorDTO clearingHouseCreditorDTO;
	private PersonDTO personDTO;
	private CenterInfo center;
	/**
	 * Defaults to true, so toTemplateData emits centerCopy=true unless setCenterCopy(false) was
	 * called beforehand.
	 */
	private boolean centerCopy = true;
	
	public PaymentAgreementStartupData(PaymentAgreementDTO paymentAgreementDTO, ClearingHouseDTO clearingHouseDTO, ClearingHouseCreditorDTO clearingHouseCreditorDTO, CenterInfo center, PersonDTO personDTO) {
		super();
		this.paymentAgreementDTO = paymentAgreementDTO;
		this.clearingHouseDTO = clearingHouseDTO;
		this.clearingHouseCreditorDTO = clearingHouseCreditorDTO;
		this.personDTO = personDTO;
		this.center = center;
}

	public ClearingHouseCreditorDTO getClearingHouseCreditorDTO() {
		return clearingHouseCreditorDTO;
	}
	
	public CenterInfo getCenter() {
		return center;
	}

	public ClearingHouseDTO getClearingHouseDTO() {
		return clearingHouseDTO;
	}

	public PaymentAgreementDTO getPaymentAgreementDTO() {
		return paymentAgreementDTO;
	}

	public PersonDTO getPersonDTO() {
		return personDTO;
	}

	@Override
	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;
	}
	
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// These node names are the keys templates look up, and the payment agreement is exposed as
		// "account". Renaming any key changes what templates find.
		data.addNode("account", paymentAgreementDTO);
		// The center is not added as given: CenterAttributesProvider.expand converts it into the
		// value stored under the "center" node.
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("person", personDTO);
		
		data.addNode("clearingHouse", clearingHouseDTO);
		data.addNode("creditor", clearingHouseCreditorDTO);
		data.addNode("centerCopy", centerCopy);
		return data;
	}
	/**
	 * Builds an instance from each collaborator's default test instance and the shared test center
	 * constant. centerCopy keeps its default of true.
	 */
	public static PaymentAgreementStartupData getDefaultTestInstance() {
		PaymentAgreementStartupData testEFTStartupAgreementDTO = new  PaymentAgreementStartupData(PaymentAgreementDTO.getDefaultTestInstance(),
				ClearingHouseDTO.getTestClearingHouseDTO(),ClearingHouseCreditorDTO.getDefaultTestInstance(),
				TestDataConstants.CENTER,PersonDTO.getDefaultTestInstance());
		
		return testEFTStartupAgreementDTO;
	}
	
	public static TestData[] getTestDataInstances() {
		// Returns a single labelled test case wrapping the default instance, with an empty string
		// as the third argument.
		return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance","")};
	}
}
