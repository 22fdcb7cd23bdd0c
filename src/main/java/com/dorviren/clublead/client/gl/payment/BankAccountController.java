/*
 * Drives a bank account entry form. It owns a BankAccountModel, builds a BankAccountView over it,
 * and sits between the form fields, registered listeners and an external validation service. Both
 * constructors go through initCommon, which fills the model, creates the view and computes the
 * default account holder. Changes to account fields notify each BankAccountListener with a freshly
 * built account, and edits to key fields clear the external validation flags unless the resulting
 * account passed validation before. doExternalValidation sends the account and derived address
 * details to AccountReceivableFacade; on success it replaces the model's account with the returned
 * one and remembers it.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankIdentityFraudException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountDefaultValueGenerator;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.localization.zip.ZipCodeConfiguration;
import dk.talnotia.eclub.localization.zip.ZipCodePluginProvider;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class BankAccountController extends
		BaseController<BankAccountModel> {

	private BankAccountView view;
	
	private List<BankAccountListener> listeners = new ArrayList<>();
	
	/**
	 * Holds accounts that passed external validation or were supplied outside create mode. Lookups
	 * rely on BankAccount equality, so re-entering an account that was validated earlier restores
	 * the validated state without another call.
	 */
	private Set<BankAccount> successfulAccountsSet = new HashSet<>();

	/**
	 * Create constructor
	 * @param parent
	 * @param center
	 * @param bankAccountEditableCondition
	 * @param bankAccountRequiredCondition
	 * @param fields
	 * @param configuration
	 */
	public BankAccountController(Composite parent, CenterInfo center, ICondition bankAccountEditableCondition, 
			ICondition bankAccountRequiredCondition, BankAccountFieldImport fields, BankAccountConfiguration configuration) {
		
		// In create mode the model shares the caller's person and address fields, so edits made
		// elsewhere in the form feed the account holder and the validation address.
		super(new BankAccountModel(fields));
		
		initCommon(parent, ViewMode.CREATE, center, bankAccountEditableCondition, bankAccountRequiredCondition, configuration);
	}
	
	/**
	 * Edit constructor
	 * @param parent
	 * @param viewMode
	 * @param center
	 * @param bankAccountEditableCondition
	 * @param bankAccountRequiredCondition
	 * @param payer
	 * @param configuration
	 */
	public BankAccountController(Composite parent, ViewMode viewMode, CenterInfo center, ICondition bankAccountEditableCondition, 
			ICondition bankAccountRequiredCondition, PersonBasedDTO payer, BankAccountConfiguration configuration) {
		
		// In the payer-based form the model gets its own fields filled from the payer, so name and
		// address come from the payer rather than from live form fields.
		super(new BankAccountModel(payer));
	
		initCommon(parent, viewMode, center, bankAccountEditableCondition, bankAccountRequiredCondition, configuration);
	}
	
	/**
	 * The configuration must be set in the model before setDefaultAccountHolder runs, because that
	 * method reads it to look up the holder generator.
	 */
	private void initCommon(Composite parent, ViewMode viewMode, CenterInfo center, ICondition bankAccountEditableCondition, 
			ICondition bankAccountRequiredCondition, BankAccountConfiguration configuration) {
		
		getModel().viewModeNew.set(viewMode);
		getModel().center.set(center);
		getModel().configuration.set(configuration);

		// create view
		view = new BankAccountView(parent, this, 
				bankAccountEditableCondition, 
				bankAccountRequiredCondition);

		// init binds, translations and field validators
		initController();

		// default account holder
		setDefaultAccountHolder();
	}
	
	@Override
	public BankAccountView getView() {
		return view;
	}
	
	public void addListener(BankAccountListener listener) {
		listeners.add(listener);
	}
	
	public void removeListener(BankAccountListener listener) {
		listeners.remove(listener);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Each change to an account field rebuilds the account through getBankAccount, which also
		// applies the client rules, and passes it to every listener. The account passed is null
		// when all account fields are empty.
		final IFieldListener<Object> signalListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				final BankAccount bankAccount = getBankAccount();
				for(final BankAccountListener listener: listeners)
					listener.bankAccountChanged(bankAccount);
			}
		};
		
		// Keeps the external validation flags in line with the current values. If the rebuilt
		// account was validated before, both flags go back to true. Otherwise only a real change
		// from a non-null old value clears them, so a change from null, as on first fill, leaves
		// the flags as they are.
		final IFieldListener<Object> resetValidationListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				if(successfulAccountsSet.contains(getBankAccount())) {
					getModel().externalValidationDone.set(true);
					getModel().externalValidationSuccess.set(true);
				}
				else if(oldValue != null && oldValue.equals(newValue) == false) {
					getModel().externalValidationDone.set(false);
					getModel().externalValidationSuccess.set(false);
				}
			}
		};
		
		getModel().registrationNumber.addListener(signalListener);
		getModel().registrationNumber.addListener(resetValidationListener);
		
		getModel().branchNumber.addListener(signalListener);
		getModel().branchNumber.addListener(resetValidationListener);
		
		getModel().accountNumber.addListener(signalListener);
		getModel().accountNumber.addListener(resetValidationListener);
		
		// Control digits and extra info only signal listeners; editing them leaves the validation
		// flags untouched.
		getModel().controlDigits.addListener(signalListener);
		
		getModel().extraInfo.addListener(signalListener);
		
		getModel().ibanNumber.addListener(signalListener);
		getModel().ibanNumber.addListener(resetValidationListener);
		
		getModel().bicNumber.addListener(signalListener);
		getModel().bicNumber.addListener(resetValidationListener);
		
		final IFieldListener<Object> resetAccountHolderListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				setDefaultAccountHolder();
			}
		};
		
		getModel().firstName.addListener(resetAccountHolderListener);
		getModel().middleName.addListener(resetAccountHolderListener);
		getModel().lastName.addListener(resetAccountHolderListener);
	}
	
	/**
	 * Builds the holder from the salutation text and the first, middle and last name, using the
	 * configuration's generator for ACCOUNT_HOLDER. Companies, and configurations without a
	 * generator, get an empty string, which overwrites any holder entered before.
	 */
	private void setDefaultAccountHolder() {
		final BankAccountDefaultValueGenerator<String, String[]> defaultValueGenerator = 
				getModel().configuration.get().getDefaultValueGenerator(BankAccountFieldType.ACCOUNT_HOLDER);
		String value = "";
		if(defaultValueGenerator != null && getModel().isCompany.get() == false) {
			final Salutation salutation = getModel().salutation.get();
			final String[] sValues = {
				salutation != null ? salutation.getSalute() : null,
				getModel().firstName.get(),
				getModel().middleName.get(),
				getModel().lastName.get(),
			};
			value = defaultValueGenerator.generate(sValues);
		}
		getModel().accountHolder.set(value);
	}
	
	public void setViewMode(ViewMode viewMode) {
		getModel().viewModeNew.set(viewMode);
	}
	
	/**
	 * Reads the center, address and name fields from the model, so the center and the ZIP code
	 * configuration for its country must be available. A ClientException is handed to the system
	 * exception handler and leaves the flags unchanged.
	 */
	public void doExternalValidation() {

		try {
	
			// also send additional address details
			final ZipCodeConfiguration configuration = ZipCodePluginProvider.getForCountry(
					getModel().center.get().getCountryInfo().getId());
			
			AddressRecordDTO address = new AddressRecordDTO(
					getModel().address1.get(), getModel().address2.get(), getModel().address3.get(), getModel().zipCode.get(),
					getModel().city.get(), getModel().county.get(), getModel().region.get(), getModel().country.get().getName(), getModel().coName.get());
			PersonalAddressDetails addressDetails = configuration.getDetails(address);
			
			String houseNumber = "";
			
			String houseName = "";
			
			String flatNumber = "";
			
			String streetName = "";
			
			// When the country's ZIP configuration can split the address, its house number, house
			// name, flat and street parts are used. Otherwise the three address lines, combined by
			// AddressRecordDTO.getAddress, become the street name and the other parts stay empty
			// strings.
			if (addressDetails != null) {
				houseNumber = addressDetails.getHouseNumber(); 
				houseName = addressDetails.getHouseName();
				flatNumber = addressDetails.getFlatNumber();
				streetName = addressDetails.getStreetName();
			} else {
				// no details available: use the address lines as street name
				AddressRecordDTO addressItem = new AddressRecordDTO(
						getModel().address1.get(), getModel().address2.get(), getModel().address3.get(), 
						null, null, null, null, null, null
				);
				streetName = addressItem.getAddress();
			}
			
			// person details, company check
			String firstName = getModel().isCompany.get() ? getModel().lastName.get() : getModel().firstName.get();
			String lastName = getModel().isCompany.get() ? null : getModel().lastName.get();
			
			final PersonalAddressDetails personalAddressDetails;
			
			// Build person address details
			
			personalAddressDetails = new PersonalAddressDetails(
					firstName, 
					lastName, 
					houseNumber, 
					houseName, 
					flatNumber, 
					streetName, 
					getModel().zipCode.get());
			
			boolean success = false;
			BankAccount completedBankAccount = null;

			// The facade returns the completed account. A BankIdentityFraudException is turned
			// into null, which counts as a failed validation rather than an error.
			completedBankAccount = FacadeCaller.callFacade(
					AccountReceivableFacade.class,
					"Doing external bank account validation",
					new IFacadeCallerProvider<AccountReceivableFacade, BankAccount>() {
						@Override
						public BankAccount callFacade(AccountReceivableFacade facade) throws EJBException, ClientException {
							try {
								// do external bank account validation with personalAddressDetails
								return facade.doExternalBankAccountValidation(getModel().center.get(), personalAddressDetails, getModel().getBankAccount(), getModel().isCompany.get());
							} catch (BankIdentityFraudException e) {
								return null;
							}
						}
					});
			success = (completedBankAccount != null);
			
			// Both outcomes mark validation as done, but only a success stores the returned
			// account. That account is added to the set before the model is updated, so field
			// listeners fired by the update can find it there.
			getModel().externalValidationSuccess.set(success);
			getModel().externalValidationDone.set(true);
			
			if(success) {
				successfulAccountsSet.add(completedBankAccount);
				getModel().setBankAccount(completedBankAccount);
			}
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Builds the account from the model and applies the VALIDATION_CLIENT rule group to it. A rule
	 * violation is ignored, so callers still get the account. The result is null when every
	 * account field is empty.
	 */
	public BankAccount getBankAccount() {
		final BankAccount bankAccount = getModel().getBankAccount();
		
		if(bankAccount != null) {
			try {
				getModel().configuration.get().applyRules(bankAccount, new BankAccountRuleGroup[]{
					BankAccountRuleGroup.VALIDATION_CLIENT
				});
			}
			catch(final BankAccountRuleException e) {
				// ignore
			}
		}
	
		return bankAccount;
	}
	
	/**
	 * Outside create mode an incoming non-null account counts as validated: it joins the set and
	 * both flags become true before the fields are filled, so the reset listener finds it. In
	 * create mode, or for null, the flags are left as they are.
	 */
	public void setBankAccount(BankAccount bankAccount) {
		
		// outside create mode the given bank account counts as externally validated
		if(bankAccount != null && 
				!getModel().viewModeNew.get().equals(ViewMode.CREATE)) {
			successfulAccountsSet.add(bankAccount);
			getModel().externalValidationDone.set(true);
			getModel().externalValidationSuccess.set(true);
		}
		
		getModel().setBankAccount(bankAccount);
	}

	public ICondition getValidCondition() {
		return view.getValidCondition();
	}
	
	public ICondition getHeaderValidWarningsCondition() {
		return view.getHeaderValidWarningsCondition();
	}

}
