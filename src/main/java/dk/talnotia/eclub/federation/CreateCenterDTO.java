/*
 * Carries the values a caller passes to CenterFacade.createCenter, as a serializable bean of plain
 * fields plus one map of scopes keyed by tree. Callers fill it through its setters, and setScope
 * is the only setter that checks its input. It accepts only area or tree scopes, so any value read
 * back through getScope is of one of those two types, or null when no scope was set for that tree.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class CreateCenterDTO implements Serializable
{

    /**
     * Plain int, so it reads as 0 when setId is never called.
     */
    private int id;
    private String name;
    private String shortName;
    private String webName;
    private AddressRecordDTO address;
    private String externalId;
    private CenterType type;
    private SimpleDate startupDate;
    private PhoneNumber phoneNumber;
    private PhoneNumber faxNumber;
    private String email;
    private String orgCode;
    private String orgCode2;
    private String websiteUrl;
    private String facilityUrl;
    private TimeZone timeZone;
    /**
     * Created with the object so that setScope and getScope need no null check; lookups depend on
     * Tree's equals and hashCode because it is a HashMap.
     */
    private Map<Tree, Scope> treeMap = new HashMap<Tree, Scope>();


    public int getId()
    {
        return id;
    }


    public void setId( int id )
    {
        this.id = id;
    }


    public String getName()
    {
        return this.name;
    }


    public void setName( String name )
    {
        this.name = name;
    }


    public String getShortName()
    {
        return shortName;
    }


    public void setShortName( String shortName )
    {
        this.shortName = shortName;
    }


    public String getWebName()
    {
        return webName;
    }


    public void setWebName( String webName )
    {
        this.webName = webName;
    }


    public AddressRecordDTO getAddress()
    {
        return address;
    }


    public void setAddress( AddressRecordDTO address )
    {
        this.address = address;
    }


    public String getExternalId()
    {
        return externalId;
    }


    public void setExternalId( String externalId )
    {
        this.externalId = externalId;
    }


    public CenterType getType()
    {
        return type;
    }


    public void setType( CenterType type )
    {
        this.type = type;
    }


    public SimpleDate getStartupDate()
    {
        return startupDate;
    }


    public void setStartupDate( SimpleDate startupDate )
    {
        this.startupDate = startupDate;
    }


    public PhoneNumber getPhoneNumber()
    {
        return phoneNumber;
    }


    public void setPhoneNumber( PhoneNumber phone )
    {
        this.phoneNumber = phone;
    }


    public PhoneNumber getFaxNumber()
    {
        return faxNumber;
    }


    public void setFaxNumber( PhoneNumber fax )
    {
        this.faxNumber = fax;
    }


    public String getEmail()
    {
        return email;
    }


    public void setEmail( String email )
    {
        this.email = email;
    }


    public String getOrgCode()
    {
        return orgCode;
    }


    public void setOrgCode( String orgCode )
    {
        this.orgCode = orgCode;
    }


    public String getOrgCode2()
    {
        return orgCode2;
    }


    public void setOrgCode2( String orgCode2 )
    {
        this.orgCode2 = orgCode2;
    }


    public String getWebsiteUrl()
    {
        return websiteUrl;
    }


    public void setWebsiteUrl( String websiteUrl )
    {
        this.websiteUrl = websiteUrl;
    }


    public String getFacilityUrl()
    {
        return facilityUrl;
    }


    public void setFacilityUrl( String facilityUrl )
    {
        this.facilityUrl = facilityUrl;
    }


    /**
     * The type check runs before the put, so a scope of any other type throws
     * IllegalArgumentException and leaves the map unchanged; a null scope fails on getScopeType
     * before anything is stored. Setting a second scope for the same tree replaces the first.
     */
    public void setScope( Tree tree, Scope scope )
    {
        if ( scope.getScopeType() != ScopeType.AREA && scope.getScopeType() != ScopeType.TREE )
        {
            throw new IllegalArgumentException( "Must be a tree or area" );
        }
        this.treeMap.put( tree, scope );
    }


    /**
     * Returns null for a tree that setScope never received.
     */
    public Scope getScope( Tree tree )
    {
        return treeMap.get( tree );
    }



    public TimeZone getTimeZone()
    {
        return timeZone;
    }


    public void setTimeZone( TimeZone timeZone )
    {
        this.timeZone = timeZone;
    }


}
