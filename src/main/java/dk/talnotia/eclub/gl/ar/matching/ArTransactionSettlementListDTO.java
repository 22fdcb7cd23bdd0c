/*
 * Carries one account's transactions and settlements, with balance and overdue as supplied by the
 * caller and the unsettled totals derived once in the constructor.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public class ArTransactionSettlementListDTO implements Serializable {

    private Collection<ARTransactionMatchDTO> settlements;
    private Collection<ARTransactionSettleDTO> transactions;
    private AccountReceivableDTO accountReceivableDTO;
    private BigDecimal balance;
    private BigDecimal overdue;

    private BigDecimal unsettledSales = Prices.ZERO;
    private BigDecimal unsettledPayments = Prices.ZERO;
    private BigDecimal unsettledOverdue = Prices.ZERO;
    private BigDecimal settleAuto = Prices.ZERO;

    public ArTransactionSettlementListDTO(
            AccountReceivableDTO accountReceivableDTO,
            BigDecimal balance,
            BigDecimal overdue,
            Collection<ARTransactionSettleDTO> transactions,
            Collection<ARTransactionMatchDTO> settlements
    ) {
        this.transactions = transactions;
        this.settlements = settlements;
        this.accountReceivableDTO = accountReceivableDTO;
        this.balance = balance;
        this.overdue = overdue;

        // Must run last: it reads the account DTO, transactions and settlements assigned above,
        // and a null collection or account DTO would fail here.
        initAmounts();
    }

    /**
     * Splits by the sign of each initial unsettled amount: negative counts as sales, positive as
     * payments, and zero as neither. Negative amounts whose due date lies in the past for the
     * account's center also add to overdue. Example: -100 due in the past, -50 with no due date
     * and +30 give sales -150, payments 30, overdue -100 and total -120.
     */
    private void initAmounts() {
        int center = accountReceivableDTO.getAccountKey().cmpCenter;
        for (ARTransactionSettleDTO trans : transactions) {
            BigDecimal amount = trans.getInitialUnsettledAmount();
            if (amount.signum() < 0) {
                unsettledSales = unsettledSales.add(amount);
            } else if (amount.signum() > 0) {
                unsettledPayments = unsettledPayments.add(amount);
            }

            if (amount.signum() < 0 &&
                trans.getDueDate() != null &&
                trans.getDueDate().isInThePast(center)
            ) {
                unsettledOverdue = unsettledOverdue.add(amount);
            }
        }
        for (ARTransactionMatchDTO m : settlements) {
            if (m.getId() == null) {
                settleAuto = settleAuto.add(m.getAmount());
            }
        }
    }

    /**
     * setScale(2) without a rounding mode pads to two decimals but throws ArithmeticException if
     * the balance would need rounding, for example 10.005; getOverdue behaves the same.
     */
    public BigDecimal getBalance() {
        return balance.setScale(2);
    }

    public BigDecimal getOverdue() {
        return overdue.setScale(2);
    }

    public Collection<ARTransactionSettleDTO> getInitialTransactions() {
        return transactions;
    }

    public Collection<ARTransactionMatchDTO> getSettlements() {
        return settlements;
    }

    public AccountReceivableDTO getAccountDto() {
        return accountReceivableDTO;
    }

    public BigDecimal getUnsettledPayments() {
        return unsettledPayments;
    }

    public BigDecimal getUnsettledSales() {
        return unsettledSales;
    }

    public BigDecimal getUnsettledOverdue() {
        return unsettledOverdue;
    }

    public BigDecimal getSettleAuto() {
        return settleAuto;
    }

    /**
     * Sales are negative and payments positive, so this is the net unsettled amount; the example
     * above with -150 and 30 gives -120.
     */
    public BigDecimal getUnsettledTotal() {
        return unsettledSales.add(unsettledPayments);
    }
}
