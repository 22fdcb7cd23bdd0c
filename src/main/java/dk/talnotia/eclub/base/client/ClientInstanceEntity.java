/*
 * A read-mostly JPA entity for one row of CLIENT_INSTANCES. It has no public constructor and sets
 * only the shutdown time, so its rows are loaded, not created, through this class.
 * getNewActiveClientInfo turns the machine columns into a ClientInfo, and ClientEntity.getDTO and
 * ClientInstanceServiceBean.getRef use it.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Locale;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One run of a registered client, a row of client_instances: the client (CLIENT_CENTER,
 * CLIENT_ID), what the client reported about its machine at start-up, the start and shutdown
 * times, and the session and message broker token of the run.
 */
@Entity( name = "ClientInstance" )
@Table( name = "CLIENT_INSTANCES" )
@Access( AccessType.FIELD )
public class ClientInstanceEntity implements ClientInstance
{
    /**
     * No generator is declared and no constructor sets the key, so it is only ever filled from
     * stored rows.
     */
    @Id
    @Column( name = "ID" )
    private Integer id;

    @Column( name = "CLIENT_CENTER" )
    private int clientCenter;

    @Column( name = "CLIENT_ID" )
    private int clientId;

    @Column( name = "MACADDRESS" )
    private String macAddress;

    @Column( name = "IPADDRESS" )
    private String ipAddress;

    @Column( name = "HOSTNAME" )
    private String hostname;

    @Column( name = "USERNAME" )
    private String username;

    /** The locale, read as the error report queries read it. */
    @Column( name = "LOCALE" )
    private String locale;

    @Column( name = "JAVAINFO" )
    private String javaInfo;

    @Column( name = "OSINFO" )
    private String osInfo;

    @Column( name = "CLIENTNAME" )
    private String clientName;

    @Column( name = "CLIENTVERSION" )
    private String clientVersion;

    @Column( name = "JVM_ARCH" )
    private String jvmArch;

    @Column( name = "BOOTSTRAP_VERSION" )
    private String bootstrapVersion;

    /**
     * Nullable. Both times are passed through unchanged into the ClientInfo.
     */
    @Column( name = "STARTUPTIME" )
    private Long startupTime;

    @Column( name = "SHUTDOWNTIME" )
    private Long shutdownTime;

    @Column( name = "SESSION_ID" )
    private String sessionId;

    @Column( name = "JMS_TOKEN" )
    private String jmsToken;

    protected ClientInstanceEntity()
    {
    }

    @Override
    public Integer getKey()
    {
        return id;
    }

    @Override
    public ClientRef getClient()
    {
        // The argument order matches ClientEntity.getRef: id first, then center.
        return new ClientRef( clientId, clientCenter );
    }

    @Override
    public int getClientId()
    {
        return clientId;
    }

    @Override
    public String getSessionId()
    {
        return sessionId;
    }

    @Override
    public String getCmpJmsToken()
    {
        return jmsToken;
    }

    /**
     * The certificate the client presented is not stored with the run, so the info has none.
     */
    @Override
    public ClientInfo getNewActiveClientInfo()
    {
        // A null locale stays null. Otherwise the whole stored string becomes the language of a
        // new Locale, with no country or variant split off.
        return new ClientInfo( macAddress, ipAddress, hostname, username, locale == null ? null : new Locale( locale ),
            javaInfo, osInfo, clientName, null, startupTime, shutdownTime, clientVersion, jvmArch, bootstrapVersion );
    }

    @Override
    public void setShutdownTime( long shutdownTime )
    {
        // The only mutator. The primitive argument is boxed, so once a run is ended its shutdown
        // time can only be replaced, never cleared.
        this.shutdownTime = shutdownTime;
    }
}
