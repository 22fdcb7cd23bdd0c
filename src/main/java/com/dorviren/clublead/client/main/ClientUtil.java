/*
 * Shows a given set of conditions in a conditions dialog. The conditions are merged into one
 * MergeCondition, and the dialog is opened later on the SWT UI event loop.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.view.ConditionsController;

import java.util.Collection;

import org.eclipse.swt.widgets.Display;

public class ClientUtil {

  /**
   * Display.getCurrent() is null off an SWT UI thread, so this must be called on the UI thread.
   * The dialog opens only after the current event has been handled.
   */
  public static void openConditionsDialog(final Collection<ICondition> conditions) {
    // defer opening the dialog to the ui event loop
    Display.getCurrent().asyncExec(new Runnable() {
      @Override
      public void run() {
        // The parent is whichever shell is active when the runnable runs, not when
        // openConditionsDialog was called.
        ConditionsController controller = new ConditionsController(Display.getDefault().getActiveShell());
        controller.init(new MergeCondition(conditions));
        controller.open();
      }
    });
  }
}
