/*
 * Holds two hashed forms of a bank account, one of the account number alone and one combined with
 * the registration number, and hands each out as a Guava Optional.
 */
package com.dorviren.clublead.gl.payment.eft;

import com.google.common.base.Optional;

public class BankAccountHash {
    private final String accountNumberHash;
    private final String registrationAndAccountNumberHash;

    public BankAccountHash(String accountNumberHash,
                           String registrationAndAccountNumberHash) {
        this.accountNumberHash = accountNumberHash;
        this.registrationAndAccountNumberHash = registrationAndAccountNumberHash;
    }
    
    public Optional<String> getRegistrationAndAccountNumberHash() {
        // A null field passed to the constructor comes back as Optional.absent(), never as null.
        return Optional.fromNullable(registrationAndAccountNumberHash);
    }

    public Optional<String> getAccountNumberHash() {
        return Optional.fromNullable(accountNumberHash);
    }
}
