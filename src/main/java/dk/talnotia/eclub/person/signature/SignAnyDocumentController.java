/*
 * Signing dialog controller for any document. It fills the model with the person key, name and
 * document before initController, so the base controller can build the wizard from them. It turns
 * the collected signatures into a SignedContract, always offers Skip, and shows Cancel only when
 * the caller allows it.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.DialogCancelStatus;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.FormattedDocument;

import java.util.Optional;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SignAnyDocumentController extends BaseSignDocumentController
{
	/**
	 * A primitive boolean that starts false, so Cancel stays hidden unless setCancallable(true) is
	 * called before opening.
	 */
	private boolean cancellable;

	public SignAnyDocumentController(final Shell parent, final PersonKey personKey,
			final FormattedDocument document, final String name)
	{
		super(parent);

		this.getModel().personKey.set(personKey);
		this.getModel().name.set(name);
		this.getModel().document.set(document);

		// Called only after the model fields are set, so everything initController triggers sees
		// the person, name and document.
		initController();
	}

	@Override
	protected Point getSizeHint()
	{
		return new Point(345, SWT.DEFAULT);
	}

	@Override
	protected DialogCancelStatus getCancelStatus()
	{
		return DialogCancelStatus.CONFIRM;
	}

	@Override
	public void ok()
	{
		close();
	}

	/**
	 * Built from the dialog's name, the document and the signature map, only when the model holds
	 * signatures.
	 */
	public Optional<SignedContract> getSignedContract()
	{
		return this.getModel().signatureDatas.map((signatureDatas) -> new SignedContract(
				this.getModel().name.get(), this.getModel().document.get(), signatureDatas));
	}

	@Override
	protected boolean allowSkip()
	{
		return true;
	}
	
	public void setCancallable(boolean cancellable)
	{
		this.cancellable = cancellable;
	}

	/**
	 * Feeds the Cancel button's visibility condition in the dialog.
	 */
	@Override
	protected boolean allowCancel()
	{
		return cancellable;
	}

}
