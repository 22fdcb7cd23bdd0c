package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Calendar;
import java.util.TimeZone;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class for Exchanged File EJB Facade
 */
@RolesAllowed(value = {"STAFF" , "SYSTEM"})
@Stateless
@TransactionManagement(TransactionManagementType.BEAN)
public class FileExecutionFacadeBean extends FacadeBeanBase implements FileExecutionFacade {
    private static final Logger log = LoggerFactory.getLogger(FileExecutionFacadeBean.class);
    /**
     * This field injects the exchangedFileService, a reference an EJB3 local session EJB.
     *
     * @EJB is used to inject references
     * @see http://java.sun.com/javaee/technologies/ejb/index.jsp
     */
    @EJB ExchangedFileService exchangedFileService;
    
    /**
     * Injects an entity manager based on a particular persistence unit name. Entity
     * managers manage persistence contexts which can be considered as a set of
     * entities considered to be in a particular state.
     *
     * @see http://java.sun.com/javaee/overview/faq/persistence.jsp
     * @see http://java.sun.com/javaee/technologies/persistence.jsp
     * @see http://en.wikipedia.org/wiki/Java_Persistence_API
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager entityManager;
    @Resource UserTransaction ut;

    /**
     * {@inheritDoc}
     */
    public ExchangedFileOperationResultCode executeFile(int fileId, String operationId, boolean errorRetry, ClientInstanceRef clientRef) throws ClientException  {
        try {
            /*
             * The whole file is executed in one long running bean managed transaction,
             * which the entity manager joins.
             */
            // timeout based on the client's setting of exchanged files timeout
            TimeSpan timeoutSpan = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EXCHANGED_FILES_HANDLING_TIMEOUT, clientRef.getClient());
            // The default is 1800 seconds when the client has no timeout property set.
            int timeout = 1800;
            if(timeoutSpan != null) {
                Calendar cal = ServerTimeSource.getCalendar(TimeZone.getDefault());
                Calendar calTimeout = (Calendar) cal.clone();
                // Adding the span to the current time gives calendar units their real length from
                // now. For example, 1 month starting at the beginning of February is 28 or 29
                // days.
                calTimeout.add(timeoutSpan.getUnit().getCalendarId(), timeoutSpan.getValue());
                // The span is converted to whole seconds, so 2 hours becomes 7200.
                timeout = (int) ((calTimeout.getTimeInMillis() - cal.getTimeInMillis())/1000);
            }
            // The timeout only applies to transactions begun after this call, so it has to be set
            // before begin().
            ut.setTransactionTimeout(timeout);
            ut.begin();
            // The entity manager joins the bean-managed transaction. Its changes then commit or
            // roll back together with the file execution.
            entityManager.joinTransaction();
            ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(fileId);
            // check scope
            getSecurityChecker().checkCallerInScopedRole(Actions.MANUALLY_HANDLE_FILE, file.getScope());
            return exchangedFileService.execute(file, operationId, errorRetry, ClientExchangedFileProgressNotifier.getInstance(clientRef), getDeadline(timeout));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (SystemException e) {
            throw new EJBException(e);
        } catch (NotSupportedException e) {
            throw new EJBException(e);
        } finally {
            // Any transaction that is still active is committed, including when execute threw.
            // Only a transaction that is no longer active, for example one marked for rollback, is
            // rolled back.
            boolean committing = false;
            try {
                if ( ut.getStatus()==Status.STATUS_ACTIVE ) {
                    log.debug("executeFile() UserTrasaction is active -> commit");
                    committing = true;
                    ut.commit();
                } else {
                    log.warn("executeFile() UserTrasaction is NOT active -> try rollback");
                    ut.rollback();
                }
            } catch (Exception e) {
                // A failed rollback is only logged. A failed commit is rethrown, because the
                // work was not persisted.
                log.error("Error in UserTransaction.commit()/rollback. ", e);
                if (committing) {
                    throw new EJBException(e);
                }
            }
        }
    }
    
    /**
     * Gets the deadline.
     *
     * @param transactionTimeout the transaction timeout
     * @return a deadline to ca. 10 seconds before the end of the transaction
     */
    private long getDeadline(int transactionTimeout){
        // This is in milliseconds, 10 s before the transaction times out. For 1800 s it is now +
        // 1,790,000 ms. The 1000L keeps the multiplication in long arithmetic.
        long deadline = ServerTimeSource.getMillis() + transactionTimeout * 1000L - 10*1000;
        return deadline;
    }    
}
