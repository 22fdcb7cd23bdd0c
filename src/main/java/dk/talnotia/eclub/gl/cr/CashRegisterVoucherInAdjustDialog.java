/*
 * Records a cash register adjustment: a transfer to or from the bank, a balance adjustment or a
 * payout. The user enters an amount, an optional bank slip identifier and, for the adjust and
 * payout types only, a reason. The adjustment type's id indexes four parallel arrays of text keys
 * that supply the title, the labels and the booking reason. Each edit rebuilds the OK button's
 * validation conditions. Pressing OK hands the values to the controller's commit, then re-reads
 * the balance, prints a receipt showing the change from the cached balance, may show the new
 * balance, and closes.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * DialogBox for withdraw or put money into Cash Register.<br>
 * 
 */
public class CashRegisterVoucherInAdjustDialog extends UIDialog
{

	/**
	 * Looked up from the composer by its localized OK text; updateEnablements clears and re-adds
	 * its conditions on every edit.
	 */
	ClubLeadButton btOk;
	private ClubLeadButton btCancel;

	// The type of adjustment to make
	CashRegisterAdjustmentType type = null;
	
	/**
	 * The four arrays are parallel and indexed by type.getId(), in the order to bank, from bank,
	 * adjust, payout; an id without an entry throws ArrayIndexOutOfBoundsException.
	 */
	private static String[] headers =
	{
			"LB_Transfer_money_to_bank",
			"LB_Transfer_money_from_bank",
			"LB_Adjust_money_in_cash_register",
			"LB_Payout_money_from_cash_register"
	};

	/**
	 * Label for the balance row; it is also the title of the new-balance information dialog shown
	 * after a successful commit.
	 */
	private static String[] labelNames1 =
	{
			"LB_Show_balance",
			"LB_Cash_register_balance",
			"LB_Show_balance",
			"LB_Show_balance"
	};

	private static String[] labelNames2 =
	{
			"LB_Amount_to_transfer_to_bank",
			"LB_Amount_to_transfer_from_bank",
			"LB_Counted_cash_amount",
			"LB_Payout_amount_from_cash_register"
	};

	/**
	 * Description to be used in the booking entry for this Cash Register
	 * adjustment.
	 */
	private static String[] reasons =
	{
			"LB_Money_to_bank",
			"LB_money_from_bank",
			"LB_Adjusted_amount",
			"LB_Paid_amount_from_cash_register"
	};
	/**
	 * Stays null when the user lacks the VIEW_CASH_REGISTER_STATUS role, because the balance row
	 * is then never built.
	 */
	private ClubLeadCurrencyText txBalance;
	private ClubLeadCurrencyText txAmount;
	private ClubLeadText txBankSlipIdentifier;
	private final CashRegisterVoucherInAdjustCTR control;
	/**
	 * Only created for the adjust and payout types; for the other types it is null, so every use
	 * sits behind the same type check.
	 */
	private ClubLeadText txComment;
	/**
	 * Read once when the dialog is built, for the current center; a null value switches off the
	 * bank slip format check.
	 */
	private String bankSlipIdentifierRegEx = DataCache.getSystemPropertyValue(SystemPropertyKey.BANK_SLIP_IDENTIFIER_FORMAT_REG_EX, DataCache.getCenter());

	/**
	 * Constructs a Cash Register adjustment dialog of the given type.
	 * 
	 * @param parent
	 *            Parent shell
	 * @param type
	 *            <i>CashRegisterAdjustmentType</i>
	 * @param control
	 *            <i>CashRegisterVoucherInAdjustCTR</i>
	 */
	public CashRegisterVoucherInAdjustDialog(Shell parent, CashRegisterAdjustmentType type,
			CashRegisterVoucherInAdjustCTR control)
	{
		super(parent);

		this.type = type;
		this.control = control;

		// createUI must run before initListeners, because the listeners attach to txAmount,
		// txComment, txBankSlipIdentifier and btOk, which createUI creates.
		createUI();

		initListeners();		
	}

	protected void createUI()
	{
		// init window
		shell.setText(getCustomText(headers[type.getId()]));
		// Base size before scaling; the adjust and payout types add 100 scaled pixels of height
		// for the reason field.
		int shellWidth = ScalingTools.scalePixel(415);
		int shellHeight = ScalingTools.scalePixel(300);

		shell.setSize(shellWidth, shellHeight);
		shell.setLayout(new FormLayout());

		// add button composite
		FormComposer composer = new FormComposer(shell);
		// These localized texts serve as both the button labels and the keys passed to
		// getBottomButton below, so the two lookups must use the same text.
		String[] buttonButtons = new String[]
		{
				ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL")
		};
		composer.addBottomButtons(buttonButtons, SWT.RIGHT);
		composer.addHeaderLabel(getCustomText(headers[type.getId()]));
		composer.initComponents();
		btOk = composer.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		btCancel = composer.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		Composite mainCom = composer.getMainComposite();
		mainCom.setLayout(new FormLayout());

		RowBuilder builder = new RowBuilder(10, 10, 10, 10);
		builder.setSpaceBetweenRows(10);

		// add controls
		if (SecurityHandlerManager.getInstance().getSecurityResolver()
						.hasRoleInScope(Actions.VIEW_CASH_REGISTER_STATUS, DataCache.getCenter()))
		{
			// The balance row is built only for users who may view the register status; otherwise
			// txBalance stays null.
			Label label1 = new Label(mainCom, SWT.NONE);
			label1.setText(getCustomText(labelNames1[type.getId()]));
			builder.addLeadingControl(label1, 0, 40);

			txBalance = new ClubLeadCurrencyText(mainCom);
			// Disabled because it only displays the balance passed in through setBalance.
			txBalance.setEnabled(false);
			builder.addControl(txBalance.getTextControl(), 42, 100);
		}

		Label label2 = new Label(mainCom, SWT.NONE);
		label2.setText(getCustomText(labelNames2[type.getId()]));
		builder.addLeadingControl(label2, 0, 40);

		txAmount = new ClubLeadCurrencyText(mainCom);
		builder.addControl(txAmount.getTextControl(), 42, 100);

		Label label3 = new Label(mainCom, SWT.NONE);
		label3.setText(getCustomText("lbBankSlipIdentifier"));
		builder.addLeadingControl(label3, 0, 40);
		txBankSlipIdentifier = new ClubLeadText(mainCom);
		// Limits the bank slip identifier to 30 characters.
		txBankSlipIdentifier.setTextLimit(30);
		builder.addControl(txBankSlipIdentifier.getTextControl(), 42, 100);

		if ((type == CashRegisterAdjustmentType.TYPE_ADJUST_BALANCE)
						|| (type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT))
		{
			shell.setSize(shellWidth, shellHeight + ScalingTools.scalePixel(100));
			// The field is created before its label but added to the builder after it, so the
			// builder calls decide the order of the rows.
			txComment = new ClubLeadText(mainCom, 300, SWT.BORDER | SWT.MULTI);

			Label lbComment = new Label(mainCom, SWT.NONE);
			lbComment.setText(getCustomText("LB_Give_reason_to_adjust"));
			builder.addLeadingControl(lbComment, 0, 100);
			builder.addLeadingControlFillRestVertically(txComment.getControl(), 0, 100);
			mainCom.layout();
		}

		// Installs the OK conditions at once, so OK reflects the empty amount before any edit
		// happens.
		updateEnablements();
	}

	/**
	 * Clears the conditions before adding them again, so repeated calls from the modify listeners
	 * never pile up duplicates. OK needs a parsed amount, a reason for the adjust and payout
	 * types, and a bank slip identifier that is empty or fits the format.
	 */
	public void updateEnablements()
	{
		btOk.clearConditions();
		btOk.addCondition(new SimpleCondition(getCustomText("condAmountMustBeSupplied"))
		{
			protected boolean isValid()
			{
				return txAmount.getBigDecimal().isPresent();
			}

		});

		btOk.addCondition(new SimpleCondition(getCustomText("condReasonMustBeWritten"))
		{
			protected boolean isValid()
			{
				if (type == CashRegisterAdjustmentType.TYPE_ADJUST_BALANCE
								|| type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT)
				{
					// The reason check fails only when getNulledText returns null; the bank
					// transfer types always pass this check.
					return txComment.getNulledText() != null;
				}

				return true;
			}
		});

		btOk.addCondition(new SimpleCondition(getCustomText("condBankSlipIdentifierFormat"))
		{
			protected boolean isValid()
			{
				// The check passes when the identifier is empty or no pattern is configured.
				// Otherwise String.matches must match the whole text, so a pattern that fits only
				// part of the text fails.
				return StringUtils.isEmpty(txBankSlipIdentifier.getText())
								|| bankSlipIdentifierRegEx == null
								|| txBankSlipIdentifier.getText().matches(bankSlipIdentifierRegEx);
			}

		});

	}

	private void initListeners()
	{
		if ((type == CashRegisterAdjustmentType.TYPE_ADJUST_BALANCE)
						|| (type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT))
		{
			// Guarded by the same type check as in createUI, because txComment is null for the
			// bank transfer types.
			txComment.addModifyListener(new ModifyListener()
			{
				public void modifyText(ModifyEvent event)
				{
					updateEnablements();

				}
			});
		}

		txAmount.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent event)
			{
				updateEnablements();
			}
		});

		txBankSlipIdentifier.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent event)
			{
				updateEnablements();
			}
		});

		btOk.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Stays null for the bank transfer types; commit receives null, while printReceipt
				// receives an empty string through nullToEmpty.
				String description = null;

				// Append Description to this booking entry
				if ((type == CashRegisterAdjustmentType.TYPE_ADJUST_BALANCE)
								|| (type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT))
				{
					description = txComment.getText();
				}

				/**
				 * Get the amount from txAmount.
				 */
				Optional<BigDecimal> amount = txAmount.getBigDecimal();
				// Re-checks the amount even though an OK condition already requires it, so commit
				// never receives an absent value.
				if (!amount.isPresent())
				{
					return;
				}

				/**
				 * Commit the amount from txAmount, with description to add to
				 * booking entry.
				 */
				// Nothing was booked when commit returns null, so no receipt is printed.
				if (control.commit(amount.get(), description, new BankSlipIdentifier(txBankSlipIdentifier.getText())) == null)
				{
					return;
				}

				// The balance is re-read after the commit; when it is null, no receipt is printed
				// and the dialog stays open.
				BigDecimal newBalance = control.getCashRegisterBalance();
				if (newBalance != null)
				{
					BigDecimal dif = null;
					// Both branches give newBalance minus the cached balance. With a cached 1000
					// and a new 750, the first branch gives 250, negated to -250. With a cached
					// 500 and a new 800, the second branch gives 300.
					if (control.getCachedBalance().compareTo(newBalance) > 0)
					{
						dif = control.getCachedBalance().subtract(newBalance);
						dif = dif.negate();
					}
					else
					{
						dif = newBalance.subtract(control.getCachedBalance());
					}

					// The booking reason is localized from the reasons array by the type's id; the
					// typed reason goes along as the receipt text.
					control.printReceipt(newBalance, dif,
									getCustomText(reasons[type.getId()]),
									Strings.nullToEmpty(description));

					// Only users who may view the register status see the new balance, with the
					// country's currency symbol added.
					if (SecurityHandlerManager.getInstance().getSecurityResolver()
									.hasRoleInScope(Actions.VIEW_CASH_REGISTER_STATUS, DataCache.getCenter()))
					{
						MessageDialog.openInformation(shell, getCustomText(labelNames1[type.getId()]),
										getCustomText("LB_new_balance") + " "
														+ CurrencyTools.amountToStringWithoutCurrencySymbol(newBalance)
														+ " " + CurrencyTools.getCurrencySymbol(DataCache.getCountry()
																		.getId()));
					}
					// Reached only after a successful commit that returned a non-null balance.
					close();
				}
			}
		});

		// Cancel closes the dialog without committing anything.
		btCancel.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				close();
			}
		});
	}

	/**
	 * Set balance for Cash Register.
	 * 
	 * @param balance
	 *            <i>BigDecimal</i>
	 */
	public void setBalance(BigDecimal balance)
	{
		// Ignored when the balance row was never built because the user lacks the role.
		if (txBalance != null)
		{
			txBalance.setBigDecimal(balance);
		}
	}

}
