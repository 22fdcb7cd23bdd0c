/*
 * Builds the editor for renewal binding-period settings: six yes/no combos for upgrade, downgrade
 * and change, each before and after the binding end, plus a checkbox for rounding up the month.
 * create must run first, because every other method uses the widgets it stores in the fields.
 * getValue reads the seven widgets into a new settings object. setValue pushes an object's flags
 * back into the same widgets, and setEnabled toggles all seven together.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RenewalBindingPeriodSettingsPropertyTypeComponent extends BasePropertyTypeComponent<RenewalBindingPeriodSettings> {
  /**
   * Each combo holds exactly the Boolean values true and false. The combos are filled in create
   * and read back in getValue in the same order as the settings constructor arguments.
   */
  private ComboViewer cvUpgradeBeforeBinding, cvUpgradeAfterBinding, cvDowngradeBeforeBinding, cvDowngradeAfterBinding, cvChangeBeforeBinding, cvChangeAfterBinding;
  private ClubLeadButton cbRoundUpMonth;
  /**
   * Outer panel returned by getControl; it stays null until create has run.
   */
  private Composite composite;

  @Override
  public void create(final Composite parent) {
    // The panel fills its parent cell; its two-column grid puts each label on the left and its
    // widget on the right.
    composite = new Composite(parent, SWT.NONE);
    Layouts.applyGridData(composite).fill();

    Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);
    new ClubLeadLabel(composite, getCustomText("cbUpgradeBeforeBinding"));
    cvUpgradeBeforeBinding = createComboViewer(composite);
    new ClubLeadLabel(composite, getCustomText("cbUpgradeAfterBinding"));
    cvUpgradeAfterBinding = createComboViewer(composite);
    new ClubLeadLabel(composite, getCustomText("cbDowngradeBeforeBinding"));
    cvDowngradeBeforeBinding = createComboViewer(composite);
    new ClubLeadLabel(composite, getCustomText("cbDowngradeAfterBinding"));
    cvDowngradeAfterBinding = createComboViewer(composite);
    new ClubLeadLabel(composite, getCustomText("cbChangeBeforeBinding"));
    cvChangeBeforeBinding = createComboViewer(composite);
    new ClubLeadLabel(composite, getCustomText("cbChangeAfterBinding"));
    cvChangeAfterBinding = createComboViewer(composite);
    // The round-up flag is a plain checkbox rather than a yes/no combo, so getValue reads it with
    // the button's own getSelection.
    new ClubLeadLabel(composite, getCustomText("cbRoundUpMonth"));
    cbRoundUpMonth = new ClubLeadButton(composite, SWT.CHECK);
  }

  /**
   * Gives each combo the same two-element input and a label provider, so the six combos behave the
   * same.
   */
  private ComboViewer createComboViewer(final Composite parent) {
    final ComboViewer comboViewer = new ComboViewer(parent);

    comboViewer.setContentProvider(new ArrayContentProvider());
    comboViewer.setLabelProvider(new LabelProvider() {

      @Override
      public String getText(final Object element) {
        // The cast holds because the input list contains only Booleans; true shows the general
        // "yes" text and false shows "no".
        final Boolean bValue = (Boolean) element;
        final String textConstant = bValue.booleanValue() ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO";
        return RenewalBindingPeriodSettingsPropertyTypeComponent.this.getGeneralText(textConstant);
      }

    });
    // The input order puts "yes" first in the drop-down list.
    comboViewer.setInput(Arrays.asList(new Boolean[] { true, false }));
    // The combo starts on false, so getSelection always finds an element even if setValue is never
    // called.
    comboViewer.setSelection(new StructuredSelection(false));

    return comboViewer;
  }

  @Override
  public Control getControl() {
    return composite;
  }

  @Override
  public RenewalBindingPeriodSettings getValue() {
    // Argument order must match the settings constructor: upgrade before and after, downgrade
    // before and after, change before and after, then round-up month.
    return new RenewalBindingPeriodSettings(getSelection(cvUpgradeBeforeBinding), getSelection(cvUpgradeAfterBinding),
        getSelection(cvDowngradeBeforeBinding), getSelection(cvDowngradeAfterBinding),
        getSelection(cvChangeBeforeBinding), getSelection(cvChangeAfterBinding), cbRoundUpMonth.getSelection());
  }

  private boolean getSelection(final ComboViewer comboViewer) {
    // Takes the first selected element and unboxes it to a primitive boolean, so it needs a
    // selection; the default set in createComboViewer supplies one.
    return (boolean) ((IStructuredSelection) comboViewer.getSelection()).getFirstElement();
  }

  @Override
  public void setValue(final RenewalBindingPeriodSettings value) {
    // The value must not be null, since each line calls a getter on it.
    cvUpgradeBeforeBinding.setSelection(new StructuredSelection(value.isUpgradeBeforeBindingEnd()));
    cvUpgradeAfterBinding.setSelection(new StructuredSelection(value.isUpgradeAfterBindingEnd()));
    cvDowngradeBeforeBinding.setSelection(new StructuredSelection(value.isDowngradeBeforeBindingEnd()));
    cvDowngradeAfterBinding.setSelection(new StructuredSelection(value.isDowngradeAfterBindingEnd()));
    cvChangeBeforeBinding.setSelection(new StructuredSelection(value.isChangeBeforeBindingEnd()));
    cvChangeAfterBinding.setSelection(new StructuredSelection(value.isChangeAfterBindingEnd()));
    cbRoundUpMonth.setSelection(value.isRoundUpMonth());
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Disables the SWT combo control behind each viewer; the viewer itself has no enabled state.
    cvUpgradeBeforeBinding.getControl().setEnabled(enabled);
    cvUpgradeAfterBinding.getControl().setEnabled(enabled);
    cvDowngradeBeforeBinding.getControl().setEnabled(enabled);
    cvDowngradeAfterBinding.getControl().setEnabled(enabled);
    cvChangeBeforeBinding.getControl().setEnabled(enabled);
    cvChangeAfterBinding.getControl().setEnabled(enabled);
    cbRoundUpMonth.setEnabled(enabled);
  }
}
