/*
 * Turns one access result into client-side effects. handleResult signals the gate at once on the
 * calling thread, then queues processCommon on the SWT display thread. processCommon optionally
 * shows a photo notification, prints any receipts and adds the result to the central usage list.
 * For unattended results with a BLOCKER or VERYVERYBAD status it can also queue a beep and a
 * status dialog. Each of these is governed by the booking configuration read from DataCache.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.base.bind.conv.PersonNickNameToStringConverter;
import com.dorviren.clublead.client.base.viewers.notify.ImageControlProvider;
import com.dorviren.clublead.client.base.viewers.notify.NotificationDialogHandler;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.main.AccessStatusDialogAction;
import dk.talnotia.eclub.templates.TemplateData;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.jms.control.GateUtil;
import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;
import dk.talnotia.eclub.util.swt.central.UsageResultList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common util for handling access result.
 */
public class AccessResultUtil {

    private static final Logger log = LoggerFactory.getLogger(AccessResultUtil.class);

    private static final NotificationDialogHandler NOTIFICATION_HANDLER = new NotificationDialogHandler();

    /**
     * Size in pixels of the photo canvas shown in the notification.
     */
    public static final int PHOTO_WIDTH = 120;
    public static final int PHOTO_HEIGHT = 90;

    private AccessResultUtil() {
    }

    /**
     * Handle incoming result
     */
    public static void handleResult(final UsageResultDTO result) {
        // The guard skips the getter calls when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("Got usage for {} with result {}", result.getPerson(), result.getActionResult());
        }

        // The gate is signalled before any UI work is queued, so the gate signal does not wait for
        // the display thread.
        signalGate(result);
        Display.getDefault().asyncExec(() -> processCommon(result));

        if (result.isUnattended()) {
            IClientStatus status = result.getActionResult().getStatus();

            // A null status counts as not important, so neither the beep nor the dialog is
            // triggered.
            boolean isImportant = (status != null) && ((status.getSeverity() == ClientStatusSeverity.BLOCKER) || (status.getSeverity() == ClientStatusSeverity.VERYVERYBAD));

            if (isImportant) {
                if (DataCache.getBookingConfiguration().isBeepOnAccessFailure()) {
                    // Beep and dialog are posted after processCommon, so on the display thread
                    // they run after the notification and the list update.
                    Display.getDefault().asyncExec(() -> {
                        Display.getDefault().beep();
                    });
                }

                if (DataCache.getBookingConfiguration().isWarningOnAccessFailure()) {
                    Display.getDefault().asyncExec(() -> {
                        new AccessStatusDialogAction(result.getPerson(), result.getActionName(), result.getActionResult().getStatus()).run();
                    });
                }
            }
        }
    }

    /**
     * Common code to call from resultHandlers
     */
    public static void processCommon(UsageResultDTO result) {
        if (DataCache.getBookingConfiguration().isShowAccessNotification()) {
            createNotification(result);
        }

        // Receipts are printed and the list is updated whether or not the notification setting is
        // on.
        printReceipts(result);

        addToList(result);
    }

    private static void printReceipts(UsageResultDTO result) {
        // Each receipt is printed with the current center's id, its template type and its data.
        if (result.getActionResult().hasReceipts()) {
            List<TemplateData> receipts = result.getActionResult().getReceipts();
            log.info("Printing {} receipts", receipts.size());
            for (TemplateData templateData : receipts) {

                // TODO: What about shop module?

                ReceiptUtil.print(DataCache.getCenter().getId(), templateData.getType(), templateData.getData());
            }
        }
    }

    /**
     * Signal gate if booking has gate data
     */
    public static void signalGate(final UsageResultDTO result) {
        if (result.getGateData() != null) {
            GateUtil.processGateControlData(result.getGateData());
        }
    }

    /**
     * Open notifications
     *
     */
    private static void createNotification(final UsageResultDTO result) {
        // The canvas is built only when the notification asks for it; the photo is set only when a
        // person is attached.
        ImageControlProvider imageControlProvider = new ImageControlProvider() {
            @Override
            public Control getImageControl(Composite parent) {
                ClubLeadPhotoCanvas canvas = new ClubLeadPhotoCanvas(parent, SWT.NONE, PHOTO_WIDTH, PHOTO_HEIGHT);
                if (result.getPerson() != null) {
                    canvas.setPhoto(result.getPerson().getKey(), result.getPerson().getName());
                }
                return canvas;
            }
        };

        IClientStatus primaryStatus = ClientStatusUtil.getPrimary(result);

        // A primary status of VERYVERYBAD skips the popup. For unattended results such a status
        // can instead be shown by the status dialog queued in handleResult.
        if ((primaryStatus != null) && (primaryStatus.getSeverity() == ClientStatusSeverity.VERYVERYBAD)) {
            // Really really bad - no popup needed for that
            return;
        }

        String text = ClientStatusUtil.getText(result);
        // Falls back to the action name when the status gives no text.
        String displayText = text != null ? text : result.getActionName();

        PersonFrontDeskAction action;
        if (result.getPerson() != null) {
            action = new PersonFrontDeskAction(result.getPerson().getPersonKey());
        } else {
            action = null;
        }

        // When this branch calls getPersonName a person is present, so getPersonName takes its
        // converter branch.
        String title = (result.getPerson() != null) ? getPersonName(result) : CommonBundleHandleFactory.getGeneral().getText("_eClub_CASUAL");

        NOTIFICATION_HANDLER.open(action, // open action
                imageControlProvider, title, displayText, // message
                null, // caption
                result.getAccessAttributes());
    }

    /**
     *  Returns the name to show in the balloon. Used for both successful access and failure.
     */
    public static String getPersonName(final UsageResultDTO result) {

        // There are three cases. A person gives the name converted by
        // PersonNickNameToStringConverter for the current center. No person but a gate command
        // carrying a card id gives an empty string. Otherwise the result is the general bundle's
        // _eClub_CASUAL text.
        if (result.getPerson() != null) {
            return (String) new PersonNickNameToStringConverter(true, DataCache.getCenter()).convert(result.getPerson().getName());

        } else {

            // Handle case where gate is signalled with cardId, but no special GATE_ONLY operation is called
            if (result.getGateData() != null && result.getGateData().getCommand() != null && result.getGateData().getCommand().getCardId() != null) {
                return "";
            } else {
                return CommonBundleHandleFactory.getGeneral().getText("_eClub_CASUAL");
            }
        }
    }

    /**
     * Add to list
     *
     */
    private static void addToList(final UsageResultDTO result) {

        // Add to central panel
        UsageResultList list = UsageResultList.getInstance();
        // Inserts into the shared central list, then asks the active session's central controller
        // to auto-select it, so an active session must exist at this point.
        list.insert(result);
        SessionHandler.getInstance().getActiveSession().getCentralController().autoSelectList(list);
    }

}
