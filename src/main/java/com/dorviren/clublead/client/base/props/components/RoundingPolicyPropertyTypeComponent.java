/*
 * Builds the editor for a rounding policy from a combo of rounding methods and a decimal field for
 * the rounding step. Any change to either widget calls fireValueChange. getValue then creates a
 * new policy DTO from the current method selection and the step field, and setValue writes a DTO
 * back into the two widgets.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.base.RoundingMethod;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RoundingPolicyPropertyTypeComponent
    extends BasePropertyTypeComponent<RoundingPolicyDTO> {

  private ComboViewer cvMethod;
  private ClubLeadNumberText txRound;

  @Override
  public void create(final Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    // Zero margins keep the label/widget pairs lined up with the outer property layout.
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.marginHeight = 0;
    gridLayout.marginWidth = 0;
    composite.setLayout(gridLayout);

    new ClubLeadLabel(composite, getCustomText("lbMethod"));
    cvMethod = ComponentFactory.getTypeCombo(composite);
    // The combo lists every method that RoundingMethod.getAll returns.
    cvMethod.setInput(RoundingMethod.getAll());

    new ClubLeadLabel(composite, getCustomText("lbRound"));
    // The step must be between 0.01 and 10 and is entered with two decimals, for example 0.05 or
    // 1.00.
    txRound = new ClubLeadNumberText(composite, new BigDecimal("0.01"), new BigDecimal("10"), 2);

    initListeners();
  }

  private void initListeners() {
    // Both listeners call fireValueChange, so a change to either the method or the step notifies
    // the same observers.
    cvMethod.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(final SelectionChangedEvent evt) {
        fireValueChange();
      }
    });
    txRound.addModifyListener(new ModifyListener() {
      @Override
      public void modifyText(final ModifyEvent event) {
        fireValueChange();
      }
    });
  }

  @Override
  public Control getControl() {
    // Only the method combo is returned as this component's control, not the whole panel.
    return cvMethod.getControl();
  }

  @Override
  public RoundingPolicyDTO getValue() {
    // An empty selection gives a null method, which goes into the DTO unchanged.
    RoundingMethod method = (RoundingMethod) ((IStructuredSelection) cvMethod.getSelection())
        .getFirstElement();
    // An empty or invalid step field gives a null round value through orNull.
    return new RoundingPolicyDTO(txRound.getBigDecimal().orNull(), method);
  }

  @Override
  public void setValue(final RoundingPolicyDTO value) {
    // A null policy leaves both widgets as they are.
    if (value != null) {
      // A policy without a method clears the combo selection instead of passing null to a
      // StructuredSelection.
      cvMethod.setSelection(value.getMethod() == null ? StructuredSelection.EMPTY
          : new StructuredSelection(value.getMethod()));
      txRound.setBigDecimal(value.getRound());
    }
  }

  @Override
  public void setEnabled(final boolean enabled) {
    cvMethod.getControl().setEnabled(enabled);
    txRound.setEnabled(enabled);
  }

}
