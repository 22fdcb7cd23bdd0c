/*
 * Records one match between a paying and a paid receivable transaction: the amount matched, the
 * rule that produced it, and its entry and cancellation times. A new match is built without an id
 * or cancellation time, while the full constructor restores every field. A match counts as
 * cancelled once a cancellation time is present.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Function;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchRule;

import java.io.Serializable;
import java.math.BigDecimal;

public class ARTransactionMatchDTO implements Serializable {
    private Integer id;
    private final FederatedIntegerSubKey payingARTKey;
    private final FederatedIntegerSubKey paidARTKey;
    private final BigDecimal amount;
    private Long entryTime;
    private Long cancelledTime;
    private final ArTransactionMatchRule usedRule;

    /**
     * Used for a match not yet stored, so id and cancelledTime stay null.
     */
    public ARTransactionMatchDTO(FederatedIntegerSubKey payingARTKey, FederatedIntegerSubKey paidARTKey, BigDecimal amount, ArTransactionMatchRule usedRule, long entryTime) {
	this.payingARTKey = payingARTKey;
	this.paidARTKey = paidARTKey;
	this.amount = amount;
	this.usedRule = usedRule;
	this.entryTime = entryTime;
    }

    /**
     * Sets every field, including id and cancelledTime, which may both be null.
     */
    public ARTransactionMatchDTO(Integer id, FederatedIntegerSubKey payingARTKey, FederatedIntegerSubKey paidARTKey, BigDecimal amount, Long entryTime, Long cancelledTime, ArTransactionMatchRule usedRule) {
	this.id = id;
	this.payingARTKey = payingARTKey;
	this.paidARTKey = paidARTKey;
	this.amount = amount;
	this.entryTime = entryTime;
	this.cancelledTime = cancelledTime;
	this.usedRule = usedRule;
    }

    public Integer getId() {
	return id;
    }

    public FederatedIntegerSubKey getPayingARTKey() {
	return payingARTKey;
    }

    public FederatedIntegerSubKey getPaidARTKey() {
	return paidARTKey;
    }

    public BigDecimal getAmount() {
	return amount;
    }

    public Long getEntryTime() {
	return entryTime;
    }

    public Long getCancelledTime() {
	return cancelledTime;
    }

    public ArTransactionMatchRule getUsedRule() {
	return usedRule;
    }

    /**
     * Any non-null cancelledTime counts as cancelled, whatever its value.
     */
    public boolean isCancelled() {
	return cancelledTime != null;
    }

    @Override
    public String toString() {
	return "ARTransactionMatchDTO [id=" + id + ", payingARTKey=" + payingARTKey + ", paidARTKey=" + paidARTKey + ", amount=" + amount + ", entryTime=" + entryTime + ", cancelledTime=" + cancelledTime + ", usedRule=" + usedRule + "]";
    }

    /**
     * Guava Function that maps a match to its amount, for transforming a collection of matches
     * into amounts, for example before summing them.
     */
    public static final Function<ARTransactionMatchDTO, BigDecimal> funcAmount = new Function<ARTransactionMatchDTO, BigDecimal>() {
	@Override
	public BigDecimal apply(ARTransactionMatchDTO dto) {
	    return dto.getAmount();
	}
    };

}
