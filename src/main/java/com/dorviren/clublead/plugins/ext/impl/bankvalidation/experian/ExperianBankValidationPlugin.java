/*
 * Checks bank account details against the BankWizard SOAP service through BankWizardService, and
 * checks whether an account belongs to a given person. validate first asks the service for the
 * country's input format. It then has that country's builder from ValidateRequestFactory turn the
 * format and the account into a ValidateRequest and sends it. The returned conditions give either
 * a negative result or, after fetching branch data, a positive result carrying a completed copy of
 * the account. verifyAccountOwner sends a verify request and judges the account status and scores
 * in the reply. Four flags fixed at construction decide, per user interface, whether each check
 * runs or is passed without a call, and every service call goes through the shared
 * bankWizardService's runQuery.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.AccountVerificationType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.AddressLineType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardV10PortType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BranchDataType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.Condition;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ConditionSeverity;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetBranchDataRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetBranchDataResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetCountryInputRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetCountryInputResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ValidateRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ValidateResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyResponse;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankIdentityFraudException;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ErrorWarningCodes;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ValidationResult;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.VerificationSeverity;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;

import javax.xml.ws.http.HTTPException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExperianBankValidationPlugin implements BankValidationPlugin {

	/**
	 * Switches fixed at construction; enableValidationInAPI gates both validation and ownership
	 * verification for API calls, while the web and client verification flags only affect
	 * verifyAccountOwner.
	 */
	private final boolean enabledVerificationWeb;
	private final boolean enabledValidation;
	private final boolean enabledVerificationClient;
	private final boolean enableValidationInAPI;
	
	private static final String APPLICATION_NAME = "ClubLead";
	/**
	 * Shared by every call on this plugin; each request to the BankWizard port is wrapped in a
	 * BankWizardQuery and run through it.
	 */
	private BankWizardService bankWizardService;
	
	private static final Logger log = LoggerFactory.getLogger(ExperianBankValidationPlugin.class);

	/**
	 * Package-private so instances come from the descriptor's cache; the argument order
	 * (validation, client, web, API) differs from the field order above.
	 */
	ExperianBankValidationPlugin(final boolean enabledValidation, final boolean enabledVerificationClient, final boolean enabledVerificationWeb, final boolean enableValidationInAPI) {
		this.enabledVerificationWeb = enabledVerificationWeb;
		this.enabledValidation = enabledValidation;
		this.enabledVerificationClient = enabledVerificationClient;
		this.enableValidationInAPI = enableValidationInAPI;
		
		// Experian endpoint needs to know if eclub is running in test or live env
		this.bankWizardService = new BankWizardService(new BankWizardService.BankWizardDetails() {
			@Override
			public boolean isTest() {
				// Read on each call rather than once, so the answer follows Version at the time
				// the service asks.
				return Version.getVersion().isTest();
			}
			@Override
			public String getApplicationName() {
				return APPLICATION_NAME;
			}
		});
	}

	/**
	 * Validates bank data entered by user against BankWizard Service.
	 * If bank data is valid, it returns completed BankAccount inside returned object. Otherwise inside returned object is null.
	 * Additionally returned object contains BankWizard Resonse Code and DataAccessKey.
	 */
	public ValidationResult validate(final String country, final BankAccount bankAccount) throws BankIdentityFraudException {
		return validate(UserInterfaceType.CLIENT, country, bankAccount);
	}

	
	/**
	 * Validates bank data entered by user against Experian Service.
	 * If bank data is valid, it returns completed BankAccount inside returned object. Otherwise inside returned object is null.
	 */
	public ValidationResult validate(UserInterfaceType userInterface, final String country, final BankAccount bankAccount) throws BankIdentityFraudException {
		// With validation off, the account is returned unchanged as a positive result with an
		// empty data access key, and no service call is made.
		if (!enabledValidation) {
			return ValidationResult.getPositiveResult(bankAccount, "", VerificationSeverity.INFORMATION);
		}

		// API calls need their own switch as well; WEB, CLIENT and OTHER requests go on to the
		// service whenever validation is enabled.
		if (userInterface == UserInterfaceType.API && !enableValidationInAPI) {
			return ValidationResult.getPositiveResult(bankAccount, "", VerificationSeverity.INFORMATION);
		}
		
		if (StringUtils.isEmpty(country)) {
			throw new IllegalArgumentException("Country must be defined");
		}
		
		if (bankAccount == null) {
			throw new IllegalArgumentException("Bank account must be defined");
		}
		
		ValidationResult result = null;
		try {
			// The country input reply must be fetched first because the country's request builder
			// needs it to lay out the account fields.
			GetCountryInputRequest cr = new GetCountryInputRequest();
			cr.setValue(country);
			final GetCountryInputRequest countryInputRequest = cr;
			final GetCountryInputResponse countryInputResponse = bankWizardService.runQuery(new BankWizardQuery<GetCountryInputResponse>() {
				@Override
				public GetCountryInputResponse run(BankWizardV10PortType bankWizardPort) {
					return bankWizardPort.getCountryInput(countryInputRequest);
				}
			});
			// Passed through runQuery like the service calls, though the port argument is not
			// used; the builder is chosen by the country code.
			final ValidateRequest validateReq = bankWizardService.runQuery(new BankWizardQuery<ValidateRequest>() {
				@Override
				public ValidateRequest run(BankWizardV10PortType bankWizardPort) {
					return ValidateRequestFactory.getInstance().getBuilder(country).getValidateRequest(countryInputResponse, bankAccount);
				}
			}); 
			// Any SOAPFaultException from these calls surfaces as a BankIdentityFraudException in
			// the catch below; other runtime failures pass through.
			final ValidateResponse validateRes = bankWizardService.runQuery(new BankWizardQuery<ValidateResponse>() {
				@Override
				public ValidateResponse run(BankWizardV10PortType bankWizardPort) {
					return bankWizardPort.validate(validateReq);
				}
			});
					
			// doRetrieveData decides whether branch data is fetched and a positive result built;
			// highestSeverity becomes the severity stored in that result.
			boolean doRetrieveData = false;
			VerificationSeverity highestSeverity = null;
			
			// The first ERROR condition, or the first WARNING whose code ErrorWarningCodes knows,
			// ends the loop with a negative result; warnings with unknown codes and other
			// severities only feed highestSeverity.
			if (validateRes.getConditions() != null) { 
				for (Condition condition : validateRes.getConditions().getCondition()) {
					if (condition.getSeverity() == ConditionSeverity.ERROR) {
						result = ValidationResult.getNegativeResult(VerificationSeverity.fromValue(condition.getSeverity().name().toLowerCase()), condition.getValue());
						break;
					} else if (condition.getSeverity() == ConditionSeverity.WARNING&&ErrorWarningCodes.valueOf(condition.getCode().intValue())!=null) {
						result = ValidationResult.getNegativeResult(VerificationSeverity.fromValue(condition.getSeverity().name().toLowerCase()), condition.getValue(), ErrorWarningCodes.valueOf(condition.getCode().intValue()));
						break;
					}

					// All results are reported as success
					VerificationSeverity severity = VerificationSeverity.fromValue(condition.getSeverity().name().toLowerCase());
					// Keeps the severity that sorts first in VerificationSeverity's declaration
					// order, since a smaller value replaces the current one; with an empty
					// condition list it stays null.
					if(highestSeverity==null||highestSeverity.compareTo(severity)>0)
						 highestSeverity =severity;						
				}
				// No blocking condition was found, so the account counts as valid.
				if (result == null) {
					doRetrieveData = true;
				}
			} else {
				// With no conditions at all, the positive result reports INFORMATION severity.
				doRetrieveData = true;
				highestSeverity = VerificationSeverity.INFORMATION;
			}

			if (doRetrieveData) {
				// The data access key from the validate reply identifies the checked branch;
				// sub-branches are not requested, and fillAdditionalBankData reads only the first
				// entry of the reply.
				GetBranchDataRequest bdr = new GetBranchDataRequest();
				bdr.setDataAccessKey(validateRes.getDataAccessKey());
				bdr.setReturnSubBranches(false);
				final GetBranchDataRequest branchDataRequest = bdr;
				GetBranchDataResponse branchDataResponse = bankWizardService.runQuery(new BankWizardQuery<GetBranchDataResponse>() {
					@Override
					public GetBranchDataResponse run(BankWizardV10PortType bankWizardPort) {
						return bankWizardPort.getBranchData(branchDataRequest);
					}
				});
				// The IBAN comes from the validate reply, not from the branch data.
				BankAccount finalBankAccount = fillAdditionalBankData(branchDataResponse, validateRes.getIBAN(), bankAccount);
				result = ValidationResult.getPositiveResult(finalBankAccount, validateRes.getDataAccessKey(), highestSeverity);
			}
			return result;

		} catch (SOAPFaultException soapFaultException) {
			throw new BankIdentityFraudException(soapFaultException.getMessage());
		}
	}
	
	public boolean verifyAccountOwner(UserInterfaceType userInterface, String country, final BankAccount bankAccount, final PersonalAddressDetails personAddressDetails) {
		// Each disabled interface is treated as verified without calling the service; OTHER is
		// never gated here, so it always reaches the service.
		if (userInterface == UserInterfaceType.WEB && !enabledVerificationWeb) {
			return true;
		}
		
		if (userInterface == UserInterfaceType.CLIENT && !enabledVerificationClient) {
			return true;
		}
		
		if (userInterface == UserInterfaceType.API && !enableValidationInAPI) {
			return true;
		}
		
		// Unlike validate, nothing checks country or the account for null before the request is
		// built.
		final VerifyRequest verifyRequest = ValidateRequestFactory.getInstance().getBuilder(country).getVerifyRequest(bankAccount, personAddressDetails);
		
		VerifyResponse verifyRes = bankWizardService.runQuery(new BankWizardQuery<VerifyResponse>() {
			@Override
			public VerifyResponse run(BankWizardV10PortType bankWizardPort) {
				return bankWizardPort.verify(verifyRequest);
			}
		});

		// Starts valid and turns false on the first ERROR condition; the status checks below can
		// also clear it but never set it back to true.
		boolean isValid = true;
		if (verifyRes.getConditions() != null) {
			for(Condition condition : verifyRes.getConditions().getCondition()) {
				if (condition.getSeverity() == ConditionSeverity.ERROR) {
					isValid = false;
					break;
				}
			}
		}
		
		// Only for web we report that in case of unable to check, we accept the verification.
		if(userInterface == UserInterfaceType.WEB && AccountVerificationType.UNABLE_TO_CHECK.equals(
					verifyRes.getAccountInformation().getAccountVerificationStatus()))
		{
			// Web requests the service could not check are only logged, so they stay valid unless
			// an ERROR condition was present.
			log.info("Unable to verify account ownership (response " +
					AccountVerificationType.UNABLE_TO_CHECK + ") for person " +  personAddressDetails.getFirstName() + " " + personAddressDetails.getLastName());
		}
		// First more precise explanation why account was not valid.
		else if(!AccountVerificationType.MATCH.equals(verifyRes.getAccountInformation().getAccountVerificationStatus()) ||
			verifyRes.getAccountInformation().getBacsCode() != null ||
			verifyRes.getPersonalInformation() == null ||
			verifyRes.getPersonalInformation().getPersonalDetailsScore().intValue() < 4 ||
			verifyRes.getPersonalInformation().getAddressScore().intValue() < 4)
		{
			// Reached when the status is not MATCH, a BACS code is present, personal information
			// is missing, or either score is below 4; for example, a personal score of 3 with an
			// address score of 5 fails. The null checks keep this log line working when parts of
			// the reply are absent.
			String bacsCodeInfo = verifyRes.getAccountInformation().getBacsCode() != null ? verifyRes.getAccountInformation().getBacsCode().getValue().value() : "";
			boolean isPersonalInfoReturned = verifyRes.getPersonalInformation() != null;
			String personalScore = isPersonalInfoReturned && verifyRes.getPersonalInformation().getPersonalDetailsScore() != null ? String.valueOf(verifyRes.getPersonalInformation().getPersonalDetailsScore()) : "";
			String addressScore = isPersonalInfoReturned  && verifyRes.getPersonalInformation().getAddressScore() != null ? String.valueOf(verifyRes.getPersonalInformation().getAddressScore()) : "";
			
			log.info("Invalid bank account on verification. BACS Code: " + bacsCodeInfo + ". Personal Info: " + isPersonalInfoReturned + ". Personal details score: " + personalScore + ". Address score: " + addressScore + ". Response is " + verifyRes.getAccountInformation().getAccountVerificationStatus());
			isValid = false;
		}
		
		// True only when no ERROR condition appeared and the account either matched cleanly or was
		// an unchecked web request.
		return isValid;
	}

	/**
	 * Verifies the completed account from an earlier validate call, which is null for a negative
	 * result.
	 */
	public boolean verifyAccountOwner(UserInterfaceType userInterface, String country, ValidationResult verificationResult, PersonalAddressDetails personAddressDetails) {
		return verifyAccountOwner(userInterface, country, verificationResult.getCompletedBankAccount(), personAddressDetails);
	}	
	
	
	// Builds a copy of the bank account with the branch details and the IBAN returned by the service
	private BankAccount fillAdditionalBankData(GetBranchDataResponse branchDataResponse, String iban, BankAccount bankAccount) {
		// Only the first branch entry is used, so the reply must hold at least one.
		BranchDataType branchData = branchDataResponse.getBranchData().get(0);
		
		// Joins the branch details with newlines, skipping empty names, codes and numbers; for
		// example, an institution, an empty branch name and two address lines give
		// "institution\nline1\nline2".
		StringBuffer sb = new StringBuffer();
		sb.append(branchData.getInstitutionName());
		if(!StringUtils.isEmpty(branchData.getBranchName())) sb.append("\n").append(branchData.getBranchName()); 
		
		if (branchData.getAddress() != null) {
			for (AddressLineType addressLine : branchData.getAddress().getAddressLine()) {
				sb.append("\n").append(addressLine.getValue());
			}
		}
		// Guarded on the address again because the address lines above may have been skipped for a
		// null address.
		if(branchData.getAddress() != null && !StringUtils.isEmpty(branchData.getAddress().getPostOrZipCode())) sb.append("\n").append(branchData.getAddress().getPostOrZipCode());
		if(!StringUtils.isEmpty(branchData.getTelephoneNumber())) sb.append("\n").append(branchData.getTelephoneNumber());
		if(!StringUtils.isEmpty(branchData.getFaxNumber())) sb.append("\n").append(branchData.getFaxNumber());
		
		// Every field comes from the entered account except the branch text and the IBAN, which
		// take the seventh and eighth constructor positions.
		BankAccount completeBankAccount = new BankAccount(
				bankAccount.getAccountHolder(), 
				bankAccount.getRegistrationNumber(), 
				bankAccount.getBranchNumber(), 
				bankAccount.getBankName(), 
				bankAccount.getAccountNumber(), 
				bankAccount.getControlDigits(), 
				sb.toString(),
				iban,
				bankAccount.getBic(),
				bankAccount.getAccountType()
				);
			
		return completeBankAccount;
	}
	
	// Just for testing
	public static void main(String[] args) throws Exception {
		
		// Sets the JVM-wide SSL key and trust store before any HTTPS connection is opened, so the
		// service calls below use them.
		System.setProperty("javax.net.ssl.keyStore", "/media/OS/Dev_folder/clublead.keystore");
		System.setProperty("javax.net.ssl.keyStorePassword", "<keystore-password>");
		System.setProperty("javax.net.ssl.trustStore", "/media/OS/Dev_folder/clublead.keystore");
		System.setProperty("javax.net.ssl.trustStorePassword", "<keystore-password>");
		// Validation and client verification on; web verification and API off.
		ExperianBankValidationPlugin experianIdentityFraudPlugin = new ExperianBankValidationPlugin(true, true, false, false);
		
		// Fetches a service token directly to check connectivity before the account calls.
		String token = experianIdentityFraudPlugin.bankWizardService.requestToken();
		System.out.println("TOKEN:" + token);
		
		try {
			BankAccount bankAccount = new BankAccount("", "070116", "", "","00007338", "","", "", null,null);
			// CLIENT with validation enabled, so the request reaches the service.
			ValidationResult result = experianIdentityFraudPlugin.validate(UserInterfaceType.CLIENT, "GB", bankAccount);
			System.out.println("IS VALID: " + result.getSeverity() + "DETAILS: " + result.toString());
			
			PersonalAddressDetails personalDetails = new PersonalAddressDetails("Jane","Doe", "0","Example House", "","Example Road","AB1 2CD");
			// OTHER is never gated by a flag, so this always calls the verify operation.
			System.out.println("IS VERIFIED " + experianIdentityFraudPlugin.verifyAccountOwner(UserInterfaceType.OTHER, "GB", result, personalDetails));
			
		} catch (HTTPException e) {
			log.error("Error " + e.getStatusCode(), e);
		} catch (BankIdentityFraudException e) {
			log.error(e.toString(), e);
		}
				
	}

	/**
	 * Always false.
	 */
	public boolean isCompanyAccountsSupported() {
		return false;
	}

}
