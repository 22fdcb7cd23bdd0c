/*
 * Maps a row of BOOKING_SEATS, which is a seat at a float x,y position inside a resource
 * identified by a FederatedIntegerKey. A seat also has a text reference and a SeatStatus stored by
 * name. All three named queries skip rows whose status is DELETED. A seat marked DELETED therefore
 * stays in the table but no longer turns up when looking up by reference, by position or by
 * resource.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.booking.resource.SeatStatus;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "BOOKING_SEATS")
@TableGenerator(name = "SEAT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "SeatId", allocationSize = 200)
@NamedQueries({
        // The 'DELETED' literal is compared with the enum name written by EnumType.STRING. The
        // all-seats query sorts by y and then x, so seats that share a y value come out in order
        // of x.
        @NamedQuery(name = Seat.QUERY_FIND_BY_REFERENCE_AND_RESOURCE, query = "SELECT se FROM Seat se "
                + "WHERE se.reference = :reference and se.resourceKey = :resourceKey and se.status <> 'DELETED'"),
        @NamedQuery(name = Seat.QUERY_FIND_ALL_FOR_RESOURCE, query = "SELECT se FROM Seat se "
                + "WHERE se.status <> 'DELETED' and se.resourceKey = :resourceKey order by y,x"),
        @NamedQuery(name = Seat.QUERY_FIND_BY_POSITION_AND_RESOURCE, query = "SELECT se FROM Seat se "
                + "WHERE se.x = :x and se.y = :y and se.resourceKey = :resourceKey and se.status <> 'DELETED'") })
public class Seat {
    public static final String QUERY_FIND_BY_REFERENCE_AND_RESOURCE = "findSeatByReferenceAndResource";
    public static final String QUERY_FIND_ALL_FOR_RESOURCE = "findAllSeatsForResource";
    public static final String QUERY_FIND_BY_POSITION_AND_RESOURCE = "findSeatByPositionInResource";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SEAT_SEQ")
    private Integer id;

    @Column(name = "REF")
    private String reference;

    // Maps the embedded key's cmpId and cmpCenter to RESOURCE_ID and RESOURCE_CENTER. The queries
    // compare resourceKey as a whole, so both parts must match.
    @Embedded
    @AttributeOverrides({ @AttributeOverride(name = "cmpId", column = @Column(name = "RESOURCE_ID")),
            @AttributeOverride(name = "cmpCenter", column = @Column(name = "RESOURCE_CENTER")) })
    private FederatedIntegerKey resourceKey;

    // The position query tests x and y with exact equality, so it finds a seat only when the exact
    // stored float values are given.
    @Column(name = "X")
    private float x;

    @Column(name = "Y")
    private float y;

    // Stored as the constant's name, which is the text the queries compare against 'DELETED'.
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private SeatStatus status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(FederatedIntegerKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public SeatStatus getStatus() {
        return status;
    }

    public void setStatus(SeatStatus status) {
        this.status = status;
    }
}
