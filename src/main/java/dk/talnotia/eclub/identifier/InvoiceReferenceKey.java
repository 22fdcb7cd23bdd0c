/*
 * Embeddable value key for the referenced invoice. JPA fills the three columns through the
 * protected constructor and the non-final fields, while code builds it with the public
 * constructor. Equality and hashing cover all three parts.
 */
package dk.talnotia.eclub.identifier;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The invoice (center, id, sub id) a customer invoice document refers to, embedded in the three
 * REFERENCE_* columns of its table. Two keys are equal when all three parts are.
 */
@Embeddable
public class InvoiceReferenceKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The parts are boxed and may be null; the public constructor does not check them.
     */
    @Column(name = "REFERENCE_CENTER")
    private Integer center;

    @Column(name = "REFERENCE_ID")
    private Integer id;

    @Column(name = "REFERENCE_SUB_ID")
    private Integer subId;

    /** For JPA only. */
    protected InvoiceReferenceKey() {
    }

    public InvoiceReferenceKey(Integer center, Integer id, Integer subId) {
        this.center = center;
        this.id = id;
        this.subId = subId;
    }

    public Integer getCenter() {
        return center;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSubId() {
        return subId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InvoiceReferenceKey)) {
            return false;
        }
        InvoiceReferenceKey other = (InvoiceReferenceKey) obj;
        // Objects.equals treats two null parts as equal, so keys with the same missing parts
        // compare equal and also hash alike through Objects.hash.
        return Objects.equals(center, other.center) && Objects.equals(id, other.id) && Objects.equals(subId, other.subId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(center, id, subId);
    }

    @Override
    public String toString() {
        return "InvoiceReferenceKey[" + center + ", " + id + ", " + subId + "]";
    }
}
