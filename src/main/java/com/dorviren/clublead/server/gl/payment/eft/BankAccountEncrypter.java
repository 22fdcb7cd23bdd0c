/*
 * Turns bank accounts into encrypted text and back, and derives lookup hashes from account
 * numbers. A BankAccount is serialized to JSON by Gson, skipping the fields named in
 * excludedFields, and then encrypted with AES in CBC mode with PKCS5 padding under one secret key
 * and a fixed IV; decrypt reverses both steps. encryptAndHash encrypts the account number, and the
 * registration plus account number, and takes a SHA-1 hex digest of the ciphertext. The same input
 * gives the same hash only because the key and IV never change within an instance. One shared
 * instance is loaded lazily from the key store, and getInstance(SecretKey) builds a separate one
 * for a given key.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import com.dorviren.clublead.common.base.security.EncryptingBuilder;
import com.dorviren.clublead.common.base.security.SecretKeyAlias;
import com.dorviren.clublead.common.base.security.SecretKeyStoreUtil;
import com.dorviren.clublead.gl.payment.eft.BankAccountHash;
import com.dorviren.clublead.server.base.ObjectEncrypter;
import com.dorviren.clublead.server.util.BCryptSaltFormatter;
import com.google.common.base.Preconditions;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.talnotia.eclub.localization.BankAccount;

import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.mindrot.jbcrypt.BCrypt;

public class BankAccountEncrypter implements ObjectEncrypter<BankAccount> {

    private final SecretKey secretKey;
    private final byte[] ivParam;
    /**
     * Formatted from the dorviren.bcrypt.salt system property when the instance is built; slowHash
     * refuses to run when it is null.
     */
    private String salt;

    private final Gson gson;
    /**
     * Fields with these names are left out of the JSON, so bank name, BIC, account type, holder
     * and extra info never enter the ciphertext and are not restored by decrypt.
     */
    final static List<String> excludedFields = Arrays.asList(
            "bankName",
            "bic",
            "accountType",
            "accountHolder",
            "extraInfo");

    private BankAccountEncrypter(SecretKey secretKey) {
        // A null key is rejected up front, since both the IV copy and every cipher call depend on
        // it.
        if (secretKey == null) {
            throw new BankAccountEncryptionException("Secret key is not provided. Use SecretKeyStoreUtil.");
        }
        this.secretKey = secretKey;

        ivParam = new byte[16]; // IV is the first 16 bytes of the key
        // The encoded key must be at least 16 bytes long; a shorter one makes arraycopy throw.
        System.arraycopy(secretKey.getEncoded(), 0, ivParam, 0, 16);

        salt = BCryptSaltFormatter.format(System.getProperty("dorviren.bcrypt.salt"));

        gson = createGson();
    }

    private Gson createGson() {
        return new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {

            // The check goes by field name alone, and shouldSkipClass never skips, so a field with
            // a listed name is dropped in nested objects too.
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                return excludedFields.contains(fieldAttributes.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> arg0) {
                return false;
            }
        }).create();
    }

    private static volatile BankAccountEncrypter instance = null;

    /**
     * Double-checked locking: the volatile read outside the lock returns a built instance without
     * synchronizing. The second check under the class lock keeps two threads from both loading the
     * key and building an instance.
     */
    public static BankAccountEncrypter getInstance() {
        BankAccountEncrypter result = instance;
        if (result != null) {
            return result;
        } else {
            synchronized (BankAccountEncrypter.class) {
                if (instance == null) {
                    instance = new BankAccountEncrypter(SecretKeyStoreUtil.getSecretKeyForAlias(SecretKeyAlias.DORVIREN_BANK_ACCOUNT));
                }
                return instance;
            }
        }
    }

    /**
     * Builds a new encrypter on every call and never touches the shared instance, so callers with
     * their own key get independent objects.
     */
    public static BankAccountEncrypter getInstance(SecretKey secretKey) {
        return new BankAccountEncrypter(secretKey);
    }

    @Override
    public BankAccount decrypt(String encryptedText) {
        // Must use the same key, IV and transformation as encryptString, otherwise the padding
        // check or the JSON parsing fails.
        String jsonString = EncryptingBuilder.create(secretKey)
                .parameterSpecIV(ivParam).transformationAesCbcPkcs5Padding()
                .getDecrypter()
                .decrypt(encryptedText);

        BankAccount bankAccount = gson.fromJson(jsonString, BankAccount.class);

        return bankAccount;
    }

    @Override
    public String encrypt(BankAccount bankaccount) {
        String jsonString = gson.toJson(bankaccount);
        return encryptString(jsonString);
    }

    private String encryptString(String jsonString) {
        return EncryptingBuilder.create(secretKey)
                .parameterSpecIV(ivParam).transformationAesCbcPkcs5Padding()
                .getEncrypter()
                .encrypt(jsonString);
    }

    @Deprecated
    public BankAccountHash slowHash(BankAccount bankAccount) {
        Preconditions.checkNotNull(bankAccount, "Cannot generate hash for a null bankAccount");

        if (salt == null) {
            throw new BankAccountEncryptionException("Bank Account salt not found");
        }

        String hasedAccountNumberNoSalt = null;
        if (bankAccount.getAccountNumber() != null) {
            String accountNumber = bankAccount.getAccountNumber();
            String unsafeHashedAccountNumberWithSalt = BCrypt.hashpw(accountNumber, salt);
            hasedAccountNumberNoSalt = stripSalt(unsafeHashedAccountNumberWithSalt);
        }

        String hashedRegAndAccountNoSalt = null;

        return new BankAccountHash(hasedAccountNumberNoSalt, hashedRegAndAccountNoSalt);
    }

    /**
     * Drops as many leading characters as the salt has, relying on the BCrypt output starting with
     * the salt it was given.
     */
    private String stripSalt(String hashWithSalt) {
        return hashWithSalt.substring(salt.length(), hashWithSalt.length());
    }

    public BankAccountHash encryptAndHash(BankAccount bankAccount) {

        Preconditions.checkNotNull(bankAccount, "Cannot generate hash for a null bankAccount");

        final String accountNumber = bankAccount.getAccountNumber();
        final String registrationNumber = bankAccount.getRegistrationNumber();

        String hashedAccountNumber = null;
        String hashedRegistrationAndBankAccountNumber = null;

        // A null, empty or whitespace-only account number leaves both hashes null. The combined
        // hash is made only when the registration number is also non-blank.
        if (accountNumber != null && !StringUtils.isBlank(accountNumber)) {
            String encryptedAccountNumber = encryptString(accountNumber);
            hashedAccountNumber = DigestUtils.shaHex(encryptedAccountNumber);

            if (registrationNumber != null && !StringUtils.isBlank(registrationNumber)) {
                // Example: registration "1234" and account "5678" are encrypted as the single
                // string "1234,5678", so the combined hash depends on both values and on their
                // order.
                final String combinedRegistrationAndAccountNumber = registrationNumber + "," + accountNumber;
                String encryptedRegistrationAndAccountNumber = encryptString(combinedRegistrationAndAccountNumber);
                hashedRegistrationAndBankAccountNumber = DigestUtils.shaHex(encryptedRegistrationAndAccountNumber);
            }
        }

        return new BankAccountHash(hashedAccountNumber, hashedRegistrationAndBankAccountNumber);
    }
}
