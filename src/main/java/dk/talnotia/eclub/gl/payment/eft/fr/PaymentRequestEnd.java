/*
 * Writes the closing line of a French direct-debit request file: the record code, the deduction
 * type and the creditor ID, then blanks in every field except the 16-wide total amount.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.EFTRecordOutgoing;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import java.math.BigDecimal;

public class PaymentRequestEnd extends EFTRecordOutgoing {
    public PaymentRequestEnd(
            final ClearingHouseDO clearingHouse,
            final ClearingHouseAccountDO creditor, 
            final BigDecimal totalAmount, 
            final String deductionType
            ) {
       writeAlphaField(2, "08", true);
       writeAlphaField(2, deductionType, true);
       writeSpaces(8);
       writeAlphaField(6, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.CREDITOR_ID), true);
       writeSpaces(12);
       writeSpaces(24);
       writeSpaces(24);
       writeSpaces(8);
       writeSpaces(5);
       writeSpaces(11);
       // Takes the same 16 characters, after 102 characters of earlier fields, that each detail
       // line uses for its amount.
       writeCurrencyField(16, totalAmount, 2);
       writeSpaces(31);
       writeSpaces(5);
       writeSpaces(6);
    }
}
