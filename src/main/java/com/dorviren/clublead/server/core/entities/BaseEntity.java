/*
 * Gives every subclass entity a VERSION column that JPA uses for optimistic locking on each
 * update.
 */
package com.dorviren.clublead.server.core.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

@MappedSuperclass
public abstract class BaseEntity implements Serializable {

    @Version
    @Column(name = "VERSION")
    private Long version;

}
