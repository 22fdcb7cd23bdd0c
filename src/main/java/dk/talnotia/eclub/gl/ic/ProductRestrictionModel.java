/*
 * Holds the restriction editor's state: the sex and age-type choices, plus up to two ages. The
 * second age is used only for between-type restrictions.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductRestrictionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ProductRestrictionModel.class);

    final Field<ProductRestrictionSex> sex = new Field<>(ProductRestrictionSex.class);

    final Field<ProductRestrictionAgeType> ageType = new Field<>(ProductRestrictionAgeType.class);

    final IntegerField age = new IntegerField();

    final IntegerField ageMaxValue = new IntegerField();
}
