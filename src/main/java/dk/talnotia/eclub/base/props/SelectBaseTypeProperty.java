/*
 * Wraps a SelectBaseTypePropertyType built from the given list and default. The type's
 * allowNoSelection flag is the inverse of required, so only an optional property lets no value be
 * chosen.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.BaseType;

import java.util.List;

/**
 * A property whose value is one of a list of type constants; a property that is not required may
 * have no value.
 *
 * @param <T> the type class
 */
public class SelectBaseTypeProperty<T extends BaseType<T, ?>> extends SimpleProperty<T>
{
    private static final long serialVersionUID = 1L;

    public SelectBaseTypeProperty( String id, List<T> selectableValues, T defaultValue, boolean required )
    {
        super( id, new SelectBaseTypePropertyType<>( selectableValues, defaultValue, !required ), required );
    }
}
