/*
 * Holds the values edited in the configuration entity dialog, which are an id, a global id, a
 * name, a scope and a blocked flag, and passes the view mode to BaseModel.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

public class SalesTaxConfigurationEntityModel extends BaseModel {
	SalesTaxConfigurationEntityModel(ViewMode viewMode) {
		super(viewMode);
	}

	final IntegerField id = new IntegerField();
	final StringField globalId = new StringField();
	final StringField name = new StringField();
	final ScopeField scope = new ScopeField();
	/**
	 * A new configuration starts as not blocked.
	 */
	final BooleanField blocked = new BooleanField(false);
}
