/*
 * Stores and loads BookingProgramTypeEntity rows through the persistence context, sending every
 * key lookup through find, and through definition when the key must name a definition. Creating an
 * override first checks that the definition has none in that scope and does not itself live there.
 * Updates change managed entities, which are written when the transaction commits.
 */
package com.dorviren.server.booking.program;

import static com.google.common.base.Preconditions.checkArgument;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;

import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Stores and finds booking program type definitions and overrides ({@link BookingProgramTypeEntity}).
 */
@Stateless
public class BookingProgramTypeEntityServiceBean implements BookingProgramTypeEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull BookingProgramType createDefinition(@NonNull Scope scope, @NonNull ProgramTypeDefinitionDTO definitionData,
            @NonNull ProgramTypeOverrideDTO overrideData) {
        // The constructor sets the state and full-scope availability; the returned entity is
        // managed, so later changes in the same transaction are saved.
        BookingProgramTypeEntity entity = new BookingProgramTypeEntity(scope, definitionData, overrideData);
        em.persist(entity);
        return entity;
    }

    @Override
    public @NonNull BookingProgramType updateDefinition(@NonNull BookingProgramTypeKey definitionKey,
            @NonNull ProgramTypeDefinitionDTO definitionData, @NonNull ProgramTypeOverrideDTO overrideData) {
        // definition() rejects an override key with IllegalArgumentException before anything
        // changes; setDefinitionData may throw EJBException on a disallowed state change, and does
        // so before setOverrideData runs.
        BookingProgramTypeEntity entity = definition(definitionKey);
        entity.setDefinitionData(definitionData);
        entity.setOverrideData(overrideData);
        return entity;
    }

    /**
     * @throws OverrideAlreadyExistsException when the definition is made in the scope or already has an
     *             override there
     */
    @Override
    public @NonNull BookingProgramType createOverride(@NonNull BookingProgramTypeKey definitionKey, @NonNull Scope scope,
            @NonNull ProgramTypeOverrideDTO overrideData) {
        BookingProgramTypeEntity definition = definition(definitionKey);
        // The scope is matched by its type id and scope id, the two embedded columns; a result
        // list is read so that finding none is not an error.
        List<BookingProgramTypeEntity> existing = em
                .createNamedQuery(BookingProgramTypeEntity.QUERY_FIND_BY_DEFINITION_AND_SCOPE, BookingProgramTypeEntity.class)
                .setParameter("definition", definition)
                .setParameter("scopeType", scope.getScopeType().getId())
                .setParameter("scopeId", scope.getScopeId())
                .getResultList();
        // Example: for a definition in scope X with no overrides, an override in X is refused
        // because the definition already lives there, while one in scope Y passes and is
        // persisted.
        if (!existing.isEmpty() || definition.getScope().equals(scope)) {
            throw new OverrideAlreadyExistsException();
        }
        BookingProgramTypeEntity override = new BookingProgramTypeEntity(definition, scope, overrideData);
        em.persist(override);
        return override;
    }

    @Override
    public @NonNull BookingProgramType updateOverride(@NonNull BookingProgramTypeKey overrideKey,
            @NonNull ProgramTypeOverrideDTO overrideData) {
        BookingProgramTypeEntity entity = find(overrideKey);
        entity.setOverrideData(overrideData);
        return entity;
    }

    @Override
    public void deleteOverride(@NonNull BookingProgramTypeKey overrideKey) {
        BookingProgramTypeEntity entity = find(overrideKey);
        // A definition cannot be removed this way; the row is removed only once this check passes.
        checkArgument(!entity.isDefinition(), "Not an override: %s", overrideKey);
        em.remove(entity);
    }

    @Override
    public @NonNull BookingProgramType getByKey(@NonNull BookingProgramTypeKey key) {
        return find(key);
    }

    @Override
    public @NonNull BookingProgramType getDefinitionByKey(@NonNull BookingProgramTypeKey definitionKey) {
        return definition(definitionKey);
    }

    /**
     * The definition with the name that is not deleted (a deleted definition is kept, marked DELETED).
     *
     * @throws javax.persistence.NoResultException when no definition has the name
     */
    @Override
    public @NonNull BookingProgramType getBookingProgramTypeDefinitionByName(@NonNull String name) {
        // getSingleResult also throws NonUniqueResultException when two definitions that are not
        // deleted share the name.
        return em.createNamedQuery(BookingProgramTypeEntity.QUERY_FIND_DEFINITION_BY_NAME, BookingProgramTypeEntity.class)
                .setParameter("name", name)
                .setParameter("deleted", DefinitionState.DELETED)
                .getSingleResult();
    }

    private BookingProgramTypeEntity find(BookingProgramTypeKey key) {
        // A missing row becomes the unchecked EntityNotFoundException instead of a null return, so
        // callers never get null.
        BookingProgramTypeEntity entity = em.find(BookingProgramTypeEntity.class, key.get());
        if (entity == null) {
            throw new EntityNotFoundException("No booking program type " + key);
        }
        return entity;
    }

    private BookingProgramTypeEntity definition(BookingProgramTypeKey definitionKey) {
        BookingProgramTypeEntity entity = find(definitionKey);
        // Guava's checkArgument turns an override key into IllegalArgumentException with the key
        // in its message.
        checkArgument(entity.isDefinition(), "Not a definition: %s", definitionKey);
        return entity;
    }
}
