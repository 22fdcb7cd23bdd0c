/*
 * Defines the global keyboard shortcuts as constants, each pairing a key code and modifier mask
 * with an action, and each constant is itself an SWT listener. When handleEvent sees an exact
 * match it sets the event's type to SWT.None and runs the action, through runIfValid for a
 * ClubLeadAction. Ids group the constants: 3 to 5 for Control shortcuts to utilities, 101 to 110
 * for plain function keys and 201 to 209 for the same keys with Control. getAll() delegates to the
 * base Type lookup for this class.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.error.WizardErrorReportAction;
import dk.talnotia.eclub.main.BundleLoggerAction;
import dk.talnotia.eclub.main.SleakAction;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shortcut keys to application functions.
 */
public class ShortcutKeyType extends Type<ShortcutKeyType> implements Listener {

    /**
     * Used only for the debug line written when a shortcut matches.
     */
    private static final Logger log = LoggerFactory.getLogger(ShortcutKeyType.class);
    
    /** ctrl + e : Opens the error report wizard app */
    public static final ShortcutKeyType OPEN_ERROR_REPORT_WIZARD = new ShortcutKeyType(3, 101, SWT.CONTROL, new WizardErrorReportAction(null));
    /** ctrl + t : Opens the string logger */
    public static final ShortcutKeyType LOG_LABELS = new ShortcutKeyType(4, 116, SWT.CONTROL, new BundleLoggerAction());
    /** ctrl + k : Opens the Sleak */
    public static final ShortcutKeyType SLEAK = new ShortcutKeyType(5, 107,  SWT.CONTROL, new SleakAction());
    
    /** F1 */
    public static final ShortcutKeyType HELP = new ShortcutKeyType(101, SWT.F1, 0, new OpenAppAction(AppName.HELP));
    /** F2 */
    public static final ShortcutKeyType FRONT_DESK = new ShortcutKeyType(102, SWT.F2, 0, new OpenAppAction(AppName.FRONT_DESK));
    /** F3 */
    public static final ShortcutKeyType CLASSES = new ShortcutKeyType(103, SWT.F3, 0, new OpenAppAction(AppName.CLASSES));
    /** F4 */
    public static final ShortcutKeyType CALENDAR = new ShortcutKeyType(104, SWT.F4, 0,  new OpenAppAction(AppName.CALENDAR));
    /** F5 */
    public static final ShortcutKeyType PERSON = new ShortcutKeyType(105, SWT.F5, 0,  new OpenAppAction(AppName.PERSON));
    /** F6 */
    public static final ShortcutKeyType MEMBERSHIP_SALE = new ShortcutKeyType(106, SWT.F6, 0,  new OpenAppAction(AppName.MEMBERSHIP_SALE));
    /** F7 */
    public static final ShortcutKeyType CRM = new ShortcutKeyType(107, SWT.F7, 0,  new OpenAppAction(AppName.CRM));
    /** F8 */
    public static final ShortcutKeyType TO_DOS = new ShortcutKeyType(108, SWT.F8, 0,  new OpenAppAction(AppName.TO_DOS));
    /** F9 */
    public static final ShortcutKeyType CASH_REGISTER = new ShortcutKeyType(109, SWT.F9 , 0,  new OpenAppAction(AppName.CASH_REGISTER));
    /** F10 */
    public static final ShortcutKeyType COMPANY = new ShortcutKeyType(110, SWT.F10, 0,  new OpenAppAction(AppName.COMPANY));
    
    /** ctrl + F1 */    
    public static final ShortcutKeyType PLANNING = new ShortcutKeyType(201, SWT.F1, SWT.CONTROL, new OpenAppAction(AppName.PLANNING));
    /** ctrl + F2 */
    public static final ShortcutKeyType ACCESS_POINTS = new ShortcutKeyType(202, SWT.F2, SWT.CONTROL, new OpenAppAction(AppName.ACCESS_POINTS));
    /** ctrl + F3 */
    public static final ShortcutKeyType OPEN_INVENTORY = new ShortcutKeyType(203, SWT.F3, SWT.CONTROL, new OpenAppAction(AppName.INVENTORY));
    /** ctrl + F4 */
    public static final ShortcutKeyType MEMBER_SERVICE = new ShortcutKeyType(204, SWT.F4, SWT.CONTROL, new OpenAppAction(AppName.MEMBER_SERVICE));
    /** ctrl + F5 */
    public static final ShortcutKeyType REPORTS = new ShortcutKeyType(205, SWT.F5, SWT.CONTROL, new OpenAppAction(AppName.REPORTS));
    /** ctrl + F6 */
    public static final ShortcutKeyType PERFORMANCE = new ShortcutKeyType(206, SWT.F6, SWT.CONTROL, new OpenAppAction(AppName.PERFORMANCE));
    /** ctrl + F7 */
    public static final ShortcutKeyType FINANCE_CONFIGURATION = new ShortcutKeyType(207, SWT.F7, SWT.CONTROL, new OpenAppAction(AppName.FINANCE_CONFIGURATION));
    /** ctrl + F8 */
    public static final ShortcutKeyType CLIENT_CONFIGURATION = new ShortcutKeyType(208, SWT.F8, SWT.CONTROL, new OpenAppAction(AppName.CLIENT_CONFIGURATION));
    /** ctrl + F9 */
    public static final ShortcutKeyType SYSTEM_CONFIGURATION = new ShortcutKeyType(209, SWT.F9, SWT.CONTROL, new OpenAppAction(AppName.SYSTEM_CONFIGURATION));    
    
    /**
     * Compared to Event.keyCode; for function keys this is an SWT constant such as SWT.F1.
     */
    private final int keyCode;
    /**
     * Must equal the event's whole modifier mask, not just contain it, and 0 means no modifier at
     * all.
     */
    private final int stateMask;
    /**
     * Created once with the constant when the class loads and reused for every key press.
     */
    private final IAction action;
    
    /**
     * Create a shortcut for this key code and state mask.
     * <strong>Whenever the event is handled, the events type is set to
     * zero.</strong> 
     * @param keyCode 
     * @param stateMask 
     * @param action
     */
    public ShortcutKeyType(int id, int keyCode, int stateMask, IAction action) {
        // The id goes to Type, and every constant in this class has a distinct id.
        super(id);
        this.keyCode = keyCode;
        this.stateMask = stateMask;
        this.action = action;
    }
    
    /**
     * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
     */
    @Override
    public void handleEvent(Event e) {
                
        // Exact equality on both parts: F1 with Control held has stateMask SWT.CONTROL, so it
        // matches PLANNING and not HELP, and Control+Shift+F1 matches neither.
        if (e.keyCode == keyCode && stateMask == e.stateMask) {
            
            // The guard avoids building the message string when debug logging is off.
            if (log.isDebugEnabled())
                log.debug("Got key event for " + action.getClass());
            
            /*
             * No need to listen for this combination anymore.
             */
            e.type = SWT.None;
            
            
            // ClubLeadAction instances are started with runIfValid; any other IAction gets a plain
            // run().
            if (action instanceof ClubLeadAction){
                ClubLeadAction clubLeadAction = (ClubLeadAction) action; 
                clubLeadAction.runIfValid();
            } else {
                action.run();
            }
            
        }
    }
    
    /**
     * Delegates to the Type lookup keyed by this class.
     */
    public static List<ShortcutKeyType> getAll() {
        return getAll(ShortcutKeyType.class);
    }
}
