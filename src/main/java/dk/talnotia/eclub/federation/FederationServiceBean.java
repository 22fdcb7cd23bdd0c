/*
 * Realigns stored id sequences with the data of their tables for three kinds: plain integer
 * sequences, table sequences and per-center federated sequences. Each public method filters the
 * known types or stored rows by the optional name, table or center. It then either delegates to
 * the sequence's own service, which only moves it forward, or, with canDecreaseSequence, writes
 * the value from firstFreeKey directly. The direct path locks first: through EntityLocker for
 * table sequences, and with a pessimistic write lock on the entity for federated ones.
 */
package dk.talnotia.eclub.federation;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INTEGERSEQUENCES;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;
import com.dorviren.clublead.server.base.IntegerTableSequenceService;

import dk.talnotia.eclub.base.IntegerSequenceService;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Brings the stored sequences in line with the stored data: a sequence is moved to one above the
 * highest key its table holds (in the sequence's center, for the per-center ones). Without
 * canDecreaseSequence a sequence is only ever moved forward, through the sequence's own service;
 * with it, it is set to that key even when that sets it back. Only sequences that exist are
 * changed.
 */
@Stateless
public class FederationServiceBean implements FederationService
{
    /**
     * Column alias under which firstFreeKey selects, and reads back, the maximum.
     */
    private static final String MAX_KEY = "maxkey";

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private IntegerSequenceService integerSequenceService;

    @EJB
    private IntegerTableSequenceService integerTableSequenceService;

    @EJB
    private FederatedIntegerSequenceService federatedIntegerSequenceService;

    /**
     * The integer sequences number no table, so each is handed to
     * {@link IntegerSequenceService#update}, which has no data to align it with.
     */
    @Override
    public void updateIntegerSequences( String sequenceName, boolean canDecreaseSequence )
    {
        for ( IntegerSequenceType type : NamedType.getAll( IntegerSequenceType.class ) )
        {
            // A null name takes every type; otherwise the name must match exactly, case included.
            if ( sequenceName == null || sequenceName.equals( type.getName() ) )
            {
                this.integerSequenceService.update( type );
            }
        }
    }

    @Override
    public void updateIntegerTableSequences( String tableName, boolean canDecreaseSequence )
    {
        for ( IntegerTableSequenceType type : IntegerTableSequenceType.getAll() )
        {
            ClubLeadTable table = type.getTable();
            // Types without a table are always skipped; the table filter compares the SQL name
            // ignoring case.
            if ( table == null || ( tableName != null && !table.getSQLName().equalsIgnoreCase( tableName ) ) )
            {
                continue;
            }
            if ( !canDecreaseSequence )
            {
                this.integerTableSequenceService.update( type );
                continue;
            }
            EntityLocker.lockIntegerSequence( type.getName() );
            SQLUpdate update = new SQLUpdate( INTEGERSEQUENCES );
            // Sets next to one above the table's highest key even when that sets it back: with ids
            // up to 120 and a stored next of 500, next becomes 121. A name without a row matches
            // nothing, so no sequence is created.
            update.add( INTEGERSEQUENCES.NEXTSEQ, firstFreeKey( table, null ) );
            update.where( INTEGERSEQUENCES.NAME, type.getName() );
            update.execute();
        }
    }

    @Override
    public void updateFederatedSequences( Integer centerId, String sequenceName, boolean canDecreaseSequence )
    {
        // The sequences are first read without locks, keeping only their keys. Each is then
        // handled on its own, either through the federated sequence service in a separate
        // transaction or by reloading it here under a write lock.
        List<FederatedIntegerSequencePK> keys = new ArrayList<>();
        for ( FederatedIntegerSequenceEntity sequence : findSequences( centerId, sequenceName ) )
        {
            keys.add( sequence.getKey() );
        }
        for ( FederatedIntegerSequencePK key : keys )
        {
            FederatedIntegerSequenceType type = typeOf( key );
            // Rows whose name no longer resolves to a type, or whose type has no table, are left
            // alone.
            if ( type == null || type.getTable() == null )
            {
                continue;
            }
            if ( !canDecreaseSequence )
            {
                this.federatedIntegerSequenceService.update( key );
                continue;
            }
            // If the row is gone since the first read it is skipped. The new value is set on the
            // managed entity and written when this bean's transaction commits.
            FederatedIntegerSequenceEntity sequence = this.em.find( FederatedIntegerSequenceEntity.class, key, LockModeType.PESSIMISTIC_WRITE );
            if ( sequence != null )
            {
                sequence.setNext( firstFreeKey( type.getTable(), key.getCmpCenter() ) );
            }
        }
    }

    /**
     * @return the type of the stored sequence; null when no type has its name any more
     */
    private static FederatedIntegerSequenceType typeOf( FederatedIntegerSequencePK key )
    {
        try
        {
            return FederatedIntegerSequenceType.get( key.getName() );
        }
        catch ( IllegalArgumentException e )
        {
            // Turns an unknown name into null, so one leftover row does not stop the rest from
            // being realigned.
            return null;
        }
    }

    private List<FederatedIntegerSequenceEntity> findSequences( Integer centerId, String sequenceName )
    {
        TypedQuery<FederatedIntegerSequenceEntity> query;
        // Picks one of four queries by which filters are given; the parameters are positional,
        // center first and then name.
        if ( centerId != null && sequenceName != null )
        {
            query = this.em.createNamedQuery( FederatedIntegerSequenceEntity.FIND_BY_CENTER_AND_NAME, FederatedIntegerSequenceEntity.class );
            query.setParameter( 1, centerId );
            query.setParameter( 2, sequenceName );
        }
        else if ( centerId != null )
        {
            query = this.em.createNamedQuery( FederatedIntegerSequenceEntity.FIND_BY_CENTER, FederatedIntegerSequenceEntity.class );
            query.setParameter( 1, centerId );
        }
        else if ( sequenceName != null )
        {
            query = this.em.createNamedQuery( FederatedIntegerSequenceEntity.FIND_BY_NAME, FederatedIntegerSequenceEntity.class );
            query.setParameter( 1, sequenceName );
        }
        else
        {
            query = this.em.createQuery( "SELECT fis FROM FederatedIntegerSequence fis", FederatedIntegerSequenceEntity.class );
        }
        return query.getResultList();
    }

    /**
     * @param center the center whose keys count (the table's key being center and id); null for a
     *            table keyed by a single integer
     * @return one above the highest key held, 1 when there is none
     */
    private static int firstFreeKey( ClubLeadTable table, Integer center )
    {
        SQLQuery query = new SQLQuery();
        query.from( table );
        // Without a center, the maximum of the first key column over the whole table counts. With
        // a center, it is the maximum of the second key column among rows whose first column is
        // that center. For rows (1, 10), (1, 11) and (2, 40), center 1 gives 12 and center 3 gives
        // 1.
        if ( center == null )
        {
            query.max( table.getPrimaryKey()[0], MAX_KEY );
        }
        else
        {
            query.max( table.getPrimaryKey()[1], MAX_KEY );
            query.where( (IntegerColumn) table.getPrimaryKey()[0], center );
        }
        Integer max = query.executeSingle( row -> row.getAliasedInt( MAX_KEY ) );
        return max == null ? 1 : max + 1;
    }
}
