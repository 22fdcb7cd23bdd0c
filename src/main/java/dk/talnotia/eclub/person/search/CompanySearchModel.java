package dk.talnotia.eclub.person.search;

/**
 * Model that represents the state of the
 * {@link CompanySearchDialog}.
 * 
 * @see PersonBasedSearchModel
 */
public final class CompanySearchModel extends PersonBasedSearchModel {

    // No additional state fields referenced within gui elements needed
}
