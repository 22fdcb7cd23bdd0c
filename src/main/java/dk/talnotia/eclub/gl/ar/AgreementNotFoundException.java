/*
 * Client exception that carries an agreement reference and supplies it as the single argument of
 * its localized message. The no-argument constructor leaves the reference null, so that argument
 * is then null.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AgreementNotFoundException extends ClientException {
    private String agreementRef;

    public AgreementNotFoundException(){}

    public AgreementNotFoundException(String agreementRef) {
        this.agreementRef = agreementRef;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter){
        return new Object[] {agreementRef};
    }
}
