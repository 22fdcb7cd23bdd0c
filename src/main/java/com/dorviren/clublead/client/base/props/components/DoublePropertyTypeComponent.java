/*
 * Lets the user edit a Double property in a ClubLeadNumberText, and each text modification fires a
 * value change. init ignores the property type and sets the bounds to the full finite double
 * range. create passes those bounds to the text field, so init has to run before create for the
 * bounds to be set.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DoublePropertyTypeComponent extends BasePropertyTypeComponent<Double> {
   
   private ClubLeadNumberText txNumber;
   private Double minimum;
   private Double maximum;
   
   @Override
   public void init(PropertyType<Double> type, ClientRef clientRef, Object input) {
      // -Double.MAX_VALUE is the most negative finite double; Double.MIN_VALUE would be the
      // smallest positive one.
      this.minimum = -Double.MAX_VALUE;
      this.maximum = Double.MAX_VALUE;
   }
   
   @Override
   public void create(Composite parent) {
      // The same 5 is the scale that setValue rounds to.
      txNumber = new ClubLeadNumberText(parent, minimum, maximum, 5);
      txNumber.setTextLimit(1000);
      txNumber.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      txNumber.addModifyListener(new ModifyListener() {
         
         @Override
         public void modifyText(ModifyEvent event) {
            fireValueChange();
         }
      });
   }
   
   @Override
   public Control getControl() {
      return txNumber.getControl();
   }
   
   @Override
   public Double getValue() {
      return txNumber.getDouble();
   }
   
   @Override
   public void setValue(Double value) {
      // value must be non-null because it is unboxed; new BigDecimal(value) takes the exact binary
      // value of the double before rounding half-up to five decimals.
      txNumber.setDouble(new BigDecimal(value).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue());
   }
   
   @Override
   public void setEnabled(boolean enabled) {
      txNumber.setEnabled(enabled);
   }
}
