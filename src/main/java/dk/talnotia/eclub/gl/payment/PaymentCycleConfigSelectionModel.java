/*
 * Holds the selection dialog's state: the clearing house key the list is loaded for, the loaded
 * configs, and the one the user chooses.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

/**
 * Model for PaymentCycleConfigSelectionDialog.
 */
public final class PaymentCycleConfigSelectionModel extends BaseModel
{
   private static final long serialVersionUID = 1L;

   /**
    * Written by the table's single-selection binding and read by the controller after the dialog
    * closes; it alone carries the SecondaryState marker.
    */
   @SecondaryState
   final Field<PaymentCycleConfigDTO> selectedPaymentCycleConfig = new Field<PaymentCycleConfigDTO>( PaymentCycleConfigDTO.class );

   final CollectionField<PaymentCycleConfigDTO> paymentCycles = new CollectionField<>();

   final IntegerField clearingHouseKey = new IntegerField();
}
