package com.dorviren.clublead.server.gl.block;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

/**
 * Read-only view of a stored block. It is filled only by DTOFactory.Builder, whose build()
 * requires id, clearingHouseId, creditorId, createdAt and reason.
 */
public class BankAccountBlockDTO implements Serializable {
	Integer id;
	Integer clearingHouseId;
	String creditorId;
	SimpleDateTime createdAt;
	SimpleEmployeeDTO createdBy;
	String reason;
	/**
	 * The bank fields are never null-checked by the builder and may be null.
	 */
	String bankAccountHolder;    //  Account owner name (Kontohaver)
	String bankRegNo;        //  Registration number (SC) (RegistreringsnÃ¥r (SC))
	String bankBranchNo;    //  Branch number (FI) (Filialnummer (FI))
	String bankName;        //  Bank name (Bankens navn)
	String bankAccNo;        //  Bank account number lower case (Kontonummer)
	String bankControlDigits;//  Bank control digits (Kontrolcifre)
	String iban;            //  International bank account number (IBAN-nummer)
	String bic;            //  Bank identification code (BIC-kode)
	/**
	 * The builder does not null-check deletedAt and deletedBy, so both may be null.
	 */
	SimpleDateTime deletedAt;
	SimpleEmployeeDTO deletedBy;

	public Integer getId() {
		return id;
	}

	public Integer getClearingHouseId() {
		return clearingHouseId;
	}

	public String getCreditorId() {
		return creditorId;
	}

	public SimpleDateTime getCreatedAt() {
		return createdAt;
	}

	public SimpleEmployeeDTO getCreatedBy() {
		return createdBy;
	}

	public String getReason() {
		return reason;
	}

	public String getBankAccountHolder() {
		return bankAccountHolder;
	}

	public String getBankRegNo() {
		return bankRegNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankAccNo() {
		return bankAccNo;
	}

	public String getBankControlDigits() {
		return bankControlDigits;
	}

	public String getIban() {
		return iban;
	}

	public String getBic() {
		return bic;
	}

	public SimpleDateTime getDeletedAt() {
		return deletedAt;
	}

	public SimpleEmployeeDTO getDeletedBy() {
		return deletedBy;
	}

	BankAccountBlockDTO() {
	}
}
