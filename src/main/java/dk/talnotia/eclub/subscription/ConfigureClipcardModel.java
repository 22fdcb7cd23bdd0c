/*
 * Holds the observable state behind the clipcard configuration dialog. The controller writes its
 * values, and the dialog binds them to widgets. The two flags start false and reveal the staff and
 * clip-selection sections.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import java.math.BigDecimal;

public final class ConfigureClipcardModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	/**
	 * If no clip selection was initialised, the controller returns this count, set by initPrice,
	 * as the result's clip number.
	 */
	final IntegerField clipsNumber = new IntegerField();
	final Field<BigDecimal> unitPrice = new Field<>(BigDecimal.class);
	final DateField startDate = new DateField();
	final StringField customerName = new StringField();
	final CenterField center = new CenterField();

	final BooleanField showStaff = new BooleanField(false);
	final BooleanField showSelectClips = new BooleanField(false);
}
