/*
 * Immutable value holding six independent on/off switches for searching deleted persons. They are
 * set once in the constructor, each is read through its own getter, and equality covers all six.
 * XStream writes and reads this object in the property type, so its field names appear in the
 * stored XML.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;
import java.util.Objects;

public class SearchOptionsForDeletedPersons implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private final boolean searchByName;
    private final boolean searchByEmail;
    private final boolean searchByPhoneNumber;
    private final boolean searchByExternalId;
    private final boolean searchByPersonId;
    /**
     * Unlike its siblings, this field carries an is prefix. Renaming any field here changes the
     * element names XStream expects and stops older stored XML from being read.
     */
    private final boolean isSearchByDateOfBirth;

    public SearchOptionsForDeletedPersons(boolean searchByName
            , boolean searchByEmail
            , boolean searchByPhoneNumber
            , boolean searchByExternalId
            , boolean searchByPersonId
            , boolean isSearchByDateOfBirth){
        this.searchByName = searchByName;
        this.searchByEmail = searchByEmail;
        this.searchByPhoneNumber = searchByPhoneNumber;
        this.searchByExternalId = searchByExternalId;
        this.searchByPersonId = searchByPersonId;
        this.isSearchByDateOfBirth = isSearchByDateOfBirth;
    }
    public boolean isSearchByNameEnabled(){
        return searchByName;
    }
    public boolean isSearchByEmailEnabled(){
        return searchByEmail;
    }
    public boolean isSearchByPhoneNumberEnabled(){
        return searchByPhoneNumber;
    } 
    public boolean isSearchByExternalIdEnabled(){
        return searchByExternalId;
    }
    public boolean isSearchByPersonIdEnabled(){
        return searchByPersonId;
    }
    public boolean isSearchByDateOfBirthEnabled(){
        return isSearchByDateOfBirth;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets a subclass compare equal on the six flags alone.
        if (!(o instanceof SearchOptionsForDeletedPersons)) {
            return false;
        }
        SearchOptionsForDeletedPersons that = (SearchOptionsForDeletedPersons) o;
        return searchByName == that.searchByName &&
               searchByEmail == that.searchByEmail &&
               searchByPhoneNumber == that.searchByPhoneNumber &&
               searchByExternalId == that.searchByExternalId &&
               searchByPersonId == that.searchByPersonId &&
               isSearchByDateOfBirth == that.isSearchByDateOfBirth;
    }
    @Override
    public int hashCode() {
        // Hashes the same six flags that equals compares, so equal options always share a hash
        // code.
        return Objects.hash(searchByName, searchByEmail, searchByPhoneNumber, searchByExternalId, searchByPersonId, isSearchByDateOfBirth);
    }
}
