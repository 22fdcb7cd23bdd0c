/*
 * Extends the standard progress dialog so a card terminal can ask the operator questions while a
 * transaction runs. Below the progress area it adds an image canvas for the card holder's
 * signature. It also adds two pairs of extra buttons, signature OK/not OK and card inserted
 * yes/no, which start hidden. Terminal code calls verifySignature or confirmCardInsertedCorrectly.
 * These post work to the UI thread with asyncExec, which sets the message, shows a button pair and
 * stores the callback that the pair's listeners later invoke. Every show or hide goes through
 * setButtonVisibility, which keeps the button bar's column count equal to the number of visible
 * buttons.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.cards.creditcard.CreditCardSignatureData;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadImageCanvas;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A progress monitor dialog for long running operations with credit card terminal.
 * <p>
 * This dialog is needed to be able to handle credit card terminals that request
 * user interaction.
 */
public final class CreditCardTerminalTransactionProgressMonitorDialog extends ProgressMonitorDialog {
	/**
	 * Canvas that receives the signature image in showSignatureImage; it stays null until
	 * createDialogArea has run.
	 */
	ClubLeadImageCanvas signature;

	@Override
	protected Control createDialogArea(Composite parent) {
		// The canvas composite is added below the standard progress contents, spans four columns,
		// has a height hint of 200 scaled pixels and grabs only horizontal space.
		Composite composite = (Composite) super.createDialogArea(parent);
		canvasComposite = new Composite(composite, SWT.NONE);
		GridDataFactory.fillDefaults().span(4, 1).hint(SWT.DEFAULT, ScalingTools.scalePixel(200)).grab(true, false).applyTo(canvasComposite);
		canvasComposite.setLayout(UITools.getFormLayout());
		
		signature = new ClubLeadImageCanvas(canvasComposite, false);
		return composite;
	}

	/**
	 * Parent of the signature canvas, laid out with a form layout.
	 */
	Composite canvasComposite;
	
	private static final Logger log = LoggerFactory.getLogger(CreditCardTerminalTransactionProgressMonitorDialog.class);
	
	
	/**
	 * Ids passed to createButton for the two signature buttons, distinct from the YES_ID and NO_ID
	 * used by the card-insertion pair.
	 */
	private static final int SIGNATURE_OK_ID = 65537;
	private static final int SIGNATURE_NOT_OK_ID = 65538;

	/**
	 * Supplies the localized button labels and the verify-signature message, looked up for this
	 * class.
	 */
	private final BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
	
	/**
	 * Holds each button made by the four create methods; setButtonVisibility counts its visible
	 * members to size the button bar.
	 */
	private List<Button> extraButtons = Lists.newArrayList();
	
	private Button btSignatureOK;
	private Button btSignatureNotOK;
	
	private Button btCardInsertionConfirmationOK;
	private Button btCardInsertionConfirmationNotOK;
	
	/**
	 * Set inside the UI runnables of verifySignature and confirmCardInsertedCorrectly, in the same
	 * runnable that shows the matching buttons, so a listener cannot fire before its callback is
	 * stored.
	 */
	private SignatureVerificationCallback verificationCallback;
	private CardInsertionConfirmationClientCallback cardInsertedCorrectlyCallback;

	/**
	 * Creates a new credit card transaction progress monitor.
	 * @param parent the parent
	 */
	public CreditCardTerminalTransactionProgressMonitorDialog(final Shell parent) {
		super(parent);
	}

	@Override
	public void create() {
		super.create();

		// Must follow super.create(), because cancel and progressIndicator are only built there.
		removeFocusFromCancelButton();
	}

	@SuppressWarnings("synthetic-access")
	private void removeFocusFromCancelButton() {
		// Move the focus away from the cancel button to the progress indicator.
		cancel.setSelection(false);
		progressIndicator.forceFocus();
	}

	/**
	 * Creates the cancel button using the standard SWT arrow mouse pointer.
	 */
	@Override
	protected void createCancelButton(final Composite parent) {
		// Runs inside super.createButtonsForButtonBar, so arrowCursor exists before the extra
		// buttons are created and reuse it.
		cancel = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		if (arrowCursor == null) {
			arrowCursor =new Cursor(cancel.getDisplay(), SWT.CURSOR_ARROW);
		}
		cancel.setCursor(arrowCursor);
		// Applies the inherited enableCancelButton flag to the new button.
		setOperationCancelButtonEnabled(enableCancelButton);
	}

	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		// Each extra pair is hidden right after it is created, so the dialog opens with only the
		// cancel button in the bar.
		super.createButtonsForButtonBar(parent);
		createSignatureOKButton(parent);
		createSignatureNotOKButton(parent);
		hideSignatureVerificationButtons();
		
		createCardInsertionConfirmationOKButton(parent);
		createCardInsertionConfirmationNotOKButton(parent);
		hideCardInsertionConfirmationButtons();
	}
	
	@SuppressWarnings("synthetic-access")
	private void createSignatureOKButton(final Composite parent) {
		// JFace's createButton adds a column to the bar's grid for each button;
		// setButtonVisibility later overrides that count.
		btSignatureOK = createButton(parent, SIGNATURE_OK_ID, bundleHandle.getText("btSignatureOK"), false);
		
		btSignatureOK.setCursor(arrowCursor);
		btSignatureOK.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent evt) {
				// Runs on the UI thread on click and relies on verifySignature having stored the
				// callback.
				verificationCallback.signatureOK();
			}
		});

		extraButtons.add(btSignatureOK);
	}

	@SuppressWarnings("synthetic-access")
	private void createSignatureNotOKButton(final Composite parent) {
		btSignatureNotOK = createButton(parent, SIGNATURE_NOT_OK_ID, bundleHandle.getText("btSignatureNotOK"), false);
		
		btSignatureNotOK.setCursor(arrowCursor);
		btSignatureNotOK.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent evt) {
				verificationCallback.signatureNotOK();
			}
		});

		extraButtons.add(btSignatureNotOK);
	}

	@SuppressWarnings("synthetic-access")
	private void createCardInsertionConfirmationOKButton(final Composite parent) {
		// The card-insertion pair uses the standard YES_ID and NO_ID.
		btCardInsertionConfirmationOK = createButton(parent, IDialogConstants.YES_ID, bundleHandle.getText("btCardInsertedCorrectly"), false);
		
		btCardInsertionConfirmationOK.setCursor(arrowCursor);
		btCardInsertionConfirmationOK.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent evt) {
				// The buttons are hidden before the callback runs, so they are gone even if the
				// callback throws.
				hideCardInsertionConfirmationButtons();
				cardInsertedCorrectlyCallback.yesCardInsertedCorrectly();
			}
		});

		extraButtons.add(btCardInsertionConfirmationOK);
	}

	@SuppressWarnings("synthetic-access")
	private void createCardInsertionConfirmationNotOKButton(final Composite parent) {
		btCardInsertionConfirmationNotOK = createButton(parent, IDialogConstants.NO_ID, bundleHandle.getText("btCardNotInsertedCorrectly"), false);
		
		btCardInsertionConfirmationNotOK.setCursor(arrowCursor);
		btCardInsertionConfirmationNotOK.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent evt) {
				hideCardInsertionConfirmationButtons();
				cardInsertedCorrectlyCallback.noCardNotInsertedCorrectly();
			}
		});
		
		extraButtons.add(btCardInsertionConfirmationNotOK);
	}
	
	/**
	 * Asks the user to verify the card holder's signature and presents the signature if present.
	 * @param optionalSignatureData 
	 * @param verificationCallback 
	 */
	public void verifySignature(final Optional<CreditCardSignatureData> optionalSignatureData, final SignatureVerificationCallback verificationCallback) {
		// Returns at once; the UI changes happen later on the UI thread. An absent signature
		// leaves the canvas as it was.
		if(log.isDebugEnabled()) log.debug("Signature verification required.");
		final SignatureVerificationCallback finalVerificationCallback = verificationCallback;
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				messageLabel.setText(bundleHandle.getText("message.verifySignature"));
				showSignatureVerificationButtons(verificationCallback.isSignatureRetrySupported());
				
				if (optionalSignatureData.isPresent()) {
					showSignatureImage(optionalSignatureData.get());
				}
				
				// Stored in the same UI runnable that showed the buttons, so no click can be
				// handled before it is set.
				CreditCardTerminalTransactionProgressMonitorDialog.this.verificationCallback = finalVerificationCallback;
			}
		});
	}
	
	private void showSignatureImage(final CreditCardSignatureData creditCardSignatureData) {
		// Builds an image from the signature's raw value for this shell and puts it on the canvas.
		signature.setImage(SWTImageUtil.getImage(getShell(),creditCardSignatureData.getSignature().getValue()));
	}
	
	/**
	 * Asks the user to confirm that he actually inserted the card correctly.
	 * @param clientCallback 
	 * @param menuText 
	 */
	public void confirmCardInsertedCorrectly(final CardInsertionConfirmationClientCallback clientCallback, final String menuText) {
		// Works like verifySignature, but shows the terminal's own text as the message instead of
		// a bundle text.
		if(log.isDebugEnabled()) log.debug("Confirmation if card is inserted correctly required. Text from terminal: " + menuText);
		final CardInsertionConfirmationClientCallback callback = clientCallback;//shouldn't be strictly final but in order to avoid warning
		final String text = menuText;//shouldn't be strictly final but in order to avoid warning
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				messageLabel.setText(text);
				// The callback is stored before the buttons become visible, which the listeners'
				// unchecked calls depend on.
				cardInsertedCorrectlyCallback = callback;
				showCardInsertionConfirmationButtons();
			}
		});
	}
	
	/**
	 * Hide signature confirmation buttons.
	 */
	private void hideSignatureVerificationButtons() {
		hideButton(btSignatureOK);
		hideButton(btSignatureNotOK);
	}
	
	/**
	 * Shows signature verification buttons.
	 * 
	 * @param signatureRetrySupported
	 *            true if the "Retry" button should be shown. Set to false to hide.
	 */
	private void showSignatureVerificationButtons(final boolean signatureRetrySupported) {
		showButton(btSignatureOK);
		showButton(btSignatureNotOK);
	}

	/**
	 * Hide card insertion confirmation buttons.
	 */
	private void hideCardInsertionConfirmationButtons() {
		hideButton(btCardInsertionConfirmationOK);
		hideButton(btCardInsertionConfirmationNotOK);
	}
	
	/**
	 * Shows card insertion confirmation buttons.
	 */
	private void showCardInsertionConfirmationButtons() {
		showButton(btCardInsertionConfirmationOK);
		showButton(btCardInsertionConfirmationNotOK);
	}

	private void hideButton(final Button button) {
		setButtonVisibility(button, false);
	}
	
	private void showButton(final Button button) {
		setButtonVisibility(button, true);
	}

	private void setButtonVisibility(final Button button, final boolean visible) {
		// The null check makes calls that come before the buttons are created do nothing.
		if (button != null) {
			button.setVisible(visible);
			if (button.getLayoutData() instanceof GridData) {
				GridData buttonLayout = (GridData) button.getLayoutData();
				// Excluding a hidden button frees its grid cell, so hidden buttons leave no gaps.
				buttonLayout.exclude = !visible;
				
				/*
				 * The number of columns of the button bar is adjusted to the number of visible buttons.
				 */
				final GridLayout parentLayout = (GridLayout) button.getParent().getLayout();
				// The cancel button is not in extraButtons and is always counted. Example: card
				// pair shown, signature pair hidden gives 1 + 2 = 3 columns.
				int numVisibleButtons = 1; // Start one with one for the standard "Cancel" button.
				for (Button extraButton : extraButtons) {
					if (extraButton.isVisible()) {
						numVisibleButtons++;
					}
				}
				parentLayout.numColumns = numVisibleButtons;
			}
			// Relayouts the button bar's parent with all its children, so the new column count and
			// exclusions take effect at once.
			button.getParent().getParent().layout(true, true);
		}
	}
}
