/*
 * A fixed set of typed constants, each pairing an id and an external name with the PropertyType
 * that turns values into stored text and back. Lookup by external name and listing are delegated
 * to the Type base class, keyed by this class. Because the constructor is private, the eight
 * constants declared here are the only instances. Person references use a nested property type
 * that writes keys as login names.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The kinds of values extended attributes hold, each with the property type its values are stored
 * and edited with.
 *
 * @param <T> the value class
 */
public final class DynamicExtendedAttributeDataType<T> extends Type<DynamicExtendedAttributeDataType<T>>
{
    private static final long serialVersionUID = 1L;

    /**
     * get() finds a constant by its external name, so renaming one stops the old text from being
     * found.
     */
    public static final DynamicExtendedAttributeDataType<String> STRING = new DynamicExtendedAttributeDataType<>( 0, "string", new StringPropertyType() );
    public static final DynamicExtendedAttributeDataType<Integer> INTEGER = new DynamicExtendedAttributeDataType<>( 1, "integer", new IntegerPropertyType() );
    public static final DynamicExtendedAttributeDataType<Boolean> BOOLEAN = new DynamicExtendedAttributeDataType<>( 2, "boolean", BooleanPropertyType.NO );
    public static final DynamicExtendedAttributeDataType<SimpleDate> DATE = new DynamicExtendedAttributeDataType<>( 3, "date", new DatePropertyType() );
    public static final DynamicExtendedAttributeDataType<BigDecimal> DOUBLE = new DynamicExtendedAttributeDataType<>( 4, "double", new dk.talnotia.eclub.base.props.BigDecimalPropertyType() );
    public static final DynamicExtendedAttributeDataType<String> LONG_TEXT = new DynamicExtendedAttributeDataType<>( 5, "longText", new LargeStringPropertyType() );
    /**
     * PERSON values are federated keys, written and read as person login names by KeyPropertyType.
     */
    public static final DynamicExtendedAttributeDataType<FederatedIntegerKey> PERSON = new DynamicExtendedAttributeDataType<>( 6, "person", new KeyPropertyType( LoginNameType.PERSON ) );
    /**
     * CENTER uses the same integer property type as INTEGER. Only isSelectable and
     * isDefaultAvailable tell the two apart.
     */
    public static final DynamicExtendedAttributeDataType<Integer> CENTER = new DynamicExtendedAttributeDataType<>( 7, "center", new IntegerPropertyType() );

    private final PropertyType<T> type;

    private DynamicExtendedAttributeDataType( int id, String externalName, PropertyType<T> type )
    {
        // The third argument joins the class name and the external name, e.g.
        // DynamicExtendedAttributeDataType.longText for LONG_TEXT.
        super( DynamicExtendedAttributeDataType.class, id, "DynamicExtendedAttributeDataType." + externalName, externalName );
        this.type = type;
    }

    /**
     * @throws IllegalArgumentException when no data type has the external name
     */
    public static DynamicExtendedAttributeDataType<?> get( String externalName )
    {
        return getByExternalName( DynamicExtendedAttributeDataType.class, externalName );
    }

    public static DynamicExtendedAttributeDataType<?>[] getAll()
    {
        // Copies the base class's collection into a new array on every call, so callers may change
        // the array freely.
        return getAll( DynamicExtendedAttributeDataType.class ).toArray( new DynamicExtendedAttributeDataType<?>[0] );
    }

    /**
     * @return whether the values can be offered as a list of possible values to choose from
     */
    public boolean isSelectable()
    {
        // Only STRING and INTEGER qualify. CENTER is not selectable even though it is
        // integer-backed.
        return this == STRING || this == INTEGER;
    }

    /**
     * @return whether attributes of the type can have a default value
     */
    public boolean isDefaultAvailable()
    {
        // The two key-based types, PERSON and CENTER, take no default.
        return this != PERSON && this != CENTER;
    }

    /**
     * @return the property type the values are stored and edited with
     */
    public PropertyType<T> getType()
    {
        return this.type;
    }

    /** Person keys stored as login names. */
    private static final class KeyPropertyType implements PropertyType<FederatedIntegerKey>, Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Decides which login-name form keys are written and parsed in.
         */
        private final LoginNameType loginNameType;

        KeyPropertyType( LoginNameType loginNameType )
        {
            this.loginNameType = loginNameType;
        }

        @Override
        public boolean useDocument()
        {
            return false;
        }

        @Override
        public dk.talnotia.eclub.base.props.PropertyValue format( FederatedIntegerKey value )
        {
            // Null is formatted as empty text, which parse reads back as null, so null survives a
            // round trip.
            return new dk.talnotia.eclub.base.props.PropertyValue( value == null ? "" : value.toLoginName( this.loginNameType ) );
        }

        @Override
        public FederatedIntegerKey parse( dk.talnotia.eclub.base.props.PropertyValue value )
        {
            String text = value == null ? null : value.getTextValue();
            // Blank or whitespace-only text means no key. Otherwise the trimmed text is parsed, so
            // surrounding spaces never reach FederatedIntegerKey.parse.
            return text == null || text.trim().isEmpty() ? null : FederatedIntegerKey.parse( text.trim(), this.loginNameType );
        }

        @Override
        public FederatedIntegerKey getDefaultValue()
        {
            // No default key, which matches isDefaultAvailable being false for PERSON.
            return null;
        }

        @Override
        public String toDisplayString( FederatedIntegerKey value, BundleHandle bundle )
        {
            // Shows the login name, the same text format produces, and does not use the bundle.
            return value == null ? "" : value.toLoginName( this.loginNameType );
        }
    }
}
