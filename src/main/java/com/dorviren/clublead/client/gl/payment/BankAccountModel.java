/*
 * Holds the values behind the bank account form: the ten account parts, the validation flags, the
 * configuration and center, and the holder's name and address. It is built either on top of shared
 * form fields or from a payer DTO. It converts between its fields and a BankAccount through
 * getBankAccount and setBankAccount, and the controller listens to these fields directly.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bank account model
 */
public class BankAccountModel extends BaseModel {

	private final static Logger log = LoggerFactory.getLogger(BankAccountModel.class);
	
	/**
	 * Supplies the default account holder generator and the client validation rules. The
	 * controller sets it before either is used.
	 */
	final Field<BankAccountConfiguration> configuration = new Field<BankAccountConfiguration>(BankAccountConfiguration.class);
	
	final CenterField center = new CenterField();
	
	final StringField accountHolder = new StringField();
	
	final StringField registrationNumber = new StringField();

	final StringField branchNumber = new StringField();

	final StringField bankName = new StringField();

	final StringField accountNumber = new StringField();

	final StringField controlDigits = new StringField();

	final StringField extraInfo = new StringField();

	final StringField ibanNumber = new StringField();

	final StringField bicNumber = new StringField();

	public final Field<BankAccount> bankAccount = new Field<BankAccount>(BankAccount.class);
	
	/**
	 * Both flags start false. The controller sets them after an external validation call, or when
	 * an account is loaded outside create mode.
	 */
	final BooleanField externalValidationDone = new BooleanField(false);
	
	final BooleanField externalValidationSuccess = new BooleanField(false);
	
	/**
	 * When true, lastName holds the full company name and no default account holder is generated.
	 */
	final BooleanField isCompany = new BooleanField();
	
	final Field<Salutation> salutation;
	
	final StringField firstName;
	
	final StringField middleName;
	
	final StringField lastName;
	
	final StringField address1;
	
	final StringField address2;
	
	final StringField address3;
	
	final StringField zipCode;
	
	final StringField city;
	
	final StringField county;

	final Field<Region> region;
	
	final Field<CountryInfo> country;
	
	final StringField coName;
	
	/**
	 * Counted in both the emptiness check and the built account, so an account that has only a
	 * type still counts as present.
	 */
	final StringField accountType = new StringField(); //The account type
	
	/**
	 * Shares the caller's field instances instead of creating new ones, so changes made through
	 * them reach this model's listeners. The holder is treated as a person, not a company.
	 */
	BankAccountModel(BankAccountFieldImport fields) {
		
		this.salutation = fields.getSalutation();
		this.firstName = fields.getFirstName();
		this.middleName = fields.getMiddleName();
		this.lastName = fields.getLastName();
		this.address1 = fields.getAddress1();
		this.address2 = fields.getAddress2();
		this.address3 = fields.getAddress3();
		this.zipCode = fields.getZipCode();
		this.city = fields.getCity();
		this.county = fields.getCounty();
		this.region = fields.getProvince();
		this.country = fields.getCountry();
		this.coName = fields.getCoName();
		
		this.isCompany.set(false);
	}
	
	/**
	 * Creates private fields and fills them from the payer. The payer's address is read for each
	 * address field, and a missing region becomes null.
	 */
	BankAccountModel(PersonBasedDTO payer) {
		this.salutation = new Field<Salutation>(Salutation.class);
		this.firstName = new StringField();
		this.middleName = new StringField();
		this.lastName = new StringField();
		this.address1 = new StringField();
		this.address2 = new StringField();
		this.address3 = new StringField();
		this.zipCode = new StringField();
		this.city = new StringField();
		this.county = new StringField();
		this.region = new Field<Region>(Region.class);
		this.country = new Field<CountryInfo>(CountryInfo.class);
		this.coName = new StringField();
		this.isCompany.set(payer.isCompany());
		
		address1.set(payer.getAddress().getAddress1());
		address2.set(payer.getAddress().getAddress2());
		address3.set(payer.getAddress().getAddress3());
		zipCode.set(payer.getAddress().getZip());
		city.set(payer.getAddress().getZipName());
		county.set(payer.getAddress().getCounty());
		region.set(payer.getAddress().getRegion().orElse(null));
		// Resolves the country through the global scope from the address's expanded country value.
		country.set(ScopeProvider.getGlobal().getCountry(payer.getAddress().getExpandedCountry()));
		coName.set(payer.getAddress().getCoName());
		
		// A company gets its full name in lastName, with first and middle names left unset. Any
		// other payer is cast to PersonDTO, so a non-company payer has to be a PersonDTO; its
		// salutation is built from its salutation and sex.
		if(payer.isCompany()) {
			lastName.set(payer.getFullName());
		}
		else {
			final PersonDTO person = (PersonDTO)payer;
			salutation.set(new Salutation(person.getSalutation(), Gender.valueOf(person.getSex())));
			firstName.set(person.getPersonName().getFirst());
			middleName.set(person.getPersonName().getMiddle());
			lastName.set(person.getPersonName().getLast());
		}
	}
	
	/**
	 * Returns null only when all nine account parts are null or empty; the holder is not checked.
	 * For example, a holder with nothing else still gives null, while an IBAN alone gives an
	 * account that carries the current holder.
	 */
	BankAccount getBankAccount() {
		if(Strings.isNullOrEmpty(registrationNumber.get()) && 
		Strings.isNullOrEmpty(branchNumber.get()) &&
		Strings.isNullOrEmpty(bankName.get()) &&
		Strings.isNullOrEmpty(accountNumber.get()) &&
		Strings.isNullOrEmpty(controlDigits.get()) &&
		Strings.isNullOrEmpty(extraInfo.get()) && 
		Strings.isNullOrEmpty(ibanNumber.get()) &&
		Strings.isNullOrEmpty(bicNumber.get()) &&
		Strings.isNullOrEmpty(accountType.get())) {
			return null;
		}
		return new BankAccount(
				accountHolder.get(), registrationNumber.get(), branchNumber.get(), bankName.get(), accountNumber.get(), controlDigits.get(), 
				extraInfo.get(), ibanNumber.get(), bicNumber.get(), accountType.get());
	}
	
	/**
	 * A null account clears all ten fields to null, holder included. The fields are set one at a
	 * time in this order, so listeners the controller registered on them may run between the
	 * steps.
	 */
	void setBankAccount(final BankAccount bankAccount) {
		accountHolder.set(bankAccount != null ? bankAccount.getAccountHolder() : null);
		registrationNumber.set(bankAccount != null ? bankAccount.getRegistrationNumber() : null);
		branchNumber.set(bankAccount != null ? bankAccount.getBranchNumber() : null);
		bankName.set(bankAccount != null ? bankAccount.getBankName() : null);
		accountNumber.set(bankAccount != null ? bankAccount.getAccountNumber() : null);
		controlDigits.set(bankAccount != null ? bankAccount.getControlDigits() : null);
		extraInfo.set(bankAccount != null ? bankAccount.getExtraInfo() : null);
		ibanNumber.set(bankAccount != null ? bankAccount.getIban() : null);
		bicNumber.set(bankAccount != null ? bankAccount.getBic() : null);
		accountType.set(bankAccount != null ? bankAccount.getAccountType() : null);
	}
}
