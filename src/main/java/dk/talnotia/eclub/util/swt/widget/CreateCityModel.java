/*
 * Holds the observable state shared by CreateCityController and CreateCityDialog: city and county
 * text, the country's regions and the chosen region, the source zip code, and whether counties
 * apply. The fields are package-private so both classes in this package read and write them
 * directly.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.localization.ZipCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateCityModel
        extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(CreateCityModel.class);

    final StringField fieldCity = new StringField();

    final StringField fieldCounty = new StringField();

    final CollectionField<Region> fieldProvinces = new CollectionField<Region>();

    final Field<Region> fieldRegion = new Field<Region>(Region.class);

    final Field<ZipCode> fieldZipCode = new Field<ZipCode>(ZipCode.class);

    final BooleanField fieldHasCounty = new BooleanField();
}
