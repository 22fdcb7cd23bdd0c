/*
 * Builds the status-history tab: a combo for choosing person or member status above a table of
 * journal entries. Choosing a kind reloads the table through the controller's getHistoryJournal,
 * and initData loads the person-status history. Shortcut keys either cycle the parent journal's
 * tabs or go to the default listener. The UI registers itself for shortcuts while it is built, and
 * its controller decides when it stays registered.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;

import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class PersonJournalStatusHistoryUI extends UIComposer implements ShortcutListener {

    private PersonJournalStatusHistoryCTR control;
    private TableViewer tvHistory;
    private ClubLeadCombo cbStatusKind;

    public PersonJournalStatusHistoryUI( Composite composite, PersonJournalStatusHistoryCTR control ) {
        super(composite);
        this.control = control;
    }

    @Override protected void createUI() {
        Composite panel = new Composite( composite, SWT.NONE );

        // Each entry is labelled with the custom text keyed by the enum's name and carries the
        // enum as its data. select(0) shows PERSON_STATUS, which matches what initData loads.
        ClubLeadLabel lbStatusKind = new ClubLeadLabel( panel, getCustomText( "lbStatusKind" ) );
        cbStatusKind = new ClubLeadCombo( panel );
        cbStatusKind.add( getCustomText( PersonJournalStatusHistoryCTR.StatusKind.PERSON_STATUS.name() ),
                PersonJournalStatusHistoryCTR.StatusKind.PERSON_STATUS );
        cbStatusKind.add( getCustomText( PersonJournalStatusHistoryCTR.StatusKind.MEMBER_STATUS.name() ),
                PersonJournalStatusHistoryCTR.StatusKind.MEMBER_STATUS );
        cbStatusKind.select( 0 );

        Composite tablePanel = new Composite( panel, SWT.NONE );
        // The columns come from an empty STATUS journal table, and that one layout is used for
        // both status kinds.
        TableComposer tcHistory = new TableComposer( tablePanel, SWT.FULL_SELECTION | SWT.BORDER,
                FacadeClient.blocking( JournalFacade.class ).getEmptyTable( HackJournalEntryType.STATUS ) );
        tvHistory = tcHistory.getTableViewer();

        // A fill layout makes the panel take the whole tab. Inside the panel, a two-column grid
        // puts the label and combo on the first row, and the table spans both columns and takes
        // all spare space.
        Layouts.applyFillLayout( composite );

        Layouts.applyGridLayout( panel )
                .numColumns( 2 )
                .spacing( 10, 5 )
                .marginTop( 3 );
        Layouts.applyGridData( lbStatusKind );

        Layouts.applyGridData( lbStatusKind );

        Layouts.applyGridData( tablePanel )
                .horizontalSpan( 2 )
                .fill()
                .grabExcessHorizontalSpace( true )
                .grabExcessVerticalSpace( true );

        initListeners();
    }

    private void initListeners() {
        // Registered here and unregistered when the composite is disposed; in between, the
        // controller removes and re-adds the registration as the tab is left or selected.
        HardwareUtil.addShortcutListener( this );
        composite.addDisposeListener( new DisposeListener() {

            @Override
            public void widgetDisposed( DisposeEvent e ) {
                HardwareUtil.removeShortcutListener( PersonJournalStatusHistoryUI.this );
            }
        } );

        // The cast holds because every combo entry was added with a StatusKind as its data.
        cbStatusKind.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                tvHistory.setInput( control.getHistoryJournal( (PersonJournalStatusHistoryCTR.StatusKind) cbStatusKind.getSelectionData() ) );
            }
        } );

    }

    /**
     * Loads the person-status history, the kind the combo selects on creation.
     */
    public void initData() {
        tvHistory.setInput( control.getHistoryJournal( PersonJournalStatusHistoryCTR.StatusKind.PERSON_STATUS ) );
    }

    /**
     * The UI counts as listening only while the tab's composite is enabled.
     */
    public boolean isListening() {
        return composite.isEnabled();
    }

    /**
     * JOURNAL_BUTTON queues a switch to the parent's next tab on the UI thread. The listed
     * navigation keys are forwarded to DefaultShortcutListener, and all other keys are ignored.
     */
    @Override public void eventOccurred( ShortcutEvent event ) {

        if ( event.getButton() == ShortcutKey.JOURNAL_BUTTON ) {
            Display.getDefault().asyncExec( new Runnable() {

                @Override
                public void run() {
                    control.getParent().nextTab();
                }
            } );
        } else if ( event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON || event.getButton() == ShortcutKey.ACCOUNT_BUTTON
                || event.getButton() == ShortcutKey.RELATIONS_BUTTON || event.getButton() == ShortcutKey.BOOKING_BUTTON
                || event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON || event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON
                || event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
                || event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON ) {
            DefaultShortcutListener.getInstance().eventOccurred( event );
        }

    }

}
