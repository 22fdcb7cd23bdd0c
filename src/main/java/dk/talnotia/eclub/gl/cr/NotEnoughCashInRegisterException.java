/*
 * Client-facing error raised when a requested cash out is larger than the cash held in the
 * register. It keeps both amounts so the localized message can show them.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class NotEnoughCashInRegisterException
      extends ClientException {

   private final BigDecimal amountInRegister;

   private final BigDecimal amountRequested;

   public NotEnoughCashInRegisterException(BigDecimal amountInRegister, BigDecimal amountRequested) {
      super("Not enough cash in register to perform cash out");
      this.amountInRegister = amountInRegister;
      this.amountRequested = amountRequested;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // Position matters to the message: index 0 is the amount in the register and index 1 is the
      // requested amount, each formatted by the given formatter.
      return new Object[] {
            formatter.formatAmount(this.amountInRegister),
            formatter.formatAmount(this.amountRequested) };
   }
}
