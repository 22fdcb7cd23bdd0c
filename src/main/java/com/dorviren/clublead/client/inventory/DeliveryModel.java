/*
 * Holds the state of the deliveries dialog as observable fields. It covers the delivery header
 * (supplier, invoice and order numbers, dates, shipping and payment amounts, comment), the
 * available and selected inventory, and the delivery lines with a current selection. It also holds
 * five totals marked @SecondaryState. ImportDeliveryProductsAction fills deliveryLines before the
 * dialog opens. After the dialog closes it reads center and delivery back, which is why those
 * fields are reachable within the package.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the Deliveries dialog
 */
public final class DeliveryModel extends BaseModel
{

  /* internal */

  final CenterField center = new CenterField();

  final CollectionField<InventoryDTO> inventories = new CollectionField<InventoryDTO>();

  /**
   * Read back by ImportDeliveryProductsAction.getDelivery once the dialog has been used.
   */
  final Field<DeliveryDTO> delivery = new Field<DeliveryDTO>(DeliveryDTO.class);

  final Field<InventoryDTO> selectedInventory = new Field<InventoryDTO>(InventoryDTO.class);

  final Field<SupplierDTO> supplier = new Field<SupplierDTO>(SupplierDTO.class);

  final StringField invoiceNo = new StringField();

  final StringField orderNo = new StringField();

  final DateField deliveryDate = new DateField();

  final BigDecimalField shippingCost = new BigDecimalField();

  final BigDecimalField paymentAmount = new BigDecimalField();

  final DateField paymentDate = new DateField();

  final StringField comment = new StringField();

  /**
   * Lines are held as CreateDeliveryLineDTO objects. An import can set the whole collection at
   * once before the dialog opens.
   */
  final CollectionField<CreateDeliveryLineDTO> deliveryLines = new CollectionField<CreateDeliveryLineDTO>();

  /**
   * The line currently selected among deliveryLines.
   */
  final Field<CreateDeliveryLineDTO> selectedDeliveryLine = new Field<CreateDeliveryLineDTO>(CreateDeliveryLineDTO.class);

  @SecondaryState
  final IntegerField unitsTotal = new IntegerField();

  @SecondaryState
  final BigDecimalField itemsTotalExcludingVAT = new BigDecimalField();

  @SecondaryState
  final BigDecimalField itemsVAT = new BigDecimalField();

  @SecondaryState
  final BigDecimalField itemsTotalIncludingVAT = new BigDecimalField();

  @SecondaryState
  final BigDecimalField deliveryTotal = new BigDecimalField();

  /* eclipse part */

  private static final Logger log = LoggerFactory.getLogger(DeliveryModel.class);

  DeliveryModel(final ViewMode viewModeNew)
  {
    super(viewModeNew);
  }

}
