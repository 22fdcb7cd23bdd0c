/*
 * A string property type that also holds the account types a value may have. The varargs array is
 * stored and returned without copying.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.gl.gl.AccountType;

public class AccountPropertyType extends StringPropertyType {
    private final AccountType[] validTypes;

    public AccountPropertyType(AccountType... validTypes) {
        this.validTypes = validTypes;
    }

    public AccountType[] getValidTypes() {
        return validTypes;
    }
}
