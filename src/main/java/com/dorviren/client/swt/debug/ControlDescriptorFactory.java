package com.dorviren.client.swt.debug;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.IdentityHashMap;

import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Constructs a {@link ControlDescriptor} from a {@link Control}.
 */
public class ControlDescriptorFactory {
  private static final Logger log = LoggerFactory.getLogger( ControlDescriptorFactory.class );

  /**
   * Create descriptor
   * @param control the widget to describe
   * @return the {@link ControlDescriptor} for the control provided
   */
  public ControlDescriptor create( Control control ) {
    String className = control.getClass().getName();

    // Find closest parent which is either a view, or a legacy-ui element
    Optional<FoundControl> foundView = new ControlFinder().findAncestor( control, EnumSet.of( ControlType.VIEW, ControlType.LEGACY_UI) );
    Optional<Control> view = Optional.absent();
    Optional<Field> field = Optional.absent();

    if( foundView.isPresent() ) {
      // find the field of the view which holds the control
      view = Optional.of( foundView.get().getControl() );
      Control lookIn = foundView.get().getControl();
      // Field is looked up only when a containing view or legacy-ui element was found; otherwise
      // both stay absent.
      field = findFieldWithControl(lookIn, control);
    }

    Optional<ClubLeadControl> clubleadControl = clubLeadControl( control );

    return new ControlDescriptor( control, className, clubleadControl, view, field );
  }

  /**
   * Find member (field) of view-instance, which contains the {@link Control} provided.
   * @param findIn view instance
   * @param toFind the control to find
   * @return the field, if found
   */
  private Optional<Field> findFieldWithControl( Control findIn, Control toFind ) {
    // Find field, by searching view for control.
    // Controls with clublead-control-instances will cause members of
    // subclasses of ClubLeadControl to be reported as containing them

    Object fieldOwner;

    // Legacy-ui composites keep their owning object under this key, and the fields are read from
    // that object instead of the composite.
    if( findIn.getData( WidgetDebug.LEGACY_UI_INSTANCE_DATA_KEY ) != null ) {
      fieldOwner = findIn.getData( WidgetDebug.LEGACY_UI_INSTANCE_DATA_KEY );
    } else {
      fieldOwner = findIn;
    }

    // Identity map, so a field matches only the exact instance and not an equal one. When fields
    // share a value, the last one read wins.
    IdentityHashMap<Object, Field> valueToFieldMap = new IdentityHashMap<>();

    // Build a map from field-values to the field itself
    Field[] fields = fieldOwner.getClass().getDeclaredFields();
    for(Field field : fields ) {
      // Needed so private fields can be read reflectively.
      field.setAccessible( true );
      try {
        Object value = field.get( fieldOwner );
        valueToFieldMap.put( value, field);
      } catch( IllegalArgumentException | IllegalAccessException e ) {
        // A field that cannot be read is logged and skipped; the search continues with the rest.
        log.warn( "Unable to read field: " + field.getName() + " of object " + fieldOwner );
      }
    }

    Optional<ClubLeadControl> clubLeadControl = clubLeadControl( toFind );

    // go upwards from control until a field containing the control (or its clublead-control instance) is found.
    // stop at the view being searched...

    Control current = toFind;
    // Walks upward from the control itself. It stops on reaching the view, which is never checked
    // itself, or the top of the tree. When the control has a clublead instance, that instance is
    // what is looked up at every step.
    do {
      Object valueToFind = clubLeadControl.isPresent() ? clubLeadControl.get() : current;

      Field field = valueToFieldMap.get( valueToFind );
      if(field != null) return Optional.of( field );
      current = current.getParent();
    }  while( current != findIn && current != null );

    log.debug( "Control {} not found in view {}", toFind, findIn);
    return Optional.absent();
  }

  /**
   * @param control the control to examine
   * @return the clublead control connected to the swt control provided, if any
   */
  private Optional<ClubLeadControl>  clubLeadControl( Control control ) {
    // Absent when no clublead instance is stored. A value of another type under this key fails the
    // cast.
    if( control.getData( WidgetDebug.CLUBLEAD_CONTROL_INSTANCE_DATA_KEY ) != null ) {
      return Optional.of( (ClubLeadControl)control.getData( WidgetDebug.CLUBLEAD_CONTROL_INSTANCE_DATA_KEY ) );
    }

    return Optional.absent();
  }
}
