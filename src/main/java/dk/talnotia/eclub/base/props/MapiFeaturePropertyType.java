/*
 * Converts the map of switched-on member app features to and from an XML document. Format writes
 * one "feature" element per non-null map value under a "features" root and wraps it as a document.
 * Parse rebuilds an EnumMap keyed by type from those elements. Rank and name are optional
 * attributes: they are left out when null and read back as null. Absent input parses to an empty
 * map rather than null, and the default is a new empty map each time.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.mapi.MapiFeature;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import org.jdom.Element;

/**
 * The member app features that are switched on, each with its menu rank and name, stored as an XML
 * document of "feature" elements (type, rank, name). A feature that is not stored is off.
 */
public class MapiFeaturePropertyType implements PropertyType<Map<MapiFeature.Type, MapiFeature>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String ROOT = "features";
    private static final String FEATURE = "feature";
    private static final String TYPE = "type";
    private static final String RANK = "rank";
    private static final String NAME = "name";

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( Map<MapiFeature.Type, MapiFeature> value )
    {
        if ( value == null )
        {
            return null;
        }
        Element root = new Element( ROOT );
        // Map keys are not written; each element's type comes from the feature itself, so parse
        // keys the result by feature.getType().
        for ( MapiFeature feature : value.values() )
        {
            // Null map values are skipped, so they do not come back after a round trip.
            if ( feature == null )
            {
                continue;
            }
            Element element = new Element( FEATURE );
            element.setAttribute( TYPE, feature.getType().name() );
            if ( feature.getRank() != null )
            {
                element.setAttribute( RANK, feature.getRank().toString() );
            }
            if ( feature.getName() != null )
            {
                element.setAttribute( NAME, feature.getName() );
            }
            root.addContent( element );
        }
        return new PropertyValue( XmlUtil.toMIMEDocument( root ) );
    }

    /**
     * @throws PropertyParseException when the document is not such a list, a type is unknown or a
     *             rank is not a number
     */
    @Override
    public Map<MapiFeature.Type, MapiFeature> parse( PropertyValue value ) throws PropertyParseException
    {
        Map<MapiFeature.Type, MapiFeature> features = new EnumMap<>( MapiFeature.Type.class );
        if ( value == null || value.getMimeDocument() == null )
        {
            return features;
        }
        Element root;
        try
        {
            root = XmlUtil.getRootElement( value.getMimeDocument() );
        }
        catch ( IllegalArgumentException e )
        {
            throw new PropertyParseException( "Not a stored feature list", e );
        }
        // Only direct children named "feature" are read and other elements are ignored; when two
        // elements have the same type, the later one replaces the earlier.
        for ( Object child : root.getChildren( FEATURE ) )
        {
            Element element = (Element) child;
            MapiFeature.Type type;
            try
            {
                // A missing type attribute hands null to valueOf, which throws
                // NullPointerException; that case is caught together with an unknown name.
                type = MapiFeature.Type.valueOf( element.getAttributeValue( TYPE ) );
            }
            catch ( IllegalArgumentException | NullPointerException e )
            {
                throw new PropertyParseException( "Not a member app feature: '" + element.getAttributeValue( TYPE ) + "'", e );
            }
            String rankText = element.getAttributeValue( RANK );
            Integer rank;
            try
            {
                // The rank is trimmed, so " 3 " reads as 3.
                rank = rankText == null ? null : Integer.valueOf( rankText.trim() );
            }
            catch ( NumberFormatException e )
            {
                throw new PropertyParseException( "Not a rank: '" + rankText + "'", e );
            }
            features.put( type, new MapiFeature( type, rank, element.getAttributeValue( NAME ) ) );
        }
        return features;
    }

    @Override
    public Map<MapiFeature.Type, MapiFeature> getDefaultValue()
    {
        // A new map on each call, so a caller can add to the default without changing later
        // defaults.
        return new EnumMap<>( MapiFeature.Type.class );
    }

    @Override
    public String toDisplayString( Map<MapiFeature.Type, MapiFeature> value, BundleHandle bundle )
    {
        // Shows the map's key set in its toString form, so ranks and names are left out.
        return value == null ? "" : value.keySet().toString();
    }
}
