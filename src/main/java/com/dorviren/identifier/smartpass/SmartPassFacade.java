package com.dorviren.identifier.smartpass;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Remote;

/**
 * A pass is identified by a FederatedIntegerKey when generated and by a String number in every
 * other method. generateSmartPass and getRetrievalUrl report failure or absence by returning null,
 * so callers must check the result.
 */
@Remote
public interface SmartPassFacade {

    /***
     * Generate a SmartPass for either a public customer, a guest in a lead or for a public prospect
     * @param key It must reference either Lead, Guest or PublicProspect
     * @param number - For membership it will reference by an existing MembershipNumber
     *               For leads it will reference by the NumberedListId
     *               For guests it will reference by a GuestId
     *               For public prospects it will reference by an id, which is specified as sourceId when creating
     * @param passType Which type of SmartPass
     * @return the SmartPass URL, or null if it was not able to create the SmartPass.
     */
    String generateSmartPass(CenterKey key,
                             FederatedIntegerKey number,
                             SmartPassType passType);

    /***
     * Get SmartPass URL if the SmartPass is generated.
     * @param key It must reference either Lead, Guest or PublicProspect
     * @param number - For membership it will reference by an existing MembershipNumber
     *               For leads it will reference by the NumberedListId
     *               For guests it will reference by a GuestId
     *               For public prospects it will reference by an id, which is specified as sourceId when creating
     * @return the link for the SmartPass, or null if no SmartPass for the give number exists
     */
    String getRetrievalUrl(CenterKey key,
                           String number);

    /***
     * Send the SmartPass to the provided email
     * @param personKey The person you want to send it to
     * @param emailConfigId The email config to use
     */
    void resendSmartPass(int personKey, CenterKey emailConfigId);

    /***
     * Deactivates a SmartPass
     * @param key Center Key
     * @param number Smart Pass Number
     */
    void deactivateSmartPass(CenterKey key,
                             String number);

    /***
     * Reactivates a SmartPass
     * @param key Center Key
     * @param number Smart Pass Number
     */
    void reactivateSmartPass(CenterKey key,
                             String number);

    /***
     * Revokes a SmartPass, so it can not be used anymore.
     * @param key Center Key
     * @param number Smart Pass Number
     * @param revokeReason Revokation Reason
     */
    void revokeSmartPass(CenterKey key,
                         String number,
                         String revokeReason);

}
