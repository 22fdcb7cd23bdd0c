/*
 * Holds the choice lists and current selections for the lenient config dialog. The controller
 * fills the lists, the combo bindings write the selections, and getLenientConfig reads them.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.person.postal.PostalAddressFormat;

import dk.talnotia.eclub.base.UserInterfaceType;

/**
 * The <em>PostalLenientConfigModel</em> model for the
 * {@link PostalLenientConfigController}.
 * 
 */
public final class PostalLenientConfigModel extends BaseModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Filled by the controller with every value from UserInterfaceType.getAll.
     */
    final CollectionField<UserInterfaceType>  interfaces        = new CollectionField<>();

    /**
     * Null until an interface is picked, which keeps OK disabled.
     */
    final Field<UserInterfaceType>            selectedInterface = new Field<>( UserInterfaceType.class );

    /**
     * Filled with the formats returned by getAvailableForLenient.
     */
    final CollectionField<PostalAddressFormat>       contexts          = new CollectionField<>();

    /**
     * Null until a format is picked; OK stays disabled while this or selectedInterface is null.
     */
    final Field<PostalAddressFormat>                 selectedContext   = new Field<>( PostalAddressFormat.class );
}
