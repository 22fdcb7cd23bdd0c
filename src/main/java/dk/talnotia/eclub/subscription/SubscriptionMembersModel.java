/*
 * Holds the member rows for the subscription members tab as one persisted list field. Each row is
 * an immutable Member pairing a person with a membership type and, for secondary members, the name
 * of the add-on that grants it. The controller fills the field and the view binds its table to it.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;
import java.util.Objects;

public class SubscriptionMembersModel extends BaseModel {
    /**
     * Created empty and persisted, so the list is never null before the controller sets it.
     */
    final AbstractField<List<Member>> members = ListField.createDefaultEmptyPersisted(Member.class);


    /* ****************************************************************************************************************
     * Types
     * ****************************************************************************************************************/
    public static final class Member {
        private final SimplePersonDTO person;
        private final MembershipType membershipType;
        /**
         * Left null for the primary owner row; set only for rows built from an add-on.
         */
        private final String secondaryMembershipAddOnProductName;


        /**
         * Accepts null for any argument; equals, hashCode and toString all handle null through
         * Objects and the helper.
         */
        public Member(SimplePersonDTO person, MembershipType membershipType, String secondaryMembershipAddOnProductName) {
            this.person = person;
            this.membershipType = membershipType;
            this.secondaryMembershipAddOnProductName = secondaryMembershipAddOnProductName;
        }


        public SimplePersonDTO getPerson() {
            return person;
        }


        public String getSecondaryMembershipAddOnProductName() {
            return secondaryMembershipAddOnProductName;
        }


        public MembershipType getMembershipType() {
            return membershipType;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Member)) return false;

            Member other = (Member) obj;

            // Two rows are equal only when person, type and add-on name all match, so the same
            // person reached through two different add-ons gives two unequal rows.
            return Objects.equals(this.person, other.person) &&
                    Objects.equals(this.membershipType, other.membershipType) &&
                    Objects.equals(this.secondaryMembershipAddOnProductName, other.secondaryMembershipAddOnProductName);
        }


        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares, keeping the two consistent when rows
            // are placed in hash-based collections.
            return Objects.hash(person, membershipType, secondaryMembershipAddOnProductName);
        }


        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("person", person)
                    .add("membershipType", membershipType)
                    .add("secondaryMembershipAddOnProductName", secondaryMembershipAddOnProductName)
                    .toString();
        }
    }
}
