/*
 * Builds the trailer row of an outgoing TD payment file. A TRAILER-typed base row first gets its
 * common columns from the provider, and then the debit and credit totals and a blank tail are
 * written into it. The provider is an immutable value object with only a private constructor, so
 * callers fill a TrailerInformationProviderBuilder and call build() on it before passing the
 * result to build(...).
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;

public class TDOutgoing1464TrailerRowBuilder implements RowBuilder<TDOutgoing1464TrailerRowBuilder.TrailerInformationProvider> {
	/**
	 * One base builder per instance, fixed to RecordType.TRAILER, so every row from this class
	 * starts from the trailer variant of the shared columns.
	 */
	private final TDOutgoing1464BaseRowBuilder baseRowBuilder = new TDOutgoing1464BaseRowBuilder(TDOutgoing1464BaseRowBuilder.RecordType.TRAILER);
	
	@Override
	public Row build(TrailerInformationProvider informationProvider) {
		// The base row has to be built first because the totals below are written into the same
		// Row object it returns.
		Row row = baseRowBuilder.build(informationProvider);
		TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.TOTAL_DEBIT_AMOUNT, informationProvider.getTotalDebitAmount());
		TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.TOTAL_DEBIT_TRANSACTIONS, informationProvider.getTotalDebitTransactions());
		TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.TOTAL_CREDIT_AMOUNT, informationProvider.getTotalCreditAmount());
		TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.TOTAL_CREDIT_TRANSACTIONS, informationProvider.getTotalCreditTransactions());
		// Writes an empty string through a left-justified space-filler column of 1396 positions
		// starting at offset 69, directly after TOTAL_CREDIT_TRANSACTIONS (61 + 8 = 69).
		TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createSpaceField(69, 1396), "");
		return row;
	}
	
	public static class TrailerInformationProvider extends TDOutgoing1464BaseRowBuilder.BaseInformationProvider {
		/**
		 * The transaction counts are held as BigDecimal like the amounts, but TDOutgoingField
		 * formats them with FormatBigDecimalPropertyParser rather than the amount formatter.
		 */
		private final BigDecimal totalDebitAmount, totalDebitTransactions, totalCreditAmount, totalCreditTransactions;
		
		/**
		 * Private, so instances come only from TrailerInformationProviderBuilder. The four totals
		 * are kept here, while the record count, originator id and file creation number go to the
		 * base provider.
		 */
		private TrailerInformationProvider(BigDecimal totalDebitAmount, BigDecimal totalDebitTransactions, BigDecimal totalCreditAmount, BigDecimal totalCreditTransactions, int recordCount, String originatorIdNumber, int fileCreationNumber) {
			super(recordCount, originatorIdNumber, fileCreationNumber);
			this.totalDebitAmount = totalDebitAmount;
			this.totalDebitTransactions = totalDebitTransactions;
			this.totalCreditTransactions = totalCreditTransactions;
			this.totalCreditAmount = totalCreditAmount;
		}
		
		public BigDecimal getTotalDebitAmount() {
			return totalDebitAmount;
		}
		
		public BigDecimal getTotalDebitTransactions() {
			return totalDebitTransactions;
		}
		
		public BigDecimal getTotalCreditAmount() {
			return totalCreditAmount;
		}
		
		public BigDecimal getTotalCreditTransactions() {
			return totalCreditTransactions;
		}
		
		public static class TrailerInformationProviderBuilder {
			/**
			 * Setters may be called in any order and repeatedly, and the last value wins. Unset
			 * totals stay null and unset int fields stay 0, and build() passes them on unchanged.
			 */
			private BigDecimal totalDebitAmount, totalDebitTransactions, totalCreditAmount, totalCreditTransactions;
			private int recordCount;
			private String originatorIdNumber;
			private int fileCreationNumber;
			
			public TrailerInformationProviderBuilder setRecordCount(int recordCount) {
				this.recordCount = recordCount;
				return this;
			}
			
			public TrailerInformationProviderBuilder setOriginatorIdNumber(String originatorIdNumber) {
				this.originatorIdNumber = originatorIdNumber;
				return this;
			}
			
			public TrailerInformationProviderBuilder setFileCreationNumber(int fileCreationNumber) {
				this.fileCreationNumber = fileCreationNumber;
				return this;
			}
			
			public TrailerInformationProviderBuilder setTotalDebitAmount(BigDecimal totalDebitAmount) {
				this.totalDebitAmount = totalDebitAmount;
				return this;
			}
			
			public TrailerInformationProviderBuilder setTotalDebitTransactions(BigDecimal totalDebitTransactions) {
				this.totalDebitTransactions = totalDebitTransactions;
				return this;
			}
			
			public TrailerInformationProviderBuilder setTotalCreditAmount(BigDecimal totalCreditAmount) {
				this.totalCreditAmount = totalCreditAmount;
				return this;
			}
			
			public TrailerInformationProviderBuilder setTotalCreditTransactions(BigDecimal totalCreditTransactions) {
				this.totalCreditTransactions = totalCreditTransactions;
				return this;
			}
			
			/**
			 * Each call creates a new provider from the current values, so one builder can produce
			 * several providers.
			 */
			public TrailerInformationProvider build() {
				return new TrailerInformationProvider(totalDebitAmount, totalDebitTransactions, totalCreditAmount, totalCreditTransactions, recordCount, originatorIdNumber, fileCreationNumber);
			}
		}
	}
}
