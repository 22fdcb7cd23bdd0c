/*
 * Writes the opening line of a French direct-debit request file. It holds the record code, the
 * deduction type, the creditor ID, a shortened deduction date, the creditor name without accents
 * and the file serial number. It then writes the euro flag and the creditor's configured bank
 * branch, account and registration numbers.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.EFTRecordOutgoing;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.SimpleDateFormat;

public class PaymentRequestStart extends EFTRecordOutgoing {

    public PaymentRequestStart(
            final ClearingHouseDO clearingHouse, 
            final ClearingHouseAccountDO creditor, 
            final SimpleDate deductionDate, 
            final int fileSerialNumber, 
            final String deductionType
            ) {
        writeAlphaField(2, "03", true);
        writeAlphaField(2, deductionType, true);
        writeSpaces(8);
        writeAlphaField(6, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.CREDITOR_ID), true);

        writeSpaces(7);
        // ddMMyy gives six characters; index 4, the tens digit of the year, is dropped below so
        // the date fits the five-character field.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyy");
        String formattedDeductionDate = dateFormat.format(deductionDate.getDateForDisplay());
        // day and month followed by the last digit of the year
        formattedDeductionDate = formattedDeductionDate.substring(0, 4) + formattedDeductionDate.substring(5, 6);
        writeAlphaField(5, formattedDeductionDate, true);

        // Accents are removed from the creditor name before it is written into 24 characters;
        // unlike PaymentRequestDetail, this record does not cut the name itself.
        writeAlphaField(24, removeFrenchAccents(creditor.getName()), false);
        // The serial number passed in by the caller fills a seven-digit numeric field.
        writeNumField(7, fileSerialNumber);
        writeSpaces(17);
        writeSpaces(2);
        writeAlphaField(1, "E", true); // E=euro F=french franc

        writeSpaces(5);
        // Branch, account and registration numbers come from the creditor's configured fields, in
        // the same positions the detail lines use for the debtor's bank account.
        writeNumField(5, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.BANK_BRANCH_NUMBER));
        writeNumField(11, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.BANK_ACCOUNT_NUMBER));
        writeSpaces(16);
        writeSpaces(31);
        writeNumField(5, creditor.getCreditorFields().getValue(PrelevementAutomatiqueClearingHouseConfiguration.BANK_REGISTRATION_NUMBER));
        writeSpaces(6);
    }
}
