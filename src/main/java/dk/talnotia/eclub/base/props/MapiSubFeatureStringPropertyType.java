/*
 * Ties the shared text-per-key map property type to MapiSubFeatureType keys by handing that class
 * to BaseTypeStringMapPropertyType.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.mapi.MapiSubFeatureType;

/**
 * Texts per member app sub features ({@link MapiSubFeatureType}), stored by the features' external names.
 */
public class MapiSubFeatureStringPropertyType extends BaseTypeStringMapPropertyType<MapiSubFeatureType>
{
    private static final long serialVersionUID = 1L;

    public MapiSubFeatureStringPropertyType()
    {
        super( MapiSubFeatureType.class );
    }
}
