/*
 * Builds one outgoing detail line of a French direct-debit request file by writing fixed-width
 * fields one after another through EFTRecordOutgoing. The widths passed add up to 160, the same as
 * in PaymentRequestStart and PaymentRequestEnd. In all three records, the 16-wide amount field
 * follows 102 characters of earlier fields.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.EFTRecordOutgoing;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

public class PaymentRequestDetail extends EFTRecordOutgoing {

    final int MAX_NAME_LENGTH = 24;

    public PaymentRequestDetail(
            final PaymentExportPaymentAgreementData agreement, 
            final PaymentRequestDO request, 
            final PersonDO person, 
            final ClearingHouseDO clearingHouse, 
            final ClearingHouseAccountDO creditor, 
            final String deductionType
            ) {
        writeAlphaField(2, "06", true);
        writeAlphaField(2, deductionType, true);// 71=invoice, 81=bank
        writeSpaces(8);
        // The six-character creditor ID comes from the creditor's configured fields; the clearing
        // house argument is not used by this constructor.
        writeAlphaField(6, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.CREDITOR_ID), true);
        writeAlphaField(12, person.getPersonId(), true);
        // name (last name followed by first and middle names)
        String name = removeFrenchAccents(person.getName().getLast() + " " + person.getName().getFirstAndMiddle());
        // Accents are removed before the length check, so the cut applies to the converted text: a
        // 20-character last name plus 10 characters of given names makes 31 characters, cut to the
        // first 24.
        if (name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH);
        }
        writeAlphaField(MAX_NAME_LENGTH, name, false);
        writeSpaces(24);
        writeSpaces(8);

        writeNumField(5, agreement.getBankAccount().getBranchNumber());
        writeAlphaField(11, agreement.getBankAccount().getAccountNumber(), true, (char) 0x30); // right justified 0's

        writeCurrencyField(16, request.getRequestedAmount(), 2);
        writeAlphaField(1, " ", true);
        // The club identifier, a hyphen and the payment request reference together fill 19
        // characters.
        writeAlphaField(12, agreement.getClubleadIdentifier(), true);
        writeAlphaField(1, "-", true);
        writeAlphaField(6, request.getPaymentRequestReference(), true);
        writeAlphaField(11, " ", true);
        writeNumField(5, agreement.getBankAccount().getRegistrationNumber());
        writeSpaces(6);
    }
}
