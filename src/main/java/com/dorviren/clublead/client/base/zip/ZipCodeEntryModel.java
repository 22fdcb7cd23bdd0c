/*
 * Holds the observable state of the ZIP entry dialog. ZipCodeEntryController and
 * ZipCodeEntryDialog share it. The fields are package-private, so both classes read and write them
 * directly.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.scope.CountryInfo;

public final class ZipCodeEntryModel extends BaseModel {

    private static final long serialVersionUID = 8272300743112217017L;

    final Field<CountryInfo> country = new Field<>(CountryInfo.class);

    final StringField zip = new StringField();

    final StringField city = new StringField();

    /**
     * Only init sets this, to the city of the entry being edited. city may change after that.
     */
    final StringField originalCity = new StringField();

    final StringField county = new StringField();

    final Field<Region> province = new Field<>(Region.class);

    /**
     * The province combo chooses from these regions. The constructor fills them from
     * Region.forCountry.
     */
    final CollectionField<Region> provinces = new CollectionField<>();

    /**
     * Set once from the country's ZIP configuration, and it decides whether the county row is
     * visible.
     */
    final BooleanField hasCounty = new BooleanField();

    final Field<TranslationSourceDTO> translationsForCityName = new Field<>(TranslationSourceDTO.class);

}
