/*
 * Lets the user edit a DocumentationIntervalDTO with three radio buttons (none, once, every) and a
 * TimeSpanComposite for the repeat interval. The radio listeners enable the time span only while
 * "every" is selected. Any radio or span change fires a value change. getValue maps the chosen
 * radio to a DTO, and setValue does the reverse after clearing all radios.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.ITimeSpanChangeListener;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DocumentationIntervalPropertyTypeComponent extends BasePropertyTypeComponent<DocumentationIntervalDTO> {
   
   private Button rdNone;
   private Button rdOnce;
   private Button rdEvery;
   private TimeSpanComposite tsc;
   
   @Override
   public void create(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      composite.setLayoutData(new GridData(GridData.FILL_BOTH));
      // Three columns: the none and once rows span all of them, while the every radio and the time
      // span share the last row.
      GridLayout gridLayout = new GridLayout(3, false);
      gridLayout.marginHeight = 0;
      gridLayout.marginWidth = 0;
      composite.setLayout(gridLayout);
      
      rdNone = new Button(composite, SWT.RADIO);
      rdNone.setText(getGeneralText("_eClub_NONE"));
      GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
      gridData.horizontalSpan = 3;
      gridData.heightHint = 20;
      rdNone.setLayoutData(gridData);
      
      rdOnce = new Button(composite, SWT.RADIO);
      rdOnce.setText(getCustomText("btOnce"));
      gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
      gridData.horizontalSpan = 3;
      gridData.heightHint = 20;
      rdOnce.setLayoutData(gridData);
      
      rdEvery = new Button(composite, SWT.RADIO);
      rdEvery.setText(getCustomText("btEvery"));
      
      tsc = new TimeSpanComposite(composite, SWT.NONE);
      
      // The listeners are attached only after all widgets exist, because each radio listener reads
      // rdEvery and tsc.
      initListeners();
   }
   
   private void initListeners() {
      rdNone.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent event) {
            // SWT sends selection events to the radio that lost selection as well as to the one
            // that gained it, so checking rdEvery's state gives the right result in all three
            // listeners.
            tsc.setEnabled(rdEvery.getSelection());
            fireValueChange();
         }
      });
      rdOnce.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent event) {
            tsc.setEnabled(rdEvery.getSelection());
            fireValueChange();
         }
      });
      rdEvery.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent event) {
            tsc.setEnabled(rdEvery.getSelection());
            fireValueChange();
         }
      });
      tsc.addChangeListener(new ITimeSpanChangeListener() {
         @Override
         public void timeSpanChanged(TimeSpan newValue) {
            fireValueChange();
         }
      });
   }
   
   @Override
   public Control getControl() {
      // Returns the time span composite, not the outer composite holding the radios.
      return tsc;
   }
   
   @Override
   public DocumentationIntervalDTO getValue() {
      // Radios are checked in order none, then once, then every. When none of them is selected, as
      // before the first setValue, the code falls through to read tsc. For example, once gives
      // DTO(true, null), and every with a span S gives DTO(true, S).
      if (rdNone.getSelection()) {
         return DocumentationIntervalDTO.getNone();
      }
      if (rdOnce.getSelection()) {
         return new DocumentationIntervalDTO(true, null);
      }
      TimeSpan timeSpan = tsc.getValue();
      return new DocumentationIntervalDTO(true, timeSpan);
   }
   
   @Override
   public void setValue(DocumentationIntervalDTO value) {
      // Setting a radio's selection from code does not clear its siblings in SWT, so all three are
      // cleared first to leave exactly one selected.
      rdNone.setSelection(false);
      rdOnce.setSelection(false);
      rdEvery.setSelection(false);
      // A null value is shown the same as one that is not required.
      if (value == null || !value.isRequired()) {
         rdNone.setSelection(true);
         tsc.setEnabled(false);
      } else if (value.isPeriodicallyRequired()) {
         rdEvery.setSelection(true);
         // The span follows rdEvery's enabled state, so a disabled component does not become
         // editable through setValue.
         tsc.setEnabled(rdEvery.getEnabled());
         tsc.setValue(value.getInterval());
      } else {
         rdOnce.setSelection(true);
         tsc.setEnabled(false);
      }
   }
   
   @Override
   public void setEnabled(boolean enabled) {
      rdEvery.setEnabled(enabled);
      rdNone.setEnabled(enabled);
      rdOnce.setEnabled(enabled);
      // This enables the span whatever radio is selected; the next radio click applies the
      // every-only rule again.
      tsc.setEnabled(enabled);
   }
}
