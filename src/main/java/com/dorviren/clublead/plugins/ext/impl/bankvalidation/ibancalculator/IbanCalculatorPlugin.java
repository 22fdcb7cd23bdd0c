/*
 * Validates a bank account against a remote IBAN checking service and returns a ValidationResult
 * holding a rebuilt BankAccount. validate decides between two paths: a given IBAN goes to
 * validateIban, and a bank code plus account number goes to calculateIban. Each path builds a GET
 * query (soap_validate_iban or soap_calculate_iban), fetches and parses the XML reply in
 * getResponse, and copies it into an IbanValResStruct or IbanCalcResStruct. A country-specific
 * mapper for DE, AT, IT or CH then turns that struct into a new BankAccount. The service
 * credentials held in the instance are sent with every request.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankIdentityFraudException;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ValidationResult;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.VerificationSeverity;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IbanCalculator plugin
 * 
 * Plugin interface to the IbanCalculator in Germany (and surrounding countries)
 * 
 */
public class IbanCalculatorPlugin implements BankValidationPlugin {
    
    /**
     * Used only by getResponse, to log the raw reply body at debug level and any IOException at
     * error level.
     */
    private static final Logger log = LoggerFactory.getLogger(IbanCalculatorPlugin.class);

    /**
     * Both request builders start from this endpoint and choose the operation with the "function"
     * query parameter.
     */
    private static final String BASE_URL = "https://ssl.ibanrechner.de/http.html";

    private static final int LEGACY_MODE = 1;

    /**
     * Set once in the constructor and appended to every query string as the user and password
     * parameters.
     */
    private String user;
    private String password;
        
    IbanCalculatorPlugin(String user, String password) {
        this.user = user;
        this.password = password;
    }
    
    /**
     * Returns true unconditionally; neither validation path looks at the kind of account.
     */
    public boolean isCompanyAccountsSupported() {
        return true;
    }
    
    /**
     * Delegates with UserInterfaceType.CLIENT; the three-argument overload never reads the
     * interface type, so both overloads give the same result for the same input.
     */
    public ValidationResult validate(String country, final BankAccount bankAccount) throws BankIdentityFraudException {

        return validate(UserInterfaceType.CLIENT, country, bankAccount);
    }
    
    /**
     * Example: a 23-character number gives its last 12 characters. A shorter or blank number is
     * returned unchanged, and a null number stays null because isNotBlank rejects it before length
     * is read.
     */
    private String calculateItAccount(BankAccount bankAccount) {
        
        // Everything after the first 11 digits in NormalNumber is the account
        if(StringUtils.isNotBlank(bankAccount.getAccountNumber()) && bankAccount.getAccountNumber().length() >= 23) {
            return bankAccount.getAccountNumber().substring(11);
        } else {
            return bankAccount.getAccountNumber();
        }
    }
    
    /**
     * For a number of 23 or more characters this returns characters 0 to 10. Otherwise it falls
     * back to the registration number, so an IT account entered in separate fields still has a
     * bank code.
     */
    private String calculateItBankCode(BankAccount bankAccount) {
        
        // The first 11 digits in NormalNumber are the bankcode
        if(StringUtils.isNotBlank(bankAccount.getAccountNumber()) && bankAccount.getAccountNumber().length() >= 23) {
            return bankAccount.getAccountNumber().substring(0, 11);
        } else {
            return bankAccount.getRegistrationNumber();
        }
    }
    
    /**
     * Precondition: country must be non-null, because it is passed to new Locale and
     * equalsIgnoreCase before any check. A non-blank IBAN always takes priority, even when a bank
     * code and account are also set; only without an IBAN are both classic parts needed.
     */
    public ValidationResult validate(UserInterfaceType userInterface, String country, final BankAccount bankAccount) throws BankIdentityFraudException {
                
        // Should look for correct bundle
        BundleHandle bh = ServerBundleHandleFactory.getCustom(this.getClass(),new Locale(country));
        
        // Since && binds tighter than ||, this rejects a null account, or an account whose number,
        // IBAN and BIC are all blank. An account with only a BIC passes here and is rejected
        // further down as missing IBAN and BBAN.
        if (bankAccount == null || StringUtils.isBlank(bankAccount.getAccountNumber()) && StringUtils.isBlank(bankAccount.getIban()) && StringUtils.isBlank(bankAccount.getBic())) {
            return ValidationResult.getNegativeResult(VerificationSeverity.ERROR, bh.getText("blankBankAccount"));
        }
        
        String accountHolder = bankAccount.getAccountHolder();
        // Only for IT are the bank code and account taken from the combined number via the two
        // helpers above; every other country uses the registration number and account number
        // fields as they are.
        String bankcode = country.equalsIgnoreCase("IT")? calculateItBankCode(bankAccount) : bankAccount.getRegistrationNumber();
        String account = country.equalsIgnoreCase("IT")? calculateItAccount(bankAccount) : bankAccount.getAccountNumber();
        String iban = bankAccount.getIban();
        String bic = bankAccount.getBic();

        if (StringUtils.isNotBlank(iban)) { // IBAN has been specified
            return validateIban(country, accountHolder, iban);
        } else if (StringUtils.isNotBlank(bankcode) && StringUtils.isNotBlank(account)) { // Bankcode and Account have been specified
            return calculateIban(country, accountHolder, bankcode, account, bic);
        } else {
            return ValidationResult.getNegativeResult(VerificationSeverity.ERROR, bh.getText("missingIbanAndOrBBAN"));
        }
    }
    
    /**
     * Sends the IBAN to the service and maps a "passed" reply to a BankAccount with a
     * country-specific mapper. "failed" becomes a negative result listing the failed checks. A low
     * balance or any other reply text throws BankIdentityFraudException.
     */
    private ValidationResult validateIban(String country, String accountHolder, String iban) {

        // Removes plain spaces only, so "AB12 3456" becomes "AB123456". Precondition: at least two
        // characters must remain, or substring(0, 2) throws.
        iban = iban.replace(" ", "");

        String iban_country = iban.substring(0, 2);
        // True when the IBAN's two-letter prefix matches the requested country, ignoring case. The
        // DE and AT mappers copy the classic bank code, account number and bank name only when it
        // is true.
        boolean mapClassic = iban_country.compareToIgnoreCase(country) == 0;
        BundleHandle bh = ServerBundleHandleFactory.getCustom(this.getClass(),new Locale(country));
        
        IbanValResStruct validationResult = soap_validate_iban(iban);
        
        // The reply's result text drives everything below: "passed" and "failed" are matched
        // exactly, and the balance message by contains.
        String result = validationResult.getResult();
        if (result.equals("passed")) {
            BankAccount modifiedBankAccount;
            // Order matters. DE IBANs are tested first, so they always use the DE mapper. Any
            // other IBAN whose prefix differs from the requested country then falls to the AT
            // mapper with classic fields blanked. Example: country "DE" with a "CH…" IBAN uses
            // at_mapIbanValResStruct, not the CH mapper.
            if (iban_country.compareToIgnoreCase("DE") == 0) {
                modifiedBankAccount = de_mapIbanValResStruct(validationResult, accountHolder, mapClassic);
            } else if (iban_country.compareToIgnoreCase("AT") == 0 || !mapClassic) {
                modifiedBankAccount = at_mapIbanValResStruct(validationResult, accountHolder, mapClassic);
            } else if (iban_country.compareToIgnoreCase("IT") == 0) {
                modifiedBankAccount = it_mapIbanValResStruct(validationResult, accountHolder);
            } else if (iban_country.compareToIgnoreCase("CH") == 0) {
                modifiedBankAccount = ch_mapIbanValResStruct(validationResult, accountHolder);
            } else {
                // An IBAN with a matching prefix from a country other than DE, AT, IT or CH yields
                // null instead of a ValidationResult.
                return null;
            }
            return ValidationResult.getPositiveResult(modifiedBankAccount, "", VerificationSeverity.INFORMATION);
        } else if (result.equals("failed")) {
            // The message starts with a newline, and each localized text is appended directly with
            // no separator, in this fixed order: length, bank code, account, checksum. If no check
            // reads "failed", the message is just the newline.
            StringBuffer errorDescription = new StringBuffer("\n");
            //Check returned values and appropriate error messages for invalid values
            if (validationResult.getLengthCheck().equals("failed")) {
                errorDescription.append(bh.getText("ibanLengthInvalid"));
            }
            if (validationResult.getBankCodeCheck().equals("failed")) {
                errorDescription.append(bh.getText("ibanBankCodeInvalid"));
            }
            if (validationResult.getAccountCheck().equals("failed")) {
                errorDescription.append(bh.getText("ibanAccountNumberInvalid"));
            }
            if (validationResult.getIbanChecksumCheck().equals("failed")) {
                errorDescription.append(bh.getText("ibanChecksumIncorrect"));
            }
            return ValidationResult.getNegativeResult(VerificationSeverity.ERROR, errorDescription.toString());
            
        } else if (result.contains("Balance too low.")) {
            throw new BankIdentityFraudException(bh.getText("balanceTooLow"));
        } else {
            throw new BankIdentityFraudException(bh.getText("couldNotParseValidationResult"));
        }
    }
    
    /**
     * Asks the service to build an IBAN from bank code and account, retrying once with the
     * service's alternative bank code when it suggests one. On success it maps by the requested
     * country, not by the returned IBAN; failure and error handling mirror validateIban.
     */
    private ValidationResult calculateIban(String country, String accountHolder, String bankcode, String account, String bic) {

        BundleHandle bh = ServerBundleHandleFactory.getCustom(this.getClass(),new Locale(country));
        IbanCalcResStruct calculationResult = soap_calculate_iban(country, bankcode, account, bic);

        String result = calculationResult.getResult();
        if (result.equals("passed")) {
            // The bankcode variable is overwritten too, so the mapper below, which for DE looks up
            // the main-branch BIC by this code, uses the alternative code. The second reply
            // replaces the first and its result is not tested again.
            if (calculationResult.getBankCodeCheck().contains("passed, but a different one might be needed ")) {
                // Re-calculation of the iban needed, as bankcode wrong
                bankcode = calculationResult.getAlternativeBankCode();
                calculationResult = soap_calculate_iban(country, bankcode, account, bic);
            }

            BankAccount modifiedBankAccount;
            // Countries other than DE, AT, IT and CH return null, even though the service reported
            // "passed".
            if (country.compareToIgnoreCase("DE") == 0) {
                modifiedBankAccount = de_mapIbanCalcResStruct(calculationResult, accountHolder, bankcode);
            } else if (country.compareToIgnoreCase("AT") == 0) {
                modifiedBankAccount = at_mapIbanCalcResStruct(calculationResult, accountHolder, bankcode);
            } else if (country.compareToIgnoreCase("IT") == 0) {
                modifiedBankAccount = it_mapIbanCalcResStruct(calculationResult, accountHolder, bankcode);
            } else if (country.compareToIgnoreCase("CH") == 0) {
                modifiedBankAccount = ch_mapIbanCalcResStruct(calculationResult, accountHolder, bankcode);
            } else {
                return null;
            }
            return ValidationResult.getPositiveResult(modifiedBankAccount, "", VerificationSeverity.INFORMATION);
        } else if (result.equals("failed")) {
            StringBuffer errorDescription = new StringBuffer("\n");
            //Check returned values and appropriate error messages for invalid values
            if (calculationResult.getLengthCheck().equals("failed for bank code")) {
                errorDescription.append(bh.getText("bankCodeLengthInvalid"));
            }
            if (calculationResult.getLengthCheck().equals("failed for account number")) {
                errorDescription.append(bh.getText("accountNumberLengthInvalid"));
            }
            if (calculationResult.getBankCodeCheck().equals("failed")) {
                errorDescription.append(bh.getText("bankCodeInvalid"));
            }
            if (calculationResult.getAccountCheck().equals("failed")) {
                errorDescription.append(bh.getText("accountNumberInvalid"));
            }
            if (calculationResult.getBicPlausibilityCheck().equals("failed")) {
                errorDescription.append(bh.getText("bicCouldNotBeDetermined"));
            }
            return ValidationResult.getNegativeResult(VerificationSeverity.ERROR, errorDescription.toString());
            
        } else if (result.contains("Balance too low.")) {
            throw new BankIdentityFraudException(bh.getText("balanceTooLow"));
        } else {
            throw new BankIdentityFraudException(bh.getText("couldNotParseCalculationResult"));
        }
    }

    /**
     * Builds the calculate_iban query from country, bank code, account and BIC, then fetches and
     * maps the reply. Both the first attempt and the retry in calculateIban go through here.
     */
    private IbanCalcResStruct soap_calculate_iban(String country, String bankcode, String account,
            String bic) {

        StringBuffer request = new StringBuffer(BASE_URL);
        request.append("?function=calculate_iban");
        
        request.append("&country=").append(encodeParam(country));
        request.append("&bankcode=").append(encodeParam(bankcode));
        request.append("&account=").append(encodeParam(account));
        
        request.append("&user=").append(user);
        request.append("&password=").append(password);
        
        // A null BIC is passed through encodeParam, which turns it into the text "null".
        request.append("&bic=").append(encodeParam(bic));
        
        Element ibancalcresEle = getResponse(request.toString());
        IbanCalcResStruct calculationResult = mapResponseToIbanCalcResStruct(ibancalcresEle);
        return calculationResult;

    }
    
    /**
     * Only the IBAN and the credentials are sent for validation; the service finds the country,
     * bank and BIC itself.
     */
    private IbanValResStruct soap_validate_iban(String iban){

        StringBuffer request = new StringBuffer(BASE_URL);
        request.append("?function=validate_iban");
        
        request.append("&iban=").append(encodeParam(iban));
        
        request.append("&user=").append(user);
        request.append("&password=").append(password);
        
        Element ibanvalresEle = getResponse(request.toString());
        IbanValResStruct validationResult = mapResponseToIbanValResStruct(ibanvalresEle);
        return validationResult;
    }

    /**
     * String.valueOf makes a null value into the text "null" rather than throwing. UTF-8 is a
     * charset every Java platform must support, so the catch only turns the checked exception into
     * an unchecked one.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * Maps an Element to an IbanCalcResStruct object
     * @param ibancalcresEle
     * @return an IbanCalcResStruct object
     */
    private IbanCalcResStruct mapResponseToIbanCalcResStruct(Element ibancalcresEle) {

        // JDOM's getChildText returns null for a missing child, so any field below can be null;
        // the callers call equals on result and the check fields directly.
        String iban = ibancalcresEle.getChildText("iban");
        String result = ibancalcresEle.getChildText("result");
        String returnCode = ibancalcresEle.getChildText("return_code");
        
        String[] checks;
        // Each child's text is stored in document order; when the list element is missing, an
        // empty array is stored so callers never see null.
        Element checkslistEle = ibancalcresEle.getChild("checks-list");
 
        if (checkslistEle != null) {
            List chekclList = checkslistEle.getChildren();
            checks = new String[chekclList.size()];
            
            for (int i=0; i<chekclList.size(); i++) {
                Element checksEle = (Element) chekclList.get(i);
                checks[i] = checksEle.getText();
            }
        } else {
            checks = new String[0];
        }
        
        BicStruct[] bicCandidates;
        // Each candidate carries bic, zip, city, wwwcount and sampleurl. A missing or non-numeric
        // wwwcount makes Integer.parseInt throw NumberFormatException, which ends the whole
        // mapping.
        Element bicCandidatesListEle = ibancalcresEle.getChild("bic_candidates-list");
        if (bicCandidatesListEle != null) {
            List bicCandidatesList = bicCandidatesListEle.getChildren();
            bicCandidates = new BicStruct[bicCandidatesList.size()];
        
            for (int i=0; i<bicCandidatesList.size(); i++) {
                Element bicCandidatesEle = (Element)bicCandidatesList.get(i);
                String bic = bicCandidatesEle.getChildText("bic");
                String zip = bicCandidatesEle.getChildText("zip");
                String city = bicCandidatesEle.getChildText("city");
                Integer wwwcount = Integer.parseInt(bicCandidatesEle.getChildText("wwwcount"));
                String sampleurl = bicCandidatesEle.getChildText("sampleurl");
                bicCandidates[i] = new BicStruct(bic, zip, city, wwwcount, sampleurl);
            }
        } else {
            bicCandidates = new BicStruct[0];
        }

        String country = ibancalcresEle.getChildText("country");
        String bankCode = ibancalcresEle.getChildText("bank_code");
        // calculateIban reads alternative_bank_code when it retries; alternative_account_number is
        // used by the calc mappers when the return code is "1".
        String alternativeBankCode = ibancalcresEle.getChildText("alternative_bank_code");
        String bank = ibancalcresEle.getChildText("bank");
        String bankAddress = ibancalcresEle.getChildText("bank_address");
        String bankUrl = ibancalcresEle.getChildText("bank_url");
        String branch = ibancalcresEle.getChildText("branch");
        String branchCode = ibancalcresEle.getChildText("branch_code");
        String inSclDirectory = ibancalcresEle.getChildText("in_scl_directory");
        String sct = ibancalcresEle.getChildText("sct");
        String sdd = ibancalcresEle.getChildText("sdd");
        String b2b = ibancalcresEle.getChildText("b2b");
        String accountNumber = ibancalcresEle.getChildText("account_number");
        String alternativeAccountNumber = ibancalcresEle.getChildText("alternative_account_number");
        String accountValidationMethod = ibancalcresEle.getChildText("account_validation_method");
        String accountValidation = ibancalcresEle.getChildText("account_validation");
        String lengthCheck = ibancalcresEle.getChildText("length_check");
        String accountCheck = ibancalcresEle.getChildText("account_check");
        String bankCodeCheck = ibancalcresEle.getChildText("bank_code_check");
        String bicPlausibilityCheck = ibancalcresEle.getChildText("bic_plausibility_check");
        String dataAge = ibancalcresEle.getChildText("data_age");
        String ibanFormat = ibancalcresEle.getChildText("IBANformat");
        String formatComment = ibancalcresEle.getChildText("formatcomment");
        // As with wwwcount, a missing or non-numeric balance element throws NumberFormatException
        // here.
        Integer balance = Integer.parseInt(ibancalcresEle.getChildText("balance"));

        // The constructor is positional, so the argument order must match IbanCalcResStruct's
        // parameter order exactly; two adjacent String values in the wrong order would still
        // compile.
        IbanCalcResStruct calculationResult = new IbanCalcResStruct(iban, result, returnCode, checks, bicCandidates, country, bankCode, alternativeBankCode, bank, bankAddress, bankUrl, branch, branchCode, inSclDirectory, sct, sdd, b2b, accountNumber, alternativeAccountNumber, accountValidationMethod, accountValidation, lengthCheck, accountCheck, bankCodeCheck, bicPlausibilityCheck, dataAge, ibanFormat, formatComment, balance);
        return calculationResult;
    }
        
    /**
     * Same parsing as the calculation mapper, but without alternative bank code or account number,
     * and with iban_checksum_check read for validateIban's checksum message.
     */
    private IbanValResStruct mapResponseToIbanValResStruct(Element ibanvalresEle) {

        String iban = ibanvalresEle.getChildText("iban");
        String result = ibanvalresEle.getChildText("result");
        String returnCode = ibanvalresEle.getChildText("return_code");
        
        String[] checks;
        Element checkslistEle = ibanvalresEle.getChild("checks-list");
 
        if (checkslistEle != null) {
            List chekclList = checkslistEle.getChildren();
            checks = new String[chekclList.size()];
            
            for (int i=0; i<chekclList.size(); i++) {
                Element checksEle = (Element) chekclList.get(i);
                checks[i] = checksEle.getText();
            }
        } else {
            checks = new String[0];
        }
        
        BicStruct[] bicCandidates;
        Element bicCandidatesListEle = ibanvalresEle.getChild("bic_candidates-list");
        if (bicCandidatesListEle != null) {
            List bicCandidatesList = bicCandidatesListEle.getChildren();
            bicCandidates = new BicStruct[bicCandidatesList.size()];
        
            for (int i=0; i<bicCandidatesList.size(); i++) {
                Element bicCandidatesEle = (Element)bicCandidatesList.get(i);
                String bic = bicCandidatesEle.getChildText("bic");
                String zip = bicCandidatesEle.getChildText("zip");
                String city = bicCandidatesEle.getChildText("city");
                Integer wwwcount = Integer.parseInt(bicCandidatesEle.getChildText("wwwcount"));
                String sampleurl = bicCandidatesEle.getChildText("sampleurl");
                bicCandidates[i] = new BicStruct(bic, zip, city, wwwcount, sampleurl);
            }
        } else {
            bicCandidates = new BicStruct[0];
        }

        String country = ibanvalresEle.getChildText("country");
        String bankCode = ibanvalresEle.getChildText("bank_code");
        String bank = ibanvalresEle.getChildText("bank");
        String bankAddress = ibanvalresEle.getChildText("bank_address");
        String bankUrl = ibanvalresEle.getChildText("bank_url");
        String branch = ibanvalresEle.getChildText("branch");
        String branchCode = ibanvalresEle.getChildText("branch_code");
        String inSclDirectory = ibanvalresEle.getChildText("in_scl_directory");
        String sct = ibanvalresEle.getChildText("sct");
        String sdd = ibanvalresEle.getChildText("sdd");
        String b2b = ibanvalresEle.getChildText("b2b");
        String accountNumber = ibanvalresEle.getChildText("account_number");
        String accountValidationMethod = ibanvalresEle.getChildText("account_validation_method");
        String accountValidation = ibanvalresEle.getChildText("account_validation");
        String lengthCheck = ibanvalresEle.getChildText("length_check");
        String accountCheck = ibanvalresEle.getChildText("account_check");
        String bankCodeCheck = ibanvalresEle.getChildText("bank_code_check");
        String ibanChecksumCheck = ibanvalresEle.getChildText("iban_checksum_check");
        String dataAge = ibanvalresEle.getChildText("data_age");
        String ibanFormat = ibanvalresEle.getChildText("IBANformat");
        String formatComment = ibanvalresEle.getChildText("formatcomment");
        Integer balance = Integer.parseInt(ibanvalresEle.getChildText("balance"));

        // The second argument is passed as an empty string, and the order of all arguments must
        // match IbanValResStruct's constructor.
        IbanValResStruct validationResult = new IbanValResStruct(iban, "", result, returnCode, checks, bicCandidates, country, bankCode, bank, bankAddress, bankUrl, branch, branchCode, inSclDirectory, sct, sdd, b2b, accountNumber, accountValidationMethod, accountValidation, lengthCheck, accountCheck, bankCodeCheck, ibanChecksumCheck, dataAge, ibanFormat, formatComment, balance);
           
        return validationResult;
    }
    
    /**
     * Each call makes its own HTTP client and shuts down its connection manager in finally, so no
     * connections are shared between requests.
     */
    private static Element getResponse(String request) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        final InputStream is;

        try {

            final HttpGet method = new HttpGet(request);
            final HttpResponse httpResponse = httpClient.execute(method);

            // BankIdentityFraudException must be unchecked, because getResponse has no throws
            // clause; it reaches validate's callers and the finally block still runs.
            if (httpResponse.getStatusLine().getStatusCode() != 200) {
                throw new BankIdentityFraudException("HTTP error. Status code:" + httpResponse.getStatusLine().getStatusCode());
            }

            is = httpResponse.getEntity().getContent();

            final byte[] bytes = IOUtils.toByteArray(is);
            // The bytes are decoded and later re-encoded with the platform default charset.
            String s = new String(bytes);
            // Trimming removes leading whitespace before the XML declaration, which XML parsers
            // reject if anything comes before it.
            s = s.trim();

            log.debug(s);

            Element rootElement = (XmlUtil.getRootElement(s.getBytes()));
            is.close();
            return rootElement;
        } catch (IOException e) {
            log.error(e.toString(), e);
            throw new BankIdentityFraudException(e.toString());
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

    }
    
    /**
     * Chooses one BIC from the candidates. A single candidate is used directly. With several
     * candidates and a bank code, the candidate equal to DEBankInfo's BIC for that code is taken,
     * and otherwise the first. No candidates gives a null BIC.
     */
    private BankAccount de_mapIbanValResStruct(final IbanValResStruct validationResult, final String accountHolder, boolean mapClassic) {
                
        String registrationNumber = "";
        String accountNumber = "";
        String bankName = "";
        // With a foreign requested country these stay empty, so only the IBAN and BIC describe the
        // account.
        if (mapClassic) {
            registrationNumber = validationResult.getBankCode();
            accountNumber = validationResult.getAccountNumber();
            bankName = validationResult.getBank();
        }
        
        String branchNumber = "";
        String controlDigits = "";
        String extraInfo = "";
        String modifiedIban = validationResult.getIban();

        BicStruct[] bicCandidates = validationResult.getBicCandidates();
        String modifiedBic = null;
        
        if (bicCandidates.length == 1) {
            modifiedBic = bicCandidates[0].getBic();
        } else {
            if (StringUtils.isNotBlank(validationResult.getBankCode())) {
                // More than one bic candidate, find the hauptstelle
                DEBankInfo bankInfo = DEBankInfo.findByBankCode(validationResult.getBankCode());
                String mainBranchBic = bankInfo.getBic();

                for (BicStruct struct : bicCandidates) {
                    String candidateBic = struct.getBic();
                    if (candidateBic.equals(mainBranchBic)) {
                        modifiedBic = candidateBic;
                        break;
                    }
                }
            }         
            // Also covers the blank-bank-code case, where no lookup happens and the first
            // candidate is used.
            if (modifiedBic == null && bicCandidates.length > 0) {
                modifiedBic = bicCandidates[0].getBic();
            }
        }
        // Argument order is holder, registration number, branch, bank name, account number,
        // control digits, extra info, IBAN, BIC, then null.
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, branchNumber, bankName, accountNumber, controlDigits, extraInfo, modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }    
    
    /**
     * Keeps only the IBAN and the first BIC candidate (or null when there is none); every classic
     * field is an empty string.
     */
    private BankAccount ch_mapIbanValResStruct(final IbanValResStruct validationResult, final String accountHolder) {
        
        String registrationNumber = "";
        String accountNumber = "";
        String bankName = "";
        String branchNumber = "";
        String controlDigits = "";
        String extraInfo = "";
        String modifiedIban = validationResult.getIban();

        BicStruct[] bicCandidates = validationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;

        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, "", bankName, accountNumber, "", "", modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }
    
    /**
     * Like the DE mapper but without the main-branch lookup: the first BIC candidate is always
     * taken when one exists.
     */
    private BankAccount at_mapIbanValResStruct(final IbanValResStruct validationResult, final String accountHolder, boolean mapClassic) {
                
        String registrationNumber = "";
        String accountNumber = "";
        String bankName = "";
        if (mapClassic) {
            registrationNumber = validationResult.getBankCode();
            accountNumber = validationResult.getAccountNumber();
            bankName = validationResult.getBank();
        }
        String branchNumber = "";
        String controlDigits = "";
        String extraInfo = "";
        String modifiedIban = validationResult.getIban();
        
        BicStruct[] bicCandidates = validationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;
        
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, "", bankName, accountNumber,  "", "", modifiedIban, modifiedBic, null);
        return modifiedBankAccount;
    }    
    
    private BankAccount it_mapIbanValResStruct(final IbanValResStruct validationResult, final String accountHolder) {

        String registrationNumber = validationResult.getBankCode();         // = IBAN[5..9]
        String branchNumber = validationResult.getBranchCode();             // = IBAN[10..14]
        String accountNumber = validationResult.getAccountNumber();
        String bankName = validationResult.getBank();
        // Takes the single character at index 4, right after the country code and two check
        // digits. Example: for "IT00Z…" it gives "Z". IBANs shorter than 5 characters give an
        // empty string.
        String controlDigit = (validationResult.getIban()!=null && validationResult.getIban().length()>=5) ? validationResult.getIban().substring(4, 5):""; // = IBAN[4..4]
        String extraInfo = "";
        String modifiedIban = validationResult.getIban();
        
        BicStruct[] bicCandidates = validationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;
        
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, branchNumber, bankName, accountNumber, controlDigit, "", modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }
    
    /**
     * bankcode is the code sent in the last request, possibly the alternative one, and drives the
     * main-branch BIC lookup when there is not exactly one candidate.
     */
    private BankAccount de_mapIbanCalcResStruct(IbanCalcResStruct calculationResult, String accountHolder, String bankcode) {
        
        String registrationNumber = calculationResult.getBankCode();
        String branchNumber = ""; // Unused in DE
        String bankName = calculationResult.getBank();
        String accountNumber;
        // Return code "1" selects the service's alternative account number over the plain one; the
        // CH, AT and IT calc mappers make the same choice.
        if (calculationResult.getReturnCode().equals("1")) {
            accountNumber = calculationResult.getAlternativeAccountNumber();
        } else {
            accountNumber = calculationResult.getAccountNumber();
        }
        String controlDigits = ""; // Unused in DE
        String extraInfo = ""; // Unused in DE
        String modifiedIban = calculationResult.getIban();
            
        BicStruct[] bicCandidates = calculationResult.getBicCandidates();
        String modifiedBic = null;

        // With zero candidates the lookup still runs but the loop finds nothing and the fallback
        // is skipped, so the BIC stays null.
        if (bicCandidates.length != 1) {
            DEBankInfo bankInfo = DEBankInfo.findByBankCode(bankcode);
            String mainBranchBic = bankInfo.getBic();

            for (BicStruct struct : bicCandidates) {
                String candidateBic = struct.getBic();
                if (candidateBic.equals(mainBranchBic)) {
                    modifiedBic = candidateBic;
                    break;
                }
            }
            if (modifiedBic == null && bicCandidates.length > 0) {
                modifiedBic = bicCandidates[0].getBic();
            }
        } else {
            modifiedBic = bicCandidates[0].getBic();
        }
        
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, "" , bankName, accountNumber, "", "", modifiedIban, modifiedBic, null);

        return modifiedBankAccount;
    }
    
    /**
     * The bankcode parameter is not read here; registration number and bank name come only from
     * the reply.
     */
    private BankAccount ch_mapIbanCalcResStruct(IbanCalcResStruct calculationResult, String accountHolder, String bankcode) {
        
        String registrationNumber = calculationResult.getBankCode();
        String branchNumber = "";
        String bankName = calculationResult.getBank();
        String accountNumber;
        if (calculationResult.getReturnCode().equals("1")) {
            accountNumber = calculationResult.getAlternativeAccountNumber();
        } else {
            accountNumber = calculationResult.getAccountNumber();
        }
        String controlDigits = "";
        String extraInfo = "";
        String modifiedIban = calculationResult.getIban();
        
        BicStruct[] bicCandidates = calculationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;
        
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, "" , bankName, accountNumber, "", "", modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }
    
    /**
     * Same as the CH mapper apart from comments: bank code, bank name and chosen account number
     * come from the reply, BIC is the first candidate.
     */
    private BankAccount at_mapIbanCalcResStruct(IbanCalcResStruct calculationResult, String accountHolder, String bankcode) {
        
        String registrationNumber = calculationResult.getBankCode();
        String branchNumber = ""; // Unused in AT
        String bankName = calculationResult.getBank();
        String accountNumber;
        if (calculationResult.getReturnCode().equals("1")) {
            accountNumber = calculationResult.getAlternativeAccountNumber();
        } else {
            accountNumber = calculationResult.getAccountNumber();
        }
        String controlDigits = ""; // Unused in AT
        String extraInfo = ""; // Unused in AT
        String modifiedIban = calculationResult.getIban();
        
        BicStruct[] bicCandidates = calculationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;
        
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, "" , bankName, accountNumber, "", "", modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }
    
    /**
     * Takes the IT classic parts from the service's account number, which it expects as four
     * "/"-separated segments: control digits, registration number, branch number, account number.
     */
    private BankAccount it_mapIbanCalcResStruct(IbanCalcResStruct calculationResult, String accountHolder,String bankcode) {
        
        String accountNumber;
        if (calculationResult.getReturnCode().equals("1")) {
            accountNumber = calculationResult.getAlternativeAccountNumber();
        } else {
            accountNumber = calculationResult.getAccountNumber();
        }

        // Example: "Z/12345/67890/000000111222" gives control digits "Z", registration "12345",
        // branch "67890" and account "000000111222". Fewer than four segments makes the index
        // access throw ArrayIndexOutOfBoundsException.
        String[] splittedResult = accountNumber.split("/");
        String registrationNumber = splittedResult[1];
        String branchNumber = splittedResult[2];
        String bankName = calculationResult.getBank();
        String controlDigits = splittedResult[0];
        String extraInfo = "";
        String modifiedIban = calculationResult.getIban();
        
        BicStruct[] bicCandidates = calculationResult.getBicCandidates();
        String modifiedBic = bicCandidates.length > 0 ? bicCandidates[0].getBic() : null;
        
        // The account number passed is the fourth segment, not the whole slash-separated string
        // read above.
        BankAccount modifiedBankAccount = new BankAccount(accountHolder, registrationNumber, branchNumber, bankName, splittedResult[3], controlDigits, "", modifiedIban, modifiedBic, null);
        
        return modifiedBankAccount;
    }
    
    public boolean verifyAccountOwner(UserInterfaceType userInterface, String country, final BankAccount bankAccount, final PersonalAddressDetails personAddressDetails) {
        // TODO: Test that the person details match the bankaccount details
        return true;
    }
    
    public boolean verifyAccountOwner(UserInterfaceType userInterface, String country, final ValidationResult validationResult, final PersonalAddressDetails personAddressDetails) {
        // TODO: Test that the person details match the bankaccount details
        return true;
    }
}
