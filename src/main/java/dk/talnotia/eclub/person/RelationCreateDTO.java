/*
 * Carries the inputs for creating a relation between a person and a relative: both keys, the
 * target, an expiry date, a person-transfer flag, a book time and an optional card-on-file
 * setting. Instances are fixed at construction and compare, hash and print by all seven fields.
 */
package dk.talnotia.eclub.person;

import com.dorviren.family.FamilyAllowCardOnFile;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class RelationCreateDTO implements Serializable {
	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey relativeKey;
	private final RelationTarget target;
	private final SimpleDate expirationDate;
	private final boolean isPersonTransfer;
	private final long bookTime;
	private final @Nullable FamilyAllowCardOnFile familyAllowCardOnFile;

	/**
	 * Shorter form for callers without a card-on-file choice; it delegates with null, which the
	 * nullable field and getter accept.
	 */
	public RelationCreateDTO(final FederatedIntegerKey personKey, final FederatedIntegerKey relativeKey, final RelationTarget target, final SimpleDate expirationDate, final boolean isPersonTransfer, final long bookTime) {
		this(personKey, relativeKey, target, expirationDate, isPersonTransfer, bookTime, null);
	}

	public RelationCreateDTO(final FederatedIntegerKey personKey, final FederatedIntegerKey relativeKey, final RelationTarget target, final SimpleDate expirationDate, final boolean isPersonTransfer, final long bookTime, @Nullable final FamilyAllowCardOnFile familyAllowCardOnFile) {
		this.personKey = personKey;
		this.relativeKey = relativeKey;
		this.target = target;
		this.expirationDate = expirationDate;
		this.isPersonTransfer = isPersonTransfer;
		this.bookTime = bookTime;
		this.familyAllowCardOnFile = familyAllowCardOnFile;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public FederatedIntegerKey getRelativeKey() {
		return relativeKey;
	}

	public RelationTarget getTarget() {
		return target;
	}

	public SimpleDate getExpirationDate() {
		return expirationDate;
	}

	public boolean isPersonTransfer() {
		return isPersonTransfer;
	}

	public long getBookTime() {
		return bookTime;
	}

	public @Nullable FamilyAllowCardOnFile getFamilyAllowCardOnFile() {
		return familyAllowCardOnFile;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses exact class equality rather than instanceof, so a subclass instance never equals a
		// plain RelationCreateDTO and equals stays symmetric.
		if (obj == null || getClass().equals(obj.getClass()) == false) {
			return false;
		}
		final RelationCreateDTO other = (RelationCreateDTO) obj;
		// All fields take part, bookTime included, so two requests that match except for bookTime
		// 1000 versus 1001 are unequal.
		return Objects.equals(personKey, other.personKey)
				&& Objects.equals(relativeKey, other.relativeKey)
				&& Objects.equals(target, other.target)
				&& Objects.equals(expirationDate, other.expirationDate)
				&& isPersonTransfer == other.isPersonTransfer
				&& bookTime == other.bookTime
				&& Objects.equals(familyAllowCardOnFile, other.familyAllowCardOnFile);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal instances always share a
		// hash code; Objects.hash boxes the boolean and the long.
		return Objects.hash(personKey, relativeKey, target, expirationDate, isPersonTransfer, bookTime, familyAllowCardOnFile);
	}

	@Override
	public final String toString() {
		final ToStringHelper helper = MoreObjects.toStringHelper(this);
		buildToString(helper);
		return helper.toString();
	}

	/**
	 * Public and overridable, so a subclass or an enclosing object can add these fields to its own
	 * helper; null values are printed as null, not omitted.
	 */
	public void buildToString(final ToStringHelper helper) {
		helper
			.add("personKey", personKey)
			.add("relativeKey", relativeKey)
			.add("target", target)
			.add("expirationDate", expirationDate)
			.add("isPersonTransfer", isPersonTransfer)
			.add("bookTime", bookTime)
			.add("familyAllowCardOnFile", familyAllowCardOnFile);
	}
}
