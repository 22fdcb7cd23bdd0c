/*
 * Other-payer exception built from a person and that person's other payer; the person's details
 * come first in its message arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CircularOtherPayerChainException extends OtherPayerException{

    public CircularOtherPayerChainException(SimplePersonDTO person, SimplePersonDTO otherPayer) {
        super(person, otherPayer);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter){
          // The person key becomes a PERSON login name, while the other payer key is passed
          // through toString. Each side adds its full name after its key.
          return new Object[] {
                  this.getPersonKey().toLoginName(LoginNameType.PERSON),
                  this.getPersonName().getFull(),
                  this.getOtherPayer().getPersonKey().toString(),
                  this.getOtherPayer().getName().getFull()
          };
    }
}
