package dk.talnotia.eclub.gl.payment.eft.fi;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import org.apache.commons.lang.StringUtils;

/**
 * Builds Finnish direct debit payment request references: the agreement id
 * padded to 14 digits, the payment ref padded to 5 digits and a check digit.
 */
public class DirectDebitPaymentRefHelper {
   /**
    * Weights are applied from the rightmost digit: 7, 3, 1, 7, 3, 1 and so on.
    */
   private static final int[] WEIGHTS = { 7, 3, 1 };

   /**
    * Pads both parts and appends one check digit. A padded 14-digit agreement id plus a 5-digit
    * ref gives at most 20 characters.
    */
   public static String getPaymentRequestRefWithCheckSum(String paymentAgreementId,
         String paymentRef) throws IllegalFormatException {
      return getPaymentRequestRefWithCheckSum(getPaymentRequestRefNoCheckSum(paymentAgreementId,
            paymentRef));
   }

   /**
    * leftPad only adds zeros and never truncates, so a part longer than its width makes the whole
    * reference longer.
    */
   public static String getPaymentRequestRefNoCheckSum(String paymentAgreementId,
         String paymentRef) throws IllegalFormatException {
      return StringUtils.leftPad(paymentAgreementId, 14, '0')
            + StringUtils.leftPad(paymentRef, 5, '0');
   }

   /**
    * Returns a paymentRequestRef (at most 19 digits) with a checksum added
    */
   public static String getPaymentRequestRefWithCheckSum(String ref) throws IllegalFormatException {
      // Exactly 19 characters is accepted, which leaves room for the one check digit within 20.
      if (ref.length() > 19) {
         throw new IllegalFormatException(
               "The payment request reference number is too long, it must be less than 19 digits (without checksum). It was: "
                     + ref);
      }
      return ref + getCheckSumForPaymentRequestRef(ref);
   }
   
   /**
    * Get the payment request ref with a checksum, formatted for printing.
    */
   public static String getFormattedPaymentRequestRef(String ref) throws IllegalFormatException {
       // Groups are counted from the right. For "119007325106" the length with its check digit is
       // 13, and 13 % 5 = 3, so the output is "119 00732 51067".
       String refWithCheckDigit = getPaymentRequestRefWithCheckSum(ref);
       int previousCut = 0;
       StringBuffer sb = new StringBuffer();
       // groups of 5 digits counted from the right, separated by blanks
       for(int nextCut = (refWithCheckDigit.length() % 5); nextCut < refWithCheckDigit.length(); nextCut += 5){
           sb.append(refWithCheckDigit.substring(previousCut, nextCut));
           sb.append(" ");
           previousCut = nextCut;
       }
       
       String last = refWithCheckDigit.substring(previousCut, refWithCheckDigit.length());
       sb.append(last);
       // When the length is a multiple of 5, the first cut is 0, so an empty group and a leading
       // blank are appended; trim removes that blank.
       return sb.toString().trim();
   }

   /**
    * Computes the checksum for the paymentRequestRef.
    */
   private static String getCheckSumForPaymentRequestRef(String ref) throws IllegalFormatException {
      // remove leading 0's and blanks.
      ref = ref.trim();
      // Leading zeros carry no weight in the sum, so stripping them leaves the check digit
      // unchanged. An all-zero or empty ref passes the regex and gives "0".
      ref = StringUtils.stripStart(ref, "0");

      // only digits are allowed
      if (!ref.matches("^[0-9]*$")) {
         // This is unchecked and is not an IllegalFormatException, so callers that only catch
         // IllegalFormatException let it through.
         throw new NumberFormatException(
               "The argument string '"
                     + ref
                     + "' contains characters other than digits. Payment requests refs for Direct debit can only contain digits");
      }

      // calculate the check digit based on the payment request part of the reference.
      int sum = 0;
      int lenght = ref.length();
      for (int i = 0; i < lenght; i++) {
         int digit = ((int) ref.charAt(lenght - 1 - i)) - '0';
         sum += WEIGHTS[i % WEIGHTS.length] * digit;
      }

      // For "123456", the sum is 6*7+5*3+4*1+3*7+2*3+1*1 = 89, so 89 % 10 = 9 and the check digit
      // is 10 - 9 = 1. The result is always a single digit from 0 to 9.
      sum = sum % 10;
      // checkDigit = 10 - sum, with the exception that if sum == 0 then
      // checkDigit = 0
      if (sum != 0)
         sum = 10 - sum;

      return sum + "";
   }

   /**
    * Prints each computed value next to the value expected for it.
    */
   public static void main(String[] args) {
      try {
      System.out.println("Should return 4: " + getCheckSumForPaymentRequestRef("3027300001"));
      System.out.println("Should return 1: " + getCheckSumForPaymentRequestRef("123456"));
      System.out.println("Should return 4: " + getCheckSumForPaymentRequestRef("106022183681"));
      System.out.println("Should return 7: " + getCheckSumForPaymentRequestRef("119007325106"));
      System.out.println("Should return 119 00732 51067: " + getFormattedPaymentRequestRef("119007325106"));
      } catch (IllegalFormatException e) {
          e.printStackTrace();
      }
   }

}
