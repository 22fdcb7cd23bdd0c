/*
 * Turns report parameter components into labelled layout rows. Subclasses implement only the
 * abstract addRow forms, which take plain SWT Label and Control objects. Each final addRow
 * overload unwraps ClubLeadLabel, ClubLeadControl or ClubLeadButton through getLabel or getControl
 * and delegates to one of those abstract forms. The addComponent overloads split a composite
 * component into one row for each label and control pair.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.GroupedDateIntervalComponent;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public abstract class ReportLayoutManager {

  /**
   * Adds two rows, "from" first and then "to".
   */
  public final void addComponent(DateIntervalComponent component) {
    addRow(component.getFromLabel().getLabel(), component.getFromCombo().getControl());
    addRow(component.getToLabel().getLabel(), component.getToCombo().getControl());
  }

  public final void addComponent(ReportScopeComponent component) {
    addRow(component.getScopeLabel(), component.getScopeComponent());
    // When grouping is disabled, the grouping row is simply not added and nothing is hidden,
    // unlike the grouped date interval overload.
    if (component.isGroupingEnabled()) {
      addRow(component.getGroupingLabel(), component.getGroupingCombo());
    }
  }

  public final void addComponent(GroupedDateIntervalComponent component) {
    addRow(component.getFromLabel(), component.getFromCombo());
    addRow(component.getToLabel(), component.getToCombo());
    // When grouping is disabled, the label and combo still exist in the composite but get no row,
    // so they are hidden explicitly.
    if (component.isGroupingEnabled() == true) {
      addRow(component.getDateGroupingLabel(), component.getDateGroupingCombo());
    } else {
      component.getDateGroupingLabel().setVisible(false);
      component.getDateGroupingCombo().setVisible(false);
    }
    
  }

  public final void addComponent(ReportPeriodComponent component) {
    addRow(component.getReportPeriodLabel(), component.getReportPeriodCombo());
    // Puts the period row above the from and to rows. The cast selects the
    // GroupedDateIntervalComponent overload; without it the call would resolve to this method
    // again.
    addComponent((GroupedDateIntervalComponent) component);
  }

  public final void addComponent(Composite composite, ScopeComponent scopeComponent) {
    // The label is created on the given composite, with its text taken from the general bundle key
    // "_eClub_SCOPE".
    addRow(new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE")), scopeComponent);

  }
  
  /**
   * Adds one labelled row for the person type list, then two rows that each hold only a button.
   */
  public final void addComponent(PersonTypeComponent component) {
    addRow(component.getPersonTypesLabel(), component.getPersonTypesList());
    addRow(component.getIncludeStaffButton());
    addRow(component.getGroupingButton());
  }

  /**
   * Each abstract form decides where a row goes; the final overloads in this class only convert
   * their arguments and call one of them.
   */
  public abstract void addRow(Control control);

  public abstract void addRow(Label label, Control control);

  public final void addRow(ClubLeadLabel label, ClubLeadControl control) {
    addRow(label.getLabel(), control.getControl());
  }

  public final void addRow(Label label, ClubLeadControl control) {
    addRow(label, control.getControl());
  }

  public final void addRow(ClubLeadLabel label, Control control) {
    addRow(label.getLabel(), control);
  }

  public abstract void addRow(Label label, Control control, int controlEnd);

  public abstract void addRow(Label label, Control control, int controlEnd, int optionEnd);

  public final void addRow(ClubLeadLabel label, ClubLeadControl control, int controlEnd) {
    addRow(label.getLabel(), control.getControl(), controlEnd);
  }

  public final void addRow(ClubLeadLabel label, Control control, int controlEnd) {
    addRow(label.getLabel(), control, controlEnd);
  }

  public abstract void addRow(Label label, Control control, Control option);

  public final void addRow(ClubLeadLabel label, Control control, Control option) {
    addRow(label.getLabel(), control, option);
  }

  public final void addRow(ClubLeadLabel label, ClubLeadControl control, ClubLeadControl option) {
    addRow(label.getLabel(), control.getControl(), option.getControl());
  }

  public abstract void addRow(Label label);

  public final void addRow(ClubLeadLabel label) {
    addRow(label.getLabel());
  }

  public final void addRow(ClubLeadButton btDetails) {
    addRow(btDetails.getControl());
  }



}
