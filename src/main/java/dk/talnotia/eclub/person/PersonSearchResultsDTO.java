/*
 * Collects found persons, each with key, name, birth date, type, status, address and comment, into
 * a serializable list kept in insertion order. FoundPerson's natural order sorts by status, then
 * by name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonSearchResultsDTO implements Serializable {
    /**
     * Package-visible and returned as-is by getFoundPersons, so code in this package or any caller
     * can change the list directly.
     */
    List<FoundPerson> foundPersons = new ArrayList<>();

    public void addPerson(FederatedIntegerKey key, PersonName name, SimpleDate birthDate, PersonType type, PersonStatus status, AddressRecordDTO address, String comment) {
        // Each call appends a new entry; the same key added twice appears twice.
        foundPersons.add(new FoundPerson(key, name, birthDate, type, status, address, comment));
    }

    public int getResultSize() {
        return foundPersons.size();
    }

    public List<FoundPerson> getFoundPersons() {
        return foundPersons;
    }

    public static class FoundPerson implements Serializable, Comparable<FoundPerson>{
        private final FederatedIntegerKey key;
        private final PersonName name;
        private final SimpleDate birthDate;
        private final PersonType type;
        private final PersonStatus status;
        private final AddressRecordDTO address;
        private final String comment;

        public FoundPerson(FederatedIntegerKey key, PersonName name, SimpleDate birthDate, PersonType type, PersonStatus status, AddressRecordDTO address, String comment) {
            this.key = key;
            this.name = name;
            this.birthDate = birthDate;
            this.type = type;
            this.status = status;
            this.address = address;
            this.comment = comment;
        }

        public PersonName getName() {
            return name;
        }

        public SimpleDate getBirthDate() {
            return birthDate;
        }

        public PersonType getType() {
            return type;
        }

        public PersonStatus getStatus() {
            return status;
        }

        public FederatedIntegerKey getKey() {
            return key;
        }

        public AddressRecordDTO getAddress() {
            return address;
        }

        public String getComment() {
            return comment;
        }

        @Override
        public int compareTo(FoundPerson o) {
            // Status order comes from PersonStatusComparator, and only equal statuses fall through
            // to the name. Two persons with the same status and name compare as 0 even when their
            // keys differ, so a sorted set would keep only one.
            int res = PersonStatusComparator.getInstance().compare(status, o.status);
            if (res != 0) {
                return res;
            }
            return this.name.compareTo(o.name);
        }
    }

}
