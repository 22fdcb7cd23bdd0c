/*
 * Sorts accounts receivable transactions for display. Before sorting, it can drop every invoice
 * that has a matching credit note, together with that credit note. Both factories build a collator
 * with removal switched on and a fixed comparator: by date for a person, or by company agreement
 * name, then customer name, then date for a company. collate filters and sorts DTOs. collateAsDTOs
 * wraps entities into DTOs with the DTO builder, collates them, and reads the transactions back
 * from the DTOs in the resulting order. The matcher and comparators are inner classes created
 * through the collator instance.
 */
package dk.talnotia.eclub.gl.payment.builders;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.builders.AccountReceivableTransactionDTOBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ComparatorUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.collections4.PredicateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransactionCollator {

	private static final Logger log = LoggerFactory.getLogger(TransactionCollator.class);

	/**
	 * Set only by the private constructor; both factories pass true. When it is true, collate
	 * removes credited invoices before sorting.
	 */
	private boolean clean;
	/**
	 * Set once by a factory and handed to Collections.sort in collate, so it must be non-null
	 * before collate runs.
	 */
	private Comparator<AccountReceivableTransactionDTO> comparator;

	private TransactionCollator(boolean clean) {
		this.clean = clean;
	}

	public static TransactionCollator getCollatorForPerson() {
		TransactionCollator collator = new TransactionCollator(true);
		collator.setComparator(collator.new DateComparator());
		return collator;
	}

	public static TransactionCollator getCollatorForCompany() {
		TransactionCollator collator = new TransactionCollator(true);

		// A chained comparator moves to the next comparator only on a tie. Transactions are
		// grouped by agreement name, then by person name within an agreement, then by date.
		// Example: two transactions that both have agreement "A", with names "Jensen" and "Berg",
		// put Berg first whatever their dates.
		@SuppressWarnings("unchecked")
		Comparator<AccountReceivableTransactionDTO> comparator = ComparatorUtils
				.chainedComparator(
						collator.new CompanyAgreementComparator(),
						ComparatorUtils.chainedComparator(
								collator.new PersonComparator(),
								collator.new DateComparator()
								)
						);

		collator.setComparator(comparator);
		return collator;
	}

	private void setComparator(Comparator<AccountReceivableTransactionDTO> comparator) {
		this.comparator = comparator;
	}

	public List<AccountReceivableTransactionDTO> collate(List<AccountReceivableTransactionDTO> transactions) {

		// The copy stops the sort below from reordering the caller's list. In the clean branch,
		// CollectionUtils.select already builds a new collection.
		List<AccountReceivableTransactionDTO> result = clean ? removeCreditedInvoices(transactions) : new ArrayList<AccountReceivableTransactionDTO>(transactions);
		// Collections.sort is stable, so transactions the comparator ranks equal keep their input
		// order.
		Collections.sort(result, comparator);
		return result;

	}

	public List<AccountReceivableTransaction> collateAsDTOs(List<AccountReceivableTransaction> transactions) {
		// Each entity is wrapped on the way in and read back through getTransaction on the way
		// out. Transactions removed as credited are absent from the result.
		List<AccountReceivableTransactionDTO> dtos = transformToDTOs(transactions);
		return transformFromDTOs(collate(dtos));
	}

	private List<AccountReceivableTransactionDTO> transformToDTOs(List<AccountReceivableTransaction> transactions) {
		AccountReceivableTransactionDTOBuilder builder = new AccountReceivableTransactionDTOBuilder();
		List<AccountReceivableTransactionDTO> list = new ArrayList<>();

		for (AccountReceivableTransaction transaction : transactions) {
			list.add(builder.buildDTO(transaction));
		}
		return list;
	}

	private List<AccountReceivableTransaction> transformFromDTOs(List<AccountReceivableTransactionDTO> transactions) {
		List<AccountReceivableTransaction> list = new ArrayList<>();

		for (AccountReceivableTransactionDTO transaction : transactions) {
			list.add(transaction.getTransaction());
		}
		return list;
	}

	// remove invoices with a matching credit note
	@SuppressWarnings("unchecked")
	private List<AccountReceivableTransactionDTO> removeCreditedInvoices(final List<AccountReceivableTransactionDTO> transactions) {

		// Keeps each transaction that no list element matches, so both sides of a matched pair are
		// dropped. Example: an invoice with formatted key K and a credit note with key K remove
		// each other, while an invoice with no credit note of the same key stays. Every element is
		// checked against the whole list, so the cost grows with the square of its size.
		Collection<AccountReceivableTransactionDTO> cleaned = CollectionUtils.select(transactions, PredicateUtils.notPredicate(
				//filter on finding matching transaction
				new MatchingCreditNote(transactions)
				)
				);

		// select is declared to return a Collection, so a result that is not a List is copied into
		// an ArrayList instead of being cast.
		return cleaned instanceof List ? (List<AccountReceivableTransactionDTO>)cleaned : new ArrayList<>(cleaned);
	}
	
	/**
	 * Holds the full, unfiltered list, so each candidate is compared with every transaction in it.
	 */
	class MatchingCreditNote implements Predicate<AccountReceivableTransactionDTO>{

		private Collection<AccountReceivableTransactionDTO> transactions;

		public MatchingCreditNote(Collection<AccountReceivableTransactionDTO> transactions) {
			this.transactions = transactions;
		}
		@Override
		public boolean evaluate(final AccountReceivableTransactionDTO t1) {

			return CollectionUtils.exists(transactions, new Predicate<AccountReceivableTransactionDTO>() {

				@Override
				public boolean evaluate(AccountReceivableTransactionDTO t2) {
					//match transactions
					return matchTransactions(t1, t2);
				}

				// A match pairs an invoice on one side with a credit note on the other that has an
				// equal formatted key; two invoices or two credit notes never match. The
				// invoice-to-credit-note check runs first, and once both sides are present its
				// result is final.
				private boolean matchTransactions(AccountReceivableTransactionDTO t1, AccountReceivableTransactionDTO t2) {
					if (t1.getInvoiceDTO()!=null && t2.getCreditNoteDTO() !=null) {
						return t1.getInvoiceDTO().getFormattedKey().equals(t2.getCreditNoteDTO().getFormattedKey());
					}
					if (t1.getCreditNoteDTO()!=null && t2.getInvoiceDTO() !=null) {
						return t1.getCreditNoteDTO().getFormattedKey().equals(t2.getInvoiceDTO().getFormattedKey());
					}

					return false;
				}
			}
					);
		}
	}

	/**
	 * Orders by person names taken from the invoice DTO, or else from the credit note DTO; a
	 * present invoice DTO is used even when its names are null. Transactions without a name sort
	 * before named ones, and when neither has a name the account keys decide. Example: a nameless
	 * transaction compared with one named "Berg" returns -1, so it comes first.
	 */
	class PersonComparator implements Comparator<AccountReceivableTransactionDTO> {
		@Override
		public int compare(AccountReceivableTransactionDTO o1, AccountReceivableTransactionDTO o2) {
			if (hasCustomerName(o1) && hasCustomerName(o2)) {
				return getCustomerName(o1).compareTo(getCustomerName(o2));
			}
			if (hasCustomerName(o1) && !hasCustomerName(o2)) {
				return 1;
			}
			if (!hasCustomerName(o1) && hasCustomerName(o2)) {
				return -1;
			}
			return getAccountKey(o1).compareTo(getAccountKey(o2));
		}

		private boolean hasCustomerName(AccountReceivableTransactionDTO dto) {
			return getCustomerName(dto) != null;
		}

		private String getCustomerName(AccountReceivableTransactionDTO dto) {
			if (dto.getInvoiceDTO() != null) {
				return dto.getInvoiceDTO().getPersonNames();
			}
			if (dto.getCreditNoteDTO() != null) {
				return dto.getCreditNoteDTO().getPersonNames();
			}
			return null;
		}

		private FederatedIntegerKey getAccountKey(Object o) {
			AccountReceivableTransactionDTO dto = (AccountReceivableTransactionDTO) o;
			return dto.getTransaction().getAccount();
		}
	}

	/**
	 * Same scheme as PersonComparator but keyed on the company agreement name. Transactions
	 * without an agreement come first, and two without one are ordered by account key.
	 */
	class CompanyAgreementComparator implements Comparator<AccountReceivableTransactionDTO> {
		@Override
		public int compare(AccountReceivableTransactionDTO o1, AccountReceivableTransactionDTO o2) {

			if (hasAgreementName(o1) && hasAgreementName(o2)) {
				return getAgreementName(o1).compareTo(getAgreementName(o2));
			}
			if (hasAgreementName(o1) && !hasAgreementName(o2)) {
				return 1;
			}
			if (!hasAgreementName(o1) && hasAgreementName(o2)) {
				return -1;
			}
			return getAccountKey(o1).compareTo(getAccountKey(o2));
		}

		private boolean hasAgreementName(AccountReceivableTransactionDTO dto) {
			return getAgreementName(dto) != null;
		}

		private String getAgreementName(AccountReceivableTransactionDTO dto) {
			if (dto.getInvoiceDTO() != null) {
				return dto.getInvoiceDTO().getPersonInvoiceDetailsCompanyAgreementName();
			}
			if (dto.getCreditNoteDTO() != null) {
				return dto.getCreditNoteDTO().getPersonInvoiceDetailsCompanyAgreementName();
			}
			return null;
		}

		private FederatedIntegerKey getAccountKey(AccountReceivableTransactionDTO dto) {
			return dto.getTransaction().getAccount();
		}
	}

	/**
	 * Compares only transaction dates. Equal dates give 0, so the chain ends there and the stable
	 * sort keeps input order.
	 */
	class DateComparator implements Comparator<AccountReceivableTransactionDTO> {
		@Override
		public int compare(AccountReceivableTransactionDTO o1, AccountReceivableTransactionDTO o2) {
			return getDate(o1).compareTo(getDate(o2));
		}

		private Date getDate(AccountReceivableTransactionDTO dto) {
			return dto.getTransaction().getTransDate();
		}
	}

}
