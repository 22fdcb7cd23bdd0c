package dk.talnotia.eclub.util.swt.central;

/**
 * Interface used to receive callbacks when the data of a {@link CentralList}
 * has changed.
 * 
 */
public interface ICentralListDataChangedListener {

  /**
   * Kind of change passed to dataChanged(list, type, index), where index is the affected data
   * item.
   */
  public static enum Type {
    INSERTION, DELETION, MOVE;
  }

  /**
   * Notification that the backing entries have changed.
   */
  public void dataChanged();

  /**
   * Notification that the backing entries have been updated.
   * 
   * @param list the central list
   * @param type of update
   * @param index of the data item 
   */
  public <L extends CentralList> void dataChanged(L list, Type type, int index);

}
