/*
 * Creates and reads ChangeLogEntity rows through the injected EntityManager. create stamps each
 * change with the server time and the caller's employee key from the session context, fills in the
 * entity and persists it before returning it. The finders run the entity's named queries or a find
 * by id.
 */
package dk.talnotia.eclub.base.change;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds logged changes ({@link ChangeLogEntity}); a change is logged now, by the calling
 * employee (none for system callers).
 */
@Stateless
public class ChangeLogEntityServiceBean implements ChangeLogEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Resource
    private SessionContext ctx;

    @Override
    @SuppressWarnings("rawtypes")
    public ChangeLog create(final ChangeLogService service, final Object primaryKey, final Object secondaryKey,
            final ChangeType changeType, final Object valueBefore, final Object valueAfter) {
        ChangeLogEntity entity = new ChangeLogEntity();
        // The time and the employee are taken here rather than passed in, so callers cannot set
        // them.
        entity.create(service, primaryKey, secondaryKey, changeType, valueBefore, valueAfter, ServerTimeSource.getMillis(),
                SecurityChecker.getInstance(ctx).getCallerEmployeeKey());
        em.persist(entity);
        return entity;
    }

    /**
     * The changes of the (formatted) primary key logged at or after the time.
     */
    @Override
    public Collection<? extends ChangeLog> findByPrimaryAndDate(final String primaryKey, final long date) {
        // primaryKey must be the formatted text the service's key converter produced, since that
        // text is what is stored.
        return em.createNamedQuery(ChangeLogEntity.FIND_BY_PRIMARY_AND_DATE, ChangeLogEntity.class)
                .setParameter(1, primaryKey)
                .setParameter(2, date)
                .getResultList();
    }

    @Override
    public ChangeLog findByPrimaryKey(Integer n) throws ObjectNotFoundException {
        // A null id skips em.find, which rejects null, and ends in the same
        // ObjectNotFoundException as an id with no row.
        ChangeLogEntity entity = n == null ? null : em.find(ChangeLogEntity.class, n);
        if (entity == null) {
            throw new ObjectNotFoundException("No change log with id " + n);
        }
        return entity;
    }

    @Override
    public Collection<? extends ChangeLog> findAll() {
        // Loads every change log row at once.
        return em.createNamedQuery(ChangeLogEntity.FIND_ALL, ChangeLogEntity.class).getResultList();
    }
}
