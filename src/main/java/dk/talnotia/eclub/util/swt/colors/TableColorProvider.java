package dk.talnotia.eclub.util.swt.colors;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Event;

/**
 * This interface is implemented by providers of 'special' colors.
 * 
 */
public interface TableColorProvider {

  /**
   * Get the (constant) color for this colors provider.
   *
   * @param event the event
   * @return the color
   */
  Color getColor(Event event);
  
}
