/*
 * Carries the result of a person wizard to the finishing step. That result is the edited person,
 * whether it updates an existing record, an optional picture, entry questionnaire answers and
 * extended attributes. It also holds a transfer request with its target center, a duplicate-check
 * flag and whether documentation was shown. Every field is final and set only by the constructor,
 * with no null checks.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

import java.io.Serializable;
import java.util.Arrays;

public class PersonWizardFinishDTO implements Serializable {
    
    private final PersonDTO personAfterChanges;
    
    private final boolean update;
    
    /**
     * The array is stored and returned by reference, so changes made through the caller's array or
     * the getter's result are visible here.
     */
    private final byte[] picture;
    
    private final EnterQuestionnairesDTO entryQuestionnairesDTO;
    
    private final AttributeValueMap extendedAttributes;
    
    private final boolean transferPerson;
    
    /**
     * Boxed, so it may be null.
     */
    private final Integer transferToCenterId;
    
    private final boolean checkDuplicates;
    
    private final boolean isDocumentationShown; // Indikerer om der for denne person er blevet vist dokumentation
    
    public PersonWizardFinishDTO(
            PersonDTO personAfterChanges,
            boolean update,
            byte[] picture,
            EnterQuestionnairesDTO entryQuestionnairesDTO,
            AttributeValueMap extendedAttributes,
            boolean transferPerson,
            Integer transferToCenterId,
            boolean checkDuplicates,
            boolean isDocumentationShown) {
        
        this.personAfterChanges = personAfterChanges;
        this.update = update;
        this.picture = picture;
        this.entryQuestionnairesDTO = entryQuestionnairesDTO;
        this.extendedAttributes = extendedAttributes;
        this.transferPerson = transferPerson;
        this.transferToCenterId = transferToCenterId;
        this.checkDuplicates = checkDuplicates;
        this.isDocumentationShown = isDocumentationShown;
        
    }
    
    public PersonDTO getPersonAfterChanges() {
        
        return personAfterChanges;
        
    }
    
    public boolean isUpdate() {
        
        return update;
        
    }
    
    public byte[] getPicture() {
        
        return picture;
        
    }
    
    public EnterQuestionnairesDTO getEntryQuestionnairesDTO() {
        
        return entryQuestionnairesDTO;
        
    }
    
    public AttributeValueMap getExtendedAttributes() {
        
        return extendedAttributes;
        
    }
    
    public boolean isTransferPerson() {
        
        return this.transferPerson;
        
    }
    
    public Integer getTransferToCenterId() {
        
        return this.transferToCenterId;
        
    }
    
    public boolean isCheckDuplicates() {
        
        return this.checkDuplicates;
        
    }
    
    public boolean isDocumentationShown() {
        
        return this.isDocumentationShown;
        
    }
    
    @Override
    public String toString() {
        
        // Picture bytes are printed element by element through Arrays.toString, so a large picture
        // gives a very long string; isDocumentationShown is not included.
        return "PersonWizardFinishDTO [personAfterChanges=" + personAfterChanges + ", update=" + update + ", picture=" + Arrays.toString(picture) + ", entryQuestionnairesDTO=" + entryQuestionnairesDTO + ", extendedAttributes=" + extendedAttributes + ", transferPerson=" + transferPerson + ", transferToCenterId=" + transferToCenterId + ", checkDuplicates=" + checkDuplicates + "]";
        
    }
    
}
