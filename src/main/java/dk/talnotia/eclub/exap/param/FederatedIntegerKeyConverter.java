/*
 * Converts federated integer keys to and from CSV text using the login-name type fixed at
 * construction. format renders the key through toLoginName with that type, and parse builds a new
 * key from the text and the same type.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.base.CSVConverterAdapter;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.io.Serializable;

public final class FederatedIntegerKeyConverter extends CSVConverterAdapter<FederatedIntegerKey> implements Serializable{

    private final LoginNameType loginNameType;

    /**
     * The same loginNameType drives both directions, so text produced by format is parsed back
     * with a matching type.
     */
    public FederatedIntegerKeyConverter(LoginNameType loginNameType){

        this.loginNameType = loginNameType;
    }

    @Override
    public String format(FederatedIntegerKey value){

        return value.toLoginName(this.loginNameType);
    }

    @Override
    public FederatedIntegerKey parse(String value){

        return new FederatedIntegerKey(value, this.loginNameType);
    }
}
