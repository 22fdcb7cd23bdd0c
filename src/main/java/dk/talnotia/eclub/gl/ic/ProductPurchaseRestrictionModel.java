/*
 * Holds the purchase-frequency editor's state: the maximum quantity, the time value and unit of
 * the period, and the restriction type. It also holds the list of restriction types the view
 * offers in its combo. The controller reads and writes these package-private fields directly.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPurchaseRestrictionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ProductPurchaseRestrictionModel.class);

    final IntegerField quantity = new IntegerField();

    final IntegerField timeValue = new IntegerField();

    final Field<TimeUnit> timeUnit = new Field<>(TimeUnit.class);

    /**
     * Choices for the restriction-type combo; the controller fills it with all enum values.
     */
    final ListField<FrequencyRestrictionType> restrictionTypes = new ListField<>(FrequencyRestrictionType.class);

    final Field<FrequencyRestrictionType> frequencyRestrictionType = new Field<>(FrequencyRestrictionType.class);
}
