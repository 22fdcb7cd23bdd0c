/*
 * Holds the page state: a map from each offered harmonize setting to its tick flag, and the base
 * product whose current values the view shows. The controller fills both before the view is built.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.ProductHarmonizeSettings;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.List;
import java.util.Map;

public class ProductHarmonizeSettingsSelectionModel extends BaseModel {

    /**
     * Contains the selection made in the wizard page.
     */
    final Field<Map<ProductHarmonizeSettings, BooleanField>> mapHarmonizeSettingField = new Field<Map<ProductHarmonizeSettings, BooleanField>>(Map.class);

    /**
     * The base product
     */
    final Field<MasterProductInterface> baseProduct = new Field<MasterProductInterface>(MasterProductInterface.class);


    /**
     * Replaces the map with a new HashMap and adds one BooleanField(false) per setting, so every
     * option starts unticked. A setting listed twice ends up as one entry, an empty list gives an
     * empty map, and a null list throws NullPointerException in the loop.
     */
    void initHarmonizeField(List<ProductHarmonizeSettings> harmonizeSettings) {
        mapHarmonizeSettingField.set(Maps.<ProductHarmonizeSettings, BooleanField>newHashMap());
        for (ProductHarmonizeSettings setting : harmonizeSettings) {
            mapHarmonizeSettingField.get().put(setting, new BooleanField(false));
        }
    }

}
