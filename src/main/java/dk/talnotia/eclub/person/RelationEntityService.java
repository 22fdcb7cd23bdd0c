/*
 * Local EJB interface for finding and creating relation rows. It offers typed lookups that take
 * keys, targets and statuses, and find methods that take raw center, id, type and status numbers
 * as parameters.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyRelationKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.sql.Date;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface RelationEntityService
{
  /**
   * Two primary-key lookups, one by family relation key and one by the relation's own sub key;
   * both throw ObjectNotFoundException when nothing matches.
   */
  Relation findByPrimaryKey(FamilyRelationKey relationKey) throws ObjectNotFoundException;

  Relation findByPrimaryKey(FederatedIntegerSubKey pk) throws ObjectNotFoundException;

  public Collection<? extends Relation> getByRelative( FederatedIntegerKey relativeKey, RelationTargetType relativeType );

  public Relation getByPersonAndRelative(FederatedIntegerKey personKey, FederatedIntegerKey relativeKey,
                                         RelationTarget relationType);
  public Relation getByPersonAndRelative(PersonKey personKey, PersonKey relativeKey,
                                         RelationTarget relationType);

  public Collection<? extends Relation> getByPerson( @NonNull FederatedIntegerKey personKey, @NonNull RelationTarget relationType);

  /**
   * Returns null when the person has no relation of this type.
   */
  public @Nullable Relation getSingleByPerson(@NonNull FederatedIntegerKey personKey, @NonNull RelationTarget relationType);
  public @Nullable Relation getSingleByPerson(@NonNull PersonKey personKey, @NonNull RelationTarget relationType);

  public Collection<? extends Relation> getByPerson( FederatedIntegerKey personKey, RelationTarget type, RelationStatus status);

  public Relation getSingleByRelative(FederatedIntegerKey relativeKey, RelationTarget type);

  public Relation getFamilyPrimary( @NonNull FamilyKey familyKey );

  public @NonNull List<? extends Relation> getByRelative(FederatedIntegerKey relativeKey, RelationTarget type);

  /**
   * The DTO and action are the values that RelationEntity.ejbCreate and ejbPostCreate take, and
   * both of those methods declare ReferenceException.
   */
  public Relation create(RelationCreateDTO dto, CompanyChangeAction action) throws ReferenceException;

  public void createPrimaryFamilyMember( @NonNull final PersonKey personKey, @NonNull final FamilyKey familyKey, long bookTime );

  /**
   * Takes the same values as RelationEntity.createFamilyRelation, but here the card-on-file
   * setting must be non-null.
   */
  public void createOtherFamilyMember( @NonNull final PersonKey personKey, @NonNull RelationTarget relationTarget,
                                       @NonNull final FamilyKey familyKey, @NonNull final CenterKey familyCenter,
                                       final long bookTime, @NonNull final FamilyAllowCardOnFile allowCardOnFile);
  
  /**
   * The find methods take raw column values in the same order as the parameters of the matching
   * named queries.
   */
  public @NonNull List<? extends Relation> findByRelative(short relationType, int relativeCenter, int relativeId);

  public @NonNull List<? extends Relation> findByRelative(short relationType, int relativeCenter, int relativeId, int relativeSubId);
  
  public Collection<? extends Relation> findAllByTypeAndRelative(short relationType, int relativeCenter, int relativeId);

  List<Relation> findActiveFamilyRelations(FamilyKey familyKey, List<RelationTarget> includeRelationTypes);

  List<Relation> getAllFamilyRelations(FamilyKey familyKey, List<RelationTarget> includeRelationTypes);

  public Collection<? extends Relation> findByPerson(int cmId, int cmpId);
  
  public Collection<? extends Relation> findByPerson(int cmId, int cmpId, short type);

  /**
   * A row whose relative sub id is null matches whatever relativeSubId is passed, because the
   * query accepts either null or an equal sub id.
   */
  public Relation findByPersonAndRelative(int cmId, int cmpId, short type, int relativeCenter, int relativeId, Integer relativeSubId) throws ObjectNotFoundException;

  public Collection<? extends Relation> findByPerson(int cmId, int cmpId, short type, short status);

  public Collection<? extends Relation> findAllByPerson(int cmId, int cmpId, short type);

  /**
   * Matches rows with status 1 whose expiry date is strictly before the given date.
   */
  public Collection<? extends Relation> findExpiredByCenter(int center, Date today);
}
