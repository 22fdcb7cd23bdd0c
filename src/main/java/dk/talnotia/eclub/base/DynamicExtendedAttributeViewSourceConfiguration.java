/*
 * An immutable value pairing a view-source setting text with an optional rank, built only through
 * the create factories. Equality covers both fields, while the natural order looks at the rank
 * alone.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * How an extended attribute is shown in a view source: its setting there and its rank (order);
 * attributes without a rank come after those with one.
 */
public final class DynamicExtendedAttributeViewSourceConfiguration implements Serializable, Comparable<DynamicExtendedAttributeViewSourceConfiguration>
{
    private static final long serialVersionUID = 1L;

    private final String setting;
    private final Integer rank;

    private DynamicExtendedAttributeViewSourceConfiguration( String setting, Integer rank )
    {
        this.setting = setting;
        this.rank = rank;
    }

    public static DynamicExtendedAttributeViewSourceConfiguration create( String setting )
    {
        return new DynamicExtendedAttributeViewSourceConfiguration( setting, null );
    }

    public static DynamicExtendedAttributeViewSourceConfiguration create( String setting, Integer rank )
    {
        return new DynamicExtendedAttributeViewSourceConfiguration( setting, rank );
    }

    /**
     * @param rank the rank as written in the stored XML; blank means no rank
     * @throws NumberFormatException when the rank is not a whole number
     */
    public static DynamicExtendedAttributeViewSourceConfiguration create( String setting, String rank )
    {
        // Surrounding spaces are trimmed and blank text means no rank. For example, ' 3 ' gives
        // rank 3, empty text or null gives none, and x throws.
        return create( setting, rank == null || rank.trim().isEmpty() ? null : Integer.valueOf( rank.trim() ) );
    }

    public String getSetting()
    {
        return this.setting;
    }

    public Integer getRank()
    {
        return this.rank;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof DynamicExtendedAttributeViewSourceConfiguration ) )
        {
            return false;
        }
        DynamicExtendedAttributeViewSourceConfiguration other = (DynamicExtendedAttributeViewSourceConfiguration) obj;
        return Objects.equals( this.setting, other.setting ) && Objects.equals( this.rank, other.rank );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( this.setting, this.rank );
    }

    @Override
    public String toString()
    {
        // Printed as setting#rank, e.g. required#2, or as just the setting when there is no rank.
        return this.setting + ( this.rank == null ? "" : "#" + this.rank );
    }

    /**
     * Orders by rank, lowest first; a configuration without a rank comes after those with one.
     * Equal ranks compare as equal, whatever the setting.
     */
    @Override
    public int compareTo( DynamicExtendedAttributeViewSourceConfiguration other )
    {
        if ( this.rank == null || other.rank == null )
        {
            // With a null rank: both null gives 0, only this one null gives 1 (it sorts after),
            // and only the other null gives -1.
            return this.rank == null ? ( other.rank == null ? 0 : 1 ) : -1;
        }
        return this.rank.compareTo( other.rank );
    }
}
