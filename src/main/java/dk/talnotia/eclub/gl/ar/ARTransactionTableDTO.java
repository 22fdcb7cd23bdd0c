package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.util.Prices;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds AR transaction rows and can group those entered close together under a generated parent
 * row. Grouping measures first-in-group minus current entry time, so it expects records ordered
 * newest first. In ascending order the difference is negative and never splits a group.
 */
public class ARTransactionTableDTO implements Serializable {

	private static final long serialVersionUID = -5560789463360067334L;

	public static final String SUBSCRIPTION_KEY_REGEX = " \\([0-9]+ss[0-9]+\\)"; //Junk info containing internal eclub subscription key and its subperiod number
	/**
	 * The dots are unescaped, so any single character is accepted between the day, month and year
	 * digits.
	 */
	public static final String DATE_INTERVAL_REGEX = "(: [0-9]+.[0-9]+.[0-9]+ - [0-9]+.[0-9]+.[0-9]+)"; //e.g. : 01.09.2014 - 01.09.2014
	
	//Catches a trailing parenthesis containing no digits, e.g. "Text (Header)"
	public static final String HEADER_REGEX = "(.*) \\(([^\\(0123456789\\)]+)\\)$";
	/**
	 * Compiled once and shared. textConvert creates a fresh Matcher for each call.
	 */
	public static final Pattern PATTERN = Pattern.compile(HEADER_REGEX);
	
	/**
	 * Order matters: the subscription key and the date interval are stripped before the header
	 * check, because the header must be the last thing in the string. Example: "Fee (Header)
	 * (12ss3)" becomes "Header: Fee". A null argument throws NullPointerException.
	 */
	public static String textConvert(String s)
	{
		//Strip out the internal eclub subscription key and its subperiod number
		s = s.replaceAll(SUBSCRIPTION_KEY_REGEX, "");
		s = s.replaceAll(DATE_INTERVAL_REGEX, "");
		Matcher m = PATTERN.matcher(s);
		if (m.matches())
		{
			return m.replaceFirst("$2: $1"); //Moves the trailing parenthesised header to the front as "$2: $1"
		} else return s;
	}
	
	
	
	// If this is true, group records based on the settings below
	// If this is false, don't group records on the dto level.
	private final boolean groupTransactionsByTimeSpan;
	
	// Time in milliseconds
	// Defines which maximum time between records, makes them qualify for grouping. 
	private static final long GROUP_TRANSACTIONS_WITHIN_MILLISECONDS =  2500; // 2500 milliseconds == 2.5 seconds
	
	private final List<ARTransactionTableRecordDTO> sortedRecords;
	
	/**
	 * The list is stored as given, not copied, and getRecords returns that same list. An empty
	 * list yields no groups.
	 */
	public ARTransactionTableDTO(List<ARTransactionTableRecordDTO> sortedRecords, boolean groupTransactionsByTimeSpan ) {
		this.sortedRecords = sortedRecords;
		this.groupTransactionsByTimeSpan = groupTransactionsByTimeSpan;
	}
	
	/**
	 * Builds new parent rows on every call. Because addChild re-points each child's parent, a
	 * second call moves the children under the newest parents. Single-record groups return the
	 * original record itself.
	 */
	public List<ARTransactionTableRecordDTO> getGroupedTableModel() {
		List<ARTransactionTableRecordDTO> result = new ArrayList<ARTransactionTableRecordDTO>();
		
		List<List<ARTransactionTableRecordDTO>> groupedRecords = groupTransactions();
		for (List<ARTransactionTableRecordDTO> group : groupedRecords) {
			// groupTransactions never emits an empty group. The first record of each group
			// supplies the parent's descriptive fields.
			ARTransactionTableRecordDTO template = group.get(0);
			if  (group.size() == 1)  {
				// Only one record, no need for parents-children
				result.add(template);
			} else {
				ARTransactionTableRecordDTO main = createNewParentChildTableDTO(group, template);
				result.add(main);				
			}
		}
		return result;
	}

	/**
	 * The parent reuses the template's key, so it and its first child share a key. Deposit and
	 * withdrawn are passed as zero because the parent's getters sum the children. The installment
	 * plan DTO and cash register key list are always null on a parent.
	 */
	protected ARTransactionTableRecordDTO createNewParentChildTableDTO(List<ARTransactionTableRecordDTO> group, ARTransactionTableRecordDTO template) {
		
		// Create parent entry
		ARTransactionTableRecordDTO parent = new ARTransactionTableRecordDTO(
				template.getKey(), 
				template.getEntryTime(), 
				template.getText(), 
				template.getDueDate(), 
				template.getInfo(), 
				template.getEmployeeName(), 
				template.getCenterName(), 

				// pass ZERO - these are computed from the children when asked for
				BigDecimal.ZERO,
				BigDecimal.ZERO,
				
				template.getBookTime(), 
				template.getArTransactionCollectionState(), 
				
				getGroupSettlementState(group),
				
				getGroupUnsettledAmount(group), 
				template.getAgreementToUseForCollection(),
				template.getInstallmentPlanKey().orNull(),
				
				template.getInvoiceNumber(),
				template.getIssueDate(),
				template.getRef(),
				null,
				template.getPaymentRequestSpecificationKey(),
				template.getDepositSequenceId(),
				null
				);
		// The parent shows the template's stored balance; nothing is recomputed from the children.
		parent.setAccountBalanceAfterTransaction(template.getAccountBalanceAfterTransaction());
		
		// Now add all the children from the group
		for (ARTransactionTableRecordDTO record : group)
			parent.addChild(record);
		return parent;
	}
	
	/**
	 * The first NEW or OPEN state in list order wins, so [CLOSED, OPEN, NEW] gives OPEN. A group
	 * whose states are all CLOSED or null reports CLOSED.
	 */
	protected ArTransactionSettlementState getGroupSettlementState(List<ARTransactionTableRecordDTO> group) {
		ArTransactionSettlementState state = ArTransactionSettlementState.CLOSED;
		for (ARTransactionTableRecordDTO record : group) {
			if (record.getArTransactionSettlementState() != null) {
				if (record.getArTransactionSettlementState() == ArTransactionSettlementState.NEW || record.getArTransactionSettlementState() == ArTransactionSettlementState.OPEN) {
					return record.getArTransactionSettlementState();
				}
			}
		}
		
		return state;
	}
	
	/**
	 * Null unsettled amounts are skipped. A group with only nulls yields Prices.ZERO.
	 */
	protected BigDecimal getGroupUnsettledAmount(List<ARTransactionTableRecordDTO> group) {
		BigDecimal amount = Prices.ZERO;
		for (ARTransactionTableRecordDTO record : group) {
			if (record.getUnsettledAmount() != null)
				amount = amount.add(record.getUnsettledAmount());
		}
		
		return amount;
	}
	
	/**
	 * Each record is compared with the first record of the current group, not with the previous
	 * one, so a group never spans more than 2500 ms. Example: 10000, 8000, 7000 gives [10000,
	 * 8000] and then [7000]. With grouping off, every record gets its own group.
	 */
	protected List<List<ARTransactionTableRecordDTO>> groupTransactions() {
		// Loop the records and group them by the time of the records.
		
		List<List<ARTransactionTableRecordDTO>> groups = new ArrayList<List<ARTransactionTableRecordDTO>>();
			
		List<ARTransactionTableRecordDTO> currentGroup = new ArrayList<ARTransactionTableRecordDTO>();
		for (ARTransactionTableRecordDTO record : sortedRecords) {
			if (!currentGroup.isEmpty()) {
				// Record is not the first in the current group. 
				ARTransactionTableRecordDTO firstInGroup = currentGroup.get(0);
				// Check time difference between this record and first in group
				long timeBetweenTransactions = firstInGroup.getEntryTime() - record.getEntryTime();
				// The test is strict, so a gap of exactly 2500 ms still joins the group.
				if (timeBetweenTransactions > GROUP_TRANSACTIONS_WITHIN_MILLISECONDS || groupTransactionsByTimeSpan == false) {
					// Time between is larger than the 'grouping' span, so create a new group
					groups.add(currentGroup);
					currentGroup = new ArrayList<ARTransactionTableRecordDTO>();
				}
			}
			
			// Add the transaction to the current group
			currentGroup.add(record);
		}
		// Flushes the last open group. Empty input leaves it empty, so no empty group is ever
		// added.
		if (!currentGroup.isEmpty())
			groups.add(currentGroup);

		return groups;
	}
	
	/**
	 * Counts the ungrouped input records, not the grouped rows.
	 */
	public int getSize() {
		return sortedRecords.size();
	}

	public List<ARTransactionTableRecordDTO> getRecords() {
		return sortedRecords;
	}

	@Override
	public String toString() {
		return "[ARTransactionTableDTO: records="+sortedRecords.size()+"]";
	}
	
}
