/*
 * Holds the editing state for the web sales description controller as observable fields, which the
 * controller reads and sets through getModel(). The two visibility flags and isOverride start
 * false. The selling point list is replaced by new copies on every edit, and selectedSellingPoint
 * names the entry that the remove and move actions work on.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;

public final class WebSalesDescriptionModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    final BooleanField showOnWeb = new BooleanField(false);
    final BooleanField showOnMobile = new BooleanField(false);
    final StringField webname = new StringField();
    final StringField description = new StringField();
    final IntegerField rank = new IntegerField();
    final ListField<SellingPoint> sellingPoints = new ListField<>( SellingPoint.class, false );
    final Field<SellingPoint> selectedSellingPoint = new Field<>( SellingPoint.class );
    final Field<ScopeKey> scopeKey = new Field<>( ScopeKey.class);
    final Field<TranslationSourceDTO> translationsForWebName = new Field<>(TranslationSourceDTO.class);
    final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);
    /**
     * Per-line cache of selling point translation sources, filled lazily by the controller's
     * getSellingPointSource and read by getConfiguration.
     */
    final MapField<String, TranslationSourceDTO> translationMapForSellingPoints = MapField.createEmptyNotPersisted();
    final StringField globalId = new StringField();
    /**
     * The description passed to init, stored as given and possibly null.
     */
    final Field<WebSalesDescription> oldWebSalesDescription = new Field<>( WebSalesDescription.class );
    final BooleanField isOverride = new BooleanField(false);

}
