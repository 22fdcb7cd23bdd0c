/*
 * Feeds a JFace tree viewer from ARTransactionTableRecordDTO rows. getElements turns the input
 * list into the top-level rows, and getChildren and getParent read the links each record already
 * holds, so the records themselves form the tree and the provider keeps no state.
 */
package dk.talnotia.eclub.gl.ar;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ARTransTableTreeContentProvider implements ITreeContentProvider
{

  protected static final Logger log = LoggerFactory.getLogger(ARTransTableTreeContentProvider.class);

  @Override
  public Object[] getChildren(Object row)
  {
    ARTransactionTableRecordDTO dto = (ARTransactionTableRecordDTO) row;
    return dto.getChildren();
  }

  @Override
  public Object getParent(Object row)
  {
    ARTransactionTableRecordDTO dto = (ARTransactionTableRecordDTO) row;
    return dto.getParent();
  }

  public boolean hasChildren(Object row)
  {
    // A row counts as expandable exactly when its children array is non-empty, so getChildren must
    // return an array rather than null.
    return getChildren(row).length > 0;
  }

  @SuppressWarnings("unchecked")
  public Object[] getElements(Object input)
  { // must be a List of ARTransactionTableRecordDTO
    // Any input that is not a List fails here with ClassCastException, and a list holding other
    // element types fails in toArray with ArrayStoreException.
    List<ARTransactionTableRecordDTO> transactions = (List<ARTransactionTableRecordDTO>) input;
    return transactions.toArray(new ARTransactionTableRecordDTO[0]);
  }

  @Override
  public void dispose()
  {
    // nothing to dispose
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
  {
    // nothing to change
  }

}
