/*
 * Holds the address entry state as observable field objects: c/o name, three address lines, zip
 * code, city, county, region, country and the center. The view binds widgets and conditions to
 * these fields, and init swaps every one of them for the field objects an import supplies.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressFieldsModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(AddressFieldsModel.class);

    StringField coName     = new StringField();
    StringField address1   = new StringField();
    StringField address2   = new StringField();
    StringField address3   = new StringField();
    StringField zipCode    = new StringField();
    StringField city       = new StringField();
    StringField county     = new StringField();
	Field<Region> region 			   = new Field<Region>(Region.class);
    Field<CountryInfo> country = new Field<CountryInfo>(CountryInfo.class);

    CenterField center     = new CenterField();

    public AddressFieldsModel() {
    }

    /**
     * Replaces each field reference rather than copying values, so afterwards the model holds the
     * very field objects the import returned and the empty fields created at construction are
     * dropped. The region comes from the import's province getter.
     */
    void init(AddressFieldsFieldImport fields) {
        this.address1 = fields.getAddress1();
        this.address2 = fields.getAddress2();
        this.address3 = fields.getAddress3();
        this.zipCode  = fields.getZipCode();
        this.city     = fields.getCity();
        this.country  = fields.getCountry();
		this.region   = fields.getProvince();
        this.county   = fields.getCounty();
        this.coName   = fields.getCoName();

        this.center   = fields.getCenter();
    }

}
