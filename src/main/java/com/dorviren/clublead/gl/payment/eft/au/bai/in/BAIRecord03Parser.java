/*
 * Reads a BAI account status (03) row and keeps token 1 as the account number of a bank account
 * with no registration number. Later 88 rows pass this account on when a rejection also ends the
 * agreement.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import dk.talnotia.eclub.localization.BankAccount;

public final class BAIRecord03Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord03Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        String[] tokens = row.split(DELIMITER);

        String accountNumber = tokens[1];
        BankAccount bankAccount = BankAccount.getNewInstanceWithRegAndAccNumber(null, accountNumber);
        inProgressParsingFile.setBankAccount(bankAccount);
    }
}
