/*
 * An optional date property using a fresh DatePropertyType, so it may be saved with no date at
 * all.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * A date property that may be left empty.
 */
public class OptionalDateProperty extends SimpleProperty<SimpleDate>
{
    private static final long serialVersionUID = 1L;

    public OptionalDateProperty( String id )
    {
        super( id, new DatePropertyType(), false );
    }
}
