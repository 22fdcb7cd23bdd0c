/*
 * Holds one decoded value per record item in a hash map; an item never set reads as null, just
 * like one set to null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import java.util.HashMap;
import java.util.Map;

public class RecordItemValueMap {

  private final Map<RecordItem, Object> values = new HashMap<RecordItem, Object>();

  public Object getValue(RecordItem item) {
    return values.get(item);
  }
  
  public void setValue(RecordItem item, Object value) {
    values.put(item, value);
  }

}
