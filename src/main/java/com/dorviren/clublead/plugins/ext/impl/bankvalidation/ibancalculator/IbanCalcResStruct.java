/*
 * Holds one IBAN calculator result as a plain mutable data holder. It is filled either by the
 * all-argument constructor or by setters after the empty constructor, and it is read back through
 * getters. toString renders every field on one line. No field is parsed, converted or validated:
 * text results stay as the strings they were given, and the two array fields are stored and
 * returned by reference, so a caller that changes such an array after handing it in also changes
 * what this object reports. The only non-reference field is balance.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

import java.util.Arrays;

/**
 * IbanCalcResStruct object. Result from the IBAN calculator as a struct.
 *
 */
public class IbanCalcResStruct
{

    /**
     * The IBAN, overall result and return code come first, and toString also prints them first.
     */
    private String      iban;
    private String      result;
    private String      returnCode;

    /**
     * checks and bicCandidates are the only array fields. They are kept by reference with no copy,
     * so a null stays null and is printed as "null".
     */
    private String[]          checks;
    private BicStruct[]       bicCandidates;
    private String      country;
    private String      bankCode;
    private String      alternativeBankCode;
    private String      bank;
    private String      bankAddress;
    private String      bankUrl;
    private String      branch;
    private String      branchCode;
    /**
     * This field is filled from the constructor parameter inSCL and from setInSclDirectory, whose
     * parameter has the same name. Keep that in mind when matching constructor arguments to
     * fields.
     */
    private String      inSclDirectory;

    /**
     * These three values are kept as strings, not booleans, and the class does not interpret their
     * content.
     */
    private String      sct;
    private String      sdd;
    private String      b2b;

    /**
     * The account number, its alternative, and the method and outcome of account validation are
     * stored as the text received.
     */
    private String      accountNumber;
    private String      alternativeAccountNumber;
    private String      accountValidationMethod;
    private String      accountValidation;

    /**
     * Each check result is a string, so callers must compare text; nothing here turns it into a
     * flag.
     */
    private String      lengthCheck;
    private String      accountCheck;
    private String      bankCodeCheck;
    private String      bicPlausibilityCheck;
    private String      dataAge;

    private String      ibanFormat;
    private String      formatcomment;
    /**
     * balance is the only primitive field. After the empty constructor it is 0 rather than null,
     * and toString prints 0.
     */
    private int         balance;

    /**
     * Constructor.
     */
    public IbanCalcResStruct()
    {

    }

    /**
     * Constructor with all attributes.
     */
    public IbanCalcResStruct(String iban, String result, String returnCode, String[] checks, BicStruct[] bicCandidates, String country, String bankCode,
            String alternativeBankCode, String bank, String bankAddress, String bankUrl, String branch, String branchCode, String inSCL, String sct, String sdd,
            String b2b, String accountNumber, String alternativeAccountNumber, String accountValidationMethod, String accountValidation, String lengthCheck,
            String accountCheck, String bankCodeCheck, String bicPlausibilityCheck, String dataAge, String ibanFormat, String formatcomment, int balance)
    {
        // The constructor takes 29 parameters: 26 String, 2 arrays and 1 int. Because of the long
        // runs of adjacent String parameters, the compiler cannot catch two swapped values such as
        // bankCode and alternativeBankCode. Each value is stored as given, with no copy and no
        // null check.
        this.iban = iban;
        this.result = result;
        this.returnCode = returnCode;
        this.checks = checks;
        this.bicCandidates = bicCandidates;
        this.country = country;
        this.bankCode = bankCode;
        this.alternativeBankCode = alternativeBankCode;
        this.bank = bank;
        this.bankAddress = bankAddress;
        this.bankUrl = bankUrl;
        this.branch = branch;
        this.branchCode = branchCode;
        this.inSclDirectory = inSCL;
        this.sct = sct;
        this.sdd = sdd;
        this.b2b = b2b;
        this.accountNumber = accountNumber;
        this.alternativeAccountNumber = alternativeAccountNumber;
        this.accountValidationMethod = accountValidationMethod;
        this.accountValidation = accountValidation;
        this.lengthCheck = lengthCheck;
        this.accountCheck = accountCheck;
        this.bankCodeCheck = bankCodeCheck;
        this.bicPlausibilityCheck = bicPlausibilityCheck;
        this.dataAge = dataAge;
        this.ibanFormat = ibanFormat;
        this.formatcomment = formatcomment;
        this.balance = balance;
    }

    public String getIban()
    {
        return iban;
    }

    public void setIban(String iban)
    {
        this.iban = iban;
    }

    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public String getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(String returnCode)
    {
        this.returnCode = returnCode;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public String[] getChecks()
    {
        return checks;
    }

    /**
     * Stores the caller's array reference; later changes by the caller show through getChecks and
     * toString.
     */
    public void setChecks(String[] checks)
    {
        this.checks = checks;
    }

    /**
     * Returns the stored BicStruct array itself, not a copy.
     */
    public BicStruct[] getBicCandidates()
    {
        return bicCandidates;
    }

    /**
     * Stores the reference as given; null is accepted and later printed as "null".
     */
    public void setBicCandidates(BicStruct[] bicCandidates)
    {
        this.bicCandidates = bicCandidates;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getBankCode()
    {
        return bankCode;
    }

    public void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    public String getAlternativeBankCode()
    {
        return alternativeBankCode;
    }

    public void setAlternativeBankCode(String alternativeBankCode)
    {
        this.alternativeBankCode = alternativeBankCode;
    }

    public String getBank()
    {
        return bank;
    }

    public void setBank(String bank)
    {
        this.bank = bank;
    }

    public String getBankAddress()
    {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress)
    {
        this.bankAddress = bankAddress;
    }

    public String getBankUrl()
    {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl)
    {
        this.bankUrl = bankUrl;
    }

    public String getBranch()
    {
        return branch;
    }

    public void setBranch(String branch)
    {
        this.branch = branch;
    }

    public String getBranchCode()
    {
        return branchCode;
    }

    public void setBranchCode(String branchCode)
    {
        this.branchCode = branchCode;
    }

    public String getInSclDirectory()
    {
        return inSclDirectory;
    }

    /**
     * Writes the field named inSclDirectory, even though the parameter is called inSCL.
     */
    public void setInSclDirectory(String inSCL)
    {
        this.inSclDirectory = inSCL;
    }

    public String getSct()
    {
        return sct;
    }

    public void setSct(String sct)
    {
        this.sct = sct;
    }

    public String getSdd()
    {
        return sdd;
    }

    public void setSdd(String sdd)
    {
        this.sdd = sdd;
    }

    public String getB2b()
    {
        return b2b;
    }

    public void setB2b(String b2b)
    {
        this.b2b = b2b;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public String getAlternativeAccountNumber()
    {
        return alternativeAccountNumber;
    }

    public void setAlternativeAccountNumber(String alternativeAccountNumber)
    {
        this.alternativeAccountNumber = alternativeAccountNumber;
    }

    public String getAccountValidationMethod()
    {
        return accountValidationMethod;
    }

    public void setAccountValidationMethod(String accountValidationMethod)
    {
        this.accountValidationMethod = accountValidationMethod;
    }

    public String getAccountValidation()
    {
        return accountValidation;
    }

    public void setAccountValidation(String accountValidation)
    {
        this.accountValidation = accountValidation;
    }

    public String getLengthCheck()
    {
        return lengthCheck;
    }

    public void setLengthCheck(String lengthCheck)
    {
        this.lengthCheck = lengthCheck;
    }

    public String getAccountCheck()
    {
        return accountCheck;
    }

    public void setAccountCheck(String accountCheck)
    {
        this.accountCheck = accountCheck;
    }

    public String getBankCodeCheck()
    {
        return bankCodeCheck;
    }

    public void setBankCodeCheck(String bankCodeCheck)
    {
        this.bankCodeCheck = bankCodeCheck;
    }

    public String getBicPlausibilityCheck()
    {
        return bicPlausibilityCheck;
    }

    public void setBicPlausibilityCheck(String bicPlausibilityCheck)
    {
        this.bicPlausibilityCheck = bicPlausibilityCheck;
    }

    public String getDataAge()
    {
        return dataAge;
    }

    public void setDataAge(String dataAge)
    {
        this.dataAge = dataAge;
    }

    public String getIbanFormat()
    {
        return ibanFormat;
    }

    public void setIbanFormat(String ibanFormat)
    {
        this.ibanFormat = ibanFormat;
    }

    public String getFormatcomment()
    {
        return formatcomment;
    }

    public void setFormatcomment(String formatcomment)
    {
        this.formatcomment = formatcomment;
    }

    /**
     * Returns 0 if balance was never set.
     */
    public int getBalance()
    {
        return balance;
    }

    public void setBalance(int balance)
    {
        this.balance = balance;
    }

    /**
     * Prints every field in declaration order as name=value, separated by ", " and wrapped in
     * "IbanCalcResStruct [" ... "]". Null strings print as "null". For example, with only iban set
     * to X, the output starts "IbanCalcResStruct [iban=X, result=null" and ends "balance=0]".
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("IbanCalcResStruct [iban=");
        builder.append(iban);
        builder.append(", result=");
        builder.append(result);
        builder.append(", returnCode=");
        builder.append(returnCode);
        builder.append(", checks=");
        // Arrays.toString prints the elements, for example "[a, b]" for {"a","b"}, instead of an
        // array identity. BicStruct elements appear through their own toString.
        builder.append(Arrays.toString(checks));
        builder.append(", bicCandidates=");
        builder.append(Arrays.toString(bicCandidates));
        builder.append(", country=");
        builder.append(country);
        builder.append(", bankCode=");
        builder.append(bankCode);
        builder.append(", alternativeBankCode=");
        builder.append(alternativeBankCode);
        builder.append(", bank=");
        builder.append(bank);
        builder.append(", bankAddress=");
        builder.append(bankAddress);
        builder.append(", bankUrl=");
        builder.append(bankUrl);
        builder.append(", branch=");
        builder.append(branch);
        builder.append(", branchCode=");
        builder.append(branchCode);
        builder.append(", inSclDirectory=");
        builder.append(inSclDirectory);
        builder.append(", sct=");
        builder.append(sct);
        builder.append(", sdd=");
        builder.append(sdd);
        builder.append(", b2b=");
        builder.append(b2b);
        builder.append(", accountNumber=");
        builder.append(accountNumber);
        builder.append(", alternativeAccountNumber=");
        builder.append(alternativeAccountNumber);
        builder.append(", accountValidationMethod=");
        builder.append(accountValidationMethod);
        builder.append(", accountValidation=");
        builder.append(accountValidation);
        builder.append(", lengthCheck=");
        builder.append(lengthCheck);
        builder.append(", accountCheck=");
        builder.append(accountCheck);
        builder.append(", bankCodeCheck=");
        builder.append(bankCodeCheck);
        builder.append(", bicPlausibilityCheck=");
        builder.append(bicPlausibilityCheck);
        builder.append(", dataAge=");
        builder.append(dataAge);
        builder.append(", ibanFormat=");
        builder.append(ibanFormat);
        builder.append(", formatcomment=");
        builder.append(formatcomment);
        builder.append(", balance=");
        // The int is appended as decimal digits.
        builder.append(balance);
        builder.append("]");
        return builder.toString();
    }

}
