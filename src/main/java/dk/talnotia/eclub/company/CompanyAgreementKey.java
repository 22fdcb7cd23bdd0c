/*
 * Wraps a center, id and sub id triple to name a company agreement, and delegates comparison,
 * hashing and formatting to it. Instances come only from a federated sub key, and they convert
 * back to that key, to the owning company's key, or to a login name text.
 */
package dk.talnotia.eclub.company;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.CompanyKey;

/**
 * Immutable key of a company agreement: the company's center and id and the agreement's sub id.
 */
public final class CompanyAgreementKey implements Key<CompanyAgreementKey>
{
    private static final long serialVersionUID = 1L;

    /**
     * All state sits in this one wrapped value, so equals, hashCode and compareTo agree with each
     * other.
     */
    private final CenterAndIdAndSubId key;

    /**
     * The constructor is private, so from and orNull are the only ways to build a key.
     */
    private CompanyAgreementKey( CenterAndIdAndSubId key )
    {
        this.key = key;
    }

    public static CompanyAgreementKey from( FederatedIntegerSubKey key )
    {
        return new CompanyAgreementKey( new CenterAndIdAndSubId( key ) );
    }

    /**
     * @return null for null
     */
    public static CompanyAgreementKey orNull( FederatedIntegerSubKey key )
    {
        // This lets optional foreign keys map straight through, so a missing agreement stays null
        // instead of being wrapped.
        return key == null ? null : from( key );
    }

    public int getCenter()
    {
        return this.key.getCenter();
    }

    public com.dorviren.clublead.common.base.scope.CenterKey getCenterKey()
    {
        return this.key.getCenterKey();
    }

    public int getId()
    {
        return this.key.getId();
    }

    public int getSubId()
    {
        return this.key.getSubId();
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey()
    {
        return this.key.toFederatedIntegerSubKey();
    }

    /**
     * @return the key of the company the agreement belongs to
     */
    public CompanyKey toCompanyKey()
    {
        // Drops the sub id. For example, center 100, id 5, sub 2 gives the company key (100, 5),
        // and all agreements of one company map to the same key.
        return CompanyKey.of( new FederatedIntegerKey( this.key.getCenter(), this.key.getId() ) );
    }

    public String toLoginName( SubLoginNameType type )
    {
        // The caller picks the login name format; toString uses the PERSON_COMPANYAGREEMENT
        // format.
        return this.key.toString( type );
    }

    @Override
    public int compareTo( CompanyAgreementKey o )
    {
        // Passing null throws NullPointerException when o.key is read.
        return this.key.compareTo( o.key );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Two keys are equal exactly when their wrapped triples are equal.
        return obj instanceof CompanyAgreementKey && this.key.equals( ( (CompanyAgreementKey) obj ).key );
    }

    @Override
    public int hashCode()
    {
        return this.key.hashCode();
    }

    @Override
    public String toString()
    {
        // Gives the same text as toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT).
        return this.key.toString( SubLoginNameType.PERSON_COMPANYAGREEMENT );
    }
}
