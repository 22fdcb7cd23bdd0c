/*
 * Value object of five flags that say which member search fields are enabled. Equality and hash
 * cover all five flags, so two instances with the same flags are interchangeable. Its property
 * type writes it to XML through XStream.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * Combines all search fields that are used to search for members in the Mapi.
 */
public class MapiStaffMemberSearchOptions implements Serializable {
    private static final long serialVersionUID = 1854870051023185957L;
    /**
     * XStream uses these field names as XML element names, so renaming a field stops already
     * stored values from reading back.
     */
    private boolean searchByName, searchByEmail, searchByPhoneNumber, searchByExternalId, searchByPersonId;

    public MapiStaffMemberSearchOptions(boolean searchByName, boolean searchByEmail, boolean searchByPhoneNumber, boolean searchByExternalId, boolean searchByPersonId) {
        super();
        this.searchByName = searchByName;
        this.searchByEmail = searchByEmail;
        this.searchByPhoneNumber = searchByPhoneNumber;
        this.searchByExternalId = searchByExternalId;
        this.searchByPersonId = searchByPersonId;
    }

    public boolean isSearchByNameEnabled() {
        return searchByName;
    }

    public boolean isSearchByEmailEnabled() {
        return searchByEmail;
    }

    public boolean isSearchByPhoneNumberEnabled() {
        return searchByPhoneNumber;
    }

    public boolean isSearchByExternalIdEnabled() {
        return searchByExternalId;
    }

    public boolean isSearchByPersonIdEnabled() {
        return searchByPersonId;
    }

    @Override
    public String toString() {
        // Guava output lists every flag by field name, for example
        // MapiStaffMemberSearchOptions{searchByName=true, searchByEmail=false, ...}.
        return MoreObjects.toStringHelper(this)
                .add("searchByName", searchByName)
                .add("searchByEmail", searchByEmail)
                .add("searchByPhoneNumber", searchByPhoneNumber)
                .add("searchByExternalId", searchByExternalId)
                .add("searchByPersonId", searchByPersonId)
                .toString();
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the five booleans; it stays consistent with equals because both use
        // all five fields.
        return Objects.hash(searchByName, searchByEmail, searchByPhoneNumber, searchByExternalId, searchByPersonId);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; subclass instances with the
        // same flags compare equal.
        if (object instanceof MapiStaffMemberSearchOptions) {
            MapiStaffMemberSearchOptions that = (MapiStaffMemberSearchOptions) object;
            return this.searchByName == that.searchByName
                    && this.searchByEmail == that.searchByEmail
                    && this.searchByPhoneNumber == that.searchByPhoneNumber
                    && this.searchByExternalId == that.searchByExternalId
                    && this.searchByPersonId == that.searchByPersonId;
        }
        return false;
    }
}
