package com.dorviren.client.swt.debug;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.swt.widgets.Control;

/**
 * Class encapsulating information identifying, or describing a {@link Control} found using {@link WidgetDebug}
 */
public class ControlDescriptor extends WidgetDescriptor {
  private final Control control;
  private final String className;
  private final Optional<Control> view;
  private final Optional<Field> field;
  private final Optional<ClubLeadControl> clubleadControl;
  /**
   * @param control clublead or legacy-ui control, cannot be {@code null}
   * @param className class name of the control
   * @param clubleadControl clublead-control instance for the control, absent if anonymous control
   * @param view the closest parent found with a view-instance, absent if no such view was found
   * @param field closest field found, absent if no field was found
   *
   */
  public ControlDescriptor(Control control, String className, Optional<ClubLeadControl> clubleadControl, Optional<Control> view, Optional<Field> field ) {
    this.control = control;
    this.className = className;
    this.clubleadControl = clubleadControl;
    this.view = view;
    this.field = field;
  }

  /**
   * Entries are ordered: clublead control class if present, then SWT class, then view and field.
   * Absent optionals add nothing.
   */
  @Override
  public List<DescriptionEntry> getDescriptionEntries() {
    ImmutableList.Builder<DescriptionEntry> b = ImmutableList.builder();
    if(clubleadControl.isPresent()) {
      // This is the class of the clublead control instance, which can differ from the SWT
      // control's class below.
      b.add(new DescriptionEntry("clublead control class", clubleadControl.get().getClass().getName() ) );
    }
    b.add(new DescriptionEntry( "class", className ) );

    if(view.isPresent()) {
      b.add( new DescriptionEntry( "contained in view class", view.get().getClass().getName() ) );
    }

    if(field.isPresent()) {
      // Only the field name is reported; its declaring class is the view's or the legacy-ui
      // instance's.
      b.add(new DescriptionEntry( "contained in view field", field.get().getName() ) );
    }

    return b.build();
  }

  @Override
  public Control getWidget() {
    return control;
  }
}
