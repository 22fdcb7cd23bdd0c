/*
 * Local EJB interface that creates change-log entries and finds them by id, by primary key and
 * date, or all at once. create takes untyped keys and values.
 */
package dk.talnotia.eclub.base.change;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ChangeLogEntityService {

    ChangeLog create(final ChangeLogService service, final Object primaryKey, final Object secondaryKey, final ChangeType changeType, final Object valueBefore,
            final Object valueAfter);

    public Collection<? extends ChangeLog> findByPrimaryAndDate(final String primaryKey, final long date);

    /**
     * Throws ObjectNotFoundException when no entry has the given id.
     */
    public ChangeLog findByPrimaryKey(Integer n) throws ObjectNotFoundException;

    public Collection<? extends ChangeLog> findAll();

}
