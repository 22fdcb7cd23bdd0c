package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

/**
 * <p>
 * Provides a mechanism for a company to default a set of policies for all subscriptions related to it
 * </p>
 */
public interface CompanyAgreement extends KeyedEntity<FederatedIntegerSubKey>{


	@Override
	FederatedIntegerSubKey getKey();


	void setContactPerson(FederatedIntegerKey contactPerson);


	DocumentationIntervalDTO getDocumentationInterval();

	CompanyAgreementPrivilegeGranter getGranter();

	/**
	 * @return read only data object - immutable
	 */
	CompanyAgreementDTO getDTO();


	boolean hasRequiredRole(CenterInfo center);


	/**
	 * Takes today's date from the caller, as activate does, instead of reading a clock.
	 */
	void update(CompanyAgreementUpdateDTO updateDto, SimpleDate today);


	void setContactPersonFromTransfer(FederatedIntegerKey newContactPerson, FederatedIntegerKey userMaintainer);


	/**
	 * Activate the agreement
	 */
	void activate(@NonNull SimpleDate today);


	/**
	 * @return read only collection
	 */
	Collection<? extends Relation> getMemberRelations();


	/**
	 * Members as keys only. getMemberRelations returns the relation objects themselves.
	 */
	Collection<FederatedIntegerKey> getMembers();


	void stopNew();


	void reactivate();


	/**
	 * Set status to "cancelled"
	 */
	void delete();

	
	/**
	 * granter is a plain long, unlike the key-typed person arguments. Relating may throw
	 * ReferenceException or ClientException, while unrelating declares no checked exceptions.
	 */
	void relatePerson(FederatedIntegerKey otherPerson, long granter) throws ReferenceException, ClientException;
	
	void unrelatePerson(FederatedIntegerKey otherPerson, long granter);

	String getName();

	CompanyAgreementState getState(); 

	/**
	 * if agreement is blocked, any new subscription will be blocked, but members will be allowed to change their pricings and may
	 * also be activated
	 */
	void setBlocked(boolean applyBlock);

	boolean isBlocked();
	
	/**
	 * @return true if the newSubscriptionStopDate is interpreted as a min start date for cash subscriptions 
	 */
	boolean hasCashSubscriptionStopDate();

	SimpleDate getStopNewDate();

	/**
	 * @return null if no scoping
	 */
	ScopeList getAvailability();


	void setAvailability(ScopeList availability);


	/**
	 * @return the company that has the agreement. 
	 */
	Company getCompany();


	String getExternalId();


    CorporateRelationTypesAllowed getCorporateRelationTypesAllowed();

    void setCorporateRelationTypesAllowed(CorporateRelationTypesAllowed allowed);

    /**
     * Boxed Integer, so the result can be null as well as a number.
     */
    Integer getMaxFamilyCorporate();

    void setMaxFamilyCorporate(Integer max);
    
    boolean getRequireOtherPayer();

    void setRequireOtherPayer(boolean premissionToRequireOtherPayer);
   	

	/**
	 * A second key type for the agreement, alongside the FederatedIntegerSubKey returned by
	 * getKey.
	 */
	CompanyAgreementKey getCompanyAgreementKey();

	/**
	 * @return the timestamp (as per System.currentTimeMillis) of the last modification of the member
	 */
	long getLastMemberUpdate();	


	/**
	 * Pairs with getLastMemberUpdate, whose value is a System.currentTimeMillis timestamp.
	 */
	void updateMemberChangeStamp();

}
