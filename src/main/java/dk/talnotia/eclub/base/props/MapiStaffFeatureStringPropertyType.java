/*
 * Ties the shared text-per-key map property type to StaffFeatureType keys by handing that class to
 * BaseTypeStringMapPropertyType.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.mapi.StaffFeatureType;

/**
 * Texts per staff app features ({@link StaffFeatureType}), stored by the features' external names.
 */
public class MapiStaffFeatureStringPropertyType extends BaseTypeStringMapPropertyType<StaffFeatureType>
{
    private static final long serialVersionUID = 1L;

    public MapiStaffFeatureStringPropertyType()
    {
        super( StaffFeatureType.class );
    }
}
