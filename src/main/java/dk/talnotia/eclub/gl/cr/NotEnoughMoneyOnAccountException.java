/*
 * Client-facing error for a request larger than an account's balance. Both amounts reach the user
 * only as formatted resource key arguments.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class NotEnoughMoneyOnAccountException
      extends ClientException {

   private final BigDecimal amountOnAccount;
   private final BigDecimal amountRequested;

   /**
    * Unlike NotEnoughCashInRegisterException, no message text is passed to the superclass
    * constructor.
    */
   public NotEnoughMoneyOnAccountException(BigDecimal amountOnAccount, BigDecimal amountRequested) {
      this.amountOnAccount = amountOnAccount;
      this.amountRequested = amountRequested;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // Index 0 is the amount on the account and index 1 is the requested amount.
      return new Object[] {
            formatter.formatAmount(this.amountOnAccount),
            formatter.formatAmount(this.amountRequested) };
   }
}
