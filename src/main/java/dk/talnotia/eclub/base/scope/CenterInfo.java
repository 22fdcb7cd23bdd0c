/*
 * Holds the unchanging data of one center and its places in the scope trees; a center is a leaf
 * scope that sits in one area per tree. Trees register a placement through addParent, keyed by
 * tree id, and getParent prefers the area in the system tree. The class also fills message
 * template data. getClosestComparator sorts centers by how deep a parent scope they share with a
 * reference center.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.Coordinate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * A center: the leaf scope. It is placed in one area of every tree.
 */
public class CenterInfo extends CenterScope
{
    private static final long serialVersionUID = 1L;

    private final String shortName;
    private final String webName;
    private final AddressRecord address;
    private final PhoneNumber phoneNumber;
    private final PhoneNumber faxNumber;
    private final String email;
    private final Coordinate coordinate;
    private final String orgCode;
    private final String orgCode2;
    private final SimpleDate startupDate;
    private final CenterType centerType;
    private final String externalId;
    private final String websiteUrl;
    private final TimeZone timeZone;
    private final String facilityUrl;
    private final CountryInfo countryInfo;

    /** The area the center is placed in, per tree id. */
    private final Map<Integer, Area> parents = new LinkedHashMap<>();

    public CenterInfo( int id, String name, String shortName, String webName, AddressRecord address, PhoneNumber phoneNumber,
        PhoneNumber faxNumber, String email, Coordinate coordinate, String orgCode, String orgCode2, SimpleDate startupDate,
        CenterType centerType, String externalId, String websiteUrl, TimeZone timeZone, String facilityUrl )
    {
        // Delegating constructor: the center is not blocked and has no country, so getTimeZone
        // relies only on the given zone and getLocale returns null.
        this( id, name, false, shortName, webName, address, phoneNumber, faxNumber, email, coordinate, orgCode, orgCode2,
            startupDate, centerType, externalId, websiteUrl, timeZone, facilityUrl, null );
    }

    public CenterInfo( int id, String name, boolean blocked, String shortName, String webName, AddressRecord address,
        PhoneNumber phoneNumber, PhoneNumber faxNumber, String email, Coordinate coordinate, String orgCode, String orgCode2,
        SimpleDate startupDate, CenterType centerType, String externalId, String websiteUrl, TimeZone timeZone,
        String facilityUrl, CountryInfo countryInfo )
    {
        // The parents map starts empty; a center is placed in trees only later, through addParent.
        super( id, name, blocked );
        this.shortName = shortName;
        this.webName = webName;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.email = email;
        this.coordinate = coordinate;
        this.orgCode = orgCode;
        this.orgCode2 = orgCode2;
        this.startupDate = startupDate;
        this.centerType = centerType;
        this.externalId = externalId;
        this.websiteUrl = websiteUrl;
        this.timeZone = timeZone;
        this.facilityUrl = facilityUrl;
        this.countryInfo = countryInfo;
    }

    @Override
    public CenterKey getKey()
    {
        // The key is built from the scope id on each call.
        return CenterKey.of( getId() );
    }

    @Override
    public CenterKey getCenterKey()
    {
        return getKey();
    }

    public String getShortName()
    {
        return this.shortName;
    }

    public String getWebName()
    {
        return this.webName;
    }

    /**
     * @return the name followed by the address lines that are set
     */
    public String getNameWithAddress()
    {
        // A name of Main with address text 1 High St gives "Main, 1 High St"; a null address or
        // empty address text leaves just the name.
        StringBuilder sb = new StringBuilder( getName() );
        if ( this.address != null )
        {
            String text = this.address.toString();
            if ( text != null && !text.isEmpty() )
            {
                sb.append( ", " ).append( text );
            }
        }
        return sb.toString();
    }

    public AddressRecord getAddress()
    {
        return this.address;
    }

    public PhoneNumber getPhoneNumber()
    {
        return this.phoneNumber;
    }

    public PhoneNumber getFaxNumber()
    {
        return this.faxNumber;
    }

    public String getEmail()
    {
        return this.email;
    }

    public Coordinate getCoordinate()
    {
        return this.coordinate;
    }

    public String getOrgCode()
    {
        return this.orgCode;
    }

    public String getOrgCodeTwo()
    {
        return this.orgCode2;
    }

    public SimpleDate getStartupDate()
    {
        return this.startupDate;
    }

    public CenterType getCenterType()
    {
        return this.centerType;
    }

    public String getFacilityUrl()
    {
        return this.facilityUrl;
    }

    public String getExternalId()
    {
        return this.externalId;
    }

    public String getWebsiteUrl()
    {
        return this.websiteUrl;
    }

    /**
     * @return the center's own time zone, or else its country's
     */
    public TimeZone getTimeZone()
    {
        // The center's own zone wins; the country's zone is used only when it is null, and with
        // neither the result is null.
        if ( this.timeZone != null )
        {
            return this.timeZone;
        }
        return this.countryInfo != null ? this.countryInfo.getTimeZone() : null;
    }

    public CountryInfo getCountryInfo()
    {
        return this.countryInfo;
    }

    public Locale getLocale()
    {
        return this.countryInfo != null ? this.countryInfo.getLocale() : null;
    }

    /**
     * @return the area the center has in the system tree, or in the first tree it is placed in
     */
    @Override
    public Scope getParent()
    {
        // Iterates in the order areas were first added, since parents is a LinkedHashMap; an area
        // whose getTree is null fails the check and is passed over.
        for ( Area parent : this.parents.values() )
        {
            Tree tree = parent.getTree();
            if ( tree != null && tree.hasType( TreeType.SYSTEM ) )
            {
                return parent;
            }
        }
        // With no system tree area the first area added wins; a center placed in no tree has a
        // null parent.
        return this.parents.isEmpty() ? null : this.parents.values().iterator().next();
    }

    /**
     * @return the area the center has in the tree, or null when it is not placed in the tree
     */
    public Area getParent( Tree tree )
    {
        return this.parents.get( tree.getId() );
    }

    @Override
    protected Collection<? extends Scope> getParents()
    {
        // Returns a copy, so callers can't alter the placements.
        return new ArrayList<>( this.parents.values() );
    }

    void addParent( Tree tree, Area area )
    {
        // One area per tree: placing the center again in the same tree replaces the area but keeps
        // that tree's place in iteration order.
        this.parents.put( tree.getId(), area );
    }

    @Override
    public List<Scope> getChildren()
    {
        // A center has no children; the list is empty and can't be changed.
        return Collections.emptyList();
    }

    /**
     * @return the center's data for message templates: id, names, contact details and address
     */
    public dk.talnotia.eclub.templates.Data toTemplateData()
    {
        dk.talnotia.eclub.templates.Data data = new dk.talnotia.eclub.templates.Data();
        data.addNode( "id", getId() );
        data.addNode( "name", getName() );
        data.addNode( "shortName", this.shortName );
        data.addNode( "webName", this.webName );
        data.addNode( "email", this.email );
        data.addNode( "phoneNumber", this.phoneNumber );
        data.addNode( "address", this.address );
        data.addNode( "websiteUrl", this.websiteUrl );
        return data;
    }

    /**
     * @return {@link #toTemplateData()} and the other data of the center
     */
    public dk.talnotia.eclub.templates.Data allInfoToTemplateData()
    {
        dk.talnotia.eclub.templates.Data data = toTemplateData();
        data.addNode( "faxNumber", this.faxNumber );
        data.addNode( "externalId", this.externalId );
        data.addNode( "orgCode", this.orgCode );
        data.addNode( "orgCode2", this.orgCode2 );
        data.addNode( "startupDate", this.startupDate );
        // The center type goes in as its resource key name, not as the enum; a missing type or
        // country gives a null node.
        data.addNode( "centerType", this.centerType == null ? null : this.centerType.getResourceKeyName() );
        data.addNode( "facilityUrl", this.facilityUrl );
        data.addNode( "country", this.countryInfo == null ? null : this.countryInfo.getId() );
        return data;
    }

    /**
     * @return a sample center to preview message templates with
     */
    public static CenterInfo getDefaultTestInstance()
    {
        // Holds fixed data only and is given no parents, so it sits in no tree and its parent is
        // null.
        return new CenterInfo( 1, "Test Center", false, "TC", "test-center", null, null, null, "center@example.org", null, null, null,
            null, CenterType.CENTER, null, "https://www.example.org", TimeZone.getTimeZone( "UTC" ), null, null );
    }

    /**
     * Orders centers by how near they are to the given one in the system tree: the center itself
     * first, then the centers sharing the deepest area with it. Null centers come last; a null
     * reference center makes all centers equal.
     */
    public static Comparator<CenterInfo> getClosestComparator( CenterInfo reference )
    {
        return ( c1, c2 ) -> {
            // A null reference makes every pair equal, so a stable sort keeps the input order;
            // equal centers also compare as 0 before any distance is computed.
            if ( reference == null || Objects.equals( c1, c2 ) )
            {
                return 0;
            }
            if ( c1 == null || c2 == null )
            {
                // A null center sorts after any non-null one.
                return c1 == null ? 1 : -1;
            }
            // The arguments are swapped so that a larger distance sorts first. Integer.compare is
            // used because distance can be Integer.MAX_VALUE, where subtracting would overflow.
            return Integer.compare( distance( reference, c2 ), distance( reference, c1 ) );
        };
    }

    /** The depth of the deepest scope shared with the reference; the reference itself counts deepest. */
    private static int distance( CenterInfo reference, CenterInfo center )
    {
        // The reference itself scores highest, so it always sorts first.
        if ( reference.equals( center ) )
        {
            return Integer.MAX_VALUE;
        }
        List<Scope> referenceParents = reference.getAllParents();
        List<Scope> parents = center.getAllParents();
        // The first parent of the center that appears among the reference's parents decides the
        // score. With four reference parents, a match at index 1 scores 4 - 1 = 3, and a match at
        // index 0 scores 4.
        for ( Scope parent : parents )
        {
            int index = referenceParents.indexOf( parent );
            if ( index >= 0 )
            {
                return referenceParents.size() - index;
            }
        }
        // With no shared parent the score is 0, the lowest, so such centers sort last among the
        // non-null ones.
        return 0;
    }

    /**
     * @return a copy of the center's data, not placed in any tree
     */
    public CenterInfo shallowClone()
    {
        // All data fields are carried over, but the parents map starts empty, so the copy has no
        // parent until addParent is called on it.
        return new CenterInfo( getId(), getName(), isBlocked(), this.shortName, this.webName, this.address, this.phoneNumber,
            this.faxNumber, this.email, this.coordinate, this.orgCode, this.orgCode2, this.startupDate, this.centerType,
            this.externalId, this.websiteUrl, this.timeZone, this.facilityUrl, this.countryInfo );
    }
}
