/*
 * Immutable set of person search criteria: scope, zip, birth date, name, address, center, result
 * limit, person type, bank account and extended attribute values. The two Scope constructors wrap
 * the scope in a ScopeList and delegate to the ScopeList constructor, which alone assigns the
 * fields. The shortest constructor leaves the person type, the bank account and the attribute map
 * null. The fields are final, but the map is kept as the same reference that was passed in, so
 * later changes to it through that reference show here.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Map;

public class NewPersonSearchDTO implements Serializable  {

	private final ScopeList scope;
	private final String zip;
	private final SimpleDate birthDate;
	private final String name;
	private final String address;
	private final Integer center;
	/**
	 * Boxed, like center, so it can be null.
	 */
	private final Integer searchLimit;
	private final PersonType personType;
	private final BankAccount bankAccount;
	private final Map<String, String> mapExtendedAttributeValues;

	public NewPersonSearchDTO(Scope scope, String zip, SimpleDate birthDate, String name, String address, Integer center, Integer searchLimit) {
		// Passes null for the person type, bank account and extended attributes; in the full
		// constructor personType comes before address.
		this(scope, zip, birthDate, name, null, address, center, searchLimit, null, null);
	}

	public NewPersonSearchDTO(Scope scope, String zip, SimpleDate birthDate, String name, PersonType personType,
			String address, Integer center, Integer searchLimit, BankAccount bankAccount, Map<String, String> mapExtendedAttributeValues) {
		this(new ScopeList(scope), zip, birthDate, name, personType, address, center, searchLimit, bankAccount, mapExtendedAttributeValues);
	}

	public NewPersonSearchDTO(ScopeList scopeList, String zip, SimpleDate birthDate, String name, PersonType personType,
			String address, Integer center, Integer searchLimit, BankAccount bankAccount, Map<String, String> mapExtendedAttributeValues) {
		this.scope = scopeList;
		this.zip = zip;
		this.birthDate = birthDate;
		this.name = name;
		this.address = address;
		this.center = center;
		this.searchLimit = searchLimit;
		this.personType = personType;
		this.bankAccount = bankAccount;
		this.mapExtendedAttributeValues = mapExtendedAttributeValues;
	}

	public ScopeList getScopeList() {
		return this.scope;
	}

	public String getZip() {
		return this.zip;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Its name differs from the field's: it returns the extended attribute map, which may be null.
	 */
	public Map<String, String> getMapAttributeValues() {
		return this.mapExtendedAttributeValues;
	}

	public String getAddress() {
		return this.address;
	}

	public Integer getCenter() {
		return this.center;
	}

	public Integer getSearchLimit() {
		return this.searchLimit;
	}

	public PersonType getPersonType() {
		return this.personType;
	}

	public BankAccount getBankAccount() {
		return this.bankAccount;
	}

	/**
	 * Leaves out the extended attribute map.
	 */
	@Override
	public String toString() {
		return "NewPersonSearchDTO [scope=" + this.scope + ", zip=" + this.zip + ", birthDate=" + this.birthDate + ", name=" + this.name + ", address=" + this.address 
				+ ", personType=" + this.personType + ", center=" + this.center + ", bankAccount=" + this.bankAccount+ ", searchLimit=" + searchLimit + "]";
	}
}
