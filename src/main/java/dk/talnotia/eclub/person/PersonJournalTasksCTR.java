/*
 * Controls the tasks tab by delegating to a PersonTasksController, which create builds with the
 * parent's customer. initTab then loads tasks through that controller, so create must run first,
 * or initTab dereferences a null controller. The tab never blocks selection or leaving.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalTasksCTR extends UIControl implements TabCTR {

    private PersonJournalCTR parent;

    /**
     * Stays null until create runs; initTab relies on it being set by then.
     */
    PersonTasksController controller;

    public PersonJournalTasksCTR( PersonJournalCTR parent ) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override public String getTabKey() {
        return "TAB_Tasks";
    }

    @Override public String getTabText() {
        return getCustomText( getTabKey() );
    }

    @Override public boolean selectingTab() {
        return true;
    }

    @Override public void initTab() {
        controller.loadTasks();
    }

    @Override public boolean leavingTab() {
        return true;
    }

    @Override public IHelpContext getHelpContext() {
        return null;
    }

    @Override public void create( Composite composite ) {
        controller = new PersonTasksController( composite, parent.getCustomer() );
    }
}
