/*
 * Builds the main credit card terminal menu and runs the entry the user picks. The quick-pick list
 * holds, in order, an optional end-of-day entry, the terminal's user actions, and a last entry
 * that opens the administration sub-menu. The extra end-of-day entry depends on the terminal
 * offering one, on the user's role for the current center, and on whether the user actions already
 * hold it under the name "End of day". The action is enabled by CreditCardTerminalCondition.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.gl.payment.ccterm.CreditCardTerminalWrapperAction;
import com.dorviren.clublead.client.gl.payment.ccterm.EndOfDayCreditCardTerminalWrapperAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalAdministrationAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cr.CreditCardTerminalCondition;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardAdministrationAction;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CreditCardMenuAction extends ClubLeadAction {
  private CreditCardTerminalDevice terminal;

  public CreditCardMenuAction(CreditCardTerminalDevice terminal) {
    this.terminal = terminal;
  }

  @Override
  public void run() {
    List<QuickMenuItem> quickMenuItems = new ArrayList<QuickMenuItem>();
    List<? extends CreditCardTerminalAdministrationAction> userActions = terminal.getUserActions();

    CreditCardTerminalAdministrationAction endOfDayAction = terminal.getEndOfDayAction();
    // A null end-of-day action means the terminal offers none, so there is no separate entry.
    if (endOfDayAction != null) {

      // indexOf compares with equals and gives -1 when the end-of-day action is not among the user
      // actions.
      int indexOfExistingAction = userActions.indexOf(endOfDayAction);
      // The role check is scoped to the id of the current center taken from DataCache.
      boolean manualCashRegisterEndOfDayIsAllowed = (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.MANUAL_END_OF_DAY_CREDIT_CARD_TERMINAL, DataCache.getCenter().getId()));
      // Example: if the user actions hold an equal action named "end of day", no extra item is
      // added and it appears once through the loop below. If the equal action has another name, or
      // is absent, an end-of-day wrapper is put first in the menu.
      if (manualCashRegisterEndOfDayIsAllowed && (indexOfExistingAction < 0 || !userActions.get(indexOfExistingAction).getName().equalsIgnoreCase("End of day"))) {
        quickMenuItems.add(new QuickMenuItem(new EndOfDayCreditCardTerminalWrapperAction(new CreditCardAdministrationAction(endOfDayAction, terminal))));
      }
    }

    // User actions are always listed, including any equal end-of-day action, and use the plain
    // wrapper rather than the end-of-day one.
    for (CreditCardTerminalAdministrationAction administrationAction : userActions) {
      quickMenuItems.add(new QuickMenuItem(new CreditCardTerminalWrapperAction(new CreditCardAdministrationAction(administrationAction, terminal))));
    }

    // The administration sub-menu entry is always added last. Its own enablement reports whether
    // the terminal's administration list is non-empty.
    quickMenuItems.add(new QuickMenuItem(new CreditCardAdministrationMenuAction(terminal.getAdministrationActions(), terminal)));

    QuickPickController<QuickMenuItem> quickController = new QuickPickController<QuickMenuItem>(Main.getInstance().getMainWindow().getShell(), quickMenuItems);
    quickController.open();

    // A null selection means nothing was chosen, so no action runs.
    QuickMenuItem selectedItem = quickController.getSelectedItem();
    if (selectedItem != null) {
      selectedItem.getAction().runIfValid();
    }
  }

  @Override
  public Collection<ICondition> getEnablementConditions() {
    return Arrays.asList((ICondition) new CreditCardTerminalCondition());
  }
}
