/*
 * Holds the state of the ZIP code list: the search filters, the selected country, the loaded
 * results and the current selection. ZipCodeListController reads and writes it.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.ZipCodeDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZipCodeListModel extends BaseModel {

    private final static Logger log = LoggerFactory.getLogger(ZipCodeListModel.class);

    /**
     * city and zipCode are search filters, passed to getZipCodes together with the selected
     * country's id.
     */
    final StringField city = new StringField();

    final StringField zipCode = new StringField();

    final Field<CountryInfo> selectedCountry = new Field<>(CountryInfo.class);

    final CollectionField<ZipCodeDTO> zipCodes = new CollectionField<>(true);

    /**
     * reinitZipCodes clears this, and edit, delete and replace read it as the entry to act on.
     */
    final Field<ZipCodeDTO> selectedZipCode = new Field<>(ZipCodeDTO.class);

}
