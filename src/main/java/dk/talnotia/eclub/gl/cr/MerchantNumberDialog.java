/*
 * Shows a small dialog for choosing a credit card type and entering a merchant number, in either
 * add or change mode, and gives the pair back as a MerchantNumber. Callers construct it with a
 * UIMode, call create to build the widgets and listeners, call init to prefill and record the
 * baseline state, then call openDialog. The add/change button stores a new MerchantNumber built
 * from the current widgets and closes the dialog. A confirmed cancel clears the result to null.
 * openDialog returns the merchantNumber field once open returns, so the caller gets null after a
 * cancel.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class MerchantNumberDialog extends UIDialog {

	private ClubLeadLabel lbCreditCardType , lbMerchantNumber;
	private ClubLeadTypeCombo<CreditCardType> cbCreditCardTypes;
	private ClubLeadText txMerchantNumber;
	private ClubLeadButton btAddChange, btCancel;
	
	private UIMode mode;

	/**
	 * Holds the dialog's result. It stays null until add/change is pressed, and a confirmed cancel
	 * sets it back to null.
	 */
	private MerchantNumber merchantNumber;
	
	public MerchantNumberDialog(Shell parent, UIMode mode) {
		super(parent);
		this.mode = mode;
	}
	
	/**
	 * Must run before init and initListeners, because both use the widgets created here. The shell
	 * size is fixed at 300 by 130, scaled for the screen.
	 */
	public void create() {
		shell.setSize( ScalingTools.scalePixel(300), ScalingTools.scalePixel(130));
		shell.setText(getCustomText(mode==UIMode.CREATE?"titleAddMerchantNumber":"titleChangeMerchantNumber"));
		shell.setLayout(UITools.getFormLayout( 5, 5));
		
		lbCreditCardType 	= new ClubLeadLabel( shell, ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_CARD") );
		
		cbCreditCardTypes = new ClubLeadTypeCombo<>(shell);
		cbCreditCardTypes.addTypes(CreditCardType.getAll());
		
		lbMerchantNumber 	= new ClubLeadLabel( shell, getCustomText("lbMerchantNumber") );
		txMerchantNumber 	= new ClubLeadText(shell, 100);
		
		btAddChange 	= new ClubLeadButton( shell );
		btAddChange.setText( ClientBundleHandleFactory.getGeneral().getText(mode==UIMode.CREATE?"_eClub_ADD":"_eClub_CHANGE"));
		btCancel = new ClubLeadButton( shell );
		btCancel.setText( ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL") );
		
		// Both leading labels take this same value, so the combo and the text field start at the
		// same position in their rows.
		int first = 40;
		
		RowBuilder rb = new RowBuilder(0,0,0,0);
		rb.setSpaceBetweenRows(5);
		rb.setSpaceBetweenControls(5);
		
		rb.addLeadingControl( lbCreditCardType.getLabel(), first );
		rb.addControl( cbCreditCardTypes.getCombo(), 100 );
		
		// The row spacing is changed between rows, so each row is added with whatever spacing is
		// set at that moment.
		rb.setSpaceBetweenRows(15);
		
		rb.addLeadingControl( lbMerchantNumber.getLabel(), first);
		rb.addControl( txMerchantNumber.getTextControl(), 100 );
		
		rb.setSpaceBetweenRows(0);
		
		// buttons side by side at the bottom, half the width each
		rb.addVerticalAlignedLeadingControl( btAddChange.getButton(), 0, 50, SWT.BOTTOM );
		rb.addControl( btCancel.getButton(), 100 );

		initListeners();
	}

	private void initListeners() {
		// Re-evaluates the add/change condition on every edit, so the button follows whether the
		// field has text.
		txMerchantNumber.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				updateEnablements();
			}
		});
		
		btAddChange.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Builds a fresh object instead of changing the one passed to init. The text is
				// taken exactly as typed.
				merchantNumber = new MerchantNumber(cbCreditCardTypes.getSelectedType(), txMerchantNumber.getText());
				close();
			}
		});
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Asks for confirmation only when the widgets differ from the state saved in init.
				// If the user declines, the dialog stays open and the result is left unchanged.
				if (!contentModified() || DialogFactory.openConfirmOnCancelDialog(shell)) {
					merchantNumber = null;
					close();
				}
			}
		});
	}
	
	/**
	 * With null, the widgets keep their defaults, but enablement is still updated and the baseline
	 * still saved. contentModified then compares against exactly what the user first saw.
	 */
	public void init(MerchantNumber merchantNumber) {
		if (merchantNumber != null) {
			cbCreditCardTypes.selectByData(merchantNumber.creditCardType);
			txMerchantNumber.setText(merchantNumber.merchantNumber);
		}
		updateEnablements();
		saveNewUIState(cbCreditCardTypes.getCombo(), txMerchantNumber.getTextControl());
	}

	public MerchantNumber openDialog() {
		open();
		return merchantNumber;
	}

	protected void updateEnablements() {
		// Gives the add/change button its condition together with the key of the reason shown
		// while no number is entered.
		btAddChange.setCondition(txMerchantNumber.hasText(), "condNoMerchantNumberEntered");
	}
	
	/**
	 * A plain mutable pair with public fields and no validation.
	 */
	public static class MerchantNumber {

		public CreditCardType creditCardType;
		public String merchantNumber;
		
		public MerchantNumber(CreditCardType creditCardType, String merchantNumber) {
			this.creditCardType = creditCardType;
			this.merchantNumber = merchantNumber;
		}
	}
}
