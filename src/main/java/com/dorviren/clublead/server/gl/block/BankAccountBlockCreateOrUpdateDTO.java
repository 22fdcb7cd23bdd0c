package com.dorviren.clublead.server.gl.block;

import java.io.Serializable;

/**
 * Class to contain information to allow user to create or update a bank account block.
 *
 */
public class BankAccountBlockCreateOrUpdateDTO implements Serializable {
	/**
	 * Stays null when built through forCreate and is set by forUpdate, so a null id marks a new
	 * block rather than an update.
	 */
	Integer id;
	Integer clearingHouseId;
	String creditorId;
	String reason;

	String bankAccountHolder;    //  Account owner name (Kontohaver)
	String bankRegNo;        //  Registration number (SC) (RegistreringsnÃ¥r (SC))
	String bankBranchNo;    //  Branch number (FI) (Filialnummer (FI))
	String bankName;        //  Bank name (Bankens navn)
	String bankAccNo;        //  Bank account number lower case (Kontonummer)
	String bankControlDigits;//  Bank control digits (Kontrolcifre)
	String iban;            //  International bank account number (IBAN-nummer)
	String bic;            //  Bank identification code (BIC-kode)

	public Integer getId() {
		return id;
	}

	public Integer getClearingHouseId() {
		return clearingHouseId;
	}

	public String getCreditorId() {
		return creditorId;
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

	/**
	 * Package-private so instances come only from DTOFactory.BuilderForCreateOrUpdate, whose
	 * build() requires clearingHouseId, creditorId and reason.
	 */
	BankAccountBlockCreateOrUpdateDTO() {

	}
}
