/*
 * Service-product info for creating a freeze: it wraps the FreezeCreateDTO together with the
 * receipt layout and the user interface type, all fixed at construction. equals, hashCode and
 * toString are written out by hand for these three fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.templates.TemplateLayout;

public class FreezeProductInfoTO extends ServiceProductInfoTO
{
	private final FreezeCreateDTO freeze;
	private final TemplateLayout receiptLayout;
    private final UserInterfaceType userInterfaceType;

	public FreezeProductInfoTO( final FreezeCreateDTO freeze, final TemplateLayout receiptLayout, final UserInterfaceType userInterfaceType )
	{
		this.freeze = freeze;
		this.receiptLayout = receiptLayout;
        this.userInterfaceType = userInterfaceType;
	}

	public FreezeCreateDTO getFreeze()
	{
		return freeze;
	}

	public TemplateLayout getReceiptLayout()
	{
		return receiptLayout;
	}

    public UserInterfaceType getUserInterfaceType()
    {
        return userInterfaceType;
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier hash over the three fields, with null counted as 0; it does not
        // call super.hashCode. With all three null it gives ((1*31+0)*31+0)*31+0 = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( freeze == null ) ? 0 : freeze.hashCode() );
        result = prime * result + ( ( receiptLayout == null ) ? 0 : receiptLayout.hashCode() );
        result = prime * result + ( ( userInterfaceType == null ) ? 0 : userInterfaceType.hashCode() );
        return result;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Requires an exact class match, so a subclass instance never equals this one and equals
        // stays symmetric.
        if ( getClass() != obj.getClass() )
            return false;
        final FreezeProductInfoTO other = (FreezeProductInfoTO) obj;
        // Compares each field pairwise, where null matches only null. super.equals is not
        // consulted, which keeps equals consistent with hashCode.
        if ( freeze == null )
        {
            if ( other.freeze != null )
                return false;
        }
        else if ( !freeze.equals( other.freeze ) )
            return false;
        if ( receiptLayout == null )
        {
            if ( other.receiptLayout != null )
                return false;
        }
        else if ( !receiptLayout.equals( other.receiptLayout ) )
            return false;
        if ( userInterfaceType == null )
        {
            if ( other.userInterfaceType != null )
                return false;
        }
        else if ( !userInterfaceType.equals( other.userInterfaceType ) )
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        // Includes super.toString() as a nested entry, unlike equals and hashCode.
        return MoreObjects.toStringHelper( this )
                .add( "super", super.toString() )
                .add( "freeze", freeze )
                .add( "receiptLayout", receiptLayout )
                .add( "userInterfaceType", userInterfaceType )
                .toString();
    }
}
