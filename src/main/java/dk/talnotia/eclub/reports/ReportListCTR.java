/*
 * Control whose create method builds a ReportListUI on the given composite and calls createUI to
 * fill it.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.control.UIControl;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportListCTR extends UIControl {

  public final static Logger log = LoggerFactory.getLogger(ReportListCTR.class);

  @Override
  public void create(Composite composite) {
    ReportListUI reportListUI = new ReportListUI(composite);
    reportListUI
        .createUI();
  }

}
