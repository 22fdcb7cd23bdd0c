/*
 * A receipt for a person type's documentation that adds the person type, its expiry date and a
 * center-copy flag to a base receipt. It copies base attributes from an existing ReceiptDTO and
 * produces template data by layering its own fields over the base receipt's data. Static helpers
 * build a student instance for template test data.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.receipts.ReceiptDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A receipt for personType documentation.
 * @see ReceiptDTO
 */
public final class PersonTypeDocumentationReceiptDTO extends ReceiptDTO implements DualFormattable {
    
    private final PersonType personType;
    
    private final SimpleDate expireDate;
    
    /**
     * Defaults to true, so a receipt renders as a center copy until setCenterCopy(false) is
     * called.
     */
    private boolean centerCopy = true;
    
    /**
     * Instantiates a new person type documentation receipt dto.
     *
     * @param dto the receipt dto to copy base attributes from
     * @param personType the personType
     * @param expireDate the expire date of the personType
     */
    public PersonTypeDocumentationReceiptDTO(ReceiptDTO dto, PersonType personType, SimpleDate expireDate) {
        
        super(dto);
        this.personType = personType;
        this.expireDate = expireDate;
        
    }
    
    public SimpleDate getExpireDate() {
        
        return expireDate;
        
    }
    
    @Override
    public void setCenterCopy(boolean centerCopy) {
        
        this.centerCopy = centerCopy;
        
    }
    
    @Override
    public Data toTemplateData() {
        
        Data data = new Data();
        // Merging the base receipt's data first gives this template every base field plus the
        // three added below.
        data.merge(super.toTemplateData());
        // Added as a localizable rather than a plain node, so the person type reaches the template
        // through its resource key.
        data.addLocalizable("personType", personType);
        data.addNode("expireDate", expireDate);
        data.addNode("centerCopy", centerCopy);
        
        return data;
        
    }
    
    public static PersonTypeDocumentationReceiptDTO getDefaultTestInstance() {
        
        // Builds on the base receipt's own test instance, with a student type and the shared test
        // end date as expiry.
        return new PersonTypeDocumentationReceiptDTO(ReceiptDTO.getDefaultTestInstance(), PersonType.STUDENT, TestDataConstants.END_DATE);
        
    }
    
    public static TestData[] getTestDataInstances() {
        
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
    
}
