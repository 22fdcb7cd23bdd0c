/*
 * Holds the bindable state of the unplaced-payments screen: the offered service types and states
 * with the chosen one of each, the scope, the date filter, the loaded payments and the selected
 * payment. The fields are package-private, so classes in this package read and set them directly.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

public class UnplacedPaymentsModel extends BaseModel {

	/** fields for binding with view widgets */
	final ScopeField scopeField = new ScopeField();
	final CollectionField<PaymentServiceType> paymentServiceTypes = new CollectionField<>(true);
	final Field<PaymentServiceType> paymentServiceType = new Field<>(PaymentServiceType.class);
	/**
	 * Replaced as a whole by the controller each time a new search runs.
	 */
	final CollectionField<UnplacedAutomatedPaymentDTO> unplacedAutomatedPayments = new CollectionField<>(true);
	final Field<UnplacedAutomatedPaymentDTO> selectedUnplacedAutomatedPayment = new Field<>(UnplacedAutomatedPaymentDTO.class);
	final CollectionField<UnplacedAutomatedPaymentState> states = new CollectionField<>(true);
	final Field<UnplacedAutomatedPaymentState> state = new Field<>(UnplacedAutomatedPaymentState.class);
	final DateIntervalField dateFilter = new DateIntervalField();

}
