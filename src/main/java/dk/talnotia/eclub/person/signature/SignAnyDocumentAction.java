/*
 * Lets a person sign a given document on a signature device. Run prints the document and opens the
 * signing dialog, taking the cancellable flag from this action. It then records cancel or skip
 * state and keeps the signed contract only if the dialog was neither cancelled nor skipped.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.DialogRelatedAction;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

import org.eclipse.swt.widgets.Shell;

public final class SignAnyDocumentAction extends DialogRelatedAction<Optional<SignedContract>> implements SignAction
{
	private final Shell parentShell;
	private final FormattedDocument document;
	private final PersonKey personKey;
	private final String name;
	private Optional<SignedContract> signedContract = Optional.empty();

	/**
	 * Device availability is checked once, when the action is created, not each time enablement is
	 * evaluated.
	 */
	private final ICondition condSignatureDevice = new StaticCondition(HardwareUtil.isSignatureDeviceAvailable(), "");
	private final ICondition condDocumentSignable = new SimpleCondition("")
	{

		@Override
		protected boolean isValid()
		{
			return document != null && document.isSignable();
		}
	};

	public SignAnyDocumentAction(final Shell parentShell, final FormattedDocument document,
			final PersonKey personKey, final String name)
	{
		this.parentShell = parentShell;
		this.document = document;
		this.personKey = personKey;
		this.name = name;
	}

	@Override
	public void run()
	{
		// The document is printed before the signing dialog opens.
		DocumentUtil.print(this.document.getDocument());
		final SignAnyDocumentController controller = new SignAnyDocumentController(parentShell, personKey, document, name);
		controller.setCancallable(cancellable);
		controller.open();

		// Records the cancel and skip results, which wasInterrupted then reads.
		setState(controller.wasCancelled(), controller.wasSkipped());

		// On cancel or skip, signedContract keeps its previous value, initially empty.
		if (!wasInterrupted())
			signedContract = controller.getSignedContract();
	}

	public Optional<SignedContract> getSignedContract()
	{
		return signedContract;
	}

	/**
	 * Both conditions must hold: a device present at creation, and a non-null document that
	 * reports itself signable.
	 */
	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		return Arrays.asList(condSignatureDevice, condDocumentSignable);
	}

}
