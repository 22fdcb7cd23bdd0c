package dk.talnotia.eclub.util.swt.central;

/**
 * Gets notified when selection changes in the central list
 * 
 */
public interface ICentralListSelectionChangedListener {

  /**
   * @param selectedItem selected item in the central list (<code>null</code>
   *          for no selection)
   */
  public void selectionChanged(Object selectedItem);
}
