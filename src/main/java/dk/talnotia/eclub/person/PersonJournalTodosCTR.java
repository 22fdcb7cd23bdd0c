package dk.talnotia.eclub.person;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalTodosCTR extends UIControl implements TabCTR {

    private PersonJournalCTR parent;

    private ToDoJournalController controller;

    public PersonJournalTodosCTR( PersonJournalCTR parent ) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override public void create( Composite composite ) {
        controller = new ToDoJournalController( composite );
    }

    @Override public String getTabKey() {
        return "TAB_Todo";
    }

    @Override public String getTabText() {
        return CommonBundleHandleFactory.getGeneral().getText( "_eClub_TODOS" );
    }

    /**
     * The parent's isCompany decides which DTO goes to the controller; the controller must already
     * exist, so create runs before this.
     */
    @Override public void initTab() {
        if ( parent.isCompany() ) {
            controller.init( parent.getCompanyDTO() );
        } else {
            controller.init( parent.getPersonDTO() );
        }

    }

    @Override public boolean selectingTab() {
        return true;
    }

    @Override public boolean leavingTab() {
        return true;
    }

    @Override public IHelpContext getHelpContext() {
        return null;
    }

}
