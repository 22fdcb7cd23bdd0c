/*
 * A required property whose values are dates, handled by a new DatePropertyType without default or
 * limits.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * A date property, required.
 */
public class DateProperty extends SimpleProperty<SimpleDate>
{
    private static final long serialVersionUID = 1L;

    public DateProperty( String id )
    {
        super( id, new DatePropertyType(), true );
    }
}
