/*
 * Model for the quick person search, adding nothing to PersonBasedSearchModel.
 */
package dk.talnotia.eclub.person.search;

public final class PersonSearchModel extends PersonBasedSearchModel {

}
