/*
 * Records what the user does in the SWT interface. As a Listener it receives widget events, builds
 * a readable line for each one that matters and writes it to the debug log. handleEvent uses
 * WidgetLogType to decide which widget classes and event types count, getWidgetText to describe
 * the widget's state, and getViewName to find the enclosing view. Lines go into a bounded
 * in-memory buffer returned by getLastEvents, while getLastLogEntries reads the tail of the
 * "EVENTS" log file. Text fields are tracked through valueMap, so a focus-in must precede the
 * focus-out that reports the change.
 */
package dk.talnotia.eclub.main;

import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.base.UserEventLogLine;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.FileAppender;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserEventLogger implements Listener {

    /**
     * Capacity of the in-memory buffer; addLine drops the oldest line once it is reached.
     */
    private static final int MAX_LIST_SIZE = 200;
    /**
     * Descriptions longer than this are cut to their first 120 characters in getWidgetText.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 120;
    public static final String EXIT_EVENT_LINE = "-----------";

    private static final Logger log = LoggerFactory.getLogger(UserEventLogger.class);

    /**
     * Oldest line first; it never holds more than MAX_LIST_SIZE entries.
     */
    private List<UserEventLogLine> userEvents = new ArrayList<UserEventLogLine>(MAX_LIST_SIZE);
    /**
     * Maps a text or combo control to its text at its last focus-in; getTextChange reads it to
     * build an "old -> new" description.
     */
    private HashMap valueMap = new HashMap();


    /**
     * Includes every event type any WidgetLogType logs. It also includes MouseDoubleClick,
     * Activate and Resize, which none of the current types accept.
     */
    public static final int[] EVENT_TYPES = {SWT.FocusIn, SWT.FocusOut, SWT.Selection, SWT.MouseDown, SWT.MouseDoubleClick,
            SWT.Activate, SWT.Close, SWT.Resize, SWT.Show, SWT.KeyDown};


    /**
     * How many characters from the end of the events log file getLastLogEntries aims to return.
     */
    private static final long NUMBER_OF_LOG_CHARS_TO_READ = 5000;


    private static UserEventLogger SINGLETON;
    /**
     * Creates one shared instance on the first call.
     */
    public static UserEventLogger getInstance() {
        if (SINGLETON == null) {
            SINGLETON = new UserEventLogger();
        }
        return SINGLETON;
    }

    private void addLine(UserEventLogLine line) {
        // Example: with 200 lines stored, adding the 201st removes index 0, so the list stays at
        // 200.
        if (userEvents.size() == MAX_LIST_SIZE) {
            userEvents.remove(0);
        }
        userEvents.add(line);
    }

    public void handleEvent(Event e) {
        // Disposed widgets are skipped, because reading their state would fail in SWT.
        if ((e.widget != null) && (!e.widget.isDisposed())) {
            try {


                // The lookup uses the exact simple class name. A subclass with its own name, or
                // any widget kind not listed in WidgetLogType, is dropped here.
                WidgetLogType type = WidgetLogType.get(e.widget.getClass().getSimpleName());
                if ((type == null) || type.ignoreEvent(e.type)) {
                    // This widget & event type is ignored - leave right away
                    return;
                }

                // Get some basic info
                String tx = getWidgetText(e);
                // Besides empty text, null also covers several cases: a focus-in on a text field
                // or combo, which only records the old value; a table or list with no selection;
                // and a menu without a parent item.
                if ((tx == null) || tx.equalsIgnoreCase("")) {
                    // No meaningful information in the text, return
                    return;
                }



                // Create the line to be logged
                UserEventLogLine line = new UserEventLogLine(ServerTimeSource.getMillis(), getViewName(e.widget),
                        getWidgetType(e.widget), getEventTypeAsString(e.type), getWidgetText(e));
                // Add the line to the buffer
                addLine(line);
                // Log the line
                log.debug(line.toString());


            } catch (Throwable t) {
                // Anything thrown while reading the widget or building the line, such as a failed
                // cast of widget data, is logged and the event is dropped. No exception escapes
                // back into SWT's event dispatch.
                log.info("Ignored caught exception while logging user events: " + t);
                log.error("Error", t);
            }
        }

    }

    /**
     * Produces the description for each supported widget class. A null or empty result means
     * nothing is logged, and any longer result is capped at MAX_DESCRIPTION_LENGTH.
     */
    private String getWidgetText(Event e) {
        Widget widget = e.widget;

        if (widget == null) {
            return "No widget";
        }

        String text = null;
        if (widget instanceof Combo) {
            Combo ctr = (Combo) widget;
            text = getTextWidgetString(e, ctr.getText(), ctr);
        } else if (widget instanceof Button) {
            Button ctr = (Button) widget;
            text = getButtonWidgetString(e, ctr);
        } else if (widget instanceof Text) {
            Text ctr = (Text) widget;
            // A password field (any echo character) is always masked, so its value is never logged.
            if (ctr.getEchoChar() != '\0') {
                text = getTextWidgetString(e, "******", ctr);
            } else {
                text = getTextWidgetString(e, ctr.getText(), ctr);
            }

        } else if (widget instanceof TabFolder) {
            TabFolder ctr = (TabFolder) widget;
            // Uses the label of the selected tab.
            text = ctr.getItem(ctr.getSelectionIndex()).getText();
        } else if (widget instanceof org.eclipse.swt.widgets.List) {
            org.eclipse.swt.widgets.List ctr = (org.eclipse.swt.widgets.List) widget;
            if (ctr.getSelectionIndex() >= 0) {
                text = ctr.getItem(ctr.getSelectionIndex());
            }
        } else if (widget instanceof Table) {
            text = getTableString(widget);
        } else if (widget instanceof org.eclipse.swt.widgets.Menu) {
            org.eclipse.swt.widgets.Menu ctr = (org.eclipse.swt.widgets.Menu) widget;
            if (ctr.getParentItem() != null) {
                text = ctr.getParentItem().getText();
            }
        } else if (widget instanceof org.eclipse.swt.widgets.MenuItem) {
            org.eclipse.swt.widgets.MenuItem ctr = (org.eclipse.swt.widgets.MenuItem) widget;
            text = ctr.getText();
        } else if (widget instanceof Shell) {
            Shell ctr = (Shell) widget;
            text = ctr.getText();
        } else if (widget instanceof Canvas) {
            Canvas ctr = (Canvas) widget;
            // A canvas is described by its data object, which must be a String.
            text = (ctr.getData() != null ? (String) ctr.getData() : "");
        } else {
            text = "Unmapped widget: " + e.widget.getClass().getSimpleName();
        }


        // Example: a 150-character text keeps its first 120 characters; null passes through
        // unchanged.
        return ((text != null) && (text.length() > MAX_DESCRIPTION_LENGTH) ? text.substring(0, MAX_DESCRIPTION_LENGTH) : text);
    }

    private String getTableString(Widget w) {
        Table table = (Table) w;

        int selectedIndex = table.getSelectionIndex();

        // No selection means no description, so the event is not logged.
        if (selectedIndex < 0) {
            return null;
        }

        TableItem item = table.getItem(table.getSelectionIndex());

        try {
            // A TableViewer stored under "TABLE_VIEWER_KEY" lets the row's key be used as the
            // prefix; without one the row index is used, e.g. "3: 1042 - Anna".
            TableViewer viewer = (TableViewer) table.getData("TABLE_VIEWER_KEY");
            if ((viewer == null) || (item == null)) {
                if (item == null) {
                    return null;
                }
                return "" + selectedIndex + ": " + tableItemToText(item, table.getColumnCount());
            } else {

                // The same selection index is used on the viewer, whose elements are taken to be
                // TableRowDTOs. A row without a key yields null, so nothing is logged.
                TableRowDTO row = (TableRowDTO) viewer.getElementAt(selectedIndex);
                if ((row == null) || (row.getKey() == null)) {
                    return null;
                } else {
                    return row.getKey() + ": " + tableItemToText(item, table.getColumnCount());
                }
            }
        } catch (ClassCastException e) {
            // Table data is not a TableViewer or its rows are not TableRowDTOs
            return "ClassCastException";
        }

    }

    private String tableItemToText(TableItem item, int columnCount) {
        if (item == null) {
            return "TableItem is null";
        }

        String txt = "";

        // Only the first five columns are used. Each cell is trimmed and stripped of line breaks,
        // empty cells are skipped, and the rest are joined with " - ". For example, cells "12",
        // "", "Anna" give "12 - Anna".
        for (int i = 0; (i < columnCount) && (i < 5); i++) {
            String itemText = item.getText(i).trim().replaceAll("\n", "");
            itemText = itemText.replaceAll("\r", "");

            if ((itemText != null) && (!itemText.equalsIgnoreCase(""))) {
                txt += (txt.equalsIgnoreCase("") ? itemText : " - " + itemText);
            }
        }
        return txt;
    }

    private String getWidgetType(Widget w) {
        if (w instanceof Button) {
            // Style bits are tested in the order radio, check, toggle, and the first matching bit
            // names the button.
            if ((w.getStyle() & SWT.RADIO) != 0) {
                return "RadioButton";
            } else if ((w.getStyle() & SWT.CHECK) != 0) {
                return "Checkbox";
            } else if ((w.getStyle() & SWT.TOGGLE) != 0) {
                return "ToggleButton";
            } else {
                return "Button";
            }

        } else {
            // Other widgets are named by their simple class name.
            return w.getClass().getSimpleName();
        }
    }

    private String getButtonWidgetString(Event e, Button b) {
        // An unselected radio button does not match here and falls through to the label checks
        // below, so it is still described by its text.
        if (((b.getStyle() & SWT.RADIO) != 0) && b.getSelection()) {
            return b.getText();
        } else if ((b.getStyle() & SWT.CHECK) != 0) {
            // Checkboxes report their state, e.g. "Newsletter = true".
            return b.getText() + " = " + b.getSelection();
        } else if ((b.getStyle() & SWT.TOGGLE) != 0) {
            return b.getText();

        } else if (b.getText().equalsIgnoreCase(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"))
                   || b.getText().equalsIgnoreCase(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"))
                   || b.getText().equalsIgnoreCase(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"))) {
            // A button whose label matches the localized Close, OK or Cancel text, ignoring case,
            // gets a dashed line appended. That puts a separator after it in the log.
            return b.getText() + "\n------------";
        } else {
            return b.getText();
        }


    }

    /**
     * Only a focus-out, or Enter pressed while the control has focus, yields a description. A
     * focus-in just stores the current text and returns null.
     */
    private String getTextWidgetString(Event e, String newText, Control control) {
        String r = null;

        if (e.type == SWT.FocusIn) {
            valueMap.put(control, newText);
        } else if (e.type == SWT.FocusOut) {
            r = getTextChange(control, newText);
        } else if (control.isFocusControl() && (e.type == SWT.KeyDown) && (e.character == SWT.CR)) {
            r = getTextChange(control, newText);
        }

        return r;
    }

    private String getTextChange(Control control, String newText) {
        // Example: focus-in stored "Jo" and the field now holds "John", giving "Jo -> John". With
        // no stored value, or an empty one, only "John" is returned. The stored value is not
        // updated here, so pressing Enter twice reports the change from the same starting text
        // both times.
        String oldText = (String) valueMap.get(control);

        if ((oldText == null) || (oldText.equalsIgnoreCase(""))) {
            return newText;
        } else {
            return oldText + " -> " + newText;
        }
    }

    private String getViewName(Widget widget) {
        // Widgets that are not Controls, such as menus and menu items, get no view name.
        if (!(widget instanceof Control)) {
            return null;
        }

        Control ctr = (Control) widget;

        try {

            String data = (String) ctr.getData("VIEW_NAME");

            // Walks up the parent chain until a control carries "VIEW_NAME" data; if none does,
            // null is returned.
            while ((data == null) && (ctr.getParent() != null)) {
                ctr = ctr.getParent();
                data = (String) ctr.getData("VIEW_NAME");
            }

            return data;
        } catch (NullPointerException e) {
            return "Unknown (NPE)";
        }
    }

    /**
     * MouseDown is reported as "MouseClick"; any type not listed falls back to its numeric code.
     */
    private static String getEventTypeAsString(int eventType) {
        switch (eventType) {
            case SWT.Activate:
                return "Activate";
            case SWT.Close:
                return "Close";
            case SWT.Deactivate:
                return "Deactivate";
            case SWT.FocusIn:
                return "FocusIn";
            case SWT.FocusOut:
                return "FocusOut";
            case SWT.KeyDown:
                return "KeyDown";
            case SWT.MouseDown:
                return "MouseClick";
            case SWT.MouseDoubleClick:
                return "MouseDoubleClick";
            case SWT.Resize:
                return "Resize";
            case SWT.Selection:
                return "Selection";
            case SWT.Show:
                return "Show";
            default:
                return "Unmapped event type: " + eventType;
        }
    }

    public UserEventLog getLastEvents() {
        // Exposes the in-memory buffer of up to MAX_LIST_SIZE lines.
        return new UserEventLog(userEvents);
    }

    public StringBuffer getLastLogEntries() {
        // The events log file is found through the log4j appender named "EVENTS" on this class's
        // logger. If no such appender exists, the result holds only the heading.
        FileAppender fileApp = (FileAppender) org.apache.log4j.Logger.getLogger(UserEventLogger.class).getAppender("EVENTS");
        StringBuffer buf = new StringBuffer();

        buf.append("\nLAST USER EVENT ENTRIES:\n");
        if (fileApp != null) {

            File file = new File(fileApp.getFile());

            if (file.exists()) {
                try {
                    FileReader fr = new FileReader(file);
                    BufferedReader reader = new BufferedReader(fr);

                    String line = null;
                    // The tail is taken only when the file is more than twice
                    // NUMBER_OF_LOG_CHARS_TO_READ long. Example: a 12000-character file skips 7000
                    // characters and drops the partial first line. An 8000-character file is read
                    // whole, because 3000 is not above 5000.
                    if ((file.length() > NUMBER_OF_LOG_CHARS_TO_READ) && ((file.length() - NUMBER_OF_LOG_CHARS_TO_READ) > NUMBER_OF_LOG_CHARS_TO_READ)) {
                        reader.skip(file.length() - NUMBER_OF_LOG_CHARS_TO_READ);

                        // Read first line since this is probably incomplete after skipping
                        line = reader.readLine();
                    }

                    // Read all lines
                    while ((line = reader.readLine()) != null) {
                        buf.append(line + "\n");
                    }

                    reader.close();
                    fr.close();
                } catch (IOException e) {
                    // Read errors go to the central handler, and whatever was read so far is
                    // returned.
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
        }

        return buf;
    }

    /**
     * Each constant pairs an SWT widget class's simple name with the event types logged for it.
     * handleEvent finds the constant through get and drops any event type not in its list.
     */
    public static class WidgetLogType extends Type<WidgetLogType> {

        /**
         * Text fields log focus changes and key presses, but getTextWidgetString turns only
         * focus-out and Enter into a description.
         */
        public static final WidgetLogType TEXT = new WidgetLogType(1, Text.class.getSimpleName(), new int[] {SWT.FocusIn, SWT.FocusOut, SWT.KeyDown});
        public static final WidgetLogType BUTTON = new WidgetLogType(2, Button.class.getSimpleName(), new int[] {SWT.Selection});
        public static final WidgetLogType CANVAS = new WidgetLogType(3, Canvas.class.getSimpleName(), new int[] {SWT.MouseDown});
        public static final WidgetLogType TAB_FOLDER = new WidgetLogType(4, TabFolder.class.getSimpleName(), new int[] {SWT.Selection});
        /**
         * Combos log no key presses, so only a focus-out reports their change.
         */
        public static final WidgetLogType COMBO = new WidgetLogType(5, Combo.class.getSimpleName(), new int[] {SWT.FocusIn, SWT.FocusOut});
        public static final WidgetLogType TABLE = new WidgetLogType(6, Table.class.getSimpleName(), new int[] {SWT.Selection});
        public static final WidgetLogType SHELL = new WidgetLogType(7, Shell.class.getSimpleName(), new int[] {SWT.Close});
        public static final WidgetLogType MENU_ITEM = new WidgetLogType(8, MenuItem.class.getSimpleName(), new int[] {SWT.Selection});
        public static final WidgetLogType MENU = new WidgetLogType(9, Menu.class.getSimpleName(), new int[] {SWT.Show});
        public static final WidgetLogType LIST = new WidgetLogType(10, org.eclipse.swt.widgets.List.class.getSimpleName(), new int[] {SWT.Selection});

        private int[] logEventTypes = null;

        public WidgetLogType(int id, String name, int[] logEventTypes) {
            super(id, name, name);
            this.logEventTypes = logEventTypes;
        }

        /**
         * Linear scan of the small array; true means the event type is not in the list.
         */
        public boolean ignoreEvent(int eventType) {
            for (int logEventType : logEventTypes) {
                if (logEventType == eventType) {
                    return false;
                }
            }
            return true;
        }

        public static WidgetLogType get(String simpleClassName) {
            return getByResourceKeyName(WidgetLogType.class, simpleClassName);
        }
    }
}
