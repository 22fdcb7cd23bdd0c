package dk.talnotia.eclub.gl.ar;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonBasedDTO;

import java.util.Objects;

/**
 * All four values are set once in the constructor and have no setters. equals, hashCode and
 * toString all cover the same four fields.
 */
public class CustomerCreditNoteData {
    private CreditNoteDTO creditNoteDTO;
    private PersonBasedDTO member;
    private EmployeeKey issuingEmployeeKey;
    private long issuedTime;

    /**
     * Create <code>CustomerCreditNoteData</code>
     * @param creditNoteDTO the actual credit note
     * @param member the customer
     * @param issuingEmployeeKey the user that issued the credit note
     * @param issuedTime when the user issued the credit note
     */
    public CustomerCreditNoteData(CreditNoteDTO creditNoteDTO, PersonBasedDTO member, EmployeeKey issuingEmployeeKey, long issuedTime) {
        this.creditNoteDTO = creditNoteDTO;
        this.member = member;
        this.issuingEmployeeKey = issuingEmployeeKey;
        this.issuedTime = issuedTime;
    }

    /**
     * @return the credit note
     */
    public CreditNoteDTO getCreditNoteDTO() {
        return creditNoteDTO;
    }
    
    /**
     * @return the corresponding member
     */
    public PersonBasedDTO getMember() {
        return member;
    }

    /**
     * @return key of the employee issuing the credit note
     */
    public EmployeeKey getIssuingEmployeeKey() {
        return issuingEmployeeKey;
    }

    /**
     * @return the instant when the credit note was issued
     */
    public long getIssuedTime() {
        return issuedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a plain instance,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerCreditNoteData that = (CustomerCreditNoteData) o;
        return issuedTime == that.issuedTime &&
                Objects.equals(creditNoteDTO, that.creditNoteDTO) &&
                Objects.equals(member, that.member) &&
                Objects.equals(issuingEmployeeKey, that.issuingEmployeeKey);
    }

    @Override
    public int hashCode() {
        // This must hash exactly the fields that equals compares; issuedTime is boxed to take
        // part.
        return Objects.hash(creditNoteDTO, member, issuingEmployeeKey, issuedTime);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("creditNoteDTO", creditNoteDTO)
                .add("member", member)
                .add("issuingEmployeeKey", issuingEmployeeKey)
                .add("issuedTime", issuedTime)
                .toString();
    }
}
