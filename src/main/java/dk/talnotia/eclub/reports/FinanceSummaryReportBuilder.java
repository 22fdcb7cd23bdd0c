/*
 * Folds aggregated GL transactions into per-account summaries and checks that they balance.
 * buildReport feeds each transaction through addTransaction. When a transaction has a nonzero VAT
 * amount, it also feeds a derived VAT transaction. addTransaction posts each transaction to two
 * summaries, one for the debit account and one for the credit account, and merges them by key in
 * summaryMap. The finished summaries must total zero, otherwise an EJBException is thrown.
 * summaryMap is never cleared, so a second buildReport call adds the same transactions to the
 * existing summaries again.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.reports.dtos.AccountTransactionSummaryDTO;
import dk.talnotia.eclub.reports.dtos.AccountTransactionSummaryKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinanceSummaryReportBuilder {

	private static final Logger log = LoggerFactory.getLogger(FinanceSummaryReportBuilder.class);

	private List<AggregatedTransactionDTO> aggregatedTransactionDTOs;

	private Map<AccountTransactionSummaryKey, AccountTransactionSummaryDTO> summaryMap;

	/**
	 * Passed into every summary this builder creates, so all summaries from one builder share the
	 * same setting.
	 */
	private boolean collapseDates;

	public FinanceSummaryReportBuilder(final List<AggregatedTransactionDTO> aggregatedTransactionDTOs, final boolean collapseDates) {
		summaryMap = new HashMap<AccountTransactionSummaryKey, AccountTransactionSummaryDTO>();
		this.aggregatedTransactionDTOs = aggregatedTransactionDTOs;
		this.collapseDates = collapseDates;
	}

	public List<AccountTransactionSummaryDTO> buildReport() {
		final ArrayList<AccountTransactionSummaryDTO> list = new ArrayList<AccountTransactionSummaryDTO>();

		for (final AggregatedTransactionDTO dto : aggregatedTransactionDTOs) {
			// Both the transaction and its VAT transaction are booked under the original key's
			// cmpCenter, because the VAT transaction is built with a null key.
			addTransaction(dto.getKey().cmpCenter, dto);
			if (dto.getVATAmount() != null && dto.getVATAmount().signum() != 0) {
				// The VAT transaction reuses the book date, texts, rate and batch of its source,
				// but takes the VAT amount and the VAT debit and credit accounts in place of the
				// original amount and accounts.
				final AggregatedTransactionDTO vat = new AggregatedTransactionDTO(null, dto.getEntryTime(), dto.getBookDate(),
						dto.getVATAmount(), dto.getVATDebitAccountExternalID(), dto.getVATCreditAccountExternalID(), null, null, null,
						dto.getVATRate(), dto.getVATExternalID(), dto.getText(), dto.getInfoType(), dto.getInfo(), dto.getGLExportBatchKey(),
						dto.getVATDebitAccountGlobalID(), dto.getVATCreditAccountGlobalID(), dto.getVATDebitAccountType(),
						dto.getVATCreditAccountType(), dto.getVATDebitAccountName(), dto.getVATCreditAccountName(), null, null, null, null, null, null);
				addTransaction(dto.getKey().cmpCenter, vat);
			}
		}

		list.addAll(summaryMap.values());
		check(list);

		return list;
	}

	private void addTransaction(final int centerKey, final AggregatedTransactionDTO dto) {
		final SimpleDate bookDate = dto.getBookDate();
		final String vatExternalID = dto.getVATExternalID();
		final BigDecimal vatRate = dto.getVATRate();

		AccountTransactionSummaryDTO summary;

		// Debit
		summary = new AccountTransactionSummaryDTO(centerKey, bookDate, dto.getDebitAccountGlobalID(),
				dto.getDebitAccountExternalID(), vatExternalID, vatRate, dto.getDebitAccountType(),
				dto.getDebitAccountName(), collapseDates);
		getMapEntry(summary).addTransaction(dto);

		// Credit
		summary = new AccountTransactionSummaryDTO(centerKey, bookDate, dto.getCreditAccountGlobalID(),
				dto.getCreditAccountExternalID(), vatExternalID, vatRate, dto.getCreditAccountType(),
				dto.getCreditAccountName(), collapseDates);
		getMapEntry(summary).addTransaction(dto);
	}

	/**
	 * Sums the total amounts of all summaries. Any nonzero remainder, even 0.01, is logged as a
	 * plain string and fails the whole report.
	 */
	private void check(final List<AccountTransactionSummaryDTO> list) {
		BigDecimal sum = Prices.ZERO;
		for (final AccountTransactionSummaryDTO s : list) {
			sum = sum.add(s.getTotalAmount());
		}

		if (sum.signum() != 0) {
			log.debug("The total of the amounts does not add up to zero. The diff is '{}'", sum.toPlainString());
			throw new EJBException("The total of the amounts does not add up to zero");
		}
	}

	/**
	 * The first summary stored for a key wins, so later candidates with an equal key only
	 * contribute their transactions, not their own name or type fields.
	 */
	private AccountTransactionSummaryDTO getMapEntry(final AccountTransactionSummaryDTO summary) {
		AccountTransactionSummaryDTO result = summaryMap.get(summary.getKey());
		if (result == null) {
			result = summary;
			summaryMap.put(summary.getKey(), summary);
		}
		return result;
	}
}
