/*
 * Serves relation lookups and creation over the named queries of RelationEntity. Finders turn keys
 * into center and id values and relation kinds into short type ids, then bind them in order
 * through query. They return either the whole list or the first row through first, which gives
 * null when nothing matches. The order of each call's arguments must match the numbered parameters
 * of its named query. Creation builds a RelationEntity and persists it; the DTO path also finishes
 * it in ejbPostCreate with the change action.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyRelationKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Relation entity service over the named queries of {@link RelationEntity}. Relations to a family
 * have the family's id as relative id.
 */
@Stateless
public class RelationEntityServiceBean implements RelationEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Relation findByPrimaryKey(final FamilyRelationKey relationKey) throws ObjectNotFoundException {
		// The family relation key is unwrapped to its sub key, so both overloads share one lookup
		// and one error.
		return findByPrimaryKey(relationKey.getKey());
	}

	@Override
	public Relation findByPrimaryKey(final FederatedIntegerSubKey pk) throws ObjectNotFoundException {
		// A null key is reported as not found instead of being passed to find.
		RelationEntity entity = pk == null ? null : em.find(RelationEntity.class, pk);
		if (entity == null) {
			throw new ObjectNotFoundException("No relation with key " + pk);
		}
		return entity;
	}

	/**
	 * @return the relations, not deleted, of every kind whose relative is of the given type
	 */
	@Override
	public Collection<? extends Relation> getByRelative(final FederatedIntegerKey relativeKey, final RelationTargetType relativeType) {
		List<Relation> relations = new ArrayList<>();
		// Every relation kind whose relative has the given type is queried in turn. For FAMILY
		// that means three queries (FAMILY, FAMILY_PRIMARY and FAMILY_SPOUSE), whose rows are
		// joined in the order of getAll.
		for (RelationTarget target : RelationTarget.getAll(RelationTarget.class)) {
			if (target.getRelativeType() == relativeType) {
				relations.addAll(getByRelative(relativeKey, target));
			}
		}
		return relations;
	}

	@Override
	public Relation getByPersonAndRelative(final FederatedIntegerKey personKey, final FederatedIntegerKey relativeKey,
			final RelationTarget relationType) {
		// The relative sub id is bound as null; the first matching row is returned, or null when
		// there is none.
		return first(query(RelationEntity.FIND_BY_PERSON_AND_RELATIVE, personKey.getCenter(), personKey.getId(),
				type(relationType), relativeKey.getCenter(), relativeKey.getId(), null));
	}

	@Override
	public Relation getByPersonAndRelative(final PersonKey personKey, final PersonKey relativeKey, final RelationTarget relationType) {
		return getByPersonAndRelative(personKey.toFederatedIntegerKey(), relativeKey.toFederatedIntegerKey(), relationType);
	}

	@Override
	public Collection<? extends Relation> getByPerson(@NonNull final FederatedIntegerKey personKey,
			@NonNull final RelationTarget relationType) {
		return findByPerson(personKey.getCenter(), personKey.getId(), type(relationType));
	}

	@Override
	public @Nullable Relation getSingleByPerson(@NonNull final FederatedIntegerKey personKey, @NonNull final RelationTarget relationType) {
		// The query may match several rows; only the first is returned, and null when there is
		// none.
		return first(query(RelationEntity.FIND_BY_PERSON_AND_TYPE, personKey.getCenter(), personKey.getId(), type(relationType)));
	}

	@Override
	public @Nullable Relation getSingleByPerson(@NonNull final PersonKey personKey, @NonNull final RelationTarget relationType) {
		return getSingleByPerson(personKey.toFederatedIntegerKey(), relationType);
	}

	@Override
	public Collection<? extends Relation> getByPerson(final FederatedIntegerKey personKey, final RelationTarget type,
			final RelationStatus status) {
		// The status id is narrowed to short, like the type.
		return findByPerson(personKey.getCenter(), personKey.getId(), type(type), (short) status.getId());
	}

	@Override
	public Relation getSingleByRelative(final FederatedIntegerKey relativeKey, final RelationTarget type) {
		// Arguments go type first, then center and id, the order FIND_BY_RELATIVE expects.
		return first(query(RelationEntity.FIND_BY_RELATIVE, type(type), relativeKey.getCenter(), relativeKey.getId()));
	}

	@Override
	public Relation getFamilyPrimary(@NonNull final FamilyKey familyKey) {
		// Only the family id and the FAMILY_PRIMARY kind are bound; the result is null when the
		// family has no such relation.
		return first(query(RelationEntity.FIND_ACTIVE_BY_FAMILY_AND_TYPE, familyKey.getId(), type(RelationTarget.FAMILY_PRIMARY)));
	}

	@Override
	public @NonNull List<? extends Relation> getByRelative(final FederatedIntegerKey relativeKey, final RelationTarget type) {
		return findByRelative(type(type), relativeKey.getCenter(), relativeKey.getId());
	}

	@Override
	public Relation create(final RelationCreateDTO dto, final CompanyChangeAction action) throws ReferenceException {
		RelationEntity entity = new RelationEntity();
		// ejbCreate fills the entity from the DTO before persist, and ejbPostCreate runs after it
		// with the change action.
		entity.ejbCreate(dto);
		em.persist(entity);
		entity.ejbPostCreate(dto, action);
		return entity;
	}

	/**
	 * The family is taken to belong to the primary member's center.
	 */
	@Override
	public void createPrimaryFamilyMember(@NonNull final PersonKey personKey, @NonNull final FamilyKey familyKey, final long bookTime) {
		RelationEntity entity = new RelationEntity();
		// The family center is the person's own center, and no card-on-file setting is given.
		entity.createFamilyRelation(personKey, RelationTarget.FAMILY_PRIMARY, familyKey, CenterKey.of(personKey.getCenter()), bookTime,
				null);
		em.persist(entity);
	}

	@Override
	public void createOtherFamilyMember(@NonNull final PersonKey personKey, @NonNull final RelationTarget relationTarget,
			@NonNull final FamilyKey familyKey, @NonNull final CenterKey familyCenter, final long bookTime,
			@NonNull final FamilyAllowCardOnFile allowCardOnFile) {
		RelationEntity entity = new RelationEntity();
		// Unlike for the primary member, the family center and the card-on-file setting come from
		// the caller.
		entity.createFamilyRelation(personKey, relationTarget, familyKey, familyCenter, bookTime, allowCardOnFile);
		em.persist(entity);
	}

	@Override
	public @NonNull List<? extends Relation> findByRelative(final short relationType, final int relativeCenter, final int relativeId) {
		return query(RelationEntity.FIND_BY_RELATIVE, relationType, relativeCenter, relativeId).getResultList();
	}

	@Override
	public @NonNull List<? extends Relation> findByRelative(final short relationType, final int relativeCenter, final int relativeId,
			final int relativeSubId) {
		// Adds the relative's sub id as a fourth parameter.
		return query(RelationEntity.FIND_BY_RELATIVE_AND_SUB, relationType, relativeCenter, relativeId, relativeSubId).getResultList();
	}

	@Override
	public Collection<? extends Relation> findAllByTypeAndRelative(final short relationType, final int relativeCenter,
			final int relativeId) {
		return query(RelationEntity.FIND_ALL_BY_TYPE_AND_RELATIVE, relationType, relativeCenter, relativeId).getResultList();
	}

	@Override
	public List<Relation> findActiveFamilyRelations(final FamilyKey familyKey, final List<RelationTarget> includeRelationTypes) {
		// Copied into a new list, so the caller gets its own modifiable list; the kinds are bound
		// as a list of short ids.
		return new ArrayList<>(query(RelationEntity.FIND_ACTIVE_BY_FAMILY_AND_TYPE_LIST, familyKey.getId(), types(includeRelationTypes))
				.getResultList());
	}

	@Override
	public List<Relation> getAllFamilyRelations(final FamilyKey familyKey, final List<RelationTarget> includeRelationTypes) {
		return new ArrayList<>(query(RelationEntity.FIND_ALL_BY_FAMILY_AND_TYPE_LIST, familyKey.getId(), types(includeRelationTypes))
				.getResultList());
	}

	@Override
	public Collection<? extends Relation> findByPerson(final int center, final int id) {
		return query(RelationEntity.FIND_BY_PERSON, center, id).getResultList();
	}

	@Override
	public Collection<? extends Relation> findByPerson(final int center, final int id, final short type) {
		return query(RelationEntity.FIND_BY_PERSON_AND_TYPE, center, id, type).getResultList();
	}

	@Override
	public Relation findByPersonAndRelative(final int center, final int id, final short type, final int relativeCenter,
			final int relativeId, final Integer relativeSubId) throws ObjectNotFoundException {
		// Unlike the finders that return null, a missing match throws here; for centers 100 and
		// ids 42 and 7 the message reads "from 100p42 to 100p7".
		Relation relation = first(query(RelationEntity.FIND_BY_PERSON_AND_RELATIVE, center, id, type, relativeCenter, relativeId,
				relativeSubId));
		if (relation == null) {
			throw new ObjectNotFoundException("No relation of type " + type + " from " + center + "p" + id + " to " + relativeCenter
					+ "p" + relativeId);
		}
		return relation;
	}

	@Override
	public Collection<? extends Relation> findByPerson(final int center, final int id, final short type, final short status) {
		return query(RelationEntity.FIND_BY_PERSON_AND_STATUS, center, id, type, status).getResultList();
	}

	@Override
	public Collection<? extends Relation> findAllByPerson(final int center, final int id, final short type) {
		return query(RelationEntity.FIND_ALL_BY_PERSON, center, id, type).getResultList();
	}

	@Override
	public Collection<? extends Relation> findExpiredByCenter(final int center, final Date today) {
		return query(RelationEntity.FIND_EXPIRED_BY_CENTER, center, today).getResultList();
	}

	private static short type(final RelationTarget target) {
		// Narrowed to short to match the short type parameters of the queries; the ids of the
		// kinds run from 1 to 19, well inside that range.
		return (short) target.getId();
	}

	private static List<Short> types(final List<RelationTarget> targets) {
		// Keeps the order of the given kinds, duplicates included; an empty list gives an empty
		// list.
		List<Short> types = new ArrayList<>();
		for (RelationTarget target : targets) {
			types.add(type(target));
		}
		return types;
	}

	/**
	 * The named query with the values as its positional parameters ?1, ?2, ...
	 */
	private TypedQuery<RelationEntity> query(final String name, final Object... values) {
		TypedQuery<RelationEntity> query = em.createNamedQuery(name, RelationEntity.class);
		for (int i = 0; i < values.length; i++) {
			// Positional parameters count from 1, so value i goes to ?(i+1); null values are bound
			// as they are.
			query.setParameter(i + 1, values[i]);
		}
		return query;
	}

	private static Relation first(final TypedQuery<RelationEntity> query) {
		// The whole result is loaded and its first row returned, in whatever order the query
		// gives.
		List<RelationEntity> found = query.getResultList();
		return found.isEmpty() ? null : found.get(0);
	}
}
