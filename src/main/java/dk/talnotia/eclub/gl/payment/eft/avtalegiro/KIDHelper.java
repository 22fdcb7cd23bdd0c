/*
 * Builds and reads 21-digit KID references. A KID is a 14-character account reference, a
 * 6-character invoice reference and a mod-10 control digit. getKIDFromRef checks both lengths and
 * appends the digit from getControlDigit. That method weights the 20 digits alternately 1 and 2
 * from the left and adds the digit sums of the products. The other methods read fields back out of
 * a KID by fixed positions.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for KID (ref.nr.)
 *
 */
public class KIDHelper
{
   private static final Logger log = LoggerFactory.getLogger(KIDHelper.class);

   private static DecimalFormat CENTER_FORMAT;
   private static DecimalFormat ONE_FORMAT;

   static
   {
      // setMaximumIntegerDigits keeps only the lowest digits, so 1234 formats as "234". ONE_FORMAT
      // likewise keeps a single digit.
      CENTER_FORMAT = new DecimalFormat("000");
      CENTER_FORMAT.setMaximumIntegerDigits(3);

      ONE_FORMAT = new DecimalFormat("0");
      ONE_FORMAT.setMaximumIntegerDigits(1);
   }

   /**
    * Payer-type codes that sit at index 3 of a KID; isInvoiceCustomer reads them.
    */
   public static final int BT_AVTALEGIRO = 0x01;
   public static final int BT_PERSON_INVOICE = 0x02;
   public static final int BT_COMPANY_INVOICE = 0x03;

   public static String getRefFromKID(String KID)
   {
      // Does no length check; a KID shorter than 14 characters throws
      // StringIndexOutOfBoundsException.
      return KID.substring(0, 14);
   }

   public static String getInvoiceFromKID(String KID)
   {
      // Returns characters 14 to 19, the six invoice characters that getKIDFromRef placed after
      // the account reference.
      return KID.substring(14, 20);
   }
   
   /**
    * Creates a KID (with control digit) from the given references.
    * @param accountRef The reference number for the debtor. The paymentRef param is appended to the accountRef to generate the kid.
    * @param paymentRef The reference of the invoice.
    * @return The KID (with control digit) based on the reference numbers given.
    * @throws IllegalArgumentException If the accountRef is not of length 14 or the paymentRef is not of length 6.
    */
   public static String getKIDFromRef(String accountRef, String paymentRef)
   {
      if (accountRef.length() != 14)
         throw new IllegalArgumentException("The ref number is not of length 14. accountRef was '" + accountRef
               + "' paymentRef was: '" + paymentRef + "'");

      if (paymentRef.length() != 6)
         throw new IllegalArgumentException("The invoice number is not of length 6. accountRef was '" + accountRef
               + "' paymentRef was: '" + paymentRef + "'");

      // 14 + 6 gives the 20 characters getControlDigit requires; the appended digit makes 21.
      StringBuffer sb = new StringBuffer(accountRef);
      sb.append(paymentRef);
      sb.append(getControlDigit(sb.toString()));

      return sb.toString();
   }

   /**
    * Returns the control digit for a KID.
    * @param theNumber A number which length needs to be 20 without the control digit.
    * @return The control digit for the given KID.
    * @throws IllegalArgumentException If the length of the number is not 20 long.
    */
   private static int getControlDigit(String theNumber)
   {
      if (theNumber.length() != 20)
      {
         throw new IllegalArgumentException("For length of KID for Norway without control digit must be 20!");
      }
      char[] number = theNumber.toCharArray();
      int[] theInts = new int[20];
      for (int i = number.length - 1; i >= 0; i--)
      {
         // Subtracting 48, the code of '0', gives the digit value. The weight (i % 2) + 1 is 1 at
         // even indexes and 2 at odd ones, so the last of the 20 digits is doubled.
         int c = number[i] - 48;
         theInts[i] = (c * ((i % 2) + 1));
      }
      int sum = 0;
      for (int i = 0; i < theInts.length; i++)
      {
         // Products are reduced to their digit sums, for example 7 * 2 = 14 becomes 1 + 4 = 5.
         sum += getCrossSum(theInts[i]);
      }
      // The outer % 10 maps a sum that ends in 0 to digit 0, not 10. For example, 37 gives 3 and
      // 40 gives 0.
      int controlDigit = (10 - (sum % 10)) % 10;
      return controlDigit;
   }

   private static int getCrossSum(int number)
   {
      // Adds the decimal digits of the product; with single digits weighted by at most 2, products
      // never exceed 18.
      char[] charNumber = Integer.toString(number).toCharArray();
      int crossSum = 0;
      for (int i = 0; i < charNumber.length; i++)
      {
         crossSum += (charNumber[i] - 48);
      }
      return crossSum;
   }

   public static boolean isInvoiceCustomer(String KID)
   {
      //Positions are 1..21, not 0..20
      int type = Integer.parseInt(KID.substring(3, 4));
      // Type 1 means a plain AvtaleGiro payer, and 2 or 3 an invoice customer. Any other digit
      // throws IllegalStateException, and a non-digit already fails in parseInt with
      // NumberFormatException.
      switch (type)
      {
         case KIDHelper.BT_AVTALEGIRO:
            return false;
         case BT_PERSON_INVOICE:
            return true;
         case BT_COMPANY_INVOICE :
            return true;
         default:
            throw new IllegalStateException("KIDHelper: Betalertype(BT) (pos 4) from KID " + KID + ": " + type + " is unknown.");
      }
   }
}
