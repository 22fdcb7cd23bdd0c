package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * Data transfer object for fetching a list of cash collection cases.
 */
public final class CashCollectionCaseSearchDTO implements Serializable {

    /**
     * Every field is final and set only in the constructor, so an instance never changes after it
     * is built.
     */
    private final boolean searchForCompany;
    private final boolean searchForPayment;

    //
    // Optional fields, use null if not used in search
    //

    // Will search for cases at this cash collection service, if not null
    private final Integer cashCollectionServiceID;

    // Will use this scope to search for cases.
    private final Scope scope;

    // Will search for cases with creation date in this interval, if not null
    private final SimpleDateInterval searchInterval;

    // Determines whether closed cases should be included in the search
    private final boolean includeClosedCases;

    /**
     * cashCollectionServiceID, scope and searchInterval may be null as described on their fields.
     * Nothing is checked here.
     */
    public CashCollectionCaseSearchDTO(boolean searchForCompany, boolean searchForPayment, Integer cashCollectionServiceID, Scope scope, SimpleDateInterval searchInterval, boolean includeClosedCases) {
        this.searchForCompany = searchForCompany;
        this.searchForPayment = searchForPayment;
        this.cashCollectionServiceID = cashCollectionServiceID;
        this.scope = scope;
        this.searchInterval = searchInterval;
        this.includeClosedCases = includeClosedCases;
    }

    public boolean getSearchForCompany() {
        return searchForCompany;
    }

    public boolean getSearchForPayment() {
        return searchForPayment;
    }

    /**
     * An Integer, so null can mean no filter on the service.
     */
    public Integer getCashCollectionServiceID() { return cashCollectionServiceID; }

    public Scope getScope() {
        return scope;
    }

    public boolean getIncludeClosedCases() {
        return includeClosedCases;
    }

    public SimpleDateInterval getSearchInterval() {
        return searchInterval;
    }

    @Override
    public String toString() {
        return "CashCollectionCaseSearchDTO: searchForCompany=" + searchForCompany + " searchForPayment="
                + searchForPayment + " cashCollectionServiceID=" + cashCollectionServiceID
                + " scope=" + scope + " searchInterval=" + searchInterval
                + " includeClosedCases=" + includeClosedCases;
    }
}
