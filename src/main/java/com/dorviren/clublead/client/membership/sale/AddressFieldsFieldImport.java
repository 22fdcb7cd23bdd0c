/*
 * Bundles the ten existing form fields of an address so AddressFieldsController can fill its model
 * and take the country from them in one step. The constructor stores the field references it is
 * given; it does not build new fields.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;

public class AddressFieldsFieldImport {
    private final StringField address1;
    private final StringField address2;
    private final StringField address3;
    private final StringField zipCode;
    private final StringField city;
    private final StringField county;
    private final StringField coName;
    /**
     * AddressFieldsController reads country directly when its own model has no country yet.
     */
    private final Field<CountryInfo> country;
    /**
     * province holds a Region value rather than text, unlike county, which is a plain string
     * field.
     */
    private final Field<Region> province;
    private final CenterField center;

    /**
     * Argument order differs from field order: province comes before country, followed by coName
     * and center. Callers must match this signature rather than the order of the getters.
     */
    public AddressFieldsFieldImport(StringField address1, StringField address2,
            StringField address3, StringField zipCode, StringField city, StringField county,
            Field<Region> province, Field<CountryInfo> country, StringField coName,
            CenterField center) {

        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.zipCode = zipCode;
        this.city = city;
        this.county = county;
        this.province = province;
        this.country = country;
        this.coName = coName;
        this.center = center;
    }

    public StringField getAddress1() {
        return address1;
    }

    public StringField getAddress2() {
        return address2;
    }

    public StringField getAddress3() {
        return address3;
    }

    public CenterField getCenter() {
        return center;
    }

    public StringField getZipCode() {
        return zipCode;
    }

    public StringField getCity() {
        return city;
    }

    public StringField getCounty() {
        return county;
    }

    public StringField getCoName() {
        return coName;
    }

    public Field<CountryInfo> getCountry() {
        return country;
    }

    public Field<Region> getProvince() {
        return province;
    }
}
