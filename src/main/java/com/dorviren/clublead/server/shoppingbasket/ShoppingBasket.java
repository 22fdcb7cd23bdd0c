/*
 * Persists a shopping basket as a database row, holding its status, origin, center, client and
 * employee keys, timestamps and cash register, plus its working session stored as a binary blob.
 * The in-memory ShoppingBasketSession is transient: serializeSession writes it into
 * serializedSession before each insert or update, and deserializeSession rebuilds it after each
 * load. Serialization is capped by a per-center byte limit from SerializedSessionBlobSizeResolver,
 * cached in a transient field and recomputed whenever the center changes or the entity is loaded.
 * The named queries select baskets by client, employee, center, status and origin, and modified
 * bumps the version and timestamp that those queries and getReference expose.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.ShoppingBasketEmptyException;
import com.dorviren.clublead.server.product.addon.ShoppingBasketStatusException;
import com.dorviren.clublead.server.session.SerializedSessionBlobSizeResolver;
import com.dorviren.clublead.server.shoppingbasket.deserialize.CannotDeserializeShoppingBasketSessionException;
import com.dorviren.clublead.server.shoppingbasket.deserialize.DefaultShoppingBasketSessionDeserializer;
import com.dorviren.clublead.server.shoppingbasket.serialize.DefaultShoppingBasketSessionSerializer;
import com.dorviren.clublead.server.shoppingbasket.serialize.ShoppingBasketSessionSerializedFormTooLargeException;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketVersion;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a shopping basket server side.
 */
@Entity
@Table(name = "SHOPPING_BASKETS")
@TableGenerator(name = "SHOPPING_BASKET_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "ShoppingBasketId", allocationSize = 200)
@NamedQueries({
    // Most queries list the latest modified first. The DORVIREN_GO active query orders by id and the
    // origin query by creation time instead.
    @NamedQuery(name = ShoppingBasket.QUERY_GET_FOR_CLIENT, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.clientKey = :clientKey AND sb.employeeKey = :employeeKey AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.ACTIVE AND sb.origin = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.CLIENT ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.employeeKey = :employeeKey AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.ACTIVE AND sb.origin = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO AND sb.centerId = :centerId ORDER BY sb.id DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PAID_BASKETS_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.employeeKey = :employeeKey AND sb.centerId = :centerId AND "
            +
            " sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PAID " +
            " AND sb.origin = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_BASKETS, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.centerId = :centerId AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED AND sb.origin != com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.centerId = :centerId AND (sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED OR (sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.FINALIZED AND configurablePaymentMethod is not null)) AND sb.origin != com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_BASKETS_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.employeeKey = :employeeKey AND sb.centerId = :centerId AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED " +
            " AND sb.origin = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.BASKET_GET_WAITING_FOR_PAYMENT_BASKETS_FOR_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.employeeKey = :employeeKey AND sb.centerId = :centerId AND " +
            " (sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.FINALIZED AND configurablePaymentMethod is not null) " +
            "AND sb.origin = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_BASKETS_INCLUDING_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.centerId = :centerId AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS_INCLUDING_DORVIREN_GO, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.centerId = :centerId AND " +
            "(sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED OR " +
            "(sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.FINALIZED AND configurablePaymentMethod is not null AND sb.origin != com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin.DORVIREN_GO)) " +
            "ORDER BY lastModifiedTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_PARKED_BASKETS_ORIGIN, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.centerId = :centerId AND sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED AND sb.origin = :origin ORDER BY createdTimestamp DESC"),
    @NamedQuery(name = ShoppingBasket.QUERY_GET_BY_EXTERNAL_ID, query = "SELECT sb FROM ShoppingBasket sb WHERE sb.externalID = :externalID"),
    @NamedQuery(name = ShoppingBasket.UPDATE_REMOVE_CASH_REGISTER, query = "UPDATE ShoppingBasket sb set cashRegisterId = null WHERE sb.status = com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.FINALIZED AND sb.centerId = :"
            + ShoppingBasket.QUERY_PARAM_CENTER_ID
            + " and sb.cashRegisterId = :" + ShoppingBasket.QUERY_PARAM_CASH_REGISTER_ID)
})
public class ShoppingBasket implements Serializable, CenterKeyProvider {

    private static final Logger log = LoggerFactory.getLogger(ShoppingBasket.class);

    private static final long serialVersionUID = 3214382639459995298L;

    // Name of the query for ACTIVE baskets of CLIENT origin matching both a client key and an
    // employee key, newest modification first; it binds the two parameter names declared below.
    public static final String QUERY_GET_FOR_CLIENT = "ShoppingBasket.selectByRef";

    public static final String QUERY_GET_FOR_CLIENT_PARAM_CLIENT_KEY = "clientKey";

    public static final String QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY = "employeeKey";

    // Name of the bulk update that clears cashRegisterId on FINALIZED baskets of one center
    // holding one register; its parameter names come from QUERY_PARAM_CENTER_ID and
    // QUERY_PARAM_CASH_REGISTER_ID.
    public static final String UPDATE_REMOVE_CASH_REGISTER = "ShoppingBasket.removeCashRegister";

    // Parked baskets of a center, excluding DORVIREN_GO origin.
    public static final String QUERY_GET_PARKED_BASKETS = "ShoppingBasket.getParkedBaskets";

    // Parked baskets plus FINALIZED baskets that have a configurable payment method, in both cases
    // excluding DORVIREN_GO origin.
    public static final String QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS = "ShoppingBasket.getParkedAndWaitingForPaymentBaskets";

    // Same value as QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER, so either constant binds the centerId
    // parameter.
    public static final String QUERY_GET_PARKED_BASKETS_PARAM_CENTER = "centerId";

    // Parked baskets of one center and one given origin, ordered by creation time rather than
    // modification time.
    public static final String QUERY_GET_PARKED_BASKETS_ORIGIN = "ShoppingBasket.getParkedBasketsFromOrigin";

    public static final String QUERY_GET_PARKED_BASKETS_PARAM_ORIGIN = "origin";

    public static final String QUERY_GET_BY_EXTERNAL_ID = "ShoppingBasket.selectByExternalID";

    public static final String QUERY_GET_BY_EXTERNAL_ID_PARAM_ID = "externalID";

    // Concatenated into the text of the UPDATE_REMOVE_CASH_REGISTER query, so changing this value
    // changes the parameter name the update expects.
    public static final String QUERY_PARAM_CENTER_ID = "paramCenterId";

    public static final String QUERY_PARAM_CASH_REGISTER_ID = "paramCashRegisterId";

    public static final String QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER = "centerId";

    // Active DORVIREN_GO baskets for one employee at one center, ordered by id descending instead
    // of by modification time.
    public static final String QUERY_GET_FOR_DORVIREN_GO = "ShoppingBasket.selectByEmployeeAndCenter";

    // Parked baskets of a center whatever their origin.
    public static final String QUERY_GET_PARKED_BASKETS_INCLUDING_DORVIREN_GO = "ShoppingBasket.getParkedBasketsIncludingDorvirenGo";

    // Parked baskets of any origin plus FINALIZED baskets with a payment method set, where the
    // finalized ones must not be of DORVIREN_GO origin.
    public static final String QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS_INCLUDING_DORVIREN_GO = "ShoppingBasket.getParkedAndWaitingForPaymentBasketsIncludingDorvirenGo";

    // Parked DORVIREN_GO baskets for one employee at one center.
    public static final String QUERY_GET_PARKED_BASKETS_DORVIREN_GO = "ShoppingBasket.getParkedBasketsForDorvirenGo";

    // FINALIZED DORVIREN_GO baskets with a payment method set, for one employee at one center.
    public static final String BASKET_GET_WAITING_FOR_PAYMENT_BASKETS_FOR_DORVIREN_GO = "ShoppingBasket.getWaitingForPaymentBasketsForDorvirenGo";

    // PAID DORVIREN_GO baskets for one employee at one center.
    public static final String QUERY_GET_PAID_BASKETS_DORVIREN_GO = "ShoppingBasket.getPaidBasketsForDorvirenGo";

    // Assigned from the SHOPPING_BASKET_SEQ table generator, which with allocationSize 200 lets
    // the provider reserve 200 ids per read of the sequence row.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SHOPPING_BASKET_SEQ")
    @Column(name = "ID")
    private int id;

    // A plain column rather than a provider-managed version; it changes only in modified() and
    // surfaces through getVersion and getReference.
    @Column(name = "VERSION")
    private int version;

    // New baskets start ACTIVE; stored by enum constant name, so renaming a constant breaks
    // matching of existing rows and of the status literals in the named queries.
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private @NonNull ShoppingBasketStatus status = ShoppingBasketStatus.ACTIVE;

    // Nullable; set it through setCenterId or center so the cached blob size limit follows the new
    // center.
    @Column(name = "CENTER")
    private Integer centerId;

    // Cached serialization limit in bytes; null until first computed, and never stored in the
    // table.
    @Transient
    private Integer maxSerializedSessionBlobSizeInBytes;

    @Enumerated(EnumType.STRING)
    @Column(name = "ORIGIN")
    private ShoppingBasketOrigin origin;

    // Embeds the client key in CLIENT_ID and CLIENT_CENTER.
    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "CLIENT_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "CLIENT_CENTER"))
    })
    private FederatedIntegerKey clientKey;

    // Embeds the employee key in EMPLOYEE_ID and EMPLOYEE_CENTER.
    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "EMPLOYEE_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "EMPLOYEE_CENTER"))
    })
    private FederatedIntegerKey employeeKey;

    // When non-null on a FINALIZED basket, the waiting-for-payment queries include that basket.
    @Column(name = "CONFIGURABLE_PAYMENT_METHOD")
    private Integer configurablePaymentMethod;

    // Creation time in milliseconds; orders the origin query.
    @Column(name = "CREATED")
    private long createdTimestamp;

    // Last modification time in milliseconds; most named queries order by it, newest first.
    @Column(name = "MODIFIED")
    private long lastModifiedTimestamp;

    // Binary form of session, loaded eagerly because deserializeSession needs it right after load.
    @Column(name = "SERIALIZED_SESSION")
    @Basic(fetch = FetchType.EAGER)
    @Lob
    @Type(type = "org.hibernate.type.BinaryType")
    private byte[] serializedSession;

    // Forms part of the ShoppingBasketKey together with id, and is the lookup value of
    // QUERY_GET_BY_EXTERNAL_ID.
    @Column(name = "EXTERNAL_ID")
    private String externalID;

    // Cleared in bulk for finalized baskets by UPDATE_REMOVE_CASH_REGISTER.
    @Column(name = "CASH_REGISTER_ID")
    private Integer cashRegisterId;

    @Transient
    private Long timestampAtLastSerialization;

    // New baskets start with an empty session; after a load it is replaced by the deserialized
    // one.
    @Transient
    private ShoppingBasketSession session = new ShoppingBasketSession();

    /**
     * Gets a shopping basket's id.
     *
     * @return
     *         the shopping basket's id.
     */
    public int getId() {
        return id;
    }

    public @NonNull ShoppingBasketStatus getStatus() {
        return status;
    }

    public FederatedIntegerKey getClientKey() {
        return clientKey;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public ShoppingBasketOrigin getOrigin() {
        return origin;
    }

    public FederatedIntegerKey getEmployeeKey() {
        return employeeKey;
    }

    public @Nullable Integer getConfigurablePaymentMethod() {
        return configurablePaymentMethod;
    }

    public void setConfigurablePaymentMethod(@Nullable Integer configurablePaymentMethod) {
        this.configurablePaymentMethod = configurablePaymentMethod;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    /**
     * Gets the shopping basket's session.
     *
     * @return
     *         the shopping basket's session.
     */
    public ShoppingBasketSession getSession() {
        return session;
    }

    public void setStatus(@NonNull ShoppingBasketStatus status) {
        this.status = status;
    }

    public void setClientKey(FederatedIntegerKey clientKey) {
        this.clientKey = clientKey;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
        // Recomputes the limit right away, so the next flush serializes against the new center's
        // configured size.
        recalculateMaxSerializedSessionBlobSize();
    }

    public void setOrigin(ShoppingBasketOrigin origin) {
        this.origin = origin;
    }

    public void setEmployeeKey(FederatedIntegerKey employeeKey) {
        this.employeeKey = employeeKey;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    @Override
    public CenterKey getCenterKey() {
        // Returns null for a basket with no center yet, rather than throwing.
        return centerId != null ? new CenterKey(centerId) : null;
    }

    public ShoppingBasketKey getKey() {
        // Only when debug logging is on, logs a stack trace for keys requested from non-active
        // baskets; the key is still returned.
        if (log.isDebugEnabled() && getStatus() != ShoppingBasketStatus.ACTIVE) {
            log.debug("Returning a shopping basket key when the shopping basket is not active but {}", getStatus(), new RuntimeException("Trace"));
        }
        // The key pairs the numeric id with externalID, which may be null.
        return new ShoppingBasketKey(id, externalID);
    }

    public ShoppingBasketVersion getVersion() {
        return new ShoppingBasketVersion(version);
    }

    public ShoppingBasketReference getReference() {
        // Goes through getKey, so it can also produce the debug trace above for non-active
        // baskets.
        return new ShoppingBasketReference(getKey(), getVersion());
    }
    /**
     * Gets the cash register id which is reserved for this shopping basket.
     *
     * @return cashRegisterId
     */
    public @Nullable Integer getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(@Nullable Integer cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    /**
     * Updates the timestamp and version of the object each time modified.
     *
     */
    public void modified() {
        // Takes the time from ServerTimeSource, so the ordering queries follow server time.
        setLastModifiedTimestamp(ServerTimeSource.getMillis());
        // Every call adds exactly one, so two calls before a save advance the version by two.
        version++;
        log.debug("Modified shopping basket: Version: {}", version);
    }

    /**
     * Returns the list of items in this basket.
     *
     * @return List of {@link ShoppingBasketItemDTO} entries.
     */
    public List<ShoppingBasketItemDTO> getItems() {
        // Returns a fresh copy, so adding or removing entries in the result leaves the session
        // content untouched.
        return new ArrayList<>(session.getShoppingBasketContent().getItems());
    }

    /**
     * Gets the external id of the basket.
     *
     * @return the external id
     */
    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    /**
     * Gets first {@link PersonKey} from the basket
     *
     * @return the first person key in the basket
     */
    public @Nullable PersonKey getFirstPersonKey() {
        // Walks the items in order and skips those without a person key; an empty basket or one
        // where no item has a person key gives null.
        return getItems() //
                .stream()
                .map(ShoppingBasketItemDTO::getPersonKey)
                .filter(Objects::nonNull)
                .findFirst()
                .map(PersonKey::fromFederatedIntegerKey)
                .orElse(null);
    }

    // Runs before both insert and update, so the blob always reflects the session at flush time.
    @PrePersist
    @PreUpdate
    private void serializeSession() {
        // A null session fails the flush with NullPointerException instead of writing an empty
        // blob.
        Preconditions.checkNotNull(session);
        log.debug("Serializing session");
        try {
            // Uses the cached limit; for example, with no center and no configured value the limit
            // is 10 × 1048576 = 10485760 bytes.
            serializedSession = new DefaultShoppingBasketSessionSerializer(getMaxSerializedSessionBlobSizeInBytes()).serialize(session);
        } catch (ShoppingBasketSessionSerializedFormTooLargeException e) {
            // Wrapping in EJBException turns an oversize session into a runtime failure of the
            // flush that triggered this callback.
            throw new EJBException(e);
        }
    }

    // Runs after each load and replaces whatever session the instance held.
    @PostLoad
    private void deserializeSession() {
        // A row with a null blob makes the load throw NullPointerException.
        Preconditions.checkNotNull(serializedSession);
        log.debug("De-serializing session");
        try {
            session = new DefaultShoppingBasketSessionDeserializer().deserialize(serializedSession);
        } catch (final CannotDeserializeShoppingBasketSessionException e) {
            // An unreadable blob is logged and replaced with an empty session so the load still
            // succeeds; if the basket is then saved, the empty session is serialized over the
            // stored blob.
            log.warn("Cannot deserialize shopping basket session. Creating a new empty session.", e);
            session = new ShoppingBasketSession();
        }
        // The provider sets centerId directly when loading, bypassing setCenterId, so the limit
        // must be recomputed here.
        recalculateMaxSerializedSessionBlobSize();
    }

    // Parking needs an ACTIVE basket holding at least one item; the status check runs first, so a
    // non-active empty basket reports the status error.
    public void validateForParking() throws ClientException {
        if (status != ShoppingBasketStatus.ACTIVE) {
            throw new ShoppingBasketStatusException("Cannot park shopping basket. Invalid status: " + status);
        }

        if (isEmpty()) {
            throw new ShoppingBasketEmptyException("Cannot park shopping basket. Shopping basket doesn't contain any item.");
        }
    }

    @Transient
    private boolean isEmpty() {
        // A null content object counts as empty, just like an empty item list.
        return session.getShoppingBasketContent() == null || session.getShoppingBasketContent().getItems().isEmpty();
    }

    // Fluent form of setExternalID, returning this for chaining.
    public ShoppingBasket externalId(String externalID) {
        this.externalID = externalID;
        return this;
    }

    public ShoppingBasket center(CenterKey centerKey) {
        // A null centerKey throws NullPointerException here; unlike setCenterId, this cannot clear
        // the center.
        this.centerId = centerKey.toInt();
        recalculateMaxSerializedSessionBlobSize();
        return this;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this) //
                .add("id", id) //
                .add("status", status) //
                .add("origin", origin) //
                .add("centerId", centerId) //
                .add("clientKey", clientKey) //
                .add("employeeKey", employeeKey) //
                .add("createdTimestamp", createdTimestamp) //
                .add("lastModifiedTimestamp", lastModifiedTimestamp) //
                .add("session", getSession()) //
                .add("cashRegisterId", getCashRegisterId()) //
                .toString();
    }

    public boolean isPaymentPending() {
        // Active, parked, timed-out and unparked baskets count as awaiting payment; any other
        // status, such as finalized or paid, does not.
        return getStatus().isActive() //
                || getStatus().isParked() //
                || getStatus().isTimedOut() //
                || getStatus().isUnparked();
    }

    private int getMaxSerializedSessionBlobSizeInBytes() {
        // Computed lazily for baskets whose center was never set through a setter, such as a new
        // basket without a center.
        if (maxSerializedSessionBlobSizeInBytes == null) {
            recalculateMaxSerializedSessionBlobSize();
        }
        return maxSerializedSessionBlobSizeInBytes;
    }

    private void recalculateMaxSerializedSessionBlobSize() {
        // The resolver falls back to 10 MB when centerId is null or the center has no configured
        // value, and logs at info level on each call.
        maxSerializedSessionBlobSizeInBytes = SerializedSessionBlobSizeResolver.resolveInBytes(centerId);
    }
}
