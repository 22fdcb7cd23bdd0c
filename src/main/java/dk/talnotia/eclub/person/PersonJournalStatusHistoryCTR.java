/*
 * Controls the status-history tab of a person's journal. create builds the UI and unregisters its
 * shortcut listener at once; selectingTab and leavingTab then add and remove it, so shortcuts
 * reach the tab only while it is shown. getHistoryJournal maps the chosen StatusKind to a journal
 * entry type and fetches that history for the person through JournalFacade.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalStatusHistoryCTR extends UIControl implements TabCTR {

    private PersonJournalCTR parent;
    private PersonJournalStatusHistoryUI ui;

    /**
     * getHistoryJournal translates each kind to a journal entry type: PERSON_STATUS to STATUS and
     * MEMBER_STATUS to MEMBER_STATUS.
     */
    public enum StatusKind {
        PERSON_STATUS,
        MEMBER_STATUS;
    }

    public PersonJournalStatusHistoryCTR( PersonJournalCTR parent ) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override public void create( Composite composite ) {
        ui = new PersonJournalStatusHistoryUI( composite, this );
        ui.createUI();
        // createUI registers the UI as a shortcut listener. Removing it here keeps shortcuts
        // inactive until selectingTab adds it back.
        HardwareUtil.removeShortcutListener( ui );
    }

    public void initData() {
        ui.initData();
    }

    public PersonDTO getPersonDTO() {
        return parent.getPersonDTO();
    }

    public PersonJournalCTR getParent() {
        return parent;
    }

    @Override public String getTabKey() {
        return "TAB_History";
    }

    @Override public String getTabText() {
        return getCustomText( getTabKey() );
    }

    @Override public void initTab() {
        initData();
    }

    @Override public boolean selectingTab() {
        HardwareUtil.addShortcutListener( ui );
        return true;
    }

    @Override public boolean leavingTab() {
        HardwareUtil.removeShortcutListener( ui );
        return true;
    }

    @Override public IHelpContext getHelpContext() {
        return null;
    }

    /**
     * The facade is released in finally on every path, including the IllegalArgumentException
     * thrown for an unmapped kind. An EJBException is passed to the system handler and turns into
     * a null result, which the UI passes straight to the table as input.
     */
    public TableDataDTO getHistoryJournal( StatusKind statusKind ) {
        JournalFacade facade = FacadeFactory.getFacade( JournalFacade.class );
        try {
            final HackJournalEntryType entryType;
            switch ( statusKind ) {
            case PERSON_STATUS:
                entryType = HackJournalEntryType.STATUS;
                break;
            case MEMBER_STATUS:
                entryType = HackJournalEntryType.MEMBER_STATUS;
                break;
            default:
                throw new IllegalArgumentException( "Unsupported status kind: " + statusKind );
            }
            return facade.getJournalHistory(
                    getPersonDTO().getFederatedIntegerKey(),
                    new JournalFilterDTO( entryType ) );
        } catch ( EJBException rx ) {
            SystemExceptionHandler.getSingleton().handle( rx );
            return null;
        } finally {
            FacadeFactory.releaseFacade( facade );
        }
    }

}
