/*
 * Holds the state of a single delivery line dialog as observable fields that the dialog binds to
 * its widgets and conditions. The fields are package-private, so the dialog and controller in this
 * package read and write them directly. The view mode goes to BaseModel, and the dialog reads it
 * back as viewModeNew to choose buttons and lock inputs.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeliveryLineModel extends BaseModel
{

  /* internal */

  final CenterField center = new CenterField();

  /**
   * The selected product. The dialog's OK condition needs it non-null, and the external ID display
   * and the zero-cost check derive from it.
   */
  final Field<LocalProductInterface> product = new Field<LocalProductInterface>(LocalProductInterface.class);

  final IntegerField numberOfParcels = new IntegerField();

  final IntegerField unitsPerParcel = new IntegerField();

  final IntegerField totalUnits = new IntegerField();

  final BigDecimalField unitCostPrice = new BigDecimalField();

  final BigDecimalField totalCostPrice = new BigDecimalField();

  /**
   * While true, the dialog allows typing into the total cost price field.
   */
  final BooleanField manualCostPrice = new BooleanField();

  final BigDecimalField totalVAT = new BigDecimalField();

  final StringField comment = new StringField();

  /**
   * Bound to the error checkbox of the dialog.
   */
  final BooleanField error = new BooleanField();

  /* eclipse part */

  private static final Logger log = LoggerFactory.getLogger(DeliveryLineModel.class);

  DeliveryLineModel(final ViewMode viewModeNew)
  {
    super(viewModeNew);
  }

}
