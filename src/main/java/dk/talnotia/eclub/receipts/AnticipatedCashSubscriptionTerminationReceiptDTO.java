/*
 * Receipt for an anticipated cash subscription termination that has no fields of its own and
 * carries only the common receipt data. Its template data nests that common data under
 * receiptData, and the static test hooks build one default instance from shared test constants.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class AnticipatedCashSubscriptionTerminationReceiptDTO extends ReceiptDTO {

    private static final long serialVersionUID = -4059447826751045964L;

    public AnticipatedCashSubscriptionTerminationReceiptDTO(long logDate, PersonName name, PersonKey key, CenterInfo center, PersonName employeeName) {
        super(logDate, name, key, center, employeeName);
    }

    public static AnticipatedCashSubscriptionTerminationReceiptDTO getDefaultTestInstance() {
        // The same test PERSON_NAME is used for both the customer and the employee name.
        AnticipatedCashSubscriptionTerminationReceiptDTO dto = new AnticipatedCashSubscriptionTerminationReceiptDTO(TestDataConstants.START_TIME.getTime(),
                TestDataConstants.PERSON_NAME, TestDataConstants.PERSON_KEY, TestDataConstants.CENTER, TestDataConstants.PERSON_NAME);
        return dto;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // Nesting the data means templates reach the common fields under receiptData.
        // PersonDetailsReceiptDTO, by contrast, adds its node beside the common fields.
        data.addNode("receiptData", super.toTemplateData());
        return data;
    }



}
