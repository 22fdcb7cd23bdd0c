/*
 * Shows a scrollable list of checkboxes, one per journal entry in the model's selection map, with
 * OK and Cancel buttons that hand off to the controller. fillMainComposite builds a vertically
 * scrolling white content area and creates the checkboxes, recording each in buttonList with its
 * journal entry stored as widget data. bindModel then walks buttonList and ties each checkbox to
 * that entry's BooleanField, so it depends on the checkboxes already existing; if it runs before
 * fillMainComposite, the list is empty and nothing is bound.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignBatchMissingDocumentJournalEntriesDialog extends
        BaseDialogView<SignBatchMissingDocumentJournalEntriesModel, SignBatchMissingDocumentJournalEntriesController> {

    private static final Logger log = LoggerFactory.getLogger(SignBatchMissingDocumentJournalEntriesDialog.class);

    /**
     * Filled by initSignableDocuments and read by bindModel; each button's widget data is the
     * JournalEntryDTO used as the key into the model's map.
     */
    private final List<ClubLeadButton> buttonList = Lists.newArrayList();

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    public SignBatchMissingDocumentJournalEntriesDialog(Shell parent,
            SignBatchMissingDocumentJournalEntriesController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        // FillLayout makes the scroller take up the whole main area.
        mainComposite.setLayout(new FillLayout());

        // Scrolledcomposite for composite
        ScrolledComposite scroller = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL);
        // INHERIT_FORCE makes child widgets, including the checkboxes, draw on the scroller's
        // white background instead of their own.
        scroller.setBackgroundMode(SWT.INHERIT_FORCE);
        scroller.setBackground(ColorMap.getInstance().getWhiteColor());
        scroller.setLayout(UITools.getFillLayout());

        Composite content = new Composite(scroller, SWT.NONE);
        scroller.setContent(content);
        content.setLayout(GridLayoutFactory.swtDefaults().margins(50, 20).spacing(50, 0).create());

        initSignableDocuments(content);
    }

    private void initSignableDocuments(Composite parent) {
        if (!getModel().mapJournalEntrySelection.get().isEmpty()) {

            // Checkboxes appear in the map's iteration order, which for the HashMap the model
            // builds is unspecified, not sorted by name or time.
            for (JournalEntryDTO journalEntry : getModel().mapJournalEntrySelection.get().keySet()) {
                // The label is the entry name followed by its creation time in parentheses,
                // formatted by SimpleDateTime using the center from DataCache.
                ClubLeadButton btChoice = new ClubLeadButton(parent, journalEntry.getName() + " ("
                        + new SimpleDateTime(journalEntry.getCreationTime(), DataCache.getCenter()).toString() + ")",
                        SWT.CHECK | SWT.NO_FOCUS);
                Layouts.applyGridData(btChoice).grab(true, false);
                // Stored so bindModel can find the BooleanField for this button without keeping a
                // parallel list of entries.
                btChoice.setData(journalEntry);

                buttonList.add(btChoice);
            }
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk, SWT.NO_FOCUS).getDorvirenButton().setAsDefault();
        buttonComposite.addRight(actionCancel, SWT.NO_FOCUS);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        for (ClubLeadButton button : buttonList) {
            JournalEntryDTO journalEntry = (JournalEntryDTO) button.getData();
            // Binds the check state to this entry's BooleanField from the model map, the same
            // object the model created for that key.
            binder.bindCheck(button, getModel().mapJournalEntrySelection.get().get(journalEntry));
        }
    }

}
