/*
 * Reads the BAI file header (01) row. It stores the file's generation date on the parsed file and
 * builds the clearing house account that later rows attach to their messages.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields;
import com.dorviren.clublead.util.Maps;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.time.SimpleDate;

public final class BAIRecord01Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord01Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        // Tokens are comma-separated: index 2 holds the customer number and index 3 the date as
        // yyMMdd. A row with fewer than four tokens throws ArrayIndexOutOfBoundsException, which
        // the file handler records as a row error.
        String[] tokens = row.split(DELIMITER);

        String date = tokens[3];
        inProgressParsingFile.getParsedFile().setGeneratedDate(new SimpleDate(date, "yyMMdd"));

        String customerNumber = tokens[2];
        //Maybe do some validation of the customerNumber here

        ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        PropertyConfiguration propertyConfiguration = new PropertyConfiguration();
        propertyConfiguration.setValue(ABAClearingHouseFields.PropertyFields.CUSTOMER_NUMBER, customerNumber);
        clearingHouseDO.setClearingHouseProperties(propertyConfiguration);

        ClearingHouseCreditorFields emptyFields = new ClearingHouseCreditorFields(Maps.<String, String>newHashMap());
        ClearingHouseAccountDO clearingHouseAccountDO = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouseDO, null, emptyFields, null, null, propertyConfiguration);
        inProgressParsingFile.setClearingHouseAccount(clearingHouseAccountDO);
    }
}
