package dk.talnotia.eclub.util.swt.composite;

/**
 * This interface is implemented by objects that can track the state of their components. They
 * store the 'saved' state of the user input and compair this with the current information 
 * (thus detecting changes).
 * 
 */
public interface StateChangeable {

  /**
   * Determine if the state has changed. An observable change is typically a combobox, button or
   * textbox that has different content (or 2 stringarr, 2 longarr, 2 date etc.) than it had at the
   * point where the <code>saveCurrentState</code> method was last invoked.
   * @return <code>true</code> if there has been some lasting changes
   */
  public boolean hasStateChanged();
  
}
