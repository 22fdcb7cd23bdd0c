/*
 * Immutable, serializable set of inputs: customer key, person type and center id, plus two
 * optional dates, validFrom and expireDateOverride.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class DocumentationShowDTO implements Serializable {

	private final PersonKey customerKey;
	private final PersonType personType;
	private final int centerId;
	private final SimpleDate validFrom;
	private final SimpleDate expireDateOverride;

	public DocumentationShowDTO(PersonKey customerKey, PersonType personType, int centerId, SimpleDate validFrom, SimpleDate expireDateOverride) {
		this.customerKey = customerKey;
		this.personType = personType;
		this.centerId = centerId;
		this.validFrom = validFrom;
		this.expireDateOverride = expireDateOverride;
	}

	/**
	 * Leaves validFrom and expireDateOverride null, so readers of those getters must treat null as
	 * not given.
	 */
	public DocumentationShowDTO(PersonKey customerKey, PersonType personType, int centerId) {
		this(customerKey, personType, centerId, null, null);
	}

	public PersonKey getCustomerKey() {
		return customerKey;
	}

	public PersonType getPersonType() {
		return personType;
	}

	public int getCenterId() {
		return centerId;
	}

	public SimpleDate getValidFrom() {
		return validFrom;
	}

	public SimpleDate getExpireDateOverride() {
		return expireDateOverride;
	}

	@Override
	public String toString() {
		// Prints all five fields, showing null for absent dates.
		return "DocumentationShowDTO [customerKey=" + customerKey + ", personType=" + personType + ", centerId=" + centerId + ", validFrom=" + validFrom
			+ ", expireDateOverride=" + expireDateOverride + "]";
	}
}
