/*
 * Receives button events from the shortcut device and maps each button to an AdminKeyboardActions
 * call or to a change of the focused central list. The mapping runs on the SWT UI thread through
 * asyncExec, so eventOccurred returns at once and the action runs later, in the order events were
 * queued. Shortcuts are taken only while the active session is not the default one. One eagerly
 * built instance is shared through getInstance.
 */
package dk.talnotia.eclub.util.keyboards;

import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.PCList;

import org.eclipse.swt.widgets.Display;

public class DefaultShortcutListener implements ShortcutListener {

    /**
     * Built when the class loads, so getInstance needs no null check.
     */
    private static final DefaultShortcutListener INSTANCE = new DefaultShortcutListener();

    private DefaultShortcutListener() {
        super();
    }

    public void eventOccurred(final ShortcutEvent event) {
        // The work is posted to the display thread because the actions open windows and touch
        // widgets; the final event parameter is captured by the runnable.
        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
                // Buttons are compared by identity and the first match wins; any button not listed
                // here is ignored.
                if (event.getButton() == ShortcutKey.DETAILS_BUTTON) {
                    AdminKeyboardActions.getInstance().openDetails();
                } else if (event.getButton() == ShortcutKey.SUMMARY_BUTTON) {
                    AdminKeyboardActions.getInstance().openSummary();
                } else if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON) {
                    AdminKeyboardActions.getInstance().openMembership();
                } else if (event.getButton() == ShortcutKey.JOURNAL_BUTTON) {
                    AdminKeyboardActions.getInstance().openJournals();
                } else if (event.getButton() == ShortcutKey.ACCOUNT_BUTTON) {
                    AdminKeyboardActions.getInstance().openAccounts();
                } else if (event.getButton() == ShortcutKey.BOOKING_BUTTON) {
                    // The booking key and the book-on-selected key both lead to the same
                    // openBooking call.
                    AdminKeyboardActions.getInstance().openBooking();
                } else if (event.getButton() == ShortcutKey.RELATIONS_BUTTON) {
                    AdminKeyboardActions.getInstance().openRelations();
                } else if (event.getButton() == ShortcutKey.CLASS_OVERVIEW_BUTTON) {
                    AdminKeyboardActions.getInstance().openClassOverview();
                } else if (event.getButton() == ShortcutKey.RESOURCE_OVERVIEW_BUTTON) {
                    // no action for this button
                } else if (event.getButton() == ShortcutKey.LOG_OUT_BUTTON) {
                    AdminKeyboardActions.getInstance().logOut();
                } else if (event.getButton() == ShortcutKey.FIND_CUSTOMER_BUTTON) {
                    AdminKeyboardActions.getInstance().openFindCustomer();
                } else if (event.getButton() == ShortcutKey.FIND_COMPANY_BUTTON) {
                    AdminKeyboardActions.getInstance().openFindCompany();
                } else if (event.getButton() == ShortcutKey.STAFF_TODO_BUTTON) {
                    AdminKeyboardActions.getInstance().openStaffTodoOverview();
                } else if (event.getButton() == ShortcutKey.NEW_CUSTOMER_BUTTON) {
                    AdminKeyboardActions.getInstance().openNewCustomer();
                } else if (event.getButton() == ShortcutKey.QUICK_MENU_BUTTON) {
                    AdminKeyboardActions.getInstance().openQuickMenu();
                } else if (event.getButton() == ShortcutKey.SHOP_BUTTON) {
                    AdminKeyboardActions.getInstance().openShopWithPersonInFocus();
                } else if (event.getButton() == ShortcutKey.OPEN_CASH_REGISTER_BUTTON) {
                    AdminKeyboardActions.getInstance().openCashRegister();
                }
                else if (event.getButton() == ShortcutKey.FRONT_PAGE_BUTTON) {
                    // no action for this button
                }
                else if (event.getButton() == ShortcutKey.BOOK_ON_SELECTED_BUTTON) {
                    AdminKeyboardActions.getInstance().openBooking();
                } else if (event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON) {
                    AdminKeyboardActions.getInstance().openAnonymusShop();
                } else if (event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
                    // Moves the central controller's selection to the shared PC list.
                    SessionHandler.getInstance().getActiveSession().getCentralController().selectList(PCList.getInstance());
                } else if (event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON) {
                    // Moves the central controller's selection to the shared check-in list.
                    SessionHandler.getInstance().getActiveSession().getCentralController().selectList(CheckInList.getInstance());
                } else if (event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON) {
                    AdminKeyboardActions.getInstance().clearCustomer();
                }
            }
        });
    }

    public boolean isAlive() {
        // The listener never reports itself as dead.
        return true; // Always alive
    }

    public boolean isListeningForShortcuts() {
        // While the default session is active, shortcuts are not taken.
        return !SessionHandler.getInstance().getActiveSession().isDefaultSession();
    }

    public boolean isContextDependent() {
        return false;
    }

    public static DefaultShortcutListener getInstance() {
        return INSTANCE;
    }
}
