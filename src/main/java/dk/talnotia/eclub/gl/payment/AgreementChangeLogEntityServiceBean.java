/*
 * Stores and finds payment agreement change log entries through the JPA EntityManager. Both create
 * methods settle the log text and date, then share one persist step that runs the entity's
 * ejbCreate before em.persist. The finders read through the named queries on the entity or by
 * primary key.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Writes and finds the change log entries of payment agreements ({@link AgreementChangeLogEntity}).
 */
@Stateless
public class AgreementChangeLogEntityServiceBean implements AgreementChangeLogEntityService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * The entry is dated with the change date the clearing house gave, else with today at the
     * agreement's center; its text is the change info's reason code (when given) and text.
     */
    @Override
    public AgreementChangeLog create(FederatedIntegerSubKey paymentAgreementKey, PaymentAgreementState state,
                                     PaymentAgreementChangeInfo changeInfo, ClearingIn clearingIn)
    {
        SimpleDate date = changeInfo.getDate() != null ? changeInfo.getDate() : SimpleDate.getToday(paymentAgreementKey.getCenter());
        // A code of "R1" with info "Closed" gives "R1: Closed"; without a code the text is the
        // info alone.
        String text = (changeInfo.getCode() == null ? "" : changeInfo.getCode() + ": ") + changeInfo.getInfo();
        // Only the clearing-in's key is stored; a null clearing-in leaves it null.
        return persist(paymentAgreementKey, state, date.getDateForSQL(), text, clearingIn == null ? null : clearingIn.getPrimaryKey());
    }

    @Override
    public AgreementChangeLog create(FederatedIntegerSubKey paymentAgreementKey, PaymentAgreementState state, Date logDate, String text)
    {
        // Entries made this way never point at a clearing-in delivery, and the date and text are
        // stored exactly as given.
        return persist(paymentAgreementKey, state, logDate, text, null);
    }

    @Override
    public Collection<? extends AgreementChangeLog> findByPaymentAgreementId(int centerId, int agreementId, int subAgreementId)
    {
        // The entries of one agreement, in ascending cmpId order as the named query sorts them.
        return em.createNamedQuery(AgreementChangeLogEntity.FIND_BY_PAYMENT_AGREEMENT, AgreementChangeLogEntity.class)
            .setParameter(1, centerId)
            .setParameter(2, agreementId)
            .setParameter(3, subAgreementId)
            .getResultList();
    }

    @Override
    public AgreementChangeLog findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException
    {
        // A null key skips the lookup and fails the same way as an unknown key.
        AgreementChangeLogEntity entity = primaryKey == null ? null : em.find(AgreementChangeLogEntity.class, primaryKey);
        if (entity == null)
        {
            throw new ObjectNotFoundException("No agreement change log entry with id " + primaryKey);
        }
        return entity;
    }

    @Override
    public Collection<? extends AgreementChangeLog> findAll()
    {
        // Loads every entry of every agreement, in no set order.
        return em.createNamedQuery(AgreementChangeLogEntity.FIND_ALL, AgreementChangeLogEntity.class).getResultList();
    }

    private AgreementChangeLog persist(FederatedIntegerSubKey paymentAgreementKey, PaymentAgreementState state, Date logDate, String text,
                                       Integer clearingInKey)
    {
        AgreementChangeLogEntity entity = new AgreementChangeLogEntity();
        // ejbCreate must run first: it sets the key and all columns, which em.persist then writes.
        entity.ejbCreate(paymentAgreementKey, state, logDate, text, clearingInKey);
        em.persist(entity);
        return entity;
    }
}
