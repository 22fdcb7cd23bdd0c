/*
 * Turns domain company relations into transfer objects, fetching names, external IDs and linked
 * relations through three injected providers. assemble(PersonKey, CompanyRelation) builds the
 * employee DTO and calls assemble(CompanyRelation). When a relation links to another employee,
 * that method fetches the linked employee's relation and calls back into the first method, so the
 * two recurse along the chain of links, which must end.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.person.CompanyRelation;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;

public final class PersonWithCompanyRelationAssembler {
    
    private final PersonNameProvider personNameProvider;
    
    private final PersonExternalIdProvider personExternalIdProvider;
    
    private final CompanyRelationProvider companyRelationProvider;
    
    public PersonWithCompanyRelationAssembler(PersonNameProvider personNameProvider,
            PersonExternalIdProvider personExternalIdProvider,
            CompanyRelationProvider companyRelationProvider) {
        
        this.personNameProvider = personNameProvider;
        this.personExternalIdProvider = personExternalIdProvider;
        this.companyRelationProvider = companyRelationProvider;
        
    }
    
    /**
     * Returns a company employee to transfer objects.
     */
    public CompanyEmployeeDTO assemble(PersonKey personKey, CompanyRelation companyRelation) {
        
        PersonName personName = personNameProvider.getPersonName(personKey);
        // May be null; orNull yields null when no external ID exists.
        String personExternalId = personExternalIdProvider.orNull(personKey);
        SimplePersonDTO personTO = new SimplePersonDTO(personKey, personName, personExternalId);
        CompanyRelationTO companyRelationTO = assemble(companyRelation);
        
        return new CompanyEmployeeDTO(personTO, companyRelationTO);
        
    }
    
    /**
     * Returns a company relation to transfer object. This assembler tries to use the company
     * relation provider to fetch and assemble the relation for the person that this
     * company relation links to, if there is such a person.
     */
    public CompanyRelationTO assemble(CompanyRelation companyRelation) {
        
        CorporateRelationType type = companyRelation.getType();
        // Guava's Optional.of throws NullPointerException on null, so every relation must carry a
        // status.
        Optional<RelationStatus> status = Optional.of(companyRelation.getStatus());
        CompanyRef company = companyRelation.getCompany();
        Optional<CompanyAgreementRef> companyAgreement = companyRelation.getCompanyAgreement();
        Optional<String> employeeNumber = companyRelation.getEmployeeNumber();
        Optional<CompanyEmployeeDTO> linkedToEmployee;
        if (companyRelation.getLinkedToEmployee().isPresent()) {
            
            PersonKey linkedToEmployeeKey = companyRelation.getLinkedToEmployee().get();
            // The linked employee's own relation is looked up, not the current one, so the nested
            // DTO describes that employee.
            CompanyRelation linkedToEmployeeRelation = companyRelationProvider.getCompanyRelation(linkedToEmployeeKey);
            // Recursive step: the nested employee is assembled in full, including any employee it
            // links to in turn.
            linkedToEmployee = Optional.of(assemble(linkedToEmployeeKey, linkedToEmployeeRelation));
            
        } else {
            
            linkedToEmployee = Optional.absent();
            
        }
        
        return new CompanyRelationTO(type, status, company, companyAgreement, employeeNumber, linkedToEmployee);
    }
    
    /**
     * Supplied by callers so the assembler can fetch the relation of a linked employee by key.
     */
    public interface CompanyRelationProvider {
        
        CompanyRelation getCompanyRelation(PersonKey personKey);
        
    }
}
