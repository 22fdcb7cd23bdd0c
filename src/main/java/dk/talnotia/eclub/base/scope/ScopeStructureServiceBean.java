/*
 * Builds a fresh Global from the database in dependency order. Countries come first, then centers,
 * adding a made-up country for any code the countries table lacks. Then come the tree types per
 * area, the trees, the areas placed under already placed parents, and last the center placements.
 * Rows that cannot be attached are left out rather than failing the load.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.federation.Center;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads the scope structure from the stored areas (a tree is an area without parent; its tree
 * types are rows of area_tree_types), the centers placed in them (area_centers), the centers and
 * the countries. A center's country missing from the countries table is named from its code, with
 * the first locale and time zone known for that country.
 */
@Stateless
public class ScopeStructureServiceBean implements ScopeStructureService
{
    /**
     * Name given to the top scope of every loaded structure.
     */
    static final String GLOBAL_NAME = "Global";

    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public Global loadGlobal()
    {
        Global global = new Global( GLOBAL_NAME );
        // Null locale or time zone columns stay null in the CountryInfo.
        for ( Object[] row : rows( "SELECT ID, NAME, LOCALE, TIME_ZONE FROM COUNTRIES ORDER BY ID" ) )
        {
            global.addCountry( new CountryInfo( (String) row[0], (String) row[1],
                row[2] == null ? null : Locale.forLanguageTag( (String) row[2] ),
                row[3] == null ? null : TimeZone.getTimeZone( (String) row[3] ) ) );
        }
        for ( Center center : em.createQuery( "SELECT c FROM Center c ORDER BY c.id", Center.class ).getResultList() )
        {
            String country = center.getCountry();
            // Checked per center, so a missing code gets one made-up country however many centers
            // use it.
            if ( country != null && global.getCountry( country ) == null )
            {
                global.addCountry( defaultCountry( country ) );
            }
            // Every center is built unblocked, with its country taken from the Global so that
            // centers of one country share one CountryInfo.
            global.addCenter( new CenterInfo( center.getKey(), center.getName(), false, center.getShortName(), center.getWebName(),
                center.getAddress(), center.getPhoneNumber(), center.getFaxNumber(), center.getEmail(), center.getCoordinate(),
                center.getOrganizationCode(), center.getOrganizationCodeTwo(), center.getStartupDate(), center.getCenterType(),
                center.getExternalId(), center.getWebsiteUrl(),
                center.getTimeZoneId() == null ? null : TimeZone.getTimeZone( center.getTimeZoneId() ), center.getFacilityUrl(),
                country == null ? null : global.getCountry( country ) ) );
        }
        Map<Integer, List<TreeType>> treeTypes = new HashMap<>();
        // Tree type codes that TreeType.get does not know are dropped; a tree with no rows gets an
        // empty list.
        for ( Object[] row : rows( "SELECT AREA_ID, TREE_TYPE FROM AREA_TREE_TYPES ORDER BY TREE_TYPE" ) )
        {
            TreeType type = TreeType.get( ( (Number) row[1] ).intValue() );
            if ( type != null )
            {
                treeTypes.computeIfAbsent( ( (Number) row[0] ).intValue(), k -> new ArrayList<>() ).add( type );
            }
        }
        // Keeps the ORDER BY ID order, so each pass visits the waiting areas by id.
        Map<Integer, Object[]> pending = new LinkedHashMap<>();
        for ( Object[] row : rows( "SELECT ID, NAME, PARENT_ID, BLOCKED, COPIED_FROM_ID FROM AREAS ORDER BY ID" ) )
        {
            int id = ( (Number) row[0] ).intValue();
            // A null parent marks a tree; the COPIED_FROM_ID column is only read for areas.
            if ( row[2] == null )
            {
                Tree tree = new Tree( id, (String) row[1], Boolean.TRUE.equals( row[3] ),
                    treeTypes.getOrDefault( id, new ArrayList<>() ) );
                global.addTree( tree );
            }
            else
            {
                pending.put( id, row );
            }
        }
        // areas are placed once their parent is
        boolean placed = true;
        // Repeats passes until everything is placed or a pass places nothing. E.g. area 5 under
        // area 7 under tree 1: the first pass skips 5 because 7 is not placed yet, then places 7,
        // and the second pass places 5. Areas whose parent never appears, or that form a cycle,
        // stay pending and are left out.
        while ( placed && !pending.isEmpty() )
        {
            placed = false;
            // Iterates a copy because placed rows are removed from the map during the pass.
            for ( Object[] row : new ArrayList<>( pending.values() ) )
            {
                int parentId = ( (Number) row[2] ).intValue();
                if ( global.getScope( ScopeType.TREE, parentId ) != null || global.getScope( ScopeType.AREA, parentId ) != null )
                {
                    int id = ( (Number) row[0] ).intValue();
                    Area area = new Area( id, (String) row[1], Boolean.TRUE.equals( row[3] ) );
                    area.setCopiedFromAreaId( row[4] == null ? null : ( (Number) row[4] ).intValue() );
                    global.addArea( parentId, area );
                    pending.remove( id );
                    placed = true;
                }
            }
        }
        for ( Object[] row : rows( "SELECT AREA_ID, CENTER_ID FROM AREA_CENTERS ORDER BY AREA_ID, CENTER_ID" ) )
        {
            int areaId = ( (Number) row[0] ).intValue();
            int centerId = ( (Number) row[1] ).intValue();
            // Placements of unknown centers and of areas left out above are skipped.
            if ( global.getCenter( centerId ) != null && !pending.containsKey( areaId ) )
            {
                global.placeCenter( areaId, centerId );
            }
        }
        return global;
    }

    @SuppressWarnings( "unchecked" )
    private List<Object[]> rows( String sql )
    {
        return em.createNativeQuery( sql ).getResultList();
    }

    /**
     * Builds a country for a code with no row. Its name is the English display name of the code.
     * Its locale is the first available locale of that country without variant or script, else
     * English for that country. Its zone is the first ICU time zone id for the country, or UTC
     * when ICU lists none, so the result depends on the JVM's and ICU's data.
     */
    static CountryInfo defaultCountry( String code )
    {
        Locale locale = null;
        for ( Locale candidate : Locale.getAvailableLocales() )
        {
            if ( code.equals( candidate.getCountry() ) && candidate.getVariant().isEmpty() && candidate.getScript().isEmpty() )
            {
                locale = candidate;
                break;
            }
        }
        String[] zones = com.ibm.icu.util.TimeZone.getAvailableIDs( code );
        TimeZone timeZone = zones.length == 0 ? TimeZone.getTimeZone( "UTC" ) : TimeZone.getTimeZone( zones[0] );
        return new CountryInfo( code, new Locale( "", code ).getDisplayCountry( Locale.ENGLISH ),
            locale == null ? new Locale( "en", code ) : locale, timeZone );
    }
}
