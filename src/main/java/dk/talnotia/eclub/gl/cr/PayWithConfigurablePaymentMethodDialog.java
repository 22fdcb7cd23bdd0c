/*
 * Shows a dialog where the user enters an amount, prefilled with the remaining amount, and picks
 * one configurable payment method. Methods that need an ID get a text field for it. Methods the
 * person does not satisfy under PersonFieldsForPaymentMethodCondition are shown but disabled.
 * currentChoice follows the selected radio button through its selection listeners. OK checks the
 * amount and the ID, then hands a ConfigurablePaymentDTO to the controller; cancel hands it null.
 * Callers run createUI, then initData, then open.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.cond.PersonFieldsForPaymentMethodCondition;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PayWithConfigurablePaymentMethodDialog extends UIDialog {

	private ClubLeadCurrencyText amountText;
	private PaymentMethodChoice currentChoice;
	private Button btOk, btCancel ;
	private PayWithConfigurablePaymentMethodCTR control;
	
	public PayWithConfigurablePaymentMethodDialog(PayWithConfigurablePaymentMethodCTR control, Shell parent) {
		super(parent);
		this.control  = control;
	}
	
	/**
	 * The amount group is pinned to the top and the buttons to the bottom, and the methods group
	 * fills the space between them.
	 */
	public void createUI() {
		
		shell.setText(this.getCustomText("payWithConfigurablePaymentMethod"));
		shell.setLayout(UITools.getFormLayout( 5, 5));
			
		Composite comButtons = new Composite(shell, SWT.NONE );
		comButtons.setLayout(UITools.getFormLayout( 5, 5));
		
		Composite comAmount = new Composite(shell, SWT.NONE );
		comAmount.setLayout(new FillLayout());
		
		Composite comMethods = new Composite(shell, SWT.NONE );
		comMethods.setLayout(new FillLayout());
		
		btOk = new Button( comButtons, SWT.PUSH );
		btCancel = new Button( comButtons, SWT.PUSH );
		
		btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		btOk.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		
		RowBuilder rb = new RowBuilder(0,0,10,0);
		rb.addLeadingControl( btOk, 10, 45 );
		rb.addControl( btCancel, 55, 90 );
		
		createAmountGroup(comAmount);
		createMethodGroup(comMethods);
		
		rb = new RowBuilder(0,0,10,0);
		// first row: just one control
		rb.addLeadingControl( comAmount, 0, 100 );
		// buttons at the bottom, the methods fill the space in between
		rb.addVerticalAlignedLeadingControl( comButtons, 0, 100, SWT.BOTTOM );
		rb.addVerticalAlignedControlBetweenControls(comMethods, comAmount, comButtons);
				
		// Sizing happens after both groups are filled, so the shell grows with the number of
		// methods.
		DialogHelper.autoSizeShell(shell, null);
		
		initListeners();
	}

	private Group createMethodGroup( Composite parent ) {
		Group group = new Group( parent, SWT.NONE );
		group.setText(this.getCustomText("selectConfigurablePaymentMethod"));
		group.setLayout( UITools.getFormLayout( 5, 5 ) );
		RowBuilder builder = new RowBuilder(0,0,10,0);
		// The first allowed method in the list starts selected, with its ID field enabled, and
		// becomes currentChoice.
		boolean first = true;
		// For example, with methods A (not allowed), B (allowed, needs an ID) and C (allowed): A
		// is disabled and unselected. B is selected, its ID field is enabled, and it becomes
		// currentChoice. C stays unselected. If no method is allowed, nothing is selected and
		// currentChoice stays null.
		for( ConfigurablePaymentMethodDTO method: control.getConfigurablePaymentMethodDTOs() ) {
			Button button = new Button( group, SWT.RADIO );
			button.setText(method.getName());
			builder.addLeadingControl(button, 0, 39);
			boolean isFirst = first && isPaymentMethodAllowed(method);
			if (isFirst) {
				button.setSelection(true);
			}
			// These stay null for methods without an ID, and the choice carries those nulls.
			Label label =null;
			Text text = null;
			if (method.isTextRequired()) {
				label = new Label( group, SWT.RIGHT );
				label.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ID")+": ");
				label.setEnabled(isFirst);
				builder.addControl(label, 40, 50);
				text = new Text( group, SWT.BORDER );
				text.setEnabled(isFirst);
				builder.addControl(text, 51, 100);
			}
			PaymentMethodChoice choice = new PaymentMethodChoice(method,label,text);
			if (isFirst) {
				currentChoice = choice;
			}

			button.setEnabled(isPaymentMethodAllowed(method));
			button.setData(choice);
			
			// SWT sends this event both to the radio button that is being deselected and to the
			// one being selected. The same code therefore disables the old ID field and enables
			// the new one.
			button.addSelectionListener(new SelectionListener() {
				
				@Override
				public void widgetSelected(SelectionEvent se) {
					Button button = (Button)se.getSource();
					PaymentMethodChoice choice = (PaymentMethodChoice)button.getData();
					Text text = choice.getText();
					if (text != null) {
						text.setEnabled(button.getSelection());
						choice.getLabel().setEnabled(button.getSelection());
					}
					// Only the newly selected button moves currentChoice; the event from the
					// deselected button leaves it as it is.
					if (button.getSelection()) {
						currentChoice = choice;
					}
				}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent se) {
				}
			});
			
			// The flag is cleared only at the first allowed method, so disallowed methods listed
			// before it do not use it up.
			if (isFirst) {
				first = false;
			}
		}
			
		return group;
	}
	
	private boolean isPaymentMethodAllowed(ConfigurablePaymentMethodDTO paymentMethod) {
		return PersonFieldsForPaymentMethodCondition.check(this.control.getPerson(), paymentMethod);
	}

	private Group createAmountGroup( Composite parent ) {
		Group group = new Group( parent, SWT.NONE );
		group.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT"));
		group.setLayout( UITools.getFormLayout( 5, 5 ) );
		RowBuilder builder = new RowBuilder(0,0,5,0);
		Label amountLabel = new Label( group, SWT.NONE );
		amountLabel.setText(this.getCustomText("enterAmountLabel")+":");
		builder.addLeadingControl(amountLabel, 0, 40);
		amountText = new ClubLeadCurrencyText( group );
		builder.addControl(amountText.getTextControl(), 41, 60);
		return group;
	}

	public void initData( BigDecimal remainingAmount ) {
		amountText.setBigDecimal(remainingAmount);
		saveNewUIState(amountText.getTextControl());
	}

	private void initListeners() {
		btOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// This is the payment text for methods that have no ID field.
				String text = "Configurable payment";
				// A missing amount shows an error and keeps the dialog open without storing
				// anything.
				if( !amountText.getBigDecimal().isPresent() ) {
					SimpleDialogFactory.openErrorDialogDeprecated(getShell(), getCustomText("titelAmountIsMissing"),
							getCustomText("textAmountIsMissing") );
					return;
				}
				// Happens when no method is allowed; OK then does nothing.
				if (currentChoice == null) {
					return;
				}
				// An ID field exists exactly when isTextRequired is true, so getText is not null
				// on this path.
				if(currentChoice.getMethod().isTextRequired()&& TextTools.hasNoValue(currentChoice.getText().getText())) {
					SimpleDialogFactory.openErrorDialogDeprecated(getShell(), getCustomText("titelTextIsMissing"),
							getCustomText("textTextIsMissing") );
					return;
				}
				if (currentChoice.getText() != null) {
					text = currentChoice.getText().getText();
				}
				// The amount was checked as present above, so orNull yields a non-null value here.
				control.setConfigurablePaymentDTO(new ConfigurablePaymentDTO(currentChoice.getMethod(), amountText.getBigDecimal().orNull(), text));
				closeOnOk();
			}
		});
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Null tells the controller that the payment was cancelled.
				control.setConfigurablePaymentDTO(null);
				closeOnCancel();
			}
		});
	}

    /**
     * True only while the shell exists, is not disposed, and is the display's active shell. It is
     * false, for example, while another shell has focus.
     */
    public boolean isAlive() {
        if (shell != null && !shell.isDisposed() &&  
        		shell.getShell().equals(shell.getShell().getDisplay().getActiveShell())) {
            return true;
        }
        return false;
    }
    
    public boolean isListening() {
    	return isAlive();
    }

	/**
	 * Ties a method to its optional ID label and text. Each radio button stores one as its data,
	 * so the shared listener can find them.
	 */
	private static class PaymentMethodChoice {
		private ConfigurablePaymentMethodDTO method;
		private Label label;
		private Text text;
		
		public PaymentMethodChoice(ConfigurablePaymentMethodDTO method, Label label, Text text) {
			super();
			this.method = method;
			this.label = label;
			this.text = text;
		}
		
		public ConfigurablePaymentMethodDTO getMethod() {
			return method;
		}
		
		public Label getLabel() {
			return label;
		}
		
		public Text getText() {
			return text;
		}
	}
}
