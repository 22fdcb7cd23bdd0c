/*
 * Builds the receipt for a clipcard used over the counter. The common receipt data is nested under
 * receiptData, and an optional ClipcardDTO node is added beside it. The static hooks build a
 * default instance from shared test constants and ClipcardDTO's own test instance.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

/**
 * Standard receipt for use of a clipcard card over the counter.
 *
 */
public class UseOfClipcardReceiptDTO extends ReceiptDTO {

    private static final long serialVersionUID = 8281798129317923224L;

    private ClipcardDTO clipcard;

    public UseOfClipcardReceiptDTO(long logDate, PersonName name, PersonKey key, CenterInfo center, PersonName employeeName, ClipcardDTO clipcardDTO) {
        super(logDate, name, key, center, employeeName);
        this.clipcard = clipcardDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // Templates read the common fields under receiptData, as in
        // AnticipatedCashSubscriptionTerminationReceiptDTO and TransferReceiptDTO.
        data.addNode("receiptData", super.toTemplateData());
        // When clipcard is null the clipcard node is left out, so templates must handle its
        // absence.
        if(clipcard != null) {
            data.addNode("clipcard", clipcard);
        }
        return data;
    }

    public static UseOfClipcardReceiptDTO getDefaultTestInstance() {

        // The same test PERSON_NAME serves as both the customer and the employee name.
        UseOfClipcardReceiptDTO useOfClipcardReceiptDTO = new UseOfClipcardReceiptDTO(TestDataConstants.START_TIME.getTime(), TestDataConstants.PERSON_NAME, TestDataConstants.PERSON_KEY, TestDataConstants.CENTER, TestDataConstants.PERSON_NAME, ClipcardDTO.getDefaultTestInstance());
        return useOfClipcardReceiptDTO;

    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
