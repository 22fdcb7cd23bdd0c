/*
 * Holds the state of the lenient config dialog: the configs shown in its table and the row
 * selected there.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.person.postal.PostalLenientConfigDTO;

/**
 * The <em>PostalCountryConfigModel</em> model for the
 * {@link PostalCountryConfigController}.
 * 
 */
public final class PostalCountryConfigModel extends BaseModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and is not persisted.
     */
    final SetField<PostalLenientConfigDTO> lenientConfigs       = SetField.createEmptyNotPersisted();

    /**
     * Null until a row is selected.
     */
    final Field<PostalLenientConfigDTO>    selectedLenientConfig = new Field<>( PostalLenientConfigDTO.class );
}
