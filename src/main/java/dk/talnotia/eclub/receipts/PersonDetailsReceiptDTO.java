/*
 * Receipt that shows a person's details. It adds one optional PersonDTO to the common receipt
 * data, and the static hooks give templates a default instance built from shared test constants
 * and PersonDTO's own test instance.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class PersonDetailsReceiptDTO extends ReceiptDTO {

    private static final long serialVersionUID = 8656917708007411441L;

    private PersonDTO person;

    /**
     * customerId is handed to the base class as the receipt's person key, and person is kept
     * separately for template output.
     */
    public PersonDetailsReceiptDTO(long logDate, PersonName personName, PersonKey customerId, CenterInfo center, PersonName employeeName, PersonDTO person) {

        super(logDate, personName, customerId, center, employeeName);
        this.person = person;
    }

    public static PersonDetailsReceiptDTO getDefaultTestInstance() {

        PersonDetailsReceiptDTO personDetailsReceiptDTO = new PersonDetailsReceiptDTO(TestDataConstants.START_TIME.getTime(), TestDataConstants.PERSON_NAME,
                TestDataConstants.PERSON_KEY, TestDataConstants.CENTER, TestDataConstants.PERSON_NAME, PersonDTO.getDefaultTestInstance());
        return personDetailsReceiptDTO;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }

    @Override
    public Data toTemplateData() {

        // Adds to the base receipt's data object directly rather than nesting it, so person sits
        // at the same level as the common fields.
        Data data = super.toTemplateData();
        // When person is null the node is left out entirely rather than added empty.
        if(person != null) {
            data.addNode("person", person);
        }
        return data;
    }
}
