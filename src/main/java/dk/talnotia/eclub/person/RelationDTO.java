/*
 * Serializable value describing one relation: its sub key, the related party's key, a target, a
 * status, an expiration date and an optional book time. Equality and hashing cover the five final
 * fields only.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

public class RelationDTO implements Serializable {
    
    private final FederatedIntegerSubKey key;
    private final FederatedIntegerKey relativeKey;
    private final RelationTarget target;
    private final RelationStatus status;
    private final SimpleDate expirationDate;
    /**
     * Not final and not part of equals or hashCode, so two relations that differ only in book time
     * compare equal.
     */
    private Optional<Long> bookTime;
    
    public RelationDTO(
        FederatedIntegerSubKey key,
        FederatedIntegerKey relativeKey,
        RelationTarget target,
        RelationStatus status,
        SimpleDate expirationDate,
        Optional<Long> bookTime
    ) {
        this.key = key;
        this.relativeKey = relativeKey;
        this.target = target;
        this.status = status;
        this.expirationDate = expirationDate;
        this.bookTime = bookTime;
    }

    /**
     * Folds the five fields with the multiplier 31 and counts a null field as 0, so with every
     * field null the result is 31^5 = 28629151. It uses the same fields as equals, so equal
     * objects always get equal hashes.
     */
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((key == null) ? 0 : key.hashCode());
	result = prime * result
		+ ((relativeKey == null) ? 0 : relativeKey.hashCode());
	result = prime * result + ((target == null) ? 0 : target.hashCode());
	result = prime * result + ((status == null) ? 0 : status.hashCode());
	result = prime * result
		+ ((expirationDate == null) ? 0 : expirationDate.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	// An exact class match is required, so an instance of a subclass never equals a plain
	// RelationDTO.
	if (getClass() != obj.getClass())
	    return false;
	RelationDTO other = (RelationDTO) obj;
	// Objects.equals treats two nulls as equal, which matches the null-as-0 rule in hashCode.
	if (!Objects.equals(key, other.key))
	    return false;
	if (!Objects.equals(relativeKey, other.relativeKey))
	    return false;
	if (!Objects.equals(target, other.target))
	    return false;
	if (!Objects.equals(status, other.status))
	    return false;
	if (!Objects.equals(expirationDate, other.expirationDate))
	    return false;
	return true;
    }

    public FederatedIntegerSubKey getKey() {
	return key;
    }

    public FederatedIntegerKey getRelativeKey() {
        return relativeKey;
    }
    
    public RelationTarget getTarget() {
        return target;
    }
    
    public RelationStatus getStatus() {
        return status;
    }
    
    public SimpleDate getExpirationDate() {
        return expirationDate;
    }
    
    public Optional<Long> getBookTime() {
        return bookTime;
    }
}
