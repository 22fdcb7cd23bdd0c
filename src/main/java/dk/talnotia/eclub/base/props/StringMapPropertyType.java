/*
 * Stores a map of names to texts as an XML document with a "map" root holding one "entry" element
 * per pair. The name goes in the entry's "key" attribute and the text is the element content.
 * Parsing rebuilds a LinkedHashMap in document order, and the default is a new empty map on each
 * call.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Element;

/**
 * Names and their texts, stored as an XML document of "entry" elements.
 */
public class StringMapPropertyType implements PropertyType<Map<String, String>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String ROOT = "map";
    private static final String ENTRY = "entry";
    private static final String KEY = "key";

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( Map<String, String> value )
    {
        if ( value == null )
        {
            // A null map formats to null, not to an empty document.
            return null;
        }
        Element root = new Element( ROOT );
        for ( Map.Entry<String, String> entry : value.entrySet() )
        {
            Element element = new Element( ENTRY );
            element.setAttribute( KEY, entry.getKey() );
            // A null value in the map is written as empty text, so it reads back as an empty
            // string, not null.
            element.setText( entry.getValue() == null ? "" : entry.getValue() );
            root.addContent( element );
        }
        return new PropertyValue( XmlUtil.toMIMEDocument( root ) );
    }

    /**
     * @throws PropertyParseException when the document is not such a map
     */
    @Override
    public Map<String, String> parse( PropertyValue value ) throws PropertyParseException
    {
        if ( value == null || value.getMimeDocument() == null )
        {
            // Unlike most types here, a missing stored document gives an empty map rather than
            // null.
            return new LinkedHashMap<>();
        }
        Element root;
        try
        {
            root = XmlUtil.getRootElement( value.getMimeDocument() );
        }
        catch ( IllegalArgumentException e )
        {
            throw new PropertyParseException( "Not a stored map", e );
        }
        Map<String, String> map = new LinkedHashMap<>();
        for ( Object child : root.getChildren( ENTRY ) )
        {
            Element element = (Element) child;
            // If two entries carry the same key, the later one's text replaces the earlier one's.
            map.put( element.getAttributeValue( KEY ), element.getText() );
        }
        return map;
    }

    @Override
    public Map<String, String> getDefaultValue()
    {
        return new LinkedHashMap<>();
    }

    @Override
    public String toDisplayString( Map<String, String> value, BundleHandle bundle )
    {
        return value == null ? "" : value.toString();
    }
}
