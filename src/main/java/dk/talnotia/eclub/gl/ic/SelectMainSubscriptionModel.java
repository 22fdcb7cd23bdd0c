/*
 * Holds the state shared by the main-subscription picker: the mode flag, the scope and child key
 * that decide which products are loaded, the loaded candidates, and the user's pick. The
 * controller writes the first four, and the dialog's table binding writes selectedProduct.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.intf.ProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectMainSubscriptionModel extends BaseModel {
	private static final Logger log = LoggerFactory
			.getLogger(SelectMainSubscriptionModel.class);

	@SecondaryState
	final ScopeField scope = new ScopeField();
	@SecondaryState
	final FederatedIntegerKeyField childKey = new FederatedIntegerKeyField();
	@SecondaryState
	final BooleanField local = new BooleanField(false);

	@SecondaryState
	final ListField<ProductInterface> products = new ListField<ProductInterface>(ProductInterface.class);

	final Field<ProductInterface> selectedProduct = new Field<ProductInterface>(ProductInterface.class);
}
