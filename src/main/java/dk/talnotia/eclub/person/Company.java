package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

/**
 * A person with company relations: a mother company, sub-companies, an account manager and a
 * contact person. Each setter takes a CompanyChangeAction and may throw ReferenceException.
 */
public interface Company extends Person {

	/**
	 * Get the parent company that this company is a subsidiary to. 
	 */
	FederatedIntegerKey getMotherCompany();

	/**
	 * @param motherCompany The company that this company is a subsidiary to.
	 * @param action The action to take if we already are a subsidiary of another company
	 * 
	 * @throws ReferenceException If the specified relation could not be made
	 */
	void setMotherCompany(FederatedIntegerKey motherCompany, CompanyChangeAction action) throws ReferenceException;

	/**
	 * Get the companies that this company is the parent of. 
	 */
	List<FederatedIntegerKey> getSubCompanies();
	
	/**
	 * The person responding for the company 
	 */
	FederatedIntegerKey getAccountManager();

	/**
	 * The person responding for the company 
	 */
	void setAccountManager(FederatedIntegerKey accountManager, CompanyChangeAction action) throws ReferenceException;

	/**
	 * The person responding for the company in relation to the user 
	 */
	FederatedIntegerKey getContactPerson();

	/**
	 * The person responding for the company in relation to the user 
	 */
	void setContactPerson(FederatedIntegerKey contactPerson, CompanyChangeAction action) throws ReferenceException;	
}
