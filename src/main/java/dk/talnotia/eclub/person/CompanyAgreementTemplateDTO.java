/*
 * Immutable, serializable pair of a company and a person that feeds a template. toTemplateData
 * exposes the two objects under fixed node names. The static factories supply one default sample
 * built from the test instances of both parts.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public final class CompanyAgreementTemplateDTO implements Formattable, Serializable {

    private final CompanyDTO company;
    private final PersonDTO person;

    /**
     * @param company the company
     * @param person The person
     */
    public CompanyAgreementTemplateDTO(final CompanyDTO company,
                                final PersonDTO person) {
        this.company = company;
        this.person = person;
    }

    public CompanyDTO getCompany() {
        return company;
    }

    public PersonDTO getPerson() {
        return person;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        // Node names "person" and "company" are what templates refer to, so renaming them breaks
        // existing templates.
        data.addNode("person", person);
        data.addNode("company", company);
        return data;
    }

    /**
     * @return Test instance
     */
    public static CompanyAgreementTemplateDTO getDefaultTestInstance() {
        // Composes the default test instances of CompanyDTO and PersonDTO.
        return new CompanyAgreementTemplateDTO(CompanyDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance());
    }

    /**
     * @return Test instances
     */
    public static TestData[] getTestDataInstances() {
        // Returns a one-element array with a label and a description string for the default
        // instance.
        return new TestData[] {
                new TestData(CompanyAgreementTemplateDTO.getDefaultTestInstance(), "Test Testersen / IBM Denmark", "Default Company Agreement "),
        };
    }
    
}
