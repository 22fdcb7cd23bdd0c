package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.CenterListDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.ExtendedAttributeDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface CenterFacade
{
    /**
     * For creating new centers
     * 
     * @param centerData
     *            from a DTO
     * @return the created center
     * @throws ClientException
     *             if the center cannot be created
     */
    CenterDTO createCenter( CreateCenterDTO centerData ) throws ClientException;


    /**
     * @param id
     *            the center id
     * @return the DTO carrying the information
     */
    CenterDTO getCenter( int id );


    /**
     * For update of center information
     * 
     * @param centerData
     *            from a DTO
     * @return the updated information
     * @throws ClientException
     *             if the center cannot be updated
     */
    CenterDTO updateCenter( UpdateCenterDTO centerData ) throws ClientException;


    /**
     * Obtains a non-defaulted extended attribute map for the specified center
     * 
     * @param id
     *            the center id
     * @return the map
     */
    AttributeValueMap getExtendedAttributes( int id );


    /**
     * Obtains a defaulted extended attribute list for the specified center
     * 
     * @param centerId
     *            the center id
     * @param sourceType
     *            optional scope value type
     * @return the list
     */
    Collection<ExtendedAttributeDTO<String>> getExtendedAttributes( int centerId, ViewSourceType sourceType );


    /**
     * Stores dynamic extended attributes for the specified center
     * 
     * @param id
     *            the center identifier
     * @param extAttrs
     *            attribute value map
     */
    void saveDynamicExtAttributes( int id, AttributeValueMap extAttrs );


    /**
     * Obtains center change history
     * 
     * @param id
     *            the center id
     * @param interval
     *            interval for which the change history is gathered
     * @return the ChangeHistory list
     */
    List<ChangeHistory> getChangeLog( int id, SimpleDateInterval interval );


    /**
     * Obtains a defaulted extended attribute map for the specified center
     * 
     * @param id
     *            the center id
     * @param sourceType
     *            optional scope value type
     * @return the map
     */
    AttributeValueMap getExtendedAttributesMap( int id, ViewSourceType sourceType );


    /**
     * Get all centers that a user has access to.
     * 
     * @param scopeKey
     *            scope for which the user must have access
     * @return collection of centers the user has access to
     */
    Collection<CenterListDTO> getCentersForList( ScopeKey scopeKey );


    /**
     * Takes a center key and returns the capacity information of it.
     * 
     * @param centerKey
     *            center key to find
     * @return the capacity information or <code>null</code> if the center doesn't have capacity management
     *         configured
     */
    @Nullable
    CenterCapacityInfoDTO getCenterCapacityInfo( @NonNull CenterKey centerKey );

}
