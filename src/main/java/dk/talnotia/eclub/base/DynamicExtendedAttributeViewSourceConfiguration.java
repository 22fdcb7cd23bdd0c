package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * How an extended attribute is shown in a view source: its setting there and its rank (order);
 * attributes without a rank come after those with one.
 */
public final class DynamicExtendedAttributeViewSourceConfiguration implements Serializable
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
        return this.setting + ( this.rank == null ? "" : "#" + this.rank );
    }
}
