/*
 * Sends cash register log events to the server through `CashRegisterFacade`, always via
 * `FacadeCaller.callFacadeAsync` so the caller is never blocked. Most operations take a
 * `CashRegisterLogVO` built with its Builder, which must carry exactly one of an invoice key or a
 * credit note key. Each of these operations has an overload that passes `Optional.absent()` as the
 * callback. The anonymous `CashRegisterASyncCall` subclasses choose which VO fields to forward,
 * and the shared `callCompleted` hook runs the optional `CashRegisterLogCallback`.
 * `logPrintCreditCardPaymentReceipt` is the exception: it takes raw values, uses a plain
 * `IFacadeCaller` and offers no callback.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;

import javax.ejb.EJBException;

public final class CashRegisterLog {

	/**
	 * Convenience overload for callers that need no notification after logging.
	 */
	public static void logGenerateSalesReceipt(final CashRegisterLogVO cashRegisterLogVO) {
		logGenerateSalesReceipt(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logGenerateSalesReceipt(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		// A null VO fails here on the calling thread with `NullPointerException`, before anything
		// is handed to `FacadeCaller`.
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {
			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				// Sales receipt variants forward the invoice key and the print time. The credit
				// variants forward the credit note key instead and send no print time.
				facade.logGenerateSalesReceipt(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getInvoiceKey(), cashRegisterLogVO.getTransactionTime(), cashRegisterLogVO.getReceiptText(),
						   cashRegisterLogVO.getControlDeviceId(), cashRegisterLogVO.getControlCode(), cashRegisterLogVO.getPrintTime());
				// The provider is typed on `Void`, so the only possible return value is null.
				return null;
			}
		});
	}

	public static void logGenerateCreditReceipt(final CashRegisterLogVO cashRegisterLogVO) {
		logGenerateCreditReceipt(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logGenerateCreditReceipt(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {
			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				// Because of the VO's XOR rule, `getCreditNoteKey` is non-null only when the VO
				// was built for a credit note.
				facade.logGenerateCreditReceipt(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getCreditNoteKey(), cashRegisterLogVO.getTransactionTime(), cashRegisterLogVO.getReceiptText(),
						   cashRegisterLogVO.getControlDeviceId(), cashRegisterLogVO.getControlCode());
				return null;
			}
		});
	}

	/**
	 * Unlike the VO-based methods, this one has no null check and no completion callback; null
	 * arguments are passed straight through to the facade.
	 */
	public static void logPrintCreditCardPaymentReceipt(FederatedIntegerKey cashRegisterKey, Integer journalEntryId, String receiptText) {
		// The parameters are copied into final locals so that the anonymous `IFacadeCaller` can
		// capture them.
		final FederatedIntegerKey finalCashRegisterKey = cashRegisterKey;
		final Integer finalJournalEntryId = journalEntryId;
		final String finalReceiptText = receiptText;
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new IFacadeCaller<CashRegisterFacade>() {
			@Override
			public void callFacade(CashRegisterFacade facade) throws EJBException {
				facade.logPrintCreditCardPaymentReceipt(finalCashRegisterKey,finalJournalEntryId,finalReceiptText);
			}
		} );
	}

	public static void logPrintSalesReceipt(final CashRegisterLogVO cashRegisterLogVO) {
		logPrintSalesReceipt(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logPrintSalesReceipt(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {
			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				facade.logPrintSalesReceipt(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getInvoiceKey(), cashRegisterLogVO.getTransactionTime(), cashRegisterLogVO.getReceiptText(),
						   cashRegisterLogVO.getControlDeviceId(), cashRegisterLogVO.getControlCode(), cashRegisterLogVO.getPrintTime());
				return null;
			}
		});
	}

	public static void logPrintCreditReceipt(final CashRegisterLogVO cashRegisterLogVO) {
		logPrintCreditReceipt(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logPrintCreditReceipt(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {
			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				facade.logPrintCreditReceipt(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getCreditNoteKey(), cashRegisterLogVO.getTransactionTime(), cashRegisterLogVO.getReceiptText(),
						   cashRegisterLogVO.getControlDeviceId(), cashRegisterLogVO.getControlCode());
				return null;
			}
		});
	}

	public static void logPrintSalesReceiptCopy(final CashRegisterLogVO cashRegisterLogVO) {
		logPrintSalesReceiptCopy(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logPrintSalesReceiptCopy(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {

			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				// Copy variants forward neither the transaction time nor, for credit copies, the
				// print time.
				facade.logPrintSalesReceiptCopy(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getInvoiceKey(), cashRegisterLogVO.getReceiptText(), cashRegisterLogVO.getControlDeviceId(),
						   cashRegisterLogVO.getControlCode(), cashRegisterLogVO.getPrintTime());
				return null;
			}
		});
	}

	public static void logPrintCreditReceiptCopy(final CashRegisterLogVO cashRegisterLogVO) {
		logPrintCreditReceiptCopy(cashRegisterLogVO, Optional.<CashRegisterLogCallback> absent());
	}

	public static void logPrintCreditReceiptCopy(final CashRegisterLogVO cashRegisterLogVO, final Optional<CashRegisterLogCallback> callback) {
		Preconditions.checkNotNull(cashRegisterLogVO);
		FacadeCaller.callFacadeAsync(CashRegisterFacade.class, new CashRegisterASyncCall(callback) {

			@Override
			public Void callFacade(CashRegisterFacade facade) throws EJBException {
				// Credit copy sends the smallest argument set: register, credit note key, text,
				// device id and control code.
				facade.logPrintCreditReceiptCopy(cashRegisterLogVO.getCashRegisterKey(), cashRegisterLogVO.getCreditNoteKey(), cashRegisterLogVO.getReceiptText(), cashRegisterLogVO.getControlDeviceId(),
						   cashRegisterLogVO.getControlCode());
				return null;
			}
		});
	}

	/**
	 * Value object with all data needed to log a cash register interaction.
	 */
	public static class CashRegisterLogVO {
		private final FederatedIntegerKey cashRegisterKey;
		private final FederatedIntegerKey invoiceKey;
		private final FederatedIntegerKey creditNoteKey;

		/**
		 * `transactionTime` is a primitive, so it is 0 when the builder never set it. `printTime`
		 * is boxed and may be null.
		 */
		private final long transactionTime;
		private final String receiptText;
		private final String controlDeviceId;
		private final String controlCode;
		private final Long printTime;

		private CashRegisterLogVO(Builder builder) {
			// The XOR passes only when exactly one key is non-null. For example, invoiceKey=A with
			// creditNoteKey=null is accepted, while both set, or neither set, throws
			// `IllegalArgumentException` from `build()`.
			Preconditions.checkArgument((builder.invoiceKey != null) ^ (builder.creditNoteKey != null), "Invoice key and credit note key are both defined. This cannot be possible.");

			this.cashRegisterKey = builder.cashRegisterKey;
			this.invoiceKey = builder.invoiceKey;
			this.creditNoteKey = builder.creditNoteKey;
			this.transactionTime = builder.transactionTime;
			this.receiptText = builder.receiptText;
			this.controlDeviceId = builder.controlDeviceId;
			this.controlCode = builder.controlCode;
			this.printTime = builder.printTime;
		}

		public FederatedIntegerKey getCashRegisterKey() {
			return cashRegisterKey;
		}

		public FederatedIntegerKey getInvoiceKey() {
			return invoiceKey;
		}

		public FederatedIntegerKey getCreditNoteKey() {
			return creditNoteKey;
		}

		public long getTransactionTime() {
			return transactionTime;
		}

		public String getReceiptText() {
			return receiptText;
		}

		public String getControlCode() {
			return controlCode;
		}

		public String getControlDeviceId() {
			return controlDeviceId;
		}

		public Long getPrintTime() {
			return printTime;
		}

		/**
		 * Mutable builder whose setters return this for chaining. No field is validated until
		 * `build()`.
		 */
		public static class Builder {
			private FederatedIntegerKey cashRegisterKey;
			private FederatedIntegerKey invoiceKey;
			private FederatedIntegerKey creditNoteKey;

			private long transactionTime;
			private String receiptText;
			private String controlDeviceId;
			private String controlCode;
			private Long printTime;

			public Builder setCashRegisterKey(FederatedIntegerKey cashRegisterKey) {
				this.cashRegisterKey = cashRegisterKey;
				return this;
			}

			public Builder setInvoiceKey(FederatedIntegerKey invoiceKey) {
				this.invoiceKey = invoiceKey;
				return this;
			}

			public Builder setCreditNoteKey(FederatedIntegerKey creditNoteKey) {
				this.creditNoteKey = creditNoteKey;
				return this;
			}

			public Builder setTransactionTime(long transactionTime) {
				this.transactionTime = transactionTime;
				return this;
			}

			public Builder setReceiptText(String receiptText) {
				this.receiptText = receiptText;
				return this;
			}

			public Builder setControlDeviceId(String controlDeviceId) {
				this.controlDeviceId = controlDeviceId;
				return this;
			}

			public Builder setControlCode(String controlCode) {
				this.controlCode = controlCode;
				return this;
			}

			public Builder setPrintTime(Long printTime) {
				this.printTime = printTime;
				return this;
			}

			/**
			 * Validation happens in the VO constructor, so an invalid key combination surfaces
			 * here rather than in a setter.
			 */
			public CashRegisterLogVO build() {
				return new CashRegisterLogVO(this);
			}
		}
	}

	/**
	 * Adapter that lets each log method supply only `callFacade`, while completion handling stays
	 * in one place.
	 */
	private static abstract class CashRegisterASyncCall implements IASyncFacadeCallerProvider<CashRegisterFacade, Void> {
		private final Optional<CashRegisterLogCallback> callback;

		CashRegisterASyncCall(Optional<CashRegisterLogCallback> callback) {
			this.callback = callback;
		}

		@Override
		public abstract Void callFacade(CashRegisterFacade facade) throws EJBException;

		@Override
		public void callCompleted(Void result) {
			// The callback field must itself be a non-null Optional, or this throws
			// `NullPointerException`. The overloads in this class always pass `absent()` instead
			// of null.
			if (callback.isPresent()) {
				callback.get().invokeAfterLogging();
			}
		}
	}

	/**
	 * Hook run after a log call completes, when the caller supplied one.
	 */
	public interface CashRegisterLogCallback {
		void invokeAfterLogging();
	}

	/**
	 * Private constructor: the class is used only through its static methods.
	 */
	private CashRegisterLog() {
	}
}
