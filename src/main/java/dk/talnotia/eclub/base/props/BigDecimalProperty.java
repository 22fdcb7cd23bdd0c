/*
 * Binds a property id to a BigDecimalPropertyType with no default, no scale and no limits.
 */
package dk.talnotia.eclub.base.props;

import java.math.BigDecimal;

/**
 * A decimal number property, required.
 */
public class BigDecimalProperty extends SimpleProperty<BigDecimal>
{
    private static final long serialVersionUID = 1L;

    public BigDecimalProperty( String id )
    {
        super( id, new BigDecimalPropertyType(), true );
    }
}
