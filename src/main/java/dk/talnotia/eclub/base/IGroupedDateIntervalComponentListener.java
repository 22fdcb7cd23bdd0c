/*
 * Listener that also hears when a date interval's grouping selection changes.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;

public interface IGroupedDateIntervalComponentListener extends IDateIntervalComponentListener {

  public abstract void dateIntervalGroupingChanged();
  
}
