/*
 * Unchecked client exception raised when a recurring clipcard that has been bought out blocks a
 * cancellation. It carries that clipcard's key.
 */
package dk.talnotia.eclub.subscription.policy.cancellation;

import com.dorviren.clublead.server.product.ClipcardKey;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CreditedRecurringClipcardDeleteException extends ClientRuntimeException {
  private final ClipcardKey clipcardKey;

  public CreditedRecurringClipcardDeleteException(ClipcardKey clipcardKey) {
    this.clipcardKey = clipcardKey;
  }


  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
    // The clipcard key is the only argument passed to the localized message.
    return new Object[]{clipcardKey};
  }
}
