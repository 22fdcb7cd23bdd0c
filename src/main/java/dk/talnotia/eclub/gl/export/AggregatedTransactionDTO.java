/*
 * Holds one aggregated general-ledger export line: an amount posted between a debit and a credit
 * account, its VAT amount, VAT accounts and rate, descriptive text and info, the optional export
 * batch it belongs to, and the keys of the account transactions folded into it. Everything is
 * fixed at construction except the amount, VAT amount and key list, which callers grow through
 * addToAmount, addToVATAmount and addAccountTransactionKey as more transactions are merged in. The
 * short constructor leaves all account global IDs, names and types null. The copy constructor
 * duplicates every field and the key list, so the copy can be grown on its own.
 */
package dk.talnotia.eclub.gl.export;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AggregatedTransactionDTO implements Serializable {

    private final FederatedIntegerKey key;
    private final long entryTime;
    private final SimpleDate bookDate;
    /**
     * Not final because addToAmount replaces it with a new BigDecimal; it must be non-null before
     * the first addition, or the add call throws NullPointerException.
     */
    private BigDecimal amount;
    private final String debitAccountExternalID;
    private final String creditAccountExternalID;
    /**
     * Not final for the same reason as amount; addToVATAmount needs it non-null.
     */
    private BigDecimal vatAmount;
    private final String debitVATAccountExternalID;
    private final String creditVATAccountExternalID;
    private final BigDecimal vatRate;
    private final String vatTypeExternalID;
    private final String text;
    private final AccountTransactionInfoType infoType;
    private final String info;
    /**
     * Never null, since the constructor rejects null; "no batch yet" is expressed as
     * Optional.absent().
     */
    private final Optional<Integer> glExportBatchKey;
    
    /**
     * Starts empty in every constructor and fills only through addAccountTransactionKey or, in the
     * copy constructor, from the source's list.
     */
    private final List<FederatedIntegerSubKey> accountTransactionKeys = new ArrayList<FederatedIntegerSubKey>();

    /**
     * Use when only external account IDs are known; the twelve account detail fields stay null, so
     * isSalesTransaction and isExpenseTransaction both return false for such an object.
     */
    public AggregatedTransactionDTO(
			FederatedIntegerKey key,
			long entryTime,
			SimpleDate bookDate,
			BigDecimal amount,
			String debitAccountExternalID,
			String creditAccountExternalID, 
			BigDecimal vatAmount,
			String debitVATAccountExternalID,
			String creditVATAccountExternalID,
			BigDecimal vatRate,
			String vatTypeExternalID,
			String text,
			AccountTransactionInfoType infoType,
			String info,
			Optional<Integer> glExportBatchKey) {
		// The trailing nulls map, in order, to the debit and credit global IDs, debit and credit
		// types, debit and credit names, then the VAT debit and credit global IDs, types and
		// names.
		this(key, entryTime, bookDate, amount,
			 debitAccountExternalID, creditAccountExternalID, vatAmount, debitVATAccountExternalID,
			 creditVATAccountExternalID, vatRate, vatTypeExternalID, text, infoType, info, glExportBatchKey,
			 null, null,
			 null, null, null, null,
			 null, null,
			 null, null, null, null);
	}
    
    /**
     * The only constructor that assigns fields; the other two delegate here, so a new field must
     * be added to this parameter list and to both callers.
     */
    public AggregatedTransactionDTO(
    		FederatedIntegerKey key,
    		long entryTime,
    		SimpleDate bookDate,
    		BigDecimal amount,
    		String debitAccountExternalID, 
    		String creditAccountExternalID,
    		BigDecimal vatAmount,
    		String debitVATAccountExternalID, 
    		String creditVATAccountExternalID,
    		BigDecimal vatRate,
    		String vatTypeExternalID,
    		String text, 
    		AccountTransactionInfoType infoType, 
    		String info, 
    		Optional<Integer> glExportBatchKey,
    		String debitAccountGlobalID,
    		String creditAccountGlobalID,
    		AccountType debitAccountType,
    		AccountType creditAccountType,
    		String debitAccountName,
    		String creditAccountName,
    		String vatDebitAccountGlobalID,
    		String vatCreditAccountGlobalID,
    		AccountType vatDebitAccountType,
    		AccountType vatCreditAccountType,
    		String vatDebitAccountName,
    		String vatCreditAccountName) {
        this.key = key;
        this.entryTime = entryTime;
        this.bookDate = bookDate;
        this.amount = amount;
        this.debitAccountExternalID = debitAccountExternalID;
        this.creditAccountExternalID = creditAccountExternalID;
        this.vatAmount = vatAmount;
        this.debitVATAccountExternalID = debitVATAccountExternalID;
        this.creditVATAccountExternalID = creditVATAccountExternalID;
        this.vatRate = vatRate;
        this.vatTypeExternalID = vatTypeExternalID;
        this.text = text;
        this.infoType = infoType;
        this.info = info;
        // Guava's checkNotNull throws NullPointerException on a null Optional and otherwise
        // returns it unchanged.
        this.glExportBatchKey = Preconditions.checkNotNull(glExportBatchKey);
        this.debitAccountGlobalID = debitAccountGlobalID;
        this.debitAccountName = debitAccountName;
        this.debitAccountType = debitAccountType;
        this.creditAccountGlobalID = creditAccountGlobalID;
        this.creditAccountName = creditAccountName;
        this.creditAccountType = creditAccountType;
        this.vatDebitAccountGlobalID = vatDebitAccountGlobalID;
        this.vatDebitAccountName = vatDebitAccountName;
        this.vatDebitAccountType = vatDebitAccountType;
        this.vatCreditAccountGlobalID = vatCreditAccountGlobalID;
        this.vatCreditAccountName = vatCreditAccountName;
        this.vatCreditAccountType = vatCreditAccountType;
    }

    /**
     * Copy constructor.
     * @param aggregatedTransactionDTO - The aggregated transaction to copy
     */
	public AggregatedTransactionDTO(AggregatedTransactionDTO aggregatedTransactionDTO) {
		// The debit and credit account types are read straight from the source's fields rather
		// than through getters; both return the same values.
		this(aggregatedTransactionDTO.getKey(),
				 aggregatedTransactionDTO.getEntryTime(),
				 aggregatedTransactionDTO.getBookDate(),
				 aggregatedTransactionDTO.getAmount(),
				 aggregatedTransactionDTO.getDebitAccountExternalID(),
				 aggregatedTransactionDTO.getCreditAccountExternalID(),
				 aggregatedTransactionDTO.getVATAmount(),
				 aggregatedTransactionDTO.getVATDebitAccountExternalID(),
				 aggregatedTransactionDTO.getVATCreditAccountExternalID(),
				 aggregatedTransactionDTO.getVATRate(),
				 aggregatedTransactionDTO.getVATExternalID(),
				 aggregatedTransactionDTO.getText(),
				 aggregatedTransactionDTO.getInfoType(),
				 aggregatedTransactionDTO.getInfo(),
				 aggregatedTransactionDTO.getGLExportBatchKey(),
				 aggregatedTransactionDTO.getDebitAccountGlobalID(),
				 aggregatedTransactionDTO.getCreditAccountGlobalID(),
				 aggregatedTransactionDTO.debitAccountType,
				 aggregatedTransactionDTO.creditAccountType,
				 aggregatedTransactionDTO.getDebitAccountName(),
				 aggregatedTransactionDTO.getCreditAccountName(),
				 aggregatedTransactionDTO.getVATDebitAccountGlobalID(),
				 aggregatedTransactionDTO.getVATCreditAccountGlobalID(),
				 aggregatedTransactionDTO.getVATDebitAccountType(),
				 aggregatedTransactionDTO.getVATCreditAccountType(),
				 aggregatedTransactionDTO.getVATDebitAccountName(),
				 aggregatedTransactionDTO.getVATCreditAccountName()
				);
		
		// The list already exists here because the delegated constructor ran the field
		// initializer; addAll puts the same key objects into this object's own list, so later
		// additions to either object leave the other unchanged.
		this.accountTransactionKeys.addAll(aggregatedTransactionDTO.getAccountTransactionKeys());
	}

	public FederatedIntegerKey getKey() {
        return key;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public SimpleDate getBookDate() {
        return bookDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * BigDecimal is immutable, so the sum replaces the field; for example 100.00 plus 25.5 gives
     * 125.50, keeping the larger scale. A null increase throws NullPointerException.
     */
    public void addToAmount(BigDecimal increase) {
        amount = amount.add(increase);
    }

    public String getDebitAccountExternalID() {
        return debitAccountExternalID;
    }

    public String getCreditAccountExternalID() {
        return creditAccountExternalID;
    }

    public BigDecimal getVATAmount() {
        return vatAmount;
    }

    /**
     * Works like addToAmount; for example 25.00 plus 6.375 gives 31.375.
     */
    public void addToVATAmount(BigDecimal increase) {
        vatAmount = vatAmount.add(increase);
    }

    public String getVATDebitAccountExternalID() {
        return debitVATAccountExternalID;
    }

    public String getVATCreditAccountExternalID() {
        return creditVATAccountExternalID;
    }

    public String getDebitAccountGlobalID() {
        return debitAccountGlobalID;
    }

    public String getCreditAccountGlobalID() {
        return creditAccountGlobalID;
    }

    public BigDecimal getVATRate() {
    	return vatRate;
    }

    public String getVATExternalID() {
    	return vatTypeExternalID;
    }

    public String getText() {
        return text;
    }

    public AccountTransactionInfoType getInfoType() {
        return infoType;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the live internal list, so changes made by the caller change this object's key list
     * too.
     */
    public List<FederatedIntegerSubKey> getAccountTransactionKeys() {
        return accountTransactionKeys;
    }

    public void addAccountTransactionKey(FederatedIntegerSubKey accountTransactionKey) {
        accountTransactionKeys.add(accountTransactionKey);
    }

    /**
     * Diagnostic text only; account names, account types and the non-VAT global IDs are not
     * included.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[AggregatedTransactionDTO:");
        result.append(" key=").append(key);
        result.append(" entryTime=").append(entryTime);
        result.append(" bookDate=").append(bookDate);
        result.append(" amount=").append(amount);
        result.append(" debitAccountExternalID=").append(debitAccountExternalID);
        result.append(" creditAccountExternalID=").append(creditAccountExternalID);
        result.append(" vatAmount=").append(vatAmount);
        result.append(" debitVATAccountExternalID=").append(debitVATAccountExternalID);
        result.append(" creditVATAccountExternalID=").append(creditVATAccountExternalID);
        result.append(" vatRate=").append(vatRate);
        result.append(" vatExternalID=").append(vatTypeExternalID);
        result.append(" text=").append(text);
        result.append(" infoType=").append(infoType);
        result.append(" info=").append(info);
        result.append(" glExportBatchKey=").append(glExportBatchKey);
        result.append(" accountTransactionKeys=").append(accountTransactionKeys);
        result.append(" vatDebitAccountGlobalID").append(vatDebitAccountGlobalID);
        result.append(" vatCreditAccountGlobalID").append(vatCreditAccountGlobalID);
        result.append("]");
        return result.toString();
    }
    
    /**
     * All null when the short constructor was used.
     */
    private final String debitAccountGlobalID;
    private final String creditAccountGlobalID;
    private final AccountType debitAccountType;
    private final AccountType creditAccountType;
    private final String debitAccountName;
    private final String creditAccountName;
    private final String vatDebitAccountGlobalID;
    private final String vatDebitAccountName;
    private final AccountType vatDebitAccountType;
    private final String vatCreditAccountGlobalID;
    private final String vatCreditAccountName;
    private final AccountType vatCreditAccountType;

	public AccountType getDebitAccountType() {
		return debitAccountType;
	}

	public AccountType getCreditAccountType() {
		return creditAccountType;
	}

	public String getDebitAccountName() {
		return debitAccountName;
	}

	public String getCreditAccountName() {
		return creditAccountName;
	}

	/**
	 * True when either side is a sales account; for example debit type SALES with a null credit
	 * type gives true, since == against null is simply false.
	 */
	public boolean isSalesTransaction() {
		return getCreditAccountType() == AccountType.SALES || getDebitAccountType() == AccountType.SALES;
	}
	
	/**
	 * Same rule as isSalesTransaction, checking for PURCHASE on either side; both checks can be
	 * true at once if one side is SALES and the other PURCHASE.
	 */
	public boolean isExpenseTransaction() {
		return getCreditAccountType() == AccountType.PURCHASE || getDebitAccountType() == AccountType.PURCHASE;
	}

	public Optional<Integer> getGLExportBatchKey() {
		return glExportBatchKey;
	}

	public String getVATDebitAccountGlobalID() {
		return vatDebitAccountGlobalID;
	}

	public String getVATDebitAccountName() {
		return vatDebitAccountName;
	}

	public AccountType getVATDebitAccountType() {
		return vatDebitAccountType;
	}

	public String getVATCreditAccountGlobalID() {
		return vatCreditAccountGlobalID;
	}

	public String getVATCreditAccountName() {
		return vatCreditAccountName;
	}

	public AccountType getVATCreditAccountType() {
		return vatCreditAccountType;
	}
    

}
