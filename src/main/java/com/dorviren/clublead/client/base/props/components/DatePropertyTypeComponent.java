/*
 * Lets the user edit a SimpleDate property with a DateComboBox, and each selection in it fires a
 * value change. The two date limits can arrive through init before or after create. Limits that
 * come before create are held in fields and applied when the combo box is built. Limits that come
 * after create go straight to the widget.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A property type component rendering a {@link DateComboBox}.
 */

public class DatePropertyTypeComponent extends BasePropertyTypeComponent<SimpleDate> {
   
   private DateComboBox dateComboBox;
   /**
    * These two limits are filled only when init runs before create, and they stay null otherwise.
    */
   private SimpleDate earliestDate;
   private SimpleDate latestDate;
   
   @Override
   public void create(Composite parent) {
      dateComboBox = new DateComboBox(parent);
      dateComboBox.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            fireValueChange();
         }
      });
      
      // Passes whatever init stored, which is null if init has not run yet.
      dateComboBox.setLatestDate(latestDate);
      dateComboBox.setEarliestDate(earliestDate);
   }
   
   @Override
   public Control getControl() {
      return dateComboBox.getControl();
   }
   
   @Override
   public SimpleDate getValue() {
      return dateComboBox.getDate();
   }
   
   @Override
   public void setValue(SimpleDate value) {
      dateComboBox.setDate(value);
      // Fires a change explicitly, so listeners also hear about values set from code and not only
      // about selections made in the widget.
      fireValueChange();
   }
   
   @Override
   public void setEnabled(boolean enabled) {
      dateComboBox.setEnabled(enabled);
   }
   
   @Override
   public void init(PropertyType<SimpleDate> type, ClientRef clientRef, Object input) {
      // init expects a DatePropertyType; any other PropertyType makes this cast throw
      // ClassCastException.
      DatePropertyType datePropertyType = (DatePropertyType) type;
      // Before create() the limits are kept and applied once the combo box exists
      if (dateComboBox != null) {
         // Once the widget exists, only non-null limits are applied, so a null from the type
         // leaves the widget's current limit unchanged; the else branch stores nulls as they are.
         if (datePropertyType.getEarliestDate() != null) dateComboBox.setEarliestDate(datePropertyType.getEarliestDate());
         if (datePropertyType.getLatestDate() != null) dateComboBox.setLatestDate(datePropertyType.getLatestDate());
      } else {
         earliestDate = datePropertyType.getEarliestDate();
         latestDate = datePropertyType.getLatestDate();
      }
   }
}
