/*
 * Holds the observable state of the clearing house screen as field objects that the controller
 * reads, writes and attaches listeners to. The fields come in pairs of a collection and its
 * current selection: clearing houses, clearing house types and payment cycle configurations, plus
 * the scope the houses are loaded for.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClearingHousesModel extends BaseModel {

	private static final long serialVersionUID = 759608308210383793L;

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ClearingHousesModel.class);

	/**
	 * Changing this reloads the clearing house list in the controller.
	 */
	final ScopeField scope = new ScopeField();
	final CollectionField<ClearingHouseData> clearingHouses = new CollectionField<ClearingHouseData>();
	final Field<ClearingHouseData> selectedClearingHouse = new Field<ClearingHouseData>(ClearingHouseData.class);

	final CollectionField<ClearingHouseType> clearingHouseTypes = new CollectionField<ClearingHouseType>();
	final Field<ClearingHouseType> selectedClearingHouseType = new Field<ClearingHouseType>(ClearingHouseType.class);

	/**
	 * Derived from the selected house's payment cycle configurations; null when no house is
	 * selected.
	 */
	final CollectionField<PaymentCycleConfigDTO> paymentCycles = new CollectionField<PaymentCycleConfigDTO>();
	final Field<PaymentCycleConfigDTO> selectedPaymentCycleConfig = new Field<PaymentCycleConfigDTO>(PaymentCycleConfigDTO.class);
}
