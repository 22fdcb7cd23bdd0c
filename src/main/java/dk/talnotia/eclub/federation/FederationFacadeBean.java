/*
 * Stateless facade for STAFF and SYSTEM callers that forwards sequence maintenance requests, by
 * table name with a cleanup-only flag, to the injected federation service.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.FacadeBeanBase;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed( { "STAFF", "SYSTEM" } )
public class FederationFacadeBean
    extends FacadeBeanBase
    implements FederationFacade
{

    @EJB
    private FederationService federationService;

    @SuppressWarnings( "hiding" )
    private static final Logger log = LoggerFactory.getLogger( FederationFacadeBean.class );


    // Arguments pass through unchanged; with no transaction attribute given, this method and the
    // next run in the container's default required transaction.
    @Override
    public void updateIntegerSequences( String tableName, boolean cleanupOnly )
    {
        federationService.updateIntegerSequences( tableName, cleanupOnly );
    }


    @Override
    public void updateIntegerTableSequences( String tableName, boolean cleanupOnly )
    {
        federationService.updateIntegerTableSequences( tableName, cleanupOnly );
    }


    // NOT_SUPPORTED suspends any caller transaction, so the service call for this center runs
    // outside it.
    @Override
    @TransactionAttribute( TransactionAttributeType.NOT_SUPPORTED )
    public void updateFederatedSequences( Integer centerId, String tableName, boolean cleanupOnly )
    {
        federationService.updateFederatedSequences( centerId, tableName, cleanupOnly );
    }

}
