/*
 * Base controller for a dialog that collects signatures on one document. It owns the dialog and
 * creates the signing wizard from the model's person key, document, name and journal entry, so
 * subclasses must fill those fields first. Cancel and skip both stop any device signing in
 * progress; skip also records that it was used.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class BaseSignDocumentController extends BaseDialogController<BaseSignDocumentModel>
{
	private final BaseSignDocumentDialog dialog;
	private SignDocumentWizardController signDocumentController;
	private boolean wasSkipped;

	public BaseSignDocumentController(final Shell parent)
	{
		super(new BaseSignDocumentModel());

		dialog = new BaseSignDocumentDialog(parent, this);
	}

	@Override
	protected Point getSizeHint()
	{
		return new Point(345, SWT.DEFAULT);
	}

	@Override
	public BaseSignDocumentDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Reads personKey, document, name and journalEntryId from the model, so all of them must be
	 * set before the dialog builds its content. The wizard is kept for cancelDeviceProcess.
	 */
	public SignDocumentWizardController createSignDocumentController(final Composite composite)
	{
		final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(getModel().personKey.get());
		signDocumentController = new SignDocumentWizardController(composite, person, getModel().document.get(), getModel().name.get(), getModel().journalEntryId.get());

		return signDocumentController;
	}

	/**
	 * The device process is stopped only when the base class reports that the cancel really
	 * happened, for example after the user confirms the cancel question.
	 */
	@Override
	public boolean cancel()
	{
		final boolean isCancelled = super.cancel();
		if (isCancelled)
		{
			cancelDeviceProcess();
		}
		return isCancelled;
	}

	@Override
	protected boolean isCancelQuestion()
	{
		return true;
	}

	/**
	 * Declining the confirmation leaves everything as it was. Otherwise the device is stopped
	 * before close, and wasSkipped lets the caller tell a skip apart from a normal close.
	 */
	public void skip()
	{
		if (!confirmAction("confirmSkip", true))
			return;

		cancelDeviceProcess();
		wasSkipped = true;
		close();
	}

	public boolean wasSkipped()
	{
		return wasSkipped;
	}

	public abstract void ok();

	/**
	 * Uses the wizard created in createSignDocumentController, so it may only be called after the
	 * dialog content has been built.
	 */
	protected void cancelDeviceProcess()
	{
		signDocumentController.cancelDeviceProcess();
	}

	protected abstract boolean allowSkip();
	
	protected boolean allowCancel()
	{
		return true;
	}
}
