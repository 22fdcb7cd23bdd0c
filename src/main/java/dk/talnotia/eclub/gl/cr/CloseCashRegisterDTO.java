/*
 * Carries the figures entered when a cash register is closed: the register's balance and card
 * total, and what was counted in notes, coins and cards. It also holds how much of the notes and
 * coins is moved on, and a second key for the register that receives it. Only the register key is
 * fixed at construction; every other field starts null and is filled through setters. Two derived
 * getters add the note and coin parts through a null-tolerant helper. equals, hashCode and
 * toString each cover every field except controlDeviceId.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/***
 * This class is a data transfer object for closing a cash register.
 */
public class CloseCashRegisterDTO implements Serializable {
	/**
	 * Set only by the constructor and has no setter, so it identifies the same register for the
	 * whole life of the object.
	 */
	private FederatedIntegerKey cashRegisterKey;
	private BigDecimal cashRegisterBalance;
	private BigDecimal cashRegisterCreditCardAmount;
	private BigDecimal noteAmountCounted;
	private BigDecimal noteAmountToTransfer;
	private BigDecimal coinAmountCounted;
	private BigDecimal coinAmountToTransfer;
	private BigDecimal creditCardAmountCounted;
	/**
	 * Not used by equals, hashCode or toString, so two objects that differ only in this id compare
	 * equal and print the same.
	 */
	private String controlDeviceId;
	private String note;
	private FederatedIntegerKey transferCashRegisterKey;
	private CashRegisterAmountsByCreditCardTypes creditCardAmountByCardTypes;
	private String bankSlipIdentifier;
	
	public CloseCashRegisterDTO(FederatedIntegerKey cashRegisterKey){
		this.cashRegisterKey = cashRegisterKey;
	}
	
	public FederatedIntegerKey getCashRegisterKey() {
		return cashRegisterKey;
	}
	public BigDecimal getCashRegisterCreditCardAmount() {
		return cashRegisterCreditCardAmount;
	}
	
	public void setCashRegisterCreditCardAmount(BigDecimal value) {
		cashRegisterCreditCardAmount = value;
	}	
	
	public CashRegisterAmountsByCreditCardTypes getCreditCardAmountByCardTypes() {
		return creditCardAmountByCardTypes;
	}
	
	public void setCreditCardAmountByCardTypes(CashRegisterAmountsByCreditCardTypes value) {
		creditCardAmountByCardTypes = value;
	}	
	
	public BigDecimal getCashRegisterBalance() {
		return cashRegisterBalance;
	}
	
	public void setCashRegisterBalance(BigDecimal value) {
		cashRegisterBalance = value;
	}
	
	public BigDecimal getNoteAmountCounted() {
		return noteAmountCounted;
	}

	public void setNoteAmountCounted(BigDecimal value) {
		noteAmountCounted = value;
	}

	public BigDecimal getNoteAmountToTransfer() {
		return noteAmountToTransfer;
	}

	public void setNoteAmountToTransfer(BigDecimal value) {
		noteAmountToTransfer = value;
	}

	public BigDecimal getCoinAmountCounted() {
		return coinAmountCounted;
	}

	public void setCoinAmountCounted(BigDecimal value) {
		coinAmountCounted = value;
	}

	public BigDecimal getCoinAmountToTransfer() {
		return coinAmountToTransfer;
	}

	public void setCoinAmountToTransfer(BigDecimal value) {
		coinAmountToTransfer = value;
	}

	public BigDecimal getCreditCardAmountCounted() {
		return creditCardAmountCounted;
	}

	public void setCreditCardAmountCounted(BigDecimal value) {
		creditCardAmountCounted = value;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String value) {
		note = value;
	}

	public FederatedIntegerKey getTransferCashRegisterKey() {
		return transferCashRegisterKey;
	}

	public void setTransferCashRegisterKey(FederatedIntegerKey value) {
		transferCashRegisterKey = value;
	}

	public String getControlDeviceId() {
		return controlDeviceId;
	}

	public void setControlDeviceId(String value) {
		controlDeviceId = value;
	}
	
	public String getBankSlipIdentifier() {
		return bankSlipIdentifier;
	}

	public void setBankSlipIdentifier(String value) {
		bankSlipIdentifier = value;
	}
	
	/**
	 * Adds two amounts that may be null, treating null as absent rather than zero. Notes of 100.00
	 * with coins null give 100.00, and both null give null, so callers of the two sum getters must
	 * still handle null.
	 */
	private static BigDecimal add(BigDecimal a, BigDecimal b) {
		
		if ( a == null){
			return b;
		}
		else if ( b == null){
			return a;
		}
		else{
			// BigDecimal addition keeps the larger scale of the two operands, so 100.5 plus 20.25
			// gives 120.75.
			return a.add(b);
		}
	}
	
	/**
	 * Cash counted is notes plus coins only; card amounts are never added into this sum.
	 */
	public BigDecimal getCashAmountCounted(){
		return add(noteAmountCounted, coinAmountCounted);
	}
	
	/**
	 * Uses the same null rule as the counted total: an unset coin transfer leaves the note
	 * transfer as the result.
	 */
	public BigDecimal getCashAmountToTransfer(){
		return add(noteAmountToTransfer, coinAmountToTransfer);
	}
	
	/**
	 * Hashes the same twelve fields that equals compares, so objects that are equal always produce
	 * the same hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(	cashRegisterKey, 
												cashRegisterBalance, 
												noteAmountCounted, 
												noteAmountToTransfer, 
												coinAmountCounted, 
												creditCardAmountCounted, 
												creditCardAmountByCardTypes, 
												cashRegisterCreditCardAmount,
												coinAmountToTransfer, 
												note, 
												transferCashRegisterKey,
												bankSlipIdentifier );
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof already rejects null, and it also accepts subclasses, so a subclass instance
		// with matching fields equals a plain instance.
		if ( obj == null || ! (obj instanceof CloseCashRegisterDTO)){
			return false;
		}
		
		CloseCashRegisterDTO other = (CloseCashRegisterDTO) obj;
										 
		if (!Objects.equals(cashRegisterKey, other.cashRegisterKey)){
			return false;
		}
		
		// BigDecimal.equals also compares scale, so a balance of 10.0 does not equal 10.00 here;
		// amounts must be set with the same scale for two objects to match.
		if (!Objects.equals(cashRegisterBalance, other.cashRegisterBalance)){
			return false;
		}
		
		if (!Objects.equals(noteAmountCounted, other.noteAmountCounted)){
			return false;
		}
		
		if (!Objects.equals(noteAmountToTransfer, other.noteAmountToTransfer)){
			return false;
		}
		
		if (!Objects.equals(coinAmountCounted, other.coinAmountCounted)){
			return false;
		}
		
		if (!Objects.equals(creditCardAmountCounted, other.creditCardAmountCounted)){
			return false;
		}
		
		if (!Objects.equals(creditCardAmountByCardTypes, other.creditCardAmountByCardTypes)){
			return false;
		}
		
		if (!Objects.equals(cashRegisterCreditCardAmount, other.cashRegisterCreditCardAmount)){
			return false;
		}
		
		if (!Objects.equals(coinAmountToTransfer, other.coinAmountToTransfer)){
			return false;
		}
		
		if (!Objects.equals(note, other.note)){
			return false;
		}
		
		if (!Objects.equals(transferCashRegisterKey, other.transferCashRegisterKey)){
			return false;
		}

		if (!Objects.equals(bankSlipIdentifier, other.bankSlipIdentifier)){
			return false;
		}
		
		return true;
	}
	
	
	@Override
	public String toString() {
		// Prints every field except controlDeviceId, with the card-type breakdown placed last.
		return "[CloseCashRegisterDTO: "									+ 
				"cashRegisterKey=" 				 + cashRegisterKey 					+
				" cashRegisterBalance=" 	 + cashRegisterBalance 			+
				" cashRegisterCreditCardAmount=" + cashRegisterCreditCardAmount 	+
				" noteAmountCounted=" 		 + noteAmountCounted 				+
				" noteAmountToTransfer="   + noteAmountToTransfer 		+
				" coinAmountCounted=" 	   + coinAmountCounted 				+
				" coinAmountToTransfer="   + coinAmountToTransfer 		+
				" creditCardAmountCounted=" + creditCardAmountCounted 	+
				" note=" 								   + note										+
				" transferCashRegisterKey="+ transferCashRegisterKey		+
				" bankSlipIdentifier="		 + bankSlipIdentifier					+
				" creditCardAmountByCardTypes=" + creditCardAmountByCardTypes	+
				"]";
	}	
}
