/*
 * Controller for the dialog that adjusts the cash register balance by a payout or a transfer to or
 * from the bank. create(Shell) must run before openDialog and initData, since both use the dialog.
 * initData loads the register balance and keeps it. commit checks outgoing amounts against that
 * kept balance, then calls the server with a signed amount, and printReceipt prints a voucher.
 * Each facade taken from FacadeFactory is released in a finally block.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.receipts.VoucherReceiptDTO;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterVoucherInAdjustCTR extends UIControl {

	private static final Logger log = LoggerFactory
			.getLogger(CashRegisterVoucherInAdjustCTR.class);

	private CashRegisterAdjustmentType type;
	private CashRegisterVoucherInAdjustDialog dialog;

	/**
	 * Zero until initData runs; a failed balance fetch stores null here.
	 */
	private BigDecimal cachedBalance = new BigDecimal("0.0");


	public CashRegisterVoucherInAdjustCTR(final CashRegisterAdjustmentType type) {
		super();
		this.type = type;
	}

	public void create(final Shell shell) {
		dialog = new CashRegisterVoucherInAdjustDialog(shell, type,
				this);
	}

	public void openDialog() {
		dialog.open();
	}

	public void initData() {
		cachedBalance = getCashRegisterBalance();

		log.debug("cachedBalance:" + CurrencyTools.amountToString(cachedBalance));

		dialog.setBalance(cachedBalance);
	}

	public BigDecimal getCashRegisterBalance() {
		CashRegisterFacade facade = FacadeFactory
				.getFacade(CashRegisterFacade.class);

		try {
			return facade.getCashBalance(DataCache.getShopConfiguration()
					.getCashRegisterId());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Returns the server's result, or null when the amount is rejected, the call fails, or the
	 * type matches none of the three branches.
	 */
	public BigDecimal commit(BigDecimal amount, String reason, BankSlipIdentifier bankSlipIdentifier) {

		BigDecimal returnedAmount = null;

		// Only money leaving the register is checked. With a balance of 500, a payout of 600 is
		// refused with an information dialog and no server call, while an incoming transfer of 600
		// goes through.
		if (amount.compareTo(cachedBalance) > 0
				&& (type == CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_TO_BANK ||
					type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT)) {
			DialogFactory.openInformationDialogDeprecated(dialog.getShell(),
					"LB_Illegal_amount", "LB_Amount_not_allowed_to_be_larger_than_balance", new Object[0]);
			return null;

		}

		CashRegisterFacade facade = FacadeFactory
				.getFacade(CashRegisterFacade.class);

		try {
			if (type == CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT) {
				// A payout is sent as a negative amount, e.g. 200 becomes -200.
				returnedAmount = facade.cashPayOut(DataCache.getShopConfiguration()
						.getCashRegisterId(), amount.negate(), reason);
			}
			else if (type == CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_FROM_BANK) {
				// Both transfer directions call the same facade method; only the sign of the
				// amount differs, positive for money from the bank and negative for money to the
				// bank.
				returnedAmount = facade.transferFromCashRegisterToBank(DataCache.getShopConfiguration()
						.getCashRegisterId(), amount, bankSlipIdentifier);
			}
			else if (type == CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_TO_BANK) {
				returnedAmount = facade.transferFromCashRegisterToBank(DataCache.getShopConfiguration()
						.getCashRegisterId(), amount.negate(), bankSlipIdentifier);
			}
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} catch (CashAmountExceedsLimitException e) {
			// The error dialog shows the amount the user entered, formatted without a currency
			// symbol.
			final String formattedAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(amount);
			DialogFactory.openErrorDialogDeprecated(dialog.getShell(), "TITLE_Amount_To_Large", "TEXT_Amount_To_Large", new Object[]{formattedAmount});
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return returnedAmount;
	}

	/**
	 * Left empty; the dialog is built through create(Shell) instead.
	 */
	@Override
	public void create(Composite composite) {
	}

	/**
	 * Asks the report facade for a voucher receipt built from this register's values, then prints
	 * it with the voucher template for the register's center. EJB failures go to the shared
	 * handler and are not rethrown, so the caller cannot tell that nothing was printed.
	 */
	public void printReceipt(final BigDecimal newBalance, final BigDecimal transAmount, final String voucherType, final String reason) {

		ReportFacade reportFacade = FacadeFactory.getFacade(ReportFacade.class);

		try {
			VoucherReceiptDTO voucherReceiptDTO = reportFacade.getVoucherReceiptDTO(DataCache.getShopConfiguration().getCashRegisterId(),
					newBalance, transAmount, voucherType, reason);
			ReceiptUtil.print(DataCache.getShopConfiguration().getCashRegisterId().getCenter(),
					TemplateType.VOUCHER_TEMPLATE, voucherReceiptDTO);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(reportFacade);
		}
	}

	/**
	 * The balance from the last initData call, not a fresh server value.
	 */
	public BigDecimal getCachedBalance() {
		return cachedBalance;
	}
}
