/*
 * A test Active Directory plugin that checks the employee's own stored password instead of a
 * directory. The entered password must carry the configured suffix. authenticate first handles the
 * simulated-outage password, then strips the suffix. validatePassword reads the employee row and
 * checks expiry, then uses the legacy MD5 value or the versioned hash, depending on whether PASSWD
 * is blank.
 */
package com.dorviren.clublead.activedirectory;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEES;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.security.PasswordHasherType;
import dk.talnotia.eclub.security.PasswordVersionHasherFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MD5Util;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import org.apache.commons.lang.StringUtils;

public class TestActiveDirectoryPlugin implements ActiveDirectoryPlugin {

    private final String suffix;

    /**
     * May be null; then no password matches it and no outage is ever simulated.
     */
    private final String noConnection;

    public TestActiveDirectoryPlugin(String suffix, String noConnection) {
        Preconditions.checkNotNull(suffix);
        this.suffix = suffix;
        this.noConnection = noConnection;
    }

    @Override
    public void authenticate(String email, String password, FederatedIntegerKey employeeKey) throws ADWrongCredentialsException, UnableToConnectToADException {
        // Checked first, so this value triggers the outage even if it would also be a valid
        // password.
        if (password.equals(noConnection)) {
            throw new UnableToConnectToADException("Password was '" + noConnection + "'");
        }

        // With suffix "AD", "secretAD" is checked as "secret". "secret" is checked unchanged but
        // rejected below because the suffix is missing. With an empty suffix every password
        // qualifies, and the stored password alone decides.
        String hiddenPassword = password.endsWith(suffix) ? password.substring(0, password.length() - suffix.length()) : password;
        boolean correctPassword = validatePassword(employeeKey, hiddenPassword);
        // A wrong password and a missing suffix give the same exception, naming the employee's
        // login name.
        if (!correctPassword || !password.endsWith(suffix)) {
            throw new ADWrongCredentialsException("Wrong password for "  + employeeKey.toLoginName(LoginNameType.EMPLOYEE), null);
        }
    }

    /**
     * Reads PASSWD, PASSWORD_HASH and PASSWD_EXPIRATION from the employee row identified by center
     * and id.
     */
    private boolean validatePassword(final FederatedIntegerKey employeeKey, final String password) {
        SQLQuery query = new SQLQuery();
        query.select(EMPLOYEES.PASSWD);
        query.select(EMPLOYEES.PASSWORD_HASH);
        query.select(EMPLOYEES.PASSWD_EXPIRATION);
        query.where(EMPLOYEES.CENTER, employeeKey.getCenter());
        query.where(EMPLOYEES.ID, employeeKey.getId());

        return query.executeSingle(new SQLQueryValueExtractor<Boolean>() {
            @Override
            public Boolean extract(SQLQueryRow row) {
                String unsecureHash = row.get(EMPLOYEES.PASSWD);
                // A non-blank PASSWD takes precedence; PASSWORD_HASH is only used when PASSWD is
                // blank.
                if (StringUtils.isNotBlank(unsecureHash)) {
                    return extractLegacyPath(row);
                }
                else {
                    return extractModernPath(row);
                }
            }

            private boolean extractLegacyPath(SQLQueryRow row) {
                String passwd = row.get(EMPLOYEES.PASSWD);
                SimpleDate expiration = row.get(EMPLOYEES.PASSWD_EXPIRATION);
                // An expiration date before today in the employee's center rejects the password
                // whatever it is; a null date means it never expires.
                if (expiration != null && expiration.before(SimpleDate.getToday(employeeKey.getCenter()))) {
                    return false;
                }

                // Compares the MD5 of the candidate with the stored string exactly.
                return MD5Util.toMd5(password).equals(passwd);
            }

            private Boolean extractModernPath(SQLQueryRow row) {
                String secureHash = row.get(EMPLOYEES.PASSWORD_HASH);
                SimpleDate expiration = row.get(EMPLOYEES.PASSWD_EXPIRATION);
                if (expiration != null && expiration.before(SimpleDate.getToday(employeeKey.getCenter()))) {
                    return false;
                }

                PasswordVersionHasherFactory hasherFactory = new PasswordVersionHasherFactory();
                // The stored hash is checked by the MD5_AND_BCRYPTED_VERSIONED hasher from the
                // factory.
                return hasherFactory.getPasswordHasher(PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED).isValidPlainText(password, secureHash);
            }
        });
    }

}
