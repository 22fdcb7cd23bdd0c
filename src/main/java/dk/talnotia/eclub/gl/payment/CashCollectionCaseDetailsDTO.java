/*
 * Holds a serializable, read-only snapshot of one cash collection case for a remote client. It
 * carries the case transfer object, the debtor person, a journal table, account keys, debt and
 * agency figures, and the service the case belongs to. Step, hold, date and closed getters pass
 * straight through to the wrapped case. Name and login name come from the person. The constructor
 * reads the key from the case, so the case must not be null. The person must be non-null before
 * any of the name or debtor getters run.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepType;
import dk.talnotia.eclub.gl.payment.cashcollection.ReconciliationUpdateSource;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CashCollectionCaseDetailsDTO implements Serializable {    
    private static final long serialVersionUID = -4647549667978194153L;

    private final FederatedIntegerKey pk;
    private final CashCollectionCaseTO cashCollectionCase;
    private final PersonTO person;
    private final TableDataDTO journal;
    private final FederatedIntegerKey[] accounts;
    private final BigDecimal totalDebt;
    private final BigDecimal agencyAmount;
    private final ReconciliationUpdateSource agencyAmountUpdateSource;
    private final SimpleDateTime agencyAmountUpdateTime;
    private final int serviceId;
    private final String serviceName;

    public CashCollectionCaseDetailsDTO(final CashCollectionCaseTO cashCollectionCase, final PersonTO person, final TableDataDTO journal, final FederatedIntegerKey[] accounts, final BigDecimal totalDebt,
            final BigDecimal agencyAmount, final ReconciliationUpdateSource agencyAmountUpdateSource, final SimpleDateTime agencyAmountUpdateTime,
            final int serviceId, final String serviceName) {
        // The key is read from the case once, so a null case fails here with a
        // NullPointerException and the key cannot drift from the case's own key later.
        this.pk = cashCollectionCase.getPk();
        this.cashCollectionCase = cashCollectionCase;
        this.person = person;
        this.journal = journal;
        this.accounts = accounts;
        this.totalDebt = totalDebt;
        this.agencyAmount = agencyAmount;
        this.agencyAmountUpdateSource = agencyAmountUpdateSource;
        this.agencyAmountUpdateTime = agencyAmountUpdateTime;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    public FederatedIntegerKey getPk() {
        return pk;
    }

    public String getName() {
        return person.getFullName();
    }
    
    /**
     * The debtor counts as a person unless PersonSex classifies the stored sex value as a company.
     * getDebtorLoginName uses this to pick its login name type.
     */
    public boolean isDebtorPerson() {
        return !PersonSex.isCompany(person.getSex());
    }

    /**
     * Formats the same person key two ways. A company debtor's key is turned into a COMPANY login
     * name and any other debtor's into a PERSON login name.
     */
    public String getDebtorLoginName() {
        if(isDebtorPerson()) {
            return person.getPk().toLoginName(LoginNameType.PERSON);
        } else {
            return person.getPk().toLoginName(LoginNameType.COMPANY);
        }
    }

    public boolean isOnHold() {
        return cashCollectionCase.isOnHold();
    }
    
    /**
     * Only a null total debt means a missing agreement. A total debt of zero still counts as
     * having one.
     */
    public boolean isMissingAgreement() {
    	return this.totalDebt == null;
    }

    public int getCurrentStep() {
        return cashCollectionCase.getCurrentStep();
    }

    public SimpleDate getCurrentStepDate() {
        return cashCollectionCase.getCurrentStepDate();
    }
    
    public CashCollectionStepType getCurrentStepType() {
        return cashCollectionCase.getCurrentStepType();
    }

    public SimpleDate getNextStepDate() {
        return cashCollectionCase.getNextStepDate();
    }

    public CashCollectionStepType getNextStepType() {
        return cashCollectionCase.getNextStepType();
    }

    /**
     * Taken from the case's person id rather than from the person field, so it does not depend on
     * the person being set.
     */
    public FederatedIntegerKey getDebtorId() {
        return cashCollectionCase.getPersonId();
    }

    public SimpleDate getStartDate() {
        return cashCollectionCase.getStartDate();
    }
    
    public boolean isClosed() {
        return cashCollectionCase.isClosed();
    }
    
    public TableDataDTO getJournal() {
        return journal;
    }

	public FederatedIntegerKey[] getAccounts() {
		return accounts;
	}

	public BigDecimal getTotalDebt() {
		return totalDebt;
	}


	public int getServiceId() {
		return serviceId;
	}


	public String getServiceName() {
		return serviceName;
	}

	/**
	 * The agency amount is stored with the source and time of its last update, which are exposed
	 * by the two getters below.
	 */
	public BigDecimal getAgencyAmount() {
        return agencyAmount;
    }

    public ReconciliationUpdateSource getAgencyAmountUpdateSource() {
        return agencyAmountUpdateSource;
    }

    public SimpleDateTime getAgencyAmountUpdateTime() {
        return agencyAmountUpdateTime;
    }

}
