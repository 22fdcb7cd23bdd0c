/*
 * Lets the user edit a SimpleDateTime property with a DateComboBox and an SWT DateTime time
 * control, placed side by side. A selection in either control fires a value change. getValue joins
 * the date and the hours and minutes into one value, and returns null when no date is chosen.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;

public class DateTimePropertyTypeComponent extends BasePropertyTypeComponent<SimpleDateTime> {
   
   private DateComboBox dateComboBox;
   private DateTime timeControl;
   
   @Override
   public void create(Composite parent) {
      Composite cmInner = new Composite(parent, SWT.NONE);
      // Two columns put the date combo and the time control on a single row.
      cmInner.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
      
      dateComboBox = new DateComboBox(cmInner);
      dateComboBox.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            fireValueChange();
         }
      });
      
      timeControl = ComponentFactory.getTimeControl(cmInner);
      timeControl.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent event) {
            fireValueChange();
         }
      });
   }
   
   @Override
   public Control getControl() {
      // Returns only the date combo's control, not the inner composite that holds both controls.
      return dateComboBox.getControl();
   }
   
   @Override
   public SimpleDateTime getValue() {
      SimpleDate date = dateComboBox.getDate();
      // With no date there is no value, even though the time control always shows some hours and
      // minutes.
      if (date == null) {
         return null;
      }
      // Only hours and minutes are read and seconds are dropped; a control showing 14:30 gives
      // SimpleTime(14, 30).
      SimpleTime time = new SimpleTime(timeControl.getHours(), timeControl.getMinutes());
      return new SimpleDateTime(date, time);
   }
   
   @Override
   public void setValue(SimpleDateTime value) {
      // value and value.getTime() must be non-null because both are dereferenced; unlike the
      // selection listeners, setValue does not call fireValueChange.
      dateComboBox.setDate(value.getDate());
      timeControl.setHours(value.getTime().getHour());
      timeControl.setMinutes(value.getTime().getMinute());
   }
   
   @Override
   public void setEnabled(boolean enabled) {
      dateComboBox.setEnabled(enabled);
      timeControl.setEnabled(enabled);
   }
}
