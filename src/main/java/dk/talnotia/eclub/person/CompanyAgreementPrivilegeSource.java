/*
 * Represents one privilege source that comes from a company agreement granter, with its own sub
 * key reference, validity periods and agreement key. Equality and hashing use the reference only,
 * so the granter, periods and agreement key never affect identity. The name and sponsor key are
 * read from the granter on each call, and the scope is resolved from the global scope provider by
 * the reference.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.dorviren.clublead.server.privilege.source.SponsorablePrivilegeSource;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

public class CompanyAgreementPrivilegeSource
		implements SponsorablePrivilegeSource<FederatedIntegerSubKey, FederatedIntegerSubKey>
{
	private static final long serialVersionUID = 4090536060797718401L;

	private final CompanyAgreementPrivilegeGranter granter;
	private final FederatedIntegerSubKey reference;
	/**
	 * Stored as passed, without a copy, and returned unchanged by getValidPeriods.
	 */
	private final Collection<? extends LimitedValidity> periods;
	private final FederatedIntegerSubKey companyAgreementKey;

	public CompanyAgreementPrivilegeSource(CompanyAgreementPrivilegeGranter granter,
			FederatedIntegerSubKey reference, Collection<? extends LimitedValidity> periods, FederatedIntegerSubKey companyAgreementKey)
	{
		this.granter = granter;
		this.reference = reference;
		this.periods = periods;
		this.companyAgreementKey = companyAgreementKey;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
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
		if (getClass() != obj.getClass())
			return false;
		CompanyAgreementPrivilegeSource other = (CompanyAgreementPrivilegeSource) obj;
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
	public String getName()
	{
		// Puts a prefix before the granter's "agreement (company)" name, giving for example "Part
		// of A (C)"; a null granter throws NullPointerException here.
		return "Part of " + granter.getName();
	}

	@Override
	public @Nullable PersonKey getOwner()
	{
		// May return null, as the annotation allows, whenever PersonKey.orNull yields nothing for
		// this reference.
		return PersonKey.orNull(reference);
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
	public Collection<? extends LimitedValidity> getValidPeriods()
	{
		return periods;
	}

	@Override
	public PrivilegeGranter<FederatedIntegerSubKey> getGranter()
	{
		return granter;
	}

	@Override
	public FederatedIntegerKey getSponsorKey()
	{
		// Casts the granter's sub key reference to a plain key; if that reference is not a
		// FederatedIntegerKey, the cast throws ClassCastException.
		return (FederatedIntegerKey) getGranter().getReference();
	}

	public FederatedIntegerSubKey getCompanyAgreementKey()
	{
		return companyAgreementKey;
	}

	@Override
	public String toString()
	{
		return "CompanyAgreementPrivilegeSource [granter=" + granter + ", reference=" + reference + ", periods=" +
				periods + "]";
	}

	@Override
	public PrivilegeSourceType getPrivilegeType()
	{
		return PrivilegeSourceType.COMPANY_AGREEMENT;
	}
}
