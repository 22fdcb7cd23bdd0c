/*
 * Holds the state the payment methods controller and view share: the chosen scope, the payment
 * methods loaded for it and the row selected in the table.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

/**
 * Model of payment methods configuration
 */
public class PaymentMethodsConfigModel extends BaseModel {

	/* Fields */
	final ScopeField scope = new ScopeField();
	final CollectionField<ConfigurablePaymentMethodDTO> paymentMethods = new CollectionField<>(true);
	final Field<ConfigurablePaymentMethodDTO> selectedPaymentMethod = new Field<>(ConfigurablePaymentMethodDTO.class);
	
}
