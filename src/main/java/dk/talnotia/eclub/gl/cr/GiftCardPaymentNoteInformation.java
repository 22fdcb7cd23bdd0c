/*
 * Holds the payment amount, the remaining amount and the card expiry for a gift card payment note,
 * and converts them into template Data nodes. Static helpers supply a sample instance for testing
 * templates.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class GiftCardPaymentNoteInformation
      implements
      Serializable,
      Formattable {

   private final BigDecimal amountRemaining;

   private final SimpleDate expirationDate;

   private final BigDecimal amount;

   /**
    * This class prepares the data for the default gift card payment note
    *
    * @param amount
    *           amount of this payment
    * @param amountRemaining
    *           remaining amount on card after payment
    * @param expirationDate
    *           when the card expires
    */
   public GiftCardPaymentNoteInformation(BigDecimal amount, BigDecimal amountRemaining, SimpleDate expirationDate) {
      super();
      this.amount = amount;
      this.amountRemaining = amountRemaining;
      this.expirationDate = expirationDate;
   }

   @Override
   public Data toTemplateData() {
      // Nodes are added under the fixed names "amountRemaining", "expirationDate" and "amount",
      // which templates refer to.
      Data data = new Data();
      data.addNode("amountRemaining", amountRemaining);
      // Expiry is optional: when it is null the node is left out entirely, whereas the amounts are
      // always added, even if null.
      if (expirationDate != null) {
         // Stores the display form of the date, not the SimpleDate object itself.
         data.addNode("expirationDate", expirationDate.getDateForDisplay());
      }
      data.addNode("amount", amount);
      return data;
   }

   public static GiftCardPaymentNoteInformation getDefaultTestInstance() {
      // The sample uses BigDecimal.TEN for both the paid and remaining amounts, with a shared test
      // date constant.
      GiftCardPaymentNoteInformation dto = new GiftCardPaymentNoteInformation(BigDecimal.TEN, BigDecimal.TEN, TestDataConstants.SIMPLE_DATE);
      return dto;
   }

   public static TestData[] getTestDataInstances() {
      // Offers exactly one sample, labelled "Default test instance" and with an empty third
      // argument.
      return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default test instance", "") };
   }

}
