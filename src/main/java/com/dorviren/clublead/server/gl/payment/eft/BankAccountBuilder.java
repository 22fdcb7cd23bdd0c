/*
 * Collects bank account fields through chained setters and assembles a BankAccount from them in
 * build. A builder can start empty or be seeded from an existing BankAccount, so callers can copy
 * an account and change only some fields before building. Nothing is validated here, and unset
 * fields reach the BankAccount constructor as null.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import dk.talnotia.eclub.localization.BankAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankAccountBuilder {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(BankAccountBuilder.class);

    private String accountHolder;
    private String accountNumber;
    private String registrationNumber;
    private String branchNumber;
    private String controlDigits;
    private String extraInfo;
    private String iban;
    private String bankName;
    private String bic;
    private String accountType;

    public BankAccountBuilder() {
    };

    /**
     * A null account leaves every field null, which is the same state the no-argument constructor
     * gives.
     */
    public BankAccountBuilder(BankAccount ba) {
        if (ba != null) {
            this.accountHolder = ba.getAccountHolder();
            this.accountNumber = ba.getAccountNumber();
            this.registrationNumber = ba.getRegistrationNumber();
            this.branchNumber = ba.getBranchNumber();
            this.controlDigits = ba.getControlDigits();
            this.extraInfo = ba.getExtraInfo();
            this.iban = ba.getIban();
            this.bankName = ba.getBankName();
            this.bic = ba.getBic();
            this.accountType = ba.getAccountType();
        }
    }

    public BankAccountBuilder setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder; return this;
    }

    public BankAccountBuilder setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber; return this;
    }

    public BankAccountBuilder setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber; return this;
    }

    public BankAccountBuilder setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber; return this;
    }

    public BankAccountBuilder setControlDigits(String controlDigits) {
        this.controlDigits = controlDigits; return this;
    }

    public BankAccountBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo; return this;
    }

    public BankAccountBuilder setIban(String iban) {
        this.iban = iban; return this;
    }

    public BankAccountBuilder setBic(String bic) {
        this.bic = bic; return this;
    }

    public BankAccountBuilder setAccountType(String accountType) {
        this.accountType = accountType; return this;
    }

    public BankAccountBuilder setBankName(String bankname) {
        this.bankName = bankname; return this;
    }

    /**
     * Arguments are passed by position in the order holder, registration, branch, bank name,
     * account number, control digits, extra info, IBAN, BIC, type, which is not the field order.
     * Every argument is a String, so a change to BankAccount's constructor must be mirrored here,
     * or values land in the wrong slots with no compile error.
     */
    public BankAccount build() {
        return new BankAccount(accountHolder,
                registrationNumber,
                branchNumber,
                bankName,
                accountNumber,
                controlDigits,
                extraInfo,
                iban,
                bic,
                accountType);
    }
}
