package com.dorviren.client.swt.debug;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.editor.Editor;
import com.google.common.base.Optional;

import java.util.EnumSet;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Class for finding clublead and legacy-ui controls given an arbitrary SWT-{@link Widget}.
 */
public final class ControlFinder {

  /**
   * Finds the closest control, which is an instance of a view, editor, legacy-ui element, or a "normal" control
   * @param widget the widget to start from, must be an instance of swt control, can be null
   * @param typesToFind limit search to contain only values of these types
   * @return the control, empty if the control was not found. The widget provided is included in the search.
   */
  public Optional<FoundControl> find( Widget widget, EnumSet<ControlType> typesToFind ) {
    // Null and non-control widgets give absent.
    if(!( widget instanceof Control)) return Optional.absent();
    // Only the starting widget is checked for disposal.
    if( widget.isDisposed() ) return Optional.absent();

    Control control = (Control) widget;
    // The starting control is tested first, then each parent up to the root.
    do {
      ControlType type = typeFor(control);
      if(typesToFind.contains( type ) ) {
        return Optional.of( new FoundControl( control, type ) );
      }
      control = control.getParent();
    } while(control!= null );

    return Optional.absent();
  }

  /**
   * Finds the closest control, which is an instance of a view, editor, legacy-ui element, or a "normal" control
   * @param widget the widget to start from, must be an instance of swt control, can be null
   * @param typesToFind limit search to contain only values of these types
   * @return the control, empty if the control was not found. Control provided is NOT included in search, but all of its ancestors are
   */
  public Optional<FoundControl> findAncestor( Widget widget, EnumSet<ControlType> typesToFind ) {
    // A control without a parent leads to find(null), which returns absent.
    if(!( widget instanceof Control)) return Optional.absent();
    Control control = (Control) widget;
    return find( control.getParent(), typesToFind );
  }

  private ControlType typeFor( Widget w ) {
    if( w instanceof Editor ) {
      // Editors must come before normal controls
      return ControlType.EDITOR;
    } else if( w instanceof BaseView || w instanceof BaseDialogView ) {
      return ControlType.VIEW;
    } else if( w instanceof Composite && w.getData( "VIEW_NAME" )!= null) {
      return ControlType.LEGACY_UI;
    } else if (w instanceof Control){
      return ControlType.CONTROL;
    }
    // Reached only for widgets that are not controls. find passes only controls here.
    return ControlType.OTHER;
  }

}
