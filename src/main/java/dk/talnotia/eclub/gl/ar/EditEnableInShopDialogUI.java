/*
 * Shows a dialog with one checkbox that switches card-on-file use on or off for the payment
 * agreement held by the controller, and saves the change through the accounts receivable facade.
 * The checkbox starts from the agreement's stored flag. When OK is pressed, that flag is compared
 * with the checkbox, and the server is called only if they differ. A successful save closes with
 * return code 2. A CardOnFileNotAvailableException is reported and leaves the dialog open.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.gl.payment.CardOnFileNotAvailableException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class EditEnableInShopDialogUI extends MessageDialog
{
	private final EditEnableInShopDialogCTR controller;
	
	private ClubLeadButton chEnableCardOnFile;
	
	/**
	 * Id for the OK button, used both in createButton and in buttonPressed. It must differ from
	 * Cancel's id, which MessageDialog takes from its label index, 0.
	 */
	private static final int OK_BTN_ID = 65537;
	
	/**
	 * Instantiates a new edit enable in shop dialog ui.
	 * 
	 * @param parentShell the parent shell
	 * @param controller the controller
	 */
	public EditEnableInShopDialogUI(Shell parentShell, EditEnableInShopDialogCTR controller)
	{
		// Only Cancel is given as a label, so it becomes button 0 and, via the final argument, the
		// default button; OK is added later in createButtonsForButtonBar.
		super(parentShell, getBundleHandle().getText("title"), null, null, MessageDialog.NONE,
				new String[] { getGeneralHandle().getText("_eClub_CANCEL") }, 0);
		this.controller = controller;
	}
	
	/**
	 * Gets the bundle handle.
	 * 
	 * @return the bundle handle
	 */
	private static BundleHandle getBundleHandle()
	{
		return FrontControl.getApplicationResources().getCustomBundleHandle(EditEnableInShopDialogUI.class);
	}
	
	/**
	 * Return the general language handle from the client bundle file.
	 * 
	 * @return the general bundle handle
	 */
	private static BundleHandle getGeneralHandle()
	{
		return ClientBundleHandleFactory.getGeneral();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createDialogArea(Composite parent)
	{
		Composite composite = (Composite) super.createDialogArea(parent);
		Composite mainComposite = new Composite(composite, SWT.NONE);
		GridDataFactory.fillDefaults().span(4, 1).hint(SWT.DEFAULT, ScalingTools.scalePixel(50)).grab(true, false)
				.applyTo(mainComposite);
		mainComposite.setLayout(UITools.getFormLayout());
		chEnableCardOnFile = new ClubLeadButton(mainComposite, getBundleHandle().getText("chEnableCardOnFile"),
				SWT.CHECK);
		// Starting from the stored flag lets buttonPressed tell a real change from an untouched
		// box.
		chEnableCardOnFile.setSelection(controller.getPaymentAgreementDTO().isEnableCardOnFile());
		return composite;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent)
	{
		super.createButtonsForButtonBar(parent);
		createButton(parent, OK_BTN_ID, getGeneralHandle().getText("_eClub_OK"), false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void buttonPressed(int buttonId)
	{
		if (buttonId == OK_BTN_ID)
		{
			PaymentAgreementDTO dto = controller.getPaymentAgreementDTO();
			boolean oldEnableInShopValue = dto.isEnableCardOnFile();
			boolean newEnableInShopValue = chEnableCardOnFile.getSelection();
			if (oldEnableInShopValue != newEnableInShopValue)
			{
				try
				{
					FacadeClient.blocking(AccountReceivableFacade.class).setEnableCardOnFile(dto.getKey(),
							DataCache.getCenter().getKey(), newEnableInShopValue);
					setReturnCode(2);
					close();
					return;
				} catch (CardOnFileNotAvailableException e)
				{
					SystemExceptionHandler.getSingleton().handle(e);
				}
				// After a reported failure the dialog is not closed, so the user can retry or
				// cancel.
				return;
			}
		}
		// Reached for Cancel and for OK with an unchanged value; MessageDialog sets the button id
		// as return code and closes.
		super.buttonPressed(buttonId);
	}
	
}
