/*
 * Lets a map keyed by base type values be stored as a string map. format turns each key into its
 * external name and passes the map to a StringMapPropertyType, and parse maps the names back with
 * BaseType.getByExternalName. The key class is kept so that parse knows which type to look names
 * up in. The value is stored as a document, not as plain text.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Texts per value of a base type, stored like {@link StringMapPropertyType} with the external names
 * of the values as keys. A stored key that names no value of the type is refused.
 *
 * @param <K> the base type
 */
public abstract class BaseTypeStringMapPropertyType<K extends BaseType<K, ?>> implements PropertyType<Map<K, String>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final Class<K> keyClass;
    private final StringMapPropertyType storage = new StringMapPropertyType();

    protected BaseTypeStringMapPropertyType( Class<K> keyClass )
    {
        this.keyClass = keyClass;
    }

    public Class<K> getKeyClass()
    {
        return this.keyClass;
    }

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( Map<K, String> value )
    {
        if ( value == null )
        {
            // A null map formats to null, not to an empty document.
            return null;
        }
        Map<String, String> byName = new LinkedHashMap<>();
        for ( Map.Entry<K, String> entry : value.entrySet() )
        {
            // Null keys are dropped. The LinkedHashMap keeps the input order, and if two keys
            // share an external name the later entry wins.
            if ( entry.getKey() != null )
            {
                byName.put( entry.getKey().getExternalName(), entry.getValue() );
            }
        }
        return this.storage.format( byName );
    }

    /**
     * @throws PropertyParseException when the document is not a map or a key names no value of the type
     */
    @Override
    public Map<K, String> parse( PropertyValue value ) throws PropertyParseException
    {
        Map<K, String> result = new LinkedHashMap<>();
        for ( Map.Entry<String, String> entry : this.storage.parse( value ).entrySet() )
        {
            K key;
            try
            {
                key = BaseType.getByExternalName( this.keyClass, entry.getKey() );
            }
            catch ( IllegalArgumentException e )
            {
                // The lookup's IllegalArgumentException is converted so that callers see only
                // PropertyParseException, with the key and the type's simple name.
                throw new PropertyParseException( "'" + entry.getKey() + "' is not a " + this.keyClass.getSimpleName(), e );
            }
            result.put( key, entry.getValue() );
        }
        return result;
    }

    @Override
    public Map<K, String> getDefaultValue()
    {
        // Each call returns a new mutable map.
        return new LinkedHashMap<>();
    }

    @Override
    public String toDisplayString( Map<K, String> value, BundleHandle bundle )
    {
        if ( value == null )
        {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for ( Map.Entry<K, String> entry : value.entrySet() )
        {
            if ( text.length() > 0 )
            {
                text.append( ", " );
            }
            // Entries are shown by external name in map order, for example "A=x, B=y".
            text.append( entry.getKey().getExternalName() ).append( '=' ).append( entry.getValue() );
        }
        return text.toString();
    }
}
