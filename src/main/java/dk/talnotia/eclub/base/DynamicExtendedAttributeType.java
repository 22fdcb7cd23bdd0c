/*
 * A mutable bean describing one configured extended attribute. It is built either by the
 * no-argument constructor plus setters or by the full constructor, which turns null Boolean flags
 * into false and null maps into empty ones. Callers order definitions with compareUsingViewSource,
 * ask isRequired and isReadOnly per view source, and convert values through the data type's
 * property type. The scope the definition was read from is not a constructor argument: it is set
 * separately and carried over by copy.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidator;
import dk.talnotia.eclub.util.DynamicAttributeName;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * The definition of an extended attribute: its name (id), display name, data type, possible
 * values, where it is shown, and the rules for its values. Definitions are kept in a system
 * property per scope; the scope of that property is the attribute's system property scope.
 *
 * @param <T> the value class
 */
public class DynamicExtendedAttributeType<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The attribute name. Its string id is also the last tie-breaker when sorting.
     */
    private DynamicAttributeName<T> id;
    private String name;
    private boolean blocked;
    private DynamicExtendedAttributeDataType<T> dataType;
    private boolean usingPossibleValues;
    /**
     * Possible values, kept sorted by key.
     */
    private TreeMap<String, String> possibleValues;
    /**
     * The setting and rank per view source. A view source missing here makes the attribute neither
     * required nor read-only by setting.
     */
    private TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources;
    /**
     * When set, users who lack this role see the attribute as read-only.
     */
    private Integer requiredRoleKey;
    private boolean unique;
    private ScopeSelection uniquenessScopeSelection;
    private ExtendedAttributeValidator validator;
    private boolean masked;
    /**
     * Boxed, so unlike the other flags it can stay null. The constructor and copy pass it through
     * unchanged.
     */
    private Boolean encryption;
    private InvoiceGenerationFieldType invoiceGenerationFieldType;
    private boolean autoPopulateDefaultValue;
    private Scope systemPropertyScope;

    public DynamicExtendedAttributeType()
    {
        // Starts with empty maps so that the view-source lookups below find a map after default
        // construction.
        this.possibleValues = new TreeMap<>();
        this.viewSources = new TreeMap<>();
    }

    public DynamicExtendedAttributeType( DynamicAttributeName<T> id, String name, Boolean blocked, DynamicExtendedAttributeDataType<T> dataType, Boolean usingPossibleValues, TreeMap<String, String> possibleValues, TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources, Integer requiredRoleKey, Boolean unique, ScopeSelection uniquenessScopeSelection, ExtendedAttributeValidator validator, boolean masked, Boolean encryption, InvoiceGenerationFieldType invoiceGenerationFieldType, boolean autoPopulateDefaultValue )
    {
        this.id = id;
        this.name = name;
        // A null flag counts as false, the same as for usingPossibleValues and unique.
        this.blocked = blocked != null && blocked;
        this.dataType = dataType;
        this.usingPossibleValues = usingPossibleValues != null && usingPossibleValues;
        // The given maps are kept as they are, not copied, so later changes by the caller show
        // here. copy() makes fresh maps.
        this.possibleValues = possibleValues == null ? new TreeMap<>() : possibleValues;
        this.viewSources = viewSources == null ? new TreeMap<>() : viewSources;
        this.requiredRoleKey = requiredRoleKey;
        this.unique = unique != null && unique;
        this.uniquenessScopeSelection = uniquenessScopeSelection;
        this.validator = validator;
        this.masked = masked;
        this.encryption = encryption;
        this.invoiceGenerationFieldType = invoiceGenerationFieldType;
        this.autoPopulateDefaultValue = autoPopulateDefaultValue;
    }

    /**
     * Orders definitions by their rank in the view source (those without a rank there last), then
     * by display name, then by id.
     */
    public static int compareUsingViewSource( DynamicExtendedAttributeType<?> o1, DynamicExtendedAttributeType<?> o2, ViewSourceType viewSource )
    {
        // Ranks count as soon as either definition has one in this view source. For example, ranks
        // 2 and 5 put 2 first, and rank 5 against no rank puts the ranked one first. With no rank
        // on either side, or equal ranks, display names decide ignoring case, then ids.
        Integer r1 = rank( o1, viewSource );
        Integer r2 = rank( o2, viewSource );
        if ( r1 != null || r2 != null )
        {
            if ( r1 == null )
            {
                return 1;
            }
            if ( r2 == null )
            {
                return -1;
            }
            int c = r1.compareTo( r2 );
            if ( c != 0 )
            {
                return c;
            }
        }
        int c = compareText( o1.name, o2.name );
        // Ids are compared by their string form. A null name or id sorts before a non-null one.
        return c != 0 ? c : compareText( o1.id == null ? null : o1.id.getId(), o2.id == null ? null : o2.id.getId() );
    }

    private static Integer rank( DynamicExtendedAttributeType<?> type, ViewSourceType viewSource )
    {
        // A null view source gives no rank, so sorting then rests on names and ids alone.
        DynamicExtendedAttributeViewSourceConfiguration configuration = viewSource == null ? null : type.viewSources.get( viewSource );
        return configuration == null ? null : configuration.getRank();
    }

    private static int compareText( String a, String b )
    {
        if ( a == null || b == null )
        {
            // Null sorts first: (null, a) gives -1, (a, null) gives 1, and two nulls give 0.
            return a == null ? ( b == null ? 0 : -1 ) : 1;
        }
        return a.compareToIgnoreCase( b );
    }

    public DynamicAttributeName<T> getId()
    {
        return this.id;
    }

    public void setId( DynamicAttributeName<T> id )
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

    public boolean isBlocked()
    {
        return this.blocked;
    }

    public void setBlocked( boolean blocked )
    {
        this.blocked = blocked;
    }

    public DynamicExtendedAttributeDataType<T> getDataType()
    {
        return this.dataType;
    }

    public void setDataType( DynamicExtendedAttributeDataType<T> dataType )
    {
        this.dataType = dataType;
    }

    public boolean isUsingPossibleValues()
    {
        return this.usingPossibleValues;
    }

    public void setIsUsingPossibleValues( boolean usingPossibleValues )
    {
        this.usingPossibleValues = usingPossibleValues;
    }

    public TreeMap<String, String> getPossibleValues()
    {
        return this.possibleValues;
    }

    public void setPossibleValues( TreeMap<String, String> possibleValues )
    {
        this.possibleValues = possibleValues;
    }

    public TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> getViewSources()
    {
        return this.viewSources;
    }

    public void setViewSources( TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources )
    {
        this.viewSources = viewSources;
    }

    public Integer getRequiredRoleKey()
    {
        return this.requiredRoleKey;
    }

    public void setRequiredRoleKey( Integer requiredRoleKey )
    {
        this.requiredRoleKey = requiredRoleKey;
    }

    public boolean isUnique()
    {
        return this.unique;
    }

    public void setUnique( boolean unique )
    {
        this.unique = unique;
    }

    public ScopeSelection getUniquenessScopeSelection()
    {
        return this.uniquenessScopeSelection;
    }

    public void setUniquenessScopeSelection( ScopeSelection uniquenessScopeSelection )
    {
        this.uniquenessScopeSelection = uniquenessScopeSelection;
    }

    public ExtendedAttributeValidator getValidator()
    {
        return this.validator;
    }

    public void setValidator( ExtendedAttributeValidator validator )
    {
        this.validator = validator;
    }

    public boolean isMasked()
    {
        return this.masked;
    }

    public void setMasked( boolean masked )
    {
        this.masked = masked;
    }

    public Boolean getEncryption()
    {
        return this.encryption;
    }

    public void setEncryption( Boolean encryption )
    {
        this.encryption = encryption;
    }

    public InvoiceGenerationFieldType getInvoiceGenerationFieldType()
    {
        return this.invoiceGenerationFieldType;
    }

    public void setInvoiceGenerationFieldType( InvoiceGenerationFieldType invoiceGenerationFieldType )
    {
        this.invoiceGenerationFieldType = invoiceGenerationFieldType;
    }

    public boolean isAutoPopulateDefaultValue()
    {
        return this.autoPopulateDefaultValue;
    }

    public void setAutoPopulateDefaultValue( boolean autoPopulateDefaultValue )
    {
        this.autoPopulateDefaultValue = autoPopulateDefaultValue;
    }

    /**
     * @return whether a value must be given where the attribute is shown in the view source
     */
    public boolean isRequired( ViewSourceType viewSource )
    {
        DynamicExtendedAttributeViewSourceConfiguration configuration = this.viewSources.get( viewSource );
        // Only the exact setting text required counts. Any other setting, or no configuration,
        // means optional.
        return configuration != null && "required".equals( configuration.getSetting() );
    }

    /**
     * @return true when the attribute may only be read where it is shown in the view source: the
     *         view source marks it "readonly", or the attribute needs a role the user does not hold
     */
    public boolean isReadOnly( ViewSourceType viewSource, ExtendedAttributeRoleChecker roleChecker )
    {
        DynamicExtendedAttributeViewSourceConfiguration configuration = this.viewSources == null ? null : this.viewSources.get( viewSource );
        if ( configuration != null && "readonly".equals( configuration.getSetting() ) )
        {
            return true;
        }
        // The role check runs only when a role key is set and the view source has not already
        // marked the attribute read-only.
        return this.requiredRoleKey != null && !roleChecker.hasRole( this.requiredRoleKey );
    }

    /**
     * @throws dk.talnotia.eclub.base.props.PropertyParseException when the text is not a value of
     *             the attribute's data type
     */
    public T parseFromString( String text )
    {
        // Parsing goes through the data type's property type. For PERSON, for example, blank text
        // gives null.
        return this.dataType.getType().parse( new dk.talnotia.eclub.base.props.PropertyValue( text ) );
    }

    public String formatToString( T value )
    {
        // Formatting also goes through the property type. For PERSON a null value gives empty
        // text.
        return this.dataType.getType().format( value ).getTextValue();
    }

    /**
     * @return a copy whose maps can be changed without changing this definition
     */
    public DynamicExtendedAttributeType<T> copy()
    {
        // The maps are copied one level deep. The configuration objects, whose fields are final,
        // and the validator are shared with this definition.
        DynamicExtendedAttributeType<T> copy = new DynamicExtendedAttributeType<>( this.id, this.name, this.blocked, this.dataType,
            this.usingPossibleValues, new TreeMap<>( this.possibleValues ), new TreeMap<>( this.viewSources ), this.requiredRoleKey,
            this.unique, this.uniquenessScopeSelection, this.validator, this.masked, this.encryption, this.invoiceGenerationFieldType,
            this.autoPopulateDefaultValue );
        // The scope is not a constructor argument, so it is set separately. Without this line the
        // copy would lose which system property it is kept in.
        copy.systemPropertyScope = this.systemPropertyScope;
        return copy;
    }

    /**
     * @return the scope of the system property the definition is kept in
     */
    public Scope getSystemPropertyScope()
    {
        return this.systemPropertyScope;
    }

    public void setSystemPropertyScope( Scope systemPropertyScope )
    {
        this.systemPropertyScope = systemPropertyScope;
    }

    @Override
    public String toString()
    {
        // Prints the display name followed by the id in parentheses. A null id prints as null.
        return this.name + " (" + ( this.id == null ? null : this.id.getId() ) + ")";
    }
}
