/*
 * Builds the dialog for writing a message about a booking: the booking name and participation
 * count are shown read-only, two check boxes pick staff and owner as recipients, and there are
 * subject and content fields. Every widget is bound to a field of SendMessageModel, so the model
 * always holds what the user sees. Both conditions must hold before OK is enabled, and the same
 * two conditions feed the dialog header and the decorations on the two text fields. OK and Cancel
 * only forward to the controller, which acts on the filled model.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SendMessageDialog extends BaseDialogView<SendMessageModel, SendMessageController> {
    private final static Logger log = LoggerFactory.getLogger(SendMessageDialog.class);

    /**
     * These initializers run after super(parent, controller) has returned, so they rely on
     * getModel() already answering by then. An empty subject or content keeps OK disabled and
     * shows the custom text as the reason.
     */
    private final ICondition condSubjectNotEmpty = new FieldNotNullCondition(getModel().subject, getCustomText("condSubjectEmpty"));
    private final ICondition condContentNotEmpty = new FieldNotNullCondition(getModel().content, getCustomText("condContentEmpty"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }

        // The same list is also returned as the header conditions, so adding a condition here
        // changes both the button state and the header.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSubjectNotEmpty, condContentNotEmpty);
        }
    };

    /**
     * run() reads the controller field, which is assigned only after super() returns, so no action
     * may fire while the base constructor is still running.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };


    private final SendMessageController controller;

    private ClubLeadLabel lbBooking;
    private ClubLeadLabel lbParticipations;
    private ClubLeadText txSubject;
    private ClubLeadText txContent;
    private ClubLeadButton chSendToStaff;
    private ClubLeadButton chSendToOwner;

    /**
     * The controller is kept in this class as well because the two actions call it directly.
     */
    public SendMessageDialog(final Shell parent, final SendMessageController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(final Composite mainComposite) {
        // The grid has two columns, so each caption label must be followed by exactly one control;
        // an extra or missing widget would shift every row below it.
        mainComposite.setLayout(new GridLayout(2, false));
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BOOKING"));
        // Created with empty text and filled later by bindModel from the model's name field.
        lbBooking = new ClubLeadLabel(mainComposite, ""); lbBooking.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        new ClubLeadLabel(mainComposite, getCustomText("lbParticipations"));
        lbParticipations = new ClubLeadLabel(mainComposite, ""); lbParticipations.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        new ClubLeadLabel(mainComposite, getCustomText("lbSendToStaff"));
        chSendToStaff = new ClubLeadButton(mainComposite, SWT.CHECK);
        new ClubLeadLabel(mainComposite, getCustomText("lbSendToOwner"));
        chSendToOwner = new ClubLeadButton(mainComposite, SWT.CHECK);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUBJECT"));
        txSubject = new ClubLeadText(mainComposite, 50); txSubject.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        final ClubLeadLabel lbContent = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CONTENT"));
        // Aligns the caption with the top of the tall content box instead of its vertical middle.
        lbContent.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
        txContent = new ClubLeadText(mainComposite, null, SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.BORDER);
        final GridData gridData = new GridData(GridData.FILL_BOTH);
        // Asks the layout for a content area about 200 pixels tall while still letting it grow
        // with the dialog.
        gridData.heightHint = 200;
        txContent.setLayoutData(gridData);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //Disable return for the multi-text field
        txContent.addListener(SWT.Traverse, new Listener() {
            @Override
            public void handleEvent(Event ev) {
                if (ev.detail == SWT.TRAVERSE_RETURN) {
                    ev.doit = false;
                }
            }
        });
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Makes OK the default button, which is why the content field has to block Return
        // traversal.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }


    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(txSubject.getControl(), condSubjectNotEmpty);
        // The content decoration is placed at the top left, because that field spans many lines.
        binder.bindDecoration(txContent.getControl(), SWT.LEFT | SWT.TOP, condContentNotEmpty);
    }

    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @SuppressWarnings("unchecked")
	@Override
    protected void bindModel(final ModelBinder binder) {
        // The booking name and participation count only ever go from the model to the labels,
        // while the check boxes and text fields carry user input back into the model.
        binder.bindLabel(lbBooking, getModel().name);
        binder.bindLabel(lbParticipations, getModel().participations);
        binder.bindCheck(chSendToStaff, getModel().staff);
        binder.bindCheck(chSendToOwner, getModel().owner);
        binder.bindText(txSubject, getModel().subject);
        binder.bindText(txContent, getModel().content);
    }
    


}
