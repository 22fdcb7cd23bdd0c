/*
 * Controls a dialog that shows an editor document read-only and lets the user print it, preview it
 * in an external editor, or mark it as delivered. The constructor loads the document, subject and
 * delivery permission into the model, then builds the dialog, which reads those model fields for
 * its title, its editor and its mark-as-delivered condition. Marking as delivered only sets a
 * model flag and closes the dialog; callers read it afterwards through wasMarkedAsDelivered. A
 * separate static helper reports a message as delivered to the server facade.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.editor.EditorOperationType;
import dk.talnotia.eclub.util.general.editor.EditorDocument;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditor;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentViewerController extends BaseDialogController<DocumentViewerModel> {
	private static final Logger log = LoggerFactory.getLogger(DocumentViewerController.class );

	// COMPOSITE
	private final DocumentViewerDialog dialog;

	/**
	 * canBeMarkedAsDelivered drives both the enablement and the visibility of the dialog's
	 * mark-as-delivered button.
	 */
	public DocumentViewerController(final Shell parent, final EditorDocument document, final String subject, final boolean canBeMarkedAsDelivered ) {
		super(new DocumentViewerModel());

		// The model is filled before the dialog is created, so the values are already present
		// whenever the dialog reads them.
		getModel().editorDocument.set(document);
		getModel().subject.set(subject);
		getModel().canBeMarkedAsDelivered.set(canBeMarkedAsDelivered);

		dialog = new DocumentViewerDialog(parent, this);

		initController();
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	//----- STANDARD CONTROLLER METHODS -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------------
	@Override
	public DocumentViewerDialog getDialog() {
		return dialog;
	}

	/**
	 * Preferred dialog size: 500 wide by 400 high.
	 */
	protected Point getSizeHint() {
		return new Point(500,400);
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	//----- ACTION METHODS -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------------
	/**
	 * Print action
	 */
	public void actionPrint() {
		open(EditorOperationType.PRINT);
	}

	/**
	 * Preview external action
	 */
	public void actionPreviewExternal() {
		open(EditorOperationType.PREVIEW);
	}


	/**
	 * Print and external preview share this path and differ only in the operation passed in. The
	 * factory picks the external editor from the document's current content, the operation and the
	 * system editor configuration; an EditorException is passed to the system handler, so a failed
	 * open leaves the dialog open and reports nothing to the caller.
	 */
	private void open(EditorOperationType operation) {
		ExternalEditor externalEditor = ExternalEditorFactory.getExternalEditor(
				getModel().editorDocument.get().getCurrent(), operation, DataCache.getSystemConfiguration().getEditorConfiguration());

		try {
			externalEditor.open(getModel().editorDocument.get());
		} catch (EditorException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}


	/**
	 * The flag is set before close so that wasMarkedAsDelivered returns true once the dialog has
	 * gone.
	 */
	public void actionMarkAsDelivered() {
		getModel().markedAsDelivered.set(true);
		close();
	}

	/**
	 * Stays false when the dialog was closed by any other action.
	 */
	public boolean wasMarkedAsDelivered() {
		return getModel().markedAsDelivered.get();
	}

	/**
	 * Reports the message as delivered with the STAFF delivery code. An EJBException goes to the
	 * system handler instead of the caller, and the finally block releases the facade on both the
	 * success and the failure path.
	 */
	public static void markMessageAsRead(final FederatedIntegerSubKey messageKey) {
		final MessageFacade facade = FacadeFactory.getFacade(MessageFacade.class);
		try {
			facade.messageHasBeenDelivered(messageKey, MessageDeliveryCode.STAFF);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

}
