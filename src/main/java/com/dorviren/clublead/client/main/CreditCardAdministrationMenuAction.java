/*
 * Menu action that lists a credit card terminal's administration actions in a quick-pick dialog
 * and runs the one the user picks. Each action is bound to the terminal in a
 * CreditCardAdministrationAction, wrapped in a CreditCardTerminalWrapperAction, and shown as a
 * QuickMenuItem. The action is enabled only when the list is non-null and non-empty.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.gl.payment.ccterm.CreditCardTerminalWrapperAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalAdministrationAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

import dk.talnotia.eclub.gl.payment.ccterm.CreditCardAdministrationAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CreditCardAdministrationMenuAction extends ClubLeadAction {
  /**
   * Kept as given. Null is tolerated by getEnablementConditions, but run iterates the list and
   * needs it non-null.
   */
  private final List<? extends CreditCardTerminalAdministrationAction> administrationActions;
  private final CreditCardTerminalDevice terminal;

  public CreditCardAdministrationMenuAction(List<? extends CreditCardTerminalAdministrationAction> administrationActions, CreditCardTerminalDevice terminal) {
    this.administrationActions = administrationActions;
    this.terminal = terminal;
  }

  @Override
  public void run() {
    List<QuickMenuItem> quickMenuItems = new ArrayList<QuickMenuItem>();

    // Items keep the order of the list, so the dialog shows the actions in the order the terminal
    // returned them.
    for (CreditCardTerminalAdministrationAction administrationAction : administrationActions) {
      quickMenuItems.add(new QuickMenuItem(new CreditCardTerminalWrapperAction(new CreditCardAdministrationAction(administrationAction, terminal))));
    }

    QuickPickController<QuickMenuItem> quickController = new QuickPickController<QuickMenuItem>(Main.getInstance().getMainWindow().getShell(), quickMenuItems);
    quickController.open();

    // A null selection means the dialog closed without a choice, and then nothing runs.
    QuickMenuItem selectedItem = quickController.getSelectedItem();
    if (selectedItem != null) {
      // The picked entry runs through runIfValid on the action stored in the QuickMenuItem.
      selectedItem.getAction().runIfValid();
    }

  }

  @Override
  public Collection<ICondition> getEnablementConditions() {
    // The cast fixes the element type to ICondition so the list matches the return type. The
    // StaticCondition is true only for a non-null, non-empty action list.
    return Arrays.asList((ICondition) new StaticCondition((administrationActions != null && !administrationActions.isEmpty())));
  }
}
