/*
 * Asks for a member card to be read and reports whether it belongs to the given person.
 * doCheckMemberCard builds the controller and its dialog, opens it and reads correctMemberCard
 * once open() returns. While the controller is registered, each ID read is handled on the SWT UI
 * thread and sets correctMemberCard; a listener on that field closes the dialog as soon as it
 * turns true. Disposing the dialog removes the device listener again, and Cancel closes it with
 * the flag left false.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public final class ShowUpMemberCardRequiredController extends BaseDialogController<ShowUpMemberCardRequiredModel> {
    private final static Logger log = LoggerFactory.getLogger(ShowUpMemberCardRequiredController.class);

    private final ShowUpMemberCardRequiredDialog dialog;

    /**
     * The person is put into the model before the dialog is built, so the dialog's label binding
     * can show the name.
     */
    private ShowUpMemberCardRequiredController(final Shell parent, final SimplePersonDTO person) {
        super(new ShowUpMemberCardRequiredModel());
        getModel().personField.set(person);
        this.dialog = new ShowUpMemberCardRequiredDialog(parent, this);
        initController();
    }
    
    /**
     * Checks if the same member is being checked in by the member card, if correct the dialog is closed
     * @param parent
     * @param person
     * @return true if same member 
     */
    public static boolean doCheckMemberCard(final Shell parent, final SimplePersonDTO person) {
        // Example: if the card of another member is read, the flag is set to false, the dialog
        // stays open, and after Cancel this method returns false.
        ShowUpMemberCardRequiredController showupMemberCard = new ShowUpMemberCardRequiredController(parent, person);
        showupMemberCard.open();
        return showupMemberCard.getModel().correctMemberCard.get();
    }

    /**
     * Listens to the ID readers and records whether the correct member card was read
     */
    private final UIControlIDDeviceListener deviceListener = new UIControlIDDeviceListener() {
        public Control getControl() {
            return null;
        }

        public IDReadEventResult eventOccurred(final IDReadEvent event) {
            // syncExec runs the model update on the UI thread and makes the reader thread wait
            // until it is done, because model fields drive widgets and listeners that close the
            // dialog.
            Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
		            // Any read that is not a member card counts as wrong and sets the flag to
		            // false.
		            boolean correct = false;
		            if (IDReadEventUtil.isMemberCard(event)) {
		            	correct = isSamePersonByAccessCard(event);
		            } 
		            getModel().correctMemberCard.set(correct);
				}
            });
            // The read is reported as handled whether it matched or not.
            return IDReadEventResult.HANDLED;
        }
    };
    
    @Override
    protected void initListeners() {
        getModel().correctMemberCard.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
                // Only a true value closes the dialog; a false value leaves it open for another
                // attempt.
                if (newValue) {
                	close();
                }
			}
        });
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);
        // Whatever way the dialog goes away, disposing() runs and removes the device listener.
        getDialog().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent event) {
                disposing();
            }
        });
    }
    
    @Override
    public void disposing() {
        super.disposing();
        // Without this, later card reads would keep reaching this controller's model after its
        // dialog is gone.
        DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
    }

    /**
     * Test if the same person as model is being checked in by the member card
     * @param event
     * @return true if correct person
     */
    private boolean isSamePersonByAccessCard(final IDReadEvent event) {
    	// A card that the cache cannot map to a person counts as a mismatch.
    	final PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
		if (person == null) return false;
		// Persons are compared by person key; the person given to doCheckMemberCard must be
		// non-null, or this line throws.
		return person.getPersonKey().equals(getModel().personField.get().getPersonKey());
	}

	@Override
    public ShowUpMemberCardRequiredDialog getDialog() {
        return dialog;
    }

    @Override
    public boolean cancel() {
        // Closing leaves correctMemberCard at false, so doCheckMemberCard returns false after a
        // cancel.
        close();
        return true;
    }



}
