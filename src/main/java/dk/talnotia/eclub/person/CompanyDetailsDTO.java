/*
 * Bundles a company with its parent company, contact person and key account manager as four
 * references fixed at construction, and exposes them to templates as four named nodes. The test
 * instance fills every slot from the default company and person samples.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public class CompanyDetailsDTO implements Serializable, Formattable {

	private final CompanyDTO company;
	private final CompanyDTO parentCompany;
	private final PersonDTO contactPerson;
	private final PersonDTO keyAccountManager;

	public CompanyDetailsDTO(CompanyDTO company, CompanyDTO parentCompany, PersonDTO contactPerson, PersonDTO keyAccountManager) {
		super();
		this.company = company;
		this.parentCompany = parentCompany;
		this.contactPerson = contactPerson;
		this.keyAccountManager = keyAccountManager;
	}

	public CompanyDTO getCompany() {
		return company;
	}

	public CompanyDTO getParentCompany() {
		return parentCompany;
	}

	public PersonDTO getContactPerson() {
		return contactPerson;
	}

	public PersonDTO getKeyAccountManager() {
		return keyAccountManager;
	}

	/**
	 * Passes the objects themselves, not their fields, and does not check them for null.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("company", company);
		data.addNode("parentCompany", parentCompany);
		data.addNode("contactPerson", contactPerson);
		data.addNode("keyAccountManager", keyAccountManager);
		return data;
	}

	/**
	 * The two company slots get two separately built default companies.
	 */
	public static CompanyDetailsDTO getDefaultTestInstance() {
		return new CompanyDetailsDTO(CompanyDTO.getDefaultTestInstance(),
				CompanyDTO.getDefaultTestInstance(),
				PersonDTO.getDefaultTestInstance(),
				PersonDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}
