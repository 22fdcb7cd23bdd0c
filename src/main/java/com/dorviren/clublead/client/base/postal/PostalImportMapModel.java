/*
 * Holds the country and the map from postal field to StringField, shared by the import map dialog
 * and its controller.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;

import java.util.EnumMap;
import java.util.Map;

public final class PostalImportMapModel extends BaseModel
{
    private static final long serialVersionUID = 1L;

    final Field<CountryCode> country = new Field<>( CountryCode.class );

    /**
     * The EnumMap keeps its keys in PostalField declaration order. The dialog fills it and the
     * controller copies the texts out.
     */
    final Map<PostalField, StringField> postalFieldMap = new EnumMap<>( PostalField.class );
}
