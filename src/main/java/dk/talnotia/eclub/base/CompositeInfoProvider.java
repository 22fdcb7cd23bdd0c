/*
 * Declares a named provider that fills a composite and is told which composite to update.
 */
package dk.talnotia.eclub.base;

import org.eclipse.swt.widgets.Composite;

public interface CompositeInfoProvider {
  public void setUpdateParent(Composite composite);

  public void fillContent(Composite composite);
  
  public String getName();

}
