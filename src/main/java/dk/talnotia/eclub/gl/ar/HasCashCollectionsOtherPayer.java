/*
 * OtherPayerException subtype that only forwards the person and the other payer to its superclass.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class HasCashCollectionsOtherPayer extends OtherPayerException {

    public HasCashCollectionsOtherPayer(SimplePersonDTO person, SimplePersonDTO otherPayer) {
        super(person, otherPayer);
    }
}
