package com.dorviren.client.swt.debug;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Utility methods used for debug printing and identifying instances of legacy-ui elements, views and controls
 */
public final class WidgetDebug {
  /**
   * These must match the keys under which the instances are stored on the widgets, spelling
   * included.
   */
  public static final String LEGACY_UI_INSTANCE_DATA_KEY = "dorviren.legecyui.instance";
  public static final String CLUBLEAD_CONTROL_INSTANCE_DATA_KEY = "dorviren.clubleadcontrol.instance";

  /**
   * Descriptions of the closest legacy-ui component or view for the control provided
   * @param widget null or the widget to describe, must be an instance of swt control, can be null.
   * @return the match, if any.
   */
  public static final Optional<? extends WidgetDescriptor> describeView( Widget widget ) {
    // Uses find, so the widget itself counts if it is a view or legacy-ui element.
    Optional<FoundControl> control = new ControlFinder().find( widget, EnumSet.of( ControlType.VIEW, ControlType.LEGACY_UI ) );

    if( control.isPresent() ) {
      switch( control.get().getType() ) {
        case VIEW: return Optional.of( new ViewDescriptorFactory().create( control.get().getControl() ) );
        case LEGACY_UI: return Optional.of( new LegacyUIDescriptorFactory().create( control.get().getControl() ) );
        // Only VIEW and LEGACY_UI are requested, so this branch returns absent for any other type.
        default: return Optional.absent();
      }

    } else {
      return Optional.absent();
    }
  }

  /**
   * Finds the closest real control (swt-control or editor, not a view, not a legacy-ui element) for the widget provided,
   * starting with the widget itself
   * @param widget the widget to describe, null or swt control, can be null
   * @return description, if any
   */
  public static final Optional<ControlDescriptor> describeControl(Widget widget ) {
    // Editors count as real controls here and are described like plain controls.
    Optional<FoundControl> control = new ControlFinder().find( widget, EnumSet.of( ControlType.CONTROL, ControlType.EDITOR  ) );

    if( control.isPresent() ) {
      return Optional.of( new ControlDescriptorFactory().create( control.get().getControl() ) );
    } else {
      return Optional.absent();
    }
  }

  /**
   * Finds the complete path from the outermost control down to the widget provided.
   * @param widget the widget to describe, null or swt control, can be null
   * @return the chain of {@link WidgetDescriptor} for the {@link Widget} provided, outermost first.
   */
  public static final List<WidgetDescriptor>  describePath(Widget widget ) {
    // The path is walked from the widget outward, so addFirst leaves the outermost element first.
    LinkedList<WidgetDescriptor> descriptors = Lists.newLinkedList();
    ControlFinder finder = new ControlFinder();

    // With every type requested, each control on the path adds exactly one entry.
    Optional<FoundControl> findResult = finder.find( widget, EnumSet.allOf( ControlType.class ) );
    while(findResult.isPresent()) {
      FoundControl found = findResult.get();
      Control control = found.getControl();
      switch(found.getType()) {
        case VIEW:
          descriptors.addFirst(new ViewDescriptorFactory().create( control ));
          break;
        case LEGACY_UI:
          descriptors.addFirst(new LegacyUIDescriptorFactory().create( control ) );
          break;
        case CONTROL:
          descriptors.addFirst(  new ControlDescriptorFactory().create( control )  );
          break;
        case EDITOR:
          descriptors.addFirst(  new ControlDescriptorFactory().create( control )  );
          break;
        case OTHER:
          descriptors.addFirst( new OtherDescriptorFactory().create( control ) );
          break;
      }

      // Continues from the parent. The loop ends once the root has been described.
      findResult = finder.findAncestor( control, EnumSet.allOf( ControlType.class ) );
    }

    return descriptors;
  }

  /**
   * Static utility; not instantiated.
   */
  private WidgetDebug() {}

}
