/*
 * Wraps one transaction for display, passing each plain getter through to it, and keeps the
 * settlements involving it in a map keyed by the other transaction's id. The per-counterpart
 * getters look up that map and return null when no match with that id exists. The controller adds
 * matches while it builds the rows.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;

import java.math.BigDecimal;
import java.util.HashMap;

public class ArTransactionSettlementRow
{
	/**
	 * The key is the counterpart's id, so a second match with the same counterpart replaces the
	 * first.
	 */
	private HashMap<FederatedIntegerSubKey, ARTransactionMatchDTO> matches = new HashMap<FederatedIntegerSubKey, ARTransactionMatchDTO>();
	private ARTransactionSettleDTO transaction;

	public ArTransactionSettlementRow( ARTransactionSettleDTO transaction )
	{
		this.transaction = transaction;
	}
	public FederatedIntegerSubKey getTransactionId()
	{
		return transaction.getTransactionId();
	}
	public long getEntryTime()
	{
		return transaction.getEntryTime();
	}

	public ArTransactionSettlementState getState()
	{
		return transaction.getState();
	}
    public ArTransactionSettlementState getInitialState()
    {
    	return transaction.getInitialState();
    }

	public long getTransTime()
	{
		return transaction.getTransTime();
	}
	public String getText()
	{
		return transaction.getText();
	}
	public BigDecimal getMainAmount()
	{
		return transaction.getMainAmount();
	}
	public BigDecimal getUnsettledAmount()
	{
		return transaction.getUnsettledAmount();
	}
    public BigDecimal getInitialUnsettledAmount()
    {
    	return transaction.getInitialUnsettledAmount();
    }

	public FederatedIntegerSubKey getPaymentRequestSpecKey()
	{
		return transaction.getPaymentRequestSpecKey();
	}
	public String getPaymentRequestSpecReference()
	{
		return transaction.getPaymentRequestSpecReference();
	}
	public FederatedIntegerKey getInvoiceId()
	{
		return transaction.getInvoiceId();
	}
	/**
	 * Returns null rather than zero when there is no match, so callers can tell "not matched"
	 * apart from a zero amount.
	 */
	public BigDecimal getMatchAmount( FederatedIntegerSubKey otherTrans )
	{
		return matches.containsKey( otherTrans ) ? matches.get( otherTrans ).getAmount() : null;
	}

	public Long getMatchTime( FederatedIntegerSubKey otherTrans )
	{
		return matches.containsKey( otherTrans ) ? matches.get( otherTrans ).getEntryTime() : null;
	}

	public ArTransactionMatchRule getUsedRule( FederatedIntegerSubKey otherTrans )
	{
		return matches.containsKey( otherTrans ) ? matches.get( otherTrans ).getUsedRule() : null;
	}

	public Long getCancelledTime( FederatedIntegerSubKey otherTrans )
	{
		return matches.containsKey( otherTrans ) ? matches.get( otherTrans ).getCancelledTime() : null;
	}

	/**
	 * A negative transaction files the match under the paying key and any other under the paid
	 * key. For example, sale S (negative) matched by payment P is stored under P.
	 */
	public void addMatch(ARTransactionMatchDTO matchDTO)
	{
		if ( transaction.isNegative() )
		{
			matches.put( matchDTO.getPayingARTKey(), matchDTO );
		}
		else
		{
			matches.put( matchDTO.getPaidARTKey(), matchDTO );
		}
	}

	public boolean isSuggestion()
	{
		return transaction.isSuggestion();
	}

	public ARTransactionMatchDTO getMatch( FederatedIntegerSubKey otherTrans )
	{
		return matches.containsKey( otherTrans ) ? matches.get( otherTrans ) : null;
	}

	public boolean isPositive()
	{
		return transaction.isPositive();
	}
	public boolean isNegative()
	{
		return transaction.isNegative();
	}
}
