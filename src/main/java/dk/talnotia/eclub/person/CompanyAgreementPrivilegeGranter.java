/*
 * Describes a company agreement as a privilege granter, identified by a sub key reference.
 * Identity rests on that reference alone, so two granters with the same key are equal and hash
 * alike whatever their names or states. Scope is looked up from the global scope provider by the
 * reference each time it is asked for, while availability, reference state and web text are fixed
 * at construction.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public class CompanyAgreementPrivilegeGranter implements PrivilegeGranter<FederatedIntegerSubKey>
{
	private static final long serialVersionUID = 7139209749514549179L;

	private final FederatedIntegerSubKey reference;

	private final String companyName;
	private final String agreementName;
	private final CompanyAgreementState agreementState;
	private final ScopeList availability;
	private final GranterReferenceState referenceState;
	private final String webText;

	/**
	 * Two agreement-state arguments are taken. agreementState is stored and returned by
	 * getAgreementState, while the reference state is derived only from companyAgreementState
	 * through GranterReferenceState.convert.
	 */
	public CompanyAgreementPrivilegeGranter(FederatedIntegerSubKey reference, String companyName,
			String agreementName, CompanyAgreementState agreementState, ScopeList availability,
			CompanyAgreementState companyAgreementState, String webText)
	{
		this.reference = reference;
		this.companyName = companyName;
		this.agreementName = agreementName;
		this.agreementState = agreementState;
		this.availability = availability;
		this.referenceState = GranterReferenceState.convert(companyAgreementState);
		this.webText = webText;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only the reference feeds the hash, which matches equals; a null reference gives 31 * 1 +
		// 0 = 31.
		result = prime * result + ((reference == null) ? 0 : reference.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses exact class comparison, so a subclass instance never equals a plain granter, even
		// with the same reference.
		if (getClass() != obj.getClass())
			return false;
		CompanyAgreementPrivilegeGranter other = (CompanyAgreementPrivilegeGranter) obj;
		if (reference == null)
		{
			if (other.reference != null)
				return false;
		}
		else if (!reference.equals(other.reference))
			return false;
		return true;
	}

	@Override
	public FederatedIntegerSubKey getReference()
	{
		return reference;
	}

	@Override
	public Scope getScope()
	{
		return ScopeProvider.getGlobal().getCenter(reference);
	}

	@Override
	public ScopeList getAvailability()
	{
		return availability;
	}

	@Override
	public String getName()
	{
		// For agreement A of company C this yields "A (C)"; a null part prints as "null".
		return agreementName + " (" + companyName + ")";
	}

	public CompanyAgreementState getAgreementState()
	{
		return agreementState;
	}

	@Override
	public FederatedIntegerKey getProductReference(int center)
	{
		// Returns null whatever center value is passed.
		return null;
	}

	@Override
	public GranterReferenceState getReferenceState()
	{
		return referenceState;
	}

	@Override
	public Localizable getService()
	{
		return new LocalizedString("_eClub_COMPANY_AGREEMENT");
	}

	@Override
	public String getWebText()
	{
		return webText;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("reference", reference)
				.add("companyName", companyName)
				.add("agreementName", agreementName)
				.add("agreementState", agreementState)
				.add("availability", availability)
				.add("referenceState", referenceState)
				.add("webText", webText)
				.toString();
	}
}
