/*
 * Builds an accounts receivable transaction table that groups records by installment plan key and
 * makes each group a parent row with the group's records as its children. The constructor indexes
 * the plan data by key. groupTransactions splits the records into buckets, and
 * createNewParentChildTableDTO turns each bucket into a parent row that carries its plan data.
 * getGroupedTableModel then orders the parent rows newest first.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanForTransactionTableDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Groups the AR transactions belonging to an installment plan or separate pays.
 * Also gives access to the {@link InstallmentPlanForTransactionTableDTO} on the installment plan.
 */
public class ARInstallmentTransactionTableDTO extends ARTransactionTableDTO implements Serializable {

	private static final long serialVersionUID = -5560789463360067334L;

	/**
	 * Plan data indexed by plan key; read only through findInstallmentPlanData.
	 */
	private final Map<InstallmentPlanKey, InstallmentPlanForTransactionTableDTO> installmentPlanData;
	
	public ARInstallmentTransactionTableDTO(List<ARTransactionTableRecordDTO> sortedRecords,
			List<InstallmentPlanForTransactionTableDTO> installmentPlanAccountInfo) {
		super(sortedRecords, false);
		// Collectors.toMap throws IllegalStateException if two plan entries share a key.
		this.installmentPlanData = installmentPlanAccountInfo.stream()
				.collect(Collectors.toMap(InstallmentPlanForTransactionTableDTO::getInstallmentPlanKey, Function.identity()));
	}

	@Override
	protected ARTransactionTableRecordDTO createNewParentChildTableDTO(List<ARTransactionTableRecordDTO> group,
			ARTransactionTableRecordDTO first) {
		// The parent copies most fields from the first record, but takes its settlement state and
		// unsettled amount from the whole group.
		ARTransactionTableRecordDTO parent = new ARTransactionTableRecordDTO(first.getKey(), first.getEntryTime(),
				first.getText(), first.getDueDate(), first.getInfo(), first.getEmployeeName(), first.getCenterName(), BigDecimal.ZERO,
				BigDecimal.ZERO, first.getBookTime(), first.getArTransactionCollectionState(), getGroupSettlementState(group),
				getGroupUnsettledAmount(group), first.getAgreementToUseForCollection(), first.getInstallmentPlanKey().orNull(),
				first.getInvoiceNumber(), first.getIssueDate(), first.getRef(),
				findInstallmentPlanData(first.getInstallmentPlanKey().orNull()),
				first.getPaymentRequestSpecificationKey(), first.getDepositSequenceId(),
				null);
		// The parent shows the first record's balance, not one computed over the group.
		parent.setAccountBalanceAfterTransaction(first.getAccountBalanceAfterTransaction());
		for (ARTransactionTableRecordDTO record : group) {
			parent.addChild(record);
		}
		return parent;
	}
	
	@Override
	public List<ARTransactionTableRecordDTO> getGroupedTableModel() {
		// Groups come from a HashMap, so their order is unspecified until the sort below.
		List<ARTransactionTableRecordDTO> groupedTableModel = super.getGroupedTableModel();

		// sort descending on (plan creation time)->record
		groupedTableModel.sort(Comparator.comparing(
				dto -> ((ARTransactionTableRecordDTO)dto).getInstallmentPlanDTO().transform(
						InstallmentPlanForTransactionTableDTO::getCreatedTimestamp).or(
								((ARTransactionTableRecordDTO)dto).getEntryTime())).reversed());
		return groupedTableModel;
	}
	
	/**
	 * Returns null both for records without a plan and for keys with no plan data.
	 */
	private InstallmentPlanForTransactionTableDTO findInstallmentPlanData(InstallmentPlanKey key) {
		if (key == null) {
			return null;
		}
		return installmentPlanData.get(key);
	}
	
	@Override
	protected List<List<ARTransactionTableRecordDTO>> groupTransactions() {
		List<List<ARTransactionTableRecordDTO>> groups = new ArrayList<>();
		// Records whose plan key is absent share the Optional.absent() key, so they form one group
		// of separate pays.
		getRecords().stream().collect(
				Collectors.groupingBy(
						ARTransactionTableRecordDTO::getInstallmentPlanKey)).forEach(
								(entry, records) -> groups.add(records));
		return groups;
	}
	
	@Override
	public String toString() {
		return "[ARInstallmentTransactionTableDTO: records=" + getRecords().size() + "]";
	}

}
