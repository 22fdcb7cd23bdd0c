/*
 * A JPA entity, mapped by field access, for one row of CLIENTS. ClientEntityServiceBean creates
 * and finds rows through the named queries declared here. The constructor takes its primary key
 * from the CLIENT_ID integer sequence instead of leaving it to JPA. Times are held as epoch
 * milliseconds and handed out as Optional Timestamps. The expiry date is held as java.sql.Date and
 * converted to and from SimpleDate. getDTO builds a ClientDTO, and on every call it queries
 * client_instances for the client's newest run to attach the machine information.
 */
package dk.talnotia.eclub.base.client;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIENT_INSTANCES;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;
import java.util.Optional;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A registered client, a row of clients: its center (CENTER), the id it registered with
 * (CLIENTID), its type and state by name, the day its registration expires, and when it was last
 * heard from.
 */
@NamedQueries( {
    // The first two queries order by id, so a finder that keeps the first result answers the
    // client with the lowest id. The parameters are positional, and ?2 of the first query takes a
    // collection of states.
    @NamedQuery( name = ClientEntity.FIND_BY_CLIENT_ID_IN_STATES,
        query = "SELECT c FROM Client c WHERE c.clientId = ?1 AND c.state IN ?2 ORDER BY c.id" ),
    @NamedQuery( name = ClientEntity.FIND_NOT_DELETED_BY_CLIENT_ID_AND_TYPE,
        query = "SELECT c FROM Client c WHERE c.clientId = ?1 AND c.type = ?2 AND c.state <> ?3 ORDER BY c.id" ),
    @NamedQuery( name = ClientEntity.FIND_BY_CENTER_NOT_IN_STATE,
        query = "SELECT c FROM Client c WHERE c.center = ?1 AND c.state <> ?2" ),
} )
@Entity( name = "Client" )
@Table( name = "CLIENTS" )
@Access( AccessType.FIELD )
public class ClientEntity implements Client
{
    // These names are how ClientEntityServiceBean runs the queries. The annotations read the same
    // constants, so the names cannot drift apart.
    static final String FIND_BY_CLIENT_ID_IN_STATES = "Client.findByClientIdInStates";
    static final String FIND_NOT_DELETED_BY_CLIENT_ID_AND_TYPE = "Client.findNotDeletedByClientIdAndType";
    static final String FIND_BY_CENTER_NOT_IN_STATE = "Client.findByCenterNotInState";

    // JPA generates nothing here: the constructor assigns the key.
    @Id
    @Column( name = "ID" )
    private Integer id;

    // The center is held as a plain int. CenterKey and CenterInfo are built from it on demand.
    @Column( name = "CENTER" )
    private int center;

    @Column( name = "NAME" )
    private String name;

    @Column( name = "TYPE" )
    @Enumerated( EnumType.STRING )
    private ClientType type;

    @Column( name = "STATE" )
    @Enumerated( EnumType.STRING )
    private ClientState state;

    @Column( name = "CLIENTID" )
    private String clientId;

    // The SQL date type of the column. setExpirationDate and getDTO convert from and to
    // SimpleDate, and null means no expiry.
    @Column( name = "EXPIRATION_DATE" )
    private java.sql.Date expirationDate;

    @Column( name = "REGISTERED" )
    private boolean registered;

    @Column( name = "AVAILABLE_AS_TEMPLATE" )
    private boolean availableAsTemplate;

    /** Milliseconds since the epoch. */
    @Column( name = "LAST_CONTACT" )
    private Long lastContact;

    /** Milliseconds since the epoch. */
    @Column( name = "ALERT_SENT_FOR_LAST_CONTACT_AT" )
    private Long alertSentForLastContactAt;

    // The no-argument constructor JPA needs to load rows. It leaves every field at its default.
    protected ClientEntity()
    {
    }

    ClientEntity( ClientId clientId, ClientType type, String name, CenterKey center, ClientState state )
    {
        // The key is drawn from the sequence cache when the object is built, before em.persist is
        // called.
        this.id = IntegerSequenceCache.getInstance().getKey( IntegerSequenceType.CLIENT_ID );
        // A missing client id is stored as a null CLIENTID.
        this.clientId = clientId == null ? null : clientId.getId();
        this.type = type;
        this.name = name;
        // The center must not be null: center.toInt() would throw NullPointerException.
        this.center = center.toInt();
        this.state = state;
    }

    @Override
    public Integer getKey()
    {
        return id;
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    @Override
    public ClientRef getRef()
    {
        // Builds a new reference on every call, passing id first and then center.
        return new ClientRef( id, center );
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName( String name )
    {
        this.name = name;
    }

    @Override
    public ClientType getType()
    {
        return type;
    }

    @Override
    public ClientState getState()
    {
        return state;
    }

    @Override
    public void setState( ClientState state )
    {
        this.state = state;
    }

    @Override
    public String getClientId()
    {
        return clientId;
    }

    @Override
    public void setClientId( String clientId )
    {
        this.clientId = clientId;
    }

    @Override
    public void setExpirationDate( SimpleDate expirationDate )
    {
        // Null clears the column. Otherwise the value is converted to the SQL date type.
        this.expirationDate = expirationDate == null ? null : expirationDate.getDateForSQL();
    }

    @Override
    public int getCenter()
    {
        return center;
    }

    @Override
    public CenterKey getCenterKey()
    {
        return new CenterKey( center );
    }

    @Override
    public CenterInfo getCenterInfo()
    {
        // Asks the global scope provider each time, so the result follows the current scope data,
        // not a cached copy.
        return ScopeProvider.getGlobal().getCenter( center );
    }

    @Override
    public void setCenter( CenterKey center )
    {
        // Only the stored center number changes. updateCenter does the same, but takes the id of a
        // CenterInfo.
        this.center = center.toInt();
    }

    @Override
    public void updateCenter( CenterInfo center )
    {
        this.center = center.getId();
    }

    @Override
    public boolean isRegistered()
    {
        return registered;
    }

    @Override
    public void setRegistered( boolean registered )
    {
        this.registered = registered;
    }

    @Override
    public void setAvailableAsTemplate( boolean availableAsTemplate )
    {
        this.availableAsTemplate = availableAsTemplate;
    }

    @Override
    public Optional<Timestamp> getLastContact()
    {
        // A null column gives an empty Optional. Otherwise the milliseconds are wrapped as a
        // Timestamp.
        return Optional.ofNullable( lastContact ).map( Timestamp::fromMillis );
    }

    @Override
    public Optional<Timestamp> getAlertSentForLastContactAt()
    {
        return Optional.ofNullable( alertSentForLastContactAt ).map( Timestamp::fromMillis );
    }

    /**
     * The machine information is that of the client's latest run, null when it never ran.
     */
    @Override
    public ClientDTO getDTO()
    {
        // Each call runs a query and a lookup through getLatestClientInfo, so cache the result
        // when it is needed repeatedly.
        return new ClientDTO( getRef(), name, type, state, clientId, getLatestClientInfo(),
            expirationDate == null ? null : SimpleDate.fromSQLDate( expirationDate ), availableAsTemplate );
    }

    private ClientInfo getLatestClientInfo()
    {
        // The client's runs are matched on both CLIENT_CENTER and CLIENT_ID, because the id alone
        // is not the whole reference.
        SQLQuery query = new SQLQuery();
        query.select( CLIENT_INSTANCES.ID );
        query.where( CLIENT_INSTANCES.CLIENT_CENTER, center );
        query.where( CLIENT_INSTANCES.CLIENT_ID, id );
        // Ordered newest start-up first, and only one row is fetched, so ids holds at most the
        // latest run.
        query.orderBy( CLIENT_INSTANCES.STARTUPTIME, false );
        List<Integer> ids = query.executeList( row -> row.get( CLIENT_INSTANCES.ID ), 1 );
        if ( ids.isEmpty() )
        {
            return null;
        }
        try
        {
            // The id came from the query just run. ObjectNotFoundException therefore means the row
            // vanished in between, and it is rethrown unchecked as an EJBException.
            return ServiceLookup.byType( ClientInstanceEntityService.class ).findByPrimaryKey( ids.get( 0 ) ).getNewActiveClientInfo();
        }
        catch ( ObjectNotFoundException e )
        {
            throw new EJBException( e );
        }
    }
}
