/*
 * Contract for a person-to-relative link keyed by a FederatedIntegerSubKey, giving both parties'
 * keys, the family keys, status, target, expiry and card-on-file setting, plus setters and two
 * forms of delete.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyRelationKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.NonNull;

public interface Relation extends KeyedEntity<FederatedIntegerSubKey> {

	Person getPersonEntity();

	FederatedIntegerKey getRelativeKey();

	FamilyKey getFamilyKey();

	FamilyRelationKey getFamilyRelationKey();

	/**
	 * Both person key getters are declared non-null, so callers may use them without a null check,
	 * while the relative and family keys carry no such promise.
	 */
	@NonNull
	FederatedIntegerKey getPersonFederatedKey();

	@NonNull
	PersonKey getPersonKey();

	RelationStatus getStatus();

	RelationTarget getTarget();

	void setTarget(RelationTarget target);

	void setExpirationDate(SimpleDate expirationDate, long bookTime);

	SimpleDate getExpirationDate();

	void setRelativeCenter(CenterKey center);

	FamilyAllowCardOnFile getFamilyAllowCardOnFile();

	void setFamilyAllowCardOnFile(FamilyAllowCardOnFile familyAllowCardOnFile);

	void recalculateStatus(long bookTime);

	void delete();

	void delete(long bookTime);
}
