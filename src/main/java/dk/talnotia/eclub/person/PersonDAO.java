/*
 * Reads and changes person records through SQL builders and plain JDBC. The lookups find person
 * keys by name, extended attribute, old system id, birthdate or staff external id. The guarded
 * search merges editable persons and, when allowed, deleted persons into one capped union result.
 * Static methods report persons changed or created in a period, and they strip or unlink a
 * person's data across many tables. The only shared state is the security checker, which the
 * instance search paths consult. Each removal sequence deletes dependent rows first, while the
 * subqueries that find them can still read their parent rows.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSON_EXT_ATTRS;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.clublead.util.jdbc.SQLUnionQuery;
import com.dorviren.server.documentation.JournalDocumentTypeDescriptor;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.SearchOptionsForDeletedPersons;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonDAO {

   private static final Logger log = LoggerFactory.getLogger(PersonDAO.class);

   /**
    * Appended to the address text so that LIKE does a prefix match; for example "Main" becomes
    * "Main%".
    */
   private static final char WILD_CARD = '%';
   
   /**
    * Maps each retention field to the extended attribute names that are removed when that field is
    * not retained. PICTURE covers four picture attributes and every other entry covers one. The
    * twenty names here are the same names that the fixed list in
    * removePersonExtendedAttributesForAnonymization(FederatedIntegerKey) deletes, so adding an
    * attribute means updating both places.
    */
   private static final Map<PersonRetentionField, List<ExtendedAttributeName>> EXTENDED_ATTRIBUTES_BY_FIELD;

   static {
      // EnumMap iterates in the enum's declaration order, so the derived delete list keeps a
      // stable order. Retention fields not put here, such as CHANGE_HISTORY or JOURNALS, are
      // handled by their own steps in limitPersonInformation.
      Map<PersonRetentionField, List<ExtendedAttributeName>> map = new EnumMap<>(PersonRetentionField.class);
      map.put(PersonRetentionField.PICTURE, 
            Arrays.asList(ExtendedAttributeName.PICTURE, ExtendedAttributeName.PICTURE_FACE, 
                  ExtendedAttributeName.PICTURE_FACE_UPLOADED_BY_USER, ExtendedAttributeName.PICTURE_UPLOADED_BY_USER));
      map.put(PersonRetentionField.EMAIL, Collections.singletonList(ExtendedAttributeName.EMAIL));
      map.put(PersonRetentionField.HOME_PHONE, Collections.singletonList(ExtendedAttributeName.HOME_PHONE));
      map.put(PersonRetentionField.MOBILE_PHONE, Collections.singletonList(ExtendedAttributeName.MOBILE_PHONE));
      map.put(PersonRetentionField.WORK_PHONE, Collections.singletonList(ExtendedAttributeName.WORK_PHONE));
      map.put(PersonRetentionField.INVOICE_CO_NAME, Collections.singletonList(ExtendedAttributeName.INVOICE_CO_NAME));
      map.put(PersonRetentionField.INVOICE_ADDRESS1, Collections.singletonList(ExtendedAttributeName.INVOICE_ADDRESS1));
      map.put(PersonRetentionField.INVOICE_ADDRESS2, Collections.singletonList(ExtendedAttributeName.INVOICE_ADDRESS2));
      map.put(PersonRetentionField.COMMENT, Collections.singletonList(ExtendedAttributeName.COMMENT));
      map.put(PersonRetentionField.ALLOWED_CHANNEL_EMAIL, Collections.singletonList(ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL));
      map.put(PersonRetentionField.ALLOWED_CHANNEL_LETTER, Collections.singletonList(ExtendedAttributeName.ALLOWED_CHANNEL_LETTER));
      map.put(PersonRetentionField.ALLOWED_CHANNEL_PHONE, Collections.singletonList(ExtendedAttributeName.ALLOWED_CHANNEL_PHONE));
      map.put(PersonRetentionField.ALLOWED_CHANNEL_SMS, Collections.singletonList(ExtendedAttributeName.ALLOWED_CHANNEL_SMS));
      map.put(PersonRetentionField.DEFAULT_MESSAGING, Collections.singletonList(ExtendedAttributeName.DEFAULT_MESSAGING));
      map.put(PersonRetentionField.PASSPORT_NUMBER, Collections.singletonList(ExtendedAttributeName.PASSPORT_NUMBER));
      map.put(PersonRetentionField.PASSPORT_EXPIRATION_DATE, Collections.singletonList(ExtendedAttributeName.PASSPORT_EXPIRATION_DATE));
      map.put(PersonRetentionField.PASSPORT_ISSUING_COUNTRY, Collections.singletonList(ExtendedAttributeName.PASSPORT_ISSUING_COUNTRY));

      // Wrapped as unmodifiable, so the shared static table cannot be altered after class
      // initialisation.
      EXTENDED_ATTRIBUTES_BY_FIELD = Collections.unmodifiableMap(map);
   }

   /**
    * Only the second constructor sets this field. findPerson and getQueryForDeletedPerson call it
    * directly for per-center role checks, and getPersonNameSearcher passes it to the searcher
    * factory.
    */
   @Deprecated
   private ISecurityChecker securityChecker;

   /**
    * Leaves securityChecker unset. Only the static methods and the attribute, old-id, birthdate
    * and staff-id lookups never touch it.
    */
   public PersonDAO() {
   }

   /**
    * Supplies the checker behind every per-center permission decision in the search methods.
    */
   public PersonDAO(ISecurityChecker securityChecker) {
      this.securityChecker = securityChecker;
   }

   /**
    * The one scope serves two roles: it selects the system properties the searcher reads, and it
    * is the only entry of the scope list that gets searched. The simple-search flag is always
    * false here.
    */
   public Collection<FederatedIntegerKey> findByName(Scope scope, String name,
                                                     Optional<PersonType> requiredPersonType,
                                                     boolean checkActions) {
      return findByName(scope, new ScopeList(scope), name, false, requiredPersonType, checkActions);
   }

   /**
    * The center selects the system properties, while the caller's scope list sets the centers
    * searched. No person type restriction is applied.
    */
   public Collection<FederatedIntegerKey> findByName(String name, CenterInfo center, ScopeList scopeList,
                                                     boolean checkActions) {
      return findByName(center, scopeList, name, false, Optional.<PersonType>absent(), checkActions);
   }

   /**
    * Builds a fresh searcher on every call and delegates to it, so no searcher state survives
    * between calls.
    */
   private Collection<FederatedIntegerKey> findByName(Scope scopeForSystemProperty, ScopeList scopeList, String name,
                                                      boolean simpleSearch, Optional<PersonType> requiredPersonType,
                                                      boolean checkActions) {
      return getPersonNameSearcher(scopeForSystemProperty, checkActions).findByName(scopeList, name, simpleSearch,
            requiredPersonType);
   }

   /**
    * The factory gets the checker, whereNotCompany as a filter callback and the shared system
    * property cache. It then chooses a searcher from the scope and the checkActions flag.
    */
   private PersonNameSearcher getPersonNameSearcher(Scope scope, boolean checkActions) {
      return new PersonNameSearcherFactory(securityChecker, PersonDAO::whereNotCompany,
            SystemPropertyCache.getInstance()).getSearcher(scope, checkActions);
   }

   /**
    * Formats the typed value with the attribute's property type and matches the resulting text
    * exactly against TXTVALUE, with the attribute id against NAME. Each matching key is then
    * loaded as a Person entity bean. All statuses are returned, with no filtering.
    */
   public <I> Collection<Person> findPersonByExtendedAttribute(ExtendedAttributeName<I> attributeName, I attributeValue) {
      SQLQuery query = new SQLQuery();

      query.select(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER);
      query.select(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID);

      // A null formatted value means there is nothing to compare, so the method returns an empty
      // list without running a query.
      PropertyValue propertyValue = attributeName.getPropertyType().format(attributeValue);
      if (propertyValue != null) {
         query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE, propertyValue.getTextValue());
         query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, attributeName.getId());
         
         // If a key found in the attribute table has no Person bean, ObjectNotFoundException is
         // wrapped in EJBException. That aborts the whole list rather than skipping the one row.
         return query.executeList(row -> {
            try {
               FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER,
                     ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID);
               return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            } catch (ObjectNotFoundException e) {
               throw new EJBException(e);
            }
         });
      } else {
         return Collections.emptyList();
      }
   }

   /**
    * Only matches with an editable status count. The method returns null when none qualify,
    * returns the single editable match, and throws MultiplePersonsFoundException as soon as a
    * second editable match appears. For example, one non-editable and one editable match yields
    * the editable one.
    */
   public <I> Person getPersonByExtendedAttribute(ExtendedAttributeName<I> attributeName, I attributeValue) throws
         MultiplePersonsFoundException {
      Collection<Person> persons = findPersonByExtendedAttribute(attributeName, attributeValue);
      Person foundPerson = null;
      for (Person person : persons) {
         if (person.getStatus().isEditable()) {
            if (foundPerson != null) {
               throw new MultiplePersonsFoundException();
            }
            foundPerson = person;
         }
      }
      return foundPerson;
   }

   /**
    * Runs a plain JDBC query on the default data source and returns the key from the first row
    * only, or null when nothing matches. The query has no ORDER BY, so if several persons share
    * the old id, which one is returned depends on the database. The connection, statement and
    * result set are all closed by try-with-resources.
    */
   public FederatedIntegerKey findByOldId(String oldId){
      String selectSQL =  "SELECT PERSONCENTER,PERSONID FROM PERSON_EXT_ATTRS WHERE TXTVALUE = ? AND NAME = ?";
      try(Connection conn = DataSourceFactory.getInstance().getDefault().getConnection();
          PreparedStatement stmt = conn.prepareStatement(selectSQL)) {

         // The bind order must follow the placeholders: the old id binds to TXTVALUE, then the
         // attribute id binds to NAME.
         stmt.setString(1, oldId);
         stmt.setString(2, ExtendedAttributeName.OLD_SYSTEM_PERSON_ID.getId());
         try (ResultSet res = stmt.executeQuery()) {
            if (res.next()) {
               int centerId = res.getInt("PERSONCENTER");
               int id = res.getInt("PERSONID");
               return new FederatedIntegerKey(centerId,id);
            }
         }
      }
      catch (SQLException e){
         log.error("findByEmailAddress(): Unexpected SQLException", e);
         // An SQLException is logged and rethrown as EJBException rather than returned as null, so
         // null always means no match.
         throw new EJBException(e);
      }
      return null;
   }




   /**
    * Runs the search. TooManyMatchesException passes through unchanged to the caller.
    */
   public PersonSearchResultsDTO findPersons(NewPersonSearchDTO searchDTO,
                                             boolean isCompany)
         throws TooManyMatchesException {
      PersonSearchResultsDTO results = null;

      try {
         results = findPerson(searchDTO, isCompany);
      } catch (TooManyMatchesException e) {
         throw e;
      }

      if ( StringUtils.isNotBlank( searchDTO.getName() ) ) {
         results.getResultSize();
      }

      return results;
   }

   public PersonSearchResultsDTO findPersons(NewPersonSearchDTO searchDTO)
         throws TooManyMatchesException {
      // Defaults to searching non-company persons.
      return findPersons( searchDTO, false );
   }

   /**
    * Builds the main query over editable persons in the centers the caller may view, optionally
    * adds a query for deleted persons, joins both as a union, applies one row limit, and maps
    * every row into the result DTO. The union works because both queries share the same eight
    * leading columns. The wider company select list never meets the deleted-person query, since
    * that query is null for companies.
    */
   private PersonSearchResultsDTO findPerson(NewPersonSearchDTO searchDTO, final boolean isCompany)
         throws TooManyMatchesException {
      List<ISQLQuery> queries = new ArrayList<>();

      SQLQuery q = new SQLQuery();

      // The scope list is required; the center loop below depends on it.
      Util.checkAgainstNull(searchDTO.getScopeList(), "scope");

      /**
       * Construct search query:
       */
      q.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSONS.FIRSTNAME,
            ClubLeadDataModel.PERSONS.MIDDLENAME, ClubLeadDataModel.PERSONS.LASTNAME, ClubLeadDataModel.PERSONS.BIRTHDATE,
            ClubLeadDataModel.PERSONS.PERSONTYPE, ClubLeadDataModel.PERSONS.STATUS);

      // Limit search results to scoped centers only
      Collection<CenterInfo> centers = searchDTO.getScopeList().getCenters();
      // Keeps only the centers where the caller holds VIEW_PERSON_INFO. This same list bounds the
      // deleted-person query too, so that query can never reach beyond it.
      ArrayList<CenterInfo> okCenters = new ArrayList<>();
      for (CenterInfo centerInfo : centers) {
         if (securityChecker.isCallerInScopedRole(Actions.VIEW_PERSON_INFO, centerInfo)) {
           okCenters.add(centerInfo);
         }
      }
      // With no permitted center, the method returns at once. That skips both queries, the limit
      // lookup and any TooManyMatchesException.
      if (okCenters.size() == 0) { // If access is denied for *all* centers 
         return new PersonSearchResultsDTO(); // ... then return an empty PersonSearchResultsDTO
      }
      // Every later filter is ANDed onto this center restriction.
      q.whereIn(ClubLeadDataModel.PERSONS.CENTER, okCenters);

      // only editable statuses are searched
      if ( isCompany ) {
         whereCompany(q);
      } else {
         whereNotCompany(q);
      }
      // Only editable statuses are searched here. Deleted persons can come only from the separate
      // union query.
      q.whereIn(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.getEditable());

      // If person type is supplied, only fetch types matching PERSON_TYPE
      if ( searchDTO.getPersonType() != null ) {
         q.where(ClubLeadDataModel.PERSONS.PERSONTYPE, searchDTO.getPersonType());
      }

      // If birthday is supplied, only fetch dates matching BIRTHDATE
      SimpleDate birthDate = searchDTO.getBirthDate();
	   if ( birthDate != null ) {
         q.where(ClubLeadDataModel.PERSONS.BIRTHDATE, birthDate);
      }

      // If name is supplied, do the fullname search
	   if ( StringUtils.isNotBlank(searchDTO.getName()) ) {
	      // Name matching is delegated to PersonSQLUtil and built against this same query.
	      q.where( PersonSQLUtil.getNameExpression(q, ClubLeadDataModel.PERSONS, searchDTO.getName()) );
      }

      // If address is supplied, match against a likewise address (trailing wildcard)
      String address = searchDTO.getAddress();
      if ( StringUtils.isNotBlank(address) ) {
         // Upper-casing both sides makes the match case-insensitive, and the trailing wildcard
         // makes it a prefix match on any of the three address lines. For example, "main st"
         // matches "MAIN STREET 4" in ADDRESS2. The input is not trimmed, so leading spaces stay
         // part of the pattern.
         q.where( Expressions.or( 
                Expressions.like( Projections.upper(Projections.column(ClubLeadDataModel.PERSONS.ADDRESS1)),Projections.upper(Projections.value(address + WILD_CARD, ClubLeadColumnType.STRING))),
                Expressions.like( Projections.upper(Projections.column(ClubLeadDataModel.PERSONS.ADDRESS2)),Projections.upper(Projections.value(address + WILD_CARD, ClubLeadColumnType.STRING))),
                Expressions.like( Projections.upper(Projections.column(ClubLeadDataModel.PERSONS.ADDRESS3)),Projections.upper(Projections.value(address + WILD_CARD, ClubLeadColumnType.STRING))) 
         ));
      }

      // if zip is supplied, limit to this exact zip
      String zip = searchDTO.getZip();
      if ( StringUtils.isNotBlank(zip) ) {
         // The zip is trimmed and matched exactly, with no wildcard, so " 2100 " matches "2100".
         q.where( ClubLeadDataModel.PERSONS.ZIPCODE, zip.trim() );
      }

      // Every entry in the map must match; see whereContainsAttribute.
      if ( searchDTO.getMapAttributeValues() != null && !searchDTO.getMapAttributeValues().isEmpty() ) {
         whereContainsAttribute(q, searchDTO.getMapAttributeValues());
      }

      if ( isCompany ) {
         // The left join keeps companies that have no _eClub_Comment attribute; their TXTVALUE
         // then reads as null. The join also requires both key columns to match, so it picks at
         // most the attribute rows of that company.
         SQLJoinFragment join = q.leftJoinInverse(ClubLeadDataModel.PERSON_EXT_ATTRS.JOIN.PERSONS);
         join.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER);
         join.where(ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID);
         join.where(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, "_eClub_Comment");

         // These extra columns are selected only for companies, and only the isCompany branch of
         // the row callback reads them. Both sides must change together.
         q.select(ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE);

         q.select(ClubLeadDataModel.PERSONS.ADDRESS1);
         q.select(ClubLeadDataModel.PERSONS.ADDRESS2);
         q.select(ClubLeadDataModel.PERSONS.ADDRESS3);
         q.select(ClubLeadDataModel.PERSONS.ZIPCODE);
         q.select(ClubLeadDataModel.PERSONS.COUNTRY);
         q.select(ClubLeadDataModel.PERSONS.CO_NAME);
      }

      queries.add(q);

      // Null means no deleted-person query applies, and the union then holds the main query alone.
      ISQLQuery queryForDeletedPerson = getQueryForDeletedPerson(searchDTO, isCompany, okCenters);
      if (queryForDeletedPerson != null)
         queries.add(queryForDeletedPerson);


      SQLUnionQuery unionQuery = new SQLUnionQuery(queries);


      // The search limit is read for the requested center, or the caller's own center if none is given
      Integer propertyCenter = searchDTO.getCenter();
      if ( propertyCenter == null ) {
         propertyCenter = securityChecker.getCallerEmployeeKey().getCenter();
      }

      // The limit comes from the system property; callers allowed to view large results may supply their own
      Integer limit = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_SEARCH_MAX_RESULT, propertyCenter.intValue());
      if ( securityChecker.isCallerInScopedRole( Actions.VIEW_LARGE_SEARCH_RESULTS, propertyCenter.intValue()) ) {
         if ( searchDTO.getSearchLimit() != null && searchDTO.getSearchLimit() > 0 ) {
            limit = searchDTO.getSearchLimit();
         }
      }

      // With no property value and no override, the union runs unlimited. Any limit caps the union
      // as a whole, not each query.
      if ( limit != null ) {
         unionQuery.setLimit( limit );
      }


      /**
       * Execute!
       */
      final PersonSearchResultsDTO results = new PersonSearchResultsDTO();

      try {
         // Each row becomes one entry. Editable and deleted persons share the same mapping because
         // the union has a single shape for non-company searches.
         unionQuery.execute( new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
               // Build the FederatedIntegerKey
               int center = row.get(PERSONS.CENTER);
               int id = row.get(PERSONS.ID);
               FederatedIntegerKey key = new FederatedIntegerKey(center, id);

               // Build the PersonName
               String firstName = row.get(PERSONS.FIRSTNAME);
               String middleName = row.get(PERSONS.MIDDLENAME);
               String lastName = row.get(PERSONS.LASTNAME);
               PersonName name = new PersonName(firstName, middleName, lastName);

               SimpleDate birthDate = row.get(PERSONS.BIRTHDATE);
               // The raw stored codes are turned back into PersonType and PersonStatus values
               // before they are added to the result.
               PersonType personType = PersonType.get(row.get(PERSONS.PERSONTYPE));
               PersonStatus personStatus = PersonStatus.get(row.get(PERSONS.STATUS));

               AddressRecordDTO address = null;
               String comment = null;
               // Address and comment stay null for non-company searches, where those columns were
               // never selected.
               if ( isCompany ) {
                  address = new AddressRecordDTO();
                  address.setCoName( row.get(PERSONS.CO_NAME) );
                  address.setAddress1( row.get(PERSONS.ADDRESS1) );
                  address.setAddress2( row.get(PERSONS.ADDRESS2) );
                  address.setAddress3( row.get(PERSONS.ADDRESS3) );
                  address.setZip( row.get(PERSONS.ZIPCODE) );
                  address.setCountry( row.get(PERSONS.COUNTRY) );

                  comment = row.get( PERSON_EXT_ATTRS.TXTVALUE );
               }

               results.addPerson(key, name, birthDate, personType, personStatus, address, comment);

               return true;
            }
         });
      } catch (EJBException e) {
         // An SQLException cause whose message contains DRG-51030 is reported as
         // TooManyMatchesException. Every other failure is rethrown unchanged.
         Throwable cause = e.getCause();
         if (cause instanceof SQLException && cause.getMessage().contains("DRG-51030")) {
            throw new TooManyMatchesException();
         }
         throw e;
      }

      return results;
   }

   /**
    * Returns null for company searches, when none of the already permitted centers grants
    * VIEW_NON_EDITABLE_PERSONS, or when no enabled global search option has matching input.
    * Otherwise it returns a query for DELETED persons. Unlike the main query, it applies no person
    * type, address, zip or company filter.
    */
   private ISQLQuery getQueryForDeletedPerson(NewPersonSearchDTO searchDTO, boolean isCompany, ArrayList<CenterInfo> centersToViewPersonInfo) {

      if(isCompany)
         return null;

      // Limit search results to centers where deleted persons may be viewed
      List<CenterInfo> centersToViewDeletedPersons = centersToViewPersonInfo.stream()
            .filter(centerInfo -> securityChecker.isCallerInScopedRole(Actions.VIEW_NON_EDITABLE_PERSONS, centerInfo))
            .collect(Collectors.toList());

      SearchOptionsForDeletedPersons searchOptionsForDeletedPersons = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SEARCH_OPTIONS_FOR_DELETED_PERSONS, ScopeKey.GLOBAL);
      // Each flag needs both its option enabled and the matching input present. For example, with
      // search by name enabled but only a zip given, searchByName is false.
      boolean searchByName = searchOptionsForDeletedPersons.isSearchByNameEnabled() && StringUtils.isNotBlank(searchDTO.getName());
      boolean searchByDateOfBirth = searchOptionsForDeletedPersons.isSearchByDateOfBirthEnabled() && searchDTO.getBirthDate() != null;
      boolean searchByMail = checkSearchOptionMail(searchDTO, searchOptionsForDeletedPersons);
      boolean searchByPhone = checkSearchOptionPhone(searchDTO, searchOptionsForDeletedPersons);
      boolean isSearchOptionForDeletedPersons = searchByName || searchByDateOfBirth || searchByMail || searchByPhone;

      // Both conditions must hold. Permitted centers with no usable search option still produce no
      // query.
      if(!centersToViewDeletedPersons.isEmpty() && isSearchOptionForDeletedPersons) {

         SQLQuery queryDeletedPersons = new SQLQuery();

         queryDeletedPersons.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID,
               ClubLeadDataModel.PERSONS.FIRSTNAME, ClubLeadDataModel.PERSONS.MIDDLENAME,
               ClubLeadDataModel.PERSONS.LASTNAME, ClubLeadDataModel.PERSONS.BIRTHDATE,
               ClubLeadDataModel.PERSONS.PERSONTYPE, ClubLeadDataModel.PERSONS.STATUS);

         queryDeletedPersons.whereIn(ClubLeadDataModel.PERSONS.CENTER, centersToViewDeletedPersons);
         // The status list is restricted to DELETED alone.
         queryDeletedPersons.whereIn(ClubLeadDataModel.PERSONS.STATUS, new Type[]{PersonStatus.DELETED});

         // If birthday is supplied, only fetch dates matching BIRTHDATE
         if(searchDTO.getBirthDate() != null)
            queryDeletedPersons.where(ClubLeadDataModel.PERSONS.BIRTHDATE, searchDTO.getBirthDate());

         // If name is supplied, do the fullname search
         if (StringUtils.isNotBlank(searchDTO.getName())) {
            queryDeletedPersons.where(PersonSQLUtil.getNameExpression(queryDeletedPersons, ClubLeadDataModel.PERSONS, searchDTO.getName()));
         }

         if ( searchDTO.getMapAttributeValues() != null && !searchDTO.getMapAttributeValues().isEmpty() ) {
            // Once the query exists, every attribute in the map becomes a required filter, not
            // just the email or phone entries that enabled it.
            whereContainsAttribute(queryDeletedPersons, searchDTO.getMapAttributeValues());
         }

         return queryDeletedPersons;
      }

      return null;
   }

   /**
    * True only when email search is enabled and the attribute map holds a key equal to the EMAIL
    * attribute id.
    */
   private boolean checkSearchOptionMail( NewPersonSearchDTO searchDTO, SearchOptionsForDeletedPersons searchOptionsForDeletedPersons){
      if(searchOptionsForDeletedPersons.isSearchByEmailEnabled() && searchDTO.getMapAttributeValues() != null && !searchDTO.getMapAttributeValues().isEmpty()) {
         return searchDTO.getMapAttributeValues().entrySet().stream()
               .filter(Objects::nonNull)
               .anyMatch(attribute -> attribute.getKey().equals(ExtendedAttributeName.EMAIL.getId()));
      }

      return false;
   }

   /**
    * True only when the search option tested in the first condition is enabled and a map key
    * equals the home, mobile or work phone attribute id.
    */
   private boolean checkSearchOptionPhone(NewPersonSearchDTO searchDTO, SearchOptionsForDeletedPersons searchOptionsForDeletedPersons){
      if(searchOptionsForDeletedPersons.isSearchByEmailEnabled() && searchDTO.getMapAttributeValues() != null && !searchDTO.getMapAttributeValues().isEmpty()) {
         List<String> extendedAttributePhoneList = Arrays.asList(ExtendedAttributeName.HOME_PHONE.getId(),
               ExtendedAttributeName.MOBILE_PHONE.getId(), ExtendedAttributeName.WORK_PHONE.getId());

         return searchDTO.getMapAttributeValues().entrySet().stream()
               .filter(Objects::nonNull)
               .anyMatch(attribute ->  extendedAttributePhoneList.contains(attribute.getKey()));
      }

      return false;
   }

   /**
    * Compares SEX as a string with the company id, matching how the column is filtered everywhere
    * in this class.
    */
   private static void whereCompany(SQLQuery query) {
      query.where( Expressions.equal( Projections.column(ClubLeadDataModel.PERSONS.SEX), Projections.stringValue( String.valueOf(PersonSex.COMPANY.getId()) ) ) );
   }

   private static void whereNotCompany(SQLQuery query) {
      query.where( Expressions.notEqual( Projections.column(ClubLeadDataModel.PERSONS.SEX), Projections.stringValue( String.valueOf(PersonSex.COMPANY.getId()) ) ) );
   }

   private static void whereContainsAttribute(SQLQuery query, Map<String, String> extendedAttributeValues) {
      List<Expression> listExpression = new ArrayList<>();

      for ( String attributeName : extendedAttributeValues.keySet() ) {
         String value = extendedAttributeValues.get(attributeName);

         SQLQuery subQuery = new SQLQuery();
         subQuery.select( ClubLeadDataModel.PERSON_EXT_ATTRS.NAME);
         subQuery.where( ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, ClubLeadDataModel.PERSONS.CENTER );
         subQuery.where( ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID, ClubLeadDataModel.PERSONS.ID );
         subQuery.where( ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, attributeName );
         subQuery.where( ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE, value );
         listExpression.add(Expressions.exists(subQuery));
      }

      query.where( Expressions.and(listExpression) );
   }

   /**
    * Returns the persons of one center whose change log has an entry between the start of
    * fromDate's day and the end of toDate's day, both measured in that center's time. The join to
    * the person row lets whereNotCompany drop companies. The set collapses persons with several
    * entries into one key, and every key uses the given center.
    */
   public static Set<FederatedIntegerKey> getPersonsWithDetailChanges(final int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate){
      SQLQuery query = new SQLQuery();
      query.select(ClubLeadDataModel.PERSON_CHANGE_LOGS.PERSON_ID);
      query.join(ClubLeadDataModel.PERSON_CHANGE_LOGS.JOIN.PERSON);
      query.where(ClubLeadDataModel.PERSON_CHANGE_LOGS.PERSON_CENTER, center);
      query.where(Expressions.greaterOrEqual(ClubLeadDataModel.PERSON_CHANGE_LOGS.ENTRY_TIME, fromDate.toStartOfDayMillis(center)));
      query.where(Expressions.lessOrEqual(ClubLeadDataModel.PERSON_CHANGE_LOGS.ENTRY_TIME, toDate.toEndOfDayMillis(center)));
      whereNotCompany(query);
      return new HashSet<>(query.executeList(row -> new FederatedIntegerKey(center, row.get(ClubLeadDataModel.PERSON_CHANGE_LOGS.PERSON_ID))));

   }

   /**
    * Finds persons whose creation-date attribute falls in the range, comparing the stored text
    * with the formatted from and to dates. That comparison is textual, so it only orders correctly
    * if the attribute's date format sorts as text does. Time-of-day bounds on LAST_EDIT_TIME are
    * added only when the respective date-time carries a time.
    */
   public static Set<FederatedIntegerKey> getNewPersons(final int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate) {
      SQLQuery query = new SQLQuery();
      query.select(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID);
      query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, center);
      query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, ExtendedAttributeName.CREATION_DATE.getId());
      query.where(Expressions.greaterOrEqual(ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE, ExtendedAttributeName.CREATION_DATE.getPropertyType().format(fromDate.getDate()).getTextValue()));
      query.where(Expressions.lessOrEqual(ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE, ExtendedAttributeName.CREATION_DATE.getPropertyType().format(toDate.getDate()).getTextValue()));
      fromDate.executeIfTimePresent(center, timeOfDay -> query.where(Expressions.greaterOrEqual(ClubLeadDataModel.PERSON_EXT_ATTRS.LAST_EDIT_TIME, timeOfDay)));
      toDate.executeIfTimePresent(center, timeOfDay -> query.where(Expressions.lessOrEqual(ClubLeadDataModel.PERSON_EXT_ATTRS.LAST_EDIT_TIME, timeOfDay)));
      return new HashSet<>(query.executeList(row -> new FederatedIntegerKey(center, row.get(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID))));
   }

   /**
    * Runs eight removal steps unconditionally, each as its own statement. The journal entry step
    * must run before the contract link step: by then only contract-type entries still point to the
    * person, and that step unlinks them.
    */
   public static void anonymizePersonInformation(FederatedIntegerKey personKey){
      removePersonChangeLogForAnonymization(personKey);
      removePersonExtendedAttributesForAnonymization(personKey);
      removeBankAccountInfoForAnonymization(personKey);
      removeMessageContentsForAnonymization(personKey);
      removePersonsRelationsForAnonymization(personKey);
      removeJournalEntriesForAnonymization(personKey);
      removeContractJournalEntryLinksToPersonForAnonymization(personKey);
      removeEntityIdentifiersForAnonymization(personKey);
   }

   /**
    * Relations are removed in both directions, each with its own set of types. Rows where the
    * person is the owner (CENTER/ID) lose the first set, which includes COMPANYAGREEMENT. Rows
    * where the person is the relative lose the second set, which adds EMPLOYEE and PARENTING. All
    * other relation types are kept.
    */
   private static void removePersonsRelationsForAnonymization(FederatedIntegerKey personKey) {
      Integer[] personRelatedToOthersRelations = new Integer[]{
            RelationTarget.FRIEND.getId(),
            RelationTarget.COMPANYAGREEMENT.getId(),
            RelationTarget.FAMILY.getId(),
            RelationTarget.BUDDY.getId(),
            RelationTarget.EFT_PAYER.getId(),
            RelationTarget.REFERRED_BY.getId()
      };
      removeRelationsForAnonymization(personKey, ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.RELATIVES.ID, personRelatedToOthersRelations);

      Integer[] othersRelatedToPersonRelations = new Integer[]{
            RelationTarget.FRIEND.getId(),
            RelationTarget.EMPLOYEE.getId(),
            RelationTarget.FAMILY.getId(),
            RelationTarget.BUDDY.getId(),
            RelationTarget.EFT_PAYER.getId(),
            RelationTarget.REFERRED_BY.getId(),
            RelationTarget.PARENTING.getId(),
      };
      removeRelationsForAnonymization(personKey, ClubLeadDataModel.RELATIVES.RELATIVECENTER, ClubLeadDataModel.RELATIVES.RELATIVEID, othersRelatedToPersonRelations);
   }

   /**
    * Deletes only identifiers whose reference type is the person entity type, so identifiers of
    * other entity types that share the same numbers stay.
    */
   private static void removeEntityIdentifiersForAnonymization(FederatedIntegerKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.ENTITYIDENTIFIERS);
      delete.where(ClubLeadDataModel.ENTITYIDENTIFIERS.REF_CENTER, ClubLeadDataModel.ENTITYIDENTIFIERS.REF_ID, personKey);
      delete.where(ClubLeadDataModel.ENTITYIDENTIFIERS.REF_TYPE, new PersonEntityTargetService().getId());
      delete.execute();
   }

   private static void removeContractJournalEntryLinksToPersonForAnonymization(FederatedIntegerKey personKey) {
      // remove links to person but do not delete contracts
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.JOURNALENTRIES);
      // Contract-type entries are kept but detached: both person columns become null and
      // LAST_MODIFIED is bumped.
      update.where(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, ClubLeadDataModel.JOURNALENTRIES.PERSON_ID, personKey);
      update.addNull(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER);
      update.addNull(ClubLeadDataModel.JOURNALENTRIES.PERSON_ID);
      update.add(ClubLeadDataModel.JOURNALENTRIES.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }  

   /**
    * The signature and role links are deleted through a subquery on JOURNALENTRIES. If the entries
    * were deleted first, that subquery would find nothing and the link rows would remain.
    */
   private static void removeJournalEntriesForAnonymization(FederatedIntegerKey personKey) {
      removePersonsLinksToJournalEntries(personKey);

      SQLQuery journalEntrySubQuery = createJournalEntrySubQuery(personKey);

      removeJournalEntrySignatureLinksToJournalEntry(journalEntrySubQuery);
      removeJournalEntryRoleLinksToJournalEntry(journalEntrySubQuery);
      removeJournalEntries(personKey);
   }

   private static void removePersonsLinksToJournalEntries(FederatedIntegerKey personKey) {
      // Clears the two suspension note columns on the person row and bumps LAST_MODIFIED.
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.PERSONS);
      update.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, personKey);
      update.addNull(ClubLeadDataModel.PERSONS.SUSPENSION_EXTERNAL_NOTE);
      update.addNull(ClubLeadDataModel.PERSONS.SUSPENSION_INTERNAL_NOTE);
      update.add(ClubLeadDataModel.PERSONS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   private static void removeJournalEntries(FederatedIntegerKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.JOURNALENTRIES);
      delete.where(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, ClubLeadDataModel.JOURNALENTRIES.PERSON_ID, personKey);
      // Contract-type entries are excluded here; the contract link step unlinks them instead.
      delete.whereNotIn(ClubLeadDataModel.JOURNALENTRIES.JETYPE, allJournalEntryContractTypes());
      delete.execute();
   }

   private static void removeJournalEntryRoleLinksToJournalEntry(SQLQuery journalEntrySubQuery) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.JOURNAL_ENTRY_AND_ROLE_LINK);
      // Subquery only.
      delete.where(Expressions.in(Projections.column(ClubLeadDataModel.JOURNAL_ENTRY_AND_ROLE_LINK.JOURNALENTRY_ID), journalEntrySubQuery));
      delete.execute();
   }

   private static void removeJournalEntrySignatureLinksToJournalEntry(SQLQuery journalEntrySubQuery) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.JOURNAL_ENTRY_SIGNATURES);
      delete.where(Expressions.in(Projections.column(ClubLeadDataModel.JOURNAL_ENTRY_SIGNATURES.JOURNALENTRY_ID), journalEntrySubQuery));
      delete.execute();
   }

   /**
    * Uses the same person and contract-type filter as removeJournalEntries, so the link deletions
    * cover exactly the entries that are deleted afterwards.
    */
   private static SQLQuery createJournalEntrySubQuery(FederatedIntegerKey personKey) {
      SQLQuery subQuery = new SQLQuery();
      subQuery.select(ClubLeadDataModel.JOURNALENTRIES.ID);
      subQuery.where(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, ClubLeadDataModel.JOURNALENTRIES.PERSON_ID, personKey);
      subQuery.whereNotIn(ClubLeadDataModel.JOURNALENTRIES.JETYPE, allJournalEntryContractTypes());
      return subQuery;
   }

   private static List<Integer> allJournalEntryContractTypes() {
      // Collects the ids of every contract journal entry type.
      return JournalEntryType.allContractTypes().stream().map(JournalDocumentTypeDescriptor::getId).collect(Collectors.toList());
   }

   /**
    * Rows are matched by comparing the message CENTER and ID columns with the person key. The
    * subject becomes a single space, the body and its MIME type are cleared, and the storage
    * bucket and key are nulled. The row itself is kept.
    */
   private static void removeMessageContentsForAnonymization(FederatedIntegerKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.MESSAGES); 
      update.where(ClubLeadDataModel.MESSAGES.CENTER, ClubLeadDataModel.MESSAGES.ID, personKey);
      update.add(ClubLeadDataModel.MESSAGES.SUBJECT, " ");
      update.addNull(ClubLeadDataModel.MESSAGES.MIMEVALUE);
      update.addNull(ClubLeadDataModel.MESSAGES.MIMETYPE);
      update.addNull(ClubLeadDataModel.MESSAGES.S3BUCKET);
      update.addNull(ClubLeadDataModel.MESSAGES.S3KEY);
      update.add(ClubLeadDataModel.MESSAGES.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   /**
    * Clears the bank fields of every payment agreement that sits under one of the person's account
    * receivables, matched on the composite (CENTER, ID) pair. The agreements themselves remain.
    */
   private static void removeBankAccountInfoForAnonymization(FederatedIntegerKey personKey) {
      SQLQuery subQuery = new SQLQuery();
      subQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CENTER);
      subQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.ID);
      subQuery.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID, personKey);

      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.PAYMENT_AGREEMENTS);
      update.where( Expressions.in( Projections.columns(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER, ClubLeadDataModel.PAYMENT_AGREEMENTS.ID), subQuery ));
      update.addNull(ClubLeadDataModel.PAYMENT_AGREEMENTS.BANK_REGNO);
      update.addNull(ClubLeadDataModel.PAYMENT_AGREEMENTS.BANK_ACCNO);
      update.addNull(ClubLeadDataModel.PAYMENT_AGREEMENTS.BANK_BRANCH_NO);
      update.addNull(ClubLeadDataModel.PAYMENT_AGREEMENTS.BANK_CONTROL_DIGITS);
      update.addNull(ClubLeadDataModel.PAYMENT_AGREEMENTS.BANK_ACCOUNT_HOLDER);
      update.add(ClubLeadDataModel.PAYMENT_AGREEMENTS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   /**
    * Deletes the same twenty attribute names that EXTENDED_ATTRIBUTES_BY_FIELD lists. Any other
    * attributes, such as the creation date or an old system id, survive.
    */
   private static void removePersonExtendedAttributesForAnonymization(FederatedIntegerKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.PERSON_EXT_ATTRS);
      delete.where(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID, personKey);
      delete.whereIn(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, new String[]{
            ExtendedAttributeName.PICTURE.getId(),
            ExtendedAttributeName.PICTURE_FACE.getId(),
            ExtendedAttributeName.PICTURE_FACE_UPLOADED_BY_USER.getId(),
            ExtendedAttributeName.PICTURE_UPLOADED_BY_USER.getId(),
            ExtendedAttributeName.EMAIL.getId(),
            ExtendedAttributeName.HOME_PHONE.getId(),
            ExtendedAttributeName.MOBILE_PHONE.getId(),
            ExtendedAttributeName.WORK_PHONE.getId(),
            ExtendedAttributeName.INVOICE_CO_NAME.getId(),
            ExtendedAttributeName.INVOICE_ADDRESS1.getId(),
            ExtendedAttributeName.INVOICE_ADDRESS2.getId(),
            ExtendedAttributeName.COMMENT.getId(),
            ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL.getId(),
            ExtendedAttributeName.ALLOWED_CHANNEL_LETTER.getId(),
            ExtendedAttributeName.ALLOWED_CHANNEL_PHONE.getId(),
            ExtendedAttributeName.ALLOWED_CHANNEL_SMS.getId(),
            ExtendedAttributeName.DEFAULT_MESSAGING.getId(),
            ExtendedAttributeName.PASSPORT_NUMBER.getId(),
            ExtendedAttributeName.PASSPORT_EXPIRATION_DATE.getId(),
            ExtendedAttributeName.PASSPORT_ISSUING_COUNTRY.getId()
            
       });
       delete.execute();
   }

   private static void removePersonChangeLogForAnonymization(FederatedIntegerKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.PERSON_CHANGE_LOGS);
      delete.where(ClubLeadDataModel.PERSON_CHANGE_LOGS.PERSON_CENTER, ClubLeadDataModel.PERSON_CHANGE_LOGS.PERSON_ID, personKey);
      // Deletes every change log row of the person, with no date or type filter.
      delete.execute();
  }

  /**
   * State logs go first, because their subquery reads the RELATIVES rows that the second call
   * deletes.
   */
  private static void removeRelationsForAnonymization(final FederatedIntegerKey personKey, final CenterColumn personCenterColumn, final IntegerColumn personIdColumn, final Integer[] relationTargets) {        
      removeRelationStateLogsForAnonymization(personKey, personCenterColumn, personIdColumn, relationTargets);
      removeRelationsForAnonymizationImpl(personKey, personCenterColumn, personIdColumn, relationTargets);
  }
  
  private static void removeRelationsForAnonymizationImpl(FederatedIntegerKey personKey, CenterColumn personCenterColumn, IntegerColumn personIdColumn, Integer[] relationTargets) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.RELATIVES);
      delete.where(personCenterColumn, personIdColumn, personKey);
      delete.whereIn(ClubLeadDataModel.RELATIVES.RTYPE, relationTargets);
      delete.execute();
  }

  /**
   * Selects the composite (CENTER, ID, SUBID) key of each matching relation. It then deletes the
   * state change log rows with that key, limited to the relation-state entry type, so other log
   * types sharing a key survive.
   */
  private static void removeRelationStateLogsForAnonymization(FederatedIntegerKey personKey, CenterColumn personCenterColumn, IntegerColumn personIdColumn, Integer[] relationTargets) {
      // Deletes the relation state log entries of all matching relations of the person

      SQLQuery subQuery = new SQLQuery();
      subQuery.select(ClubLeadDataModel.RELATIVES.CENTER);
      subQuery.select(ClubLeadDataModel.RELATIVES.ID);
      subQuery.select(ClubLeadDataModel.RELATIVES.SUBID);
      subQuery.where(personCenterColumn, personIdColumn, personKey);
      subQuery.whereIn(ClubLeadDataModel.RELATIVES.RTYPE, relationTargets);

      SQLDelete delete = new SQLDelete(ClubLeadDataModel.STATE_CHANGE_LOG);
      delete.where( Expressions.in( Projections.columns(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.ID, ClubLeadDataModel.STATE_CHANGE_LOG.SUBID), subQuery ));
      delete.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.RELATION_STATE_LOG.getId());
      delete.execute();
  }

   /**
    * Matches exactly on birthdate across all child centers of the scope. It applies no status,
    * company or permission filter.
    */
   public Collection<FederatedIntegerKey> findByBirthdate(Scope scope, SimpleDate birthDate) {
      SQLQuery query = new SQLQuery();
      query.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
      query.where(ClubLeadDataModel.PERSONS.BIRTHDATE, birthDate);
      query.whereIn(ClubLeadDataModel.PERSONS.CENTER, scope.getAllChildCenters());
      return query.executeList(row ->
            row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID)
      );
   }

   /**
    * Matches the staff external id text exactly within the scope's child centers. The index hint
    * names the value/name index on the attribute table.
    */
   public Collection<FederatedIntegerKey> findByStaffExternalId(Scope scope, String staffExternalId) {
      SQLQuery query = new SQLQuery();
      query.addHint( new SQLIndexHint( ClubLeadDataModel.PERSON_EXT_ATTRS.IDX_EXTATTRS_VALUENAME ) );
      query.select(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID);
      query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, ExtendedAttributeName.STAFF_EXTERNAL_ID.getId());
      query.where(ClubLeadDataModel.PERSON_EXT_ATTRS.TXTVALUE, staffExternalId);
      query.whereIn(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, scope.getAllChildCenters());
      return query.executeList(row ->
            row.getFederatedIntegerKey(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID)
      );
   }

   /**
    * A field is kept only when its map value is TRUE; a false, null or missing value clears it. An
    * empty map therefore clears every listed category. JOURNALS drives two steps, run in order:
    * entries are deleted first, then the contract-type entries left behind are unlinked.
    */
   public static void limitPersonInformation(PersonKey personKey, Map<PersonRetentionField, Boolean> fieldConfigurationMap) {
      removePersonExtendedAttributesForAnonymization(personKey, fieldConfigurationMap);
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.CHANGE_HISTORY, () -> removePersonChangeLogForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PAYMENT_AGREEMENTS, () -> removeBankAccountInfoForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.MESSAGES, () -> removeMessageContentsForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.RELATIONS, () -> removePersonsRelationsForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.JOURNALS, () -> removeJournalEntriesForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.JOURNALS, () -> removeContractJournalEntryLinksToPersonForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.ENTITY_IDENTIFIERS, () -> removeEntityIdentifiersForAnonymization(personKey.toFederatedIntegerKey()));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.SUBSCRIPTIONS, () -> removeSubscriptionLinksToPersonForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.CLIPCARDS, () -> removeClipcardForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.GIFTCARDS, () -> removeGiftCardLinksToPersonForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.BOOKINGS, () -> removeBookingLinksToPersonForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PRIVILEGES, () -> removePrivilegeForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PRIVILEGE_USAGES, () -> removePrivilegeUsageLinksToPersonForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.CHECKINS, () -> removeCheckInForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.ATTENDS, () -> removeAttendForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.TODOS, () -> removeTodoLinksToPersonForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PAYMENT_REQUESTS, () -> removePaymentRequestForAnonymization(personKey));
      clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.SETTELMENTS, () -> removeSettlementLinksToPersonForAnonymization(personKey));
   }

   private static void clearIfNotRetained(Map<PersonRetentionField, Boolean> map, PersonRetentionField field, Runnable action) {
      // Boolean.TRUE.equals treats a null value the same as false.
      if (!Boolean.TRUE.equals(map.get(field))) {
         action.run();
      }
   }

   /**
    * For example, the map {EMAIL: true, PICTURE: false} removes PICTURE's four ids plus every
    * unmentioned field's ids, while EMAIL is kept.
    */
   private static void removePersonExtendedAttributesForAnonymization(PersonKey personKey, Map<PersonRetentionField, Boolean> fieldConfigurationMap) {
      List<String> attributesToRemove = EXTENDED_ATTRIBUTES_BY_FIELD.entrySet().stream()
            .filter(entry -> !Boolean.TRUE.equals(fieldConfigurationMap.get(entry.getKey())))
            .flatMap(entry -> entry.getValue().stream())
            .map(NamedType::getId)
            .collect(Collectors.toList());

      // When every mapped field is retained, the method returns early and no delete is issued with
      // an empty IN list.
      if (attributesToRemove.isEmpty()) {
         return;
      }

      SQLDelete delete = new SQLDelete(ClubLeadDataModel.PERSON_EXT_ATTRS);
      delete.where(ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONCENTER, ClubLeadDataModel.PERSON_EXT_ATTRS.PERSONID, personKey.toFederatedIntegerKey());
      delete.whereIn(ClubLeadDataModel.PERSON_EXT_ATTRS.NAME, attributesToRemove);

      delete.execute();
   }

   /**
    * Detaches the person as owner of their subscriptions; the subscription rows remain.
    */
   private static void removeSubscriptionLinksToPersonForAnonymization(PersonKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.SUBSCRIPTIONS);
      update.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID, personKey);
      update.addNull(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER);
      update.addNull(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
      update.add(ClubLeadDataModel.SUBSCRIPTIONS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   /**
    * Usages are deleted first through a subquery on CLIPCARDS by owner. Deleting the clip cards
    * first would empty that subquery and leave the usages behind.
    */
   private static void removeClipcardForAnonymization(PersonKey personKey) {

      SQLDelete deleteUsages = new SQLDelete(ClubLeadDataModel.CARD_CLIP_USAGES);

      SQLQuery clipcardSubQuery = new SQLQuery();

      clipcardSubQuery.select(ClubLeadDataModel.CLIPCARDS.CENTER);
      clipcardSubQuery.select(ClubLeadDataModel.CLIPCARDS.ID);
      clipcardSubQuery.select(ClubLeadDataModel.CLIPCARDS.SUBID);


      clipcardSubQuery.where(ClubLeadDataModel.CLIPCARDS.OWNER_CENTER, ClubLeadDataModel.CLIPCARDS.OWNER_ID, personKey.toFederatedIntegerKey());

      deleteUsages.where(Expressions.in( Projections.columns(ClubLeadDataModel.CARD_CLIP_USAGES.CARD_CENTER, ClubLeadDataModel.CARD_CLIP_USAGES.CARD_ID, ClubLeadDataModel.CARD_CLIP_USAGES.CARD_SUBID ), clipcardSubQuery ) );

      deleteUsages.execute();

      SQLDelete deleteClipcards = new SQLDelete(ClubLeadDataModel.CLIPCARDS);
      deleteClipcards.where(ClubLeadDataModel.CLIPCARDS.OWNER_CENTER, ClubLeadDataModel.CLIPCARDS.OWNER_ID, personKey.toFederatedIntegerKey());
      deleteClipcards.execute();
   }

   private static void removeGiftCardLinksToPersonForAnonymization(PersonKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.GIFT_CARDS);
      // Detaches the person as payer of gift cards; the cards remain.
      update.where(ClubLeadDataModel.GIFT_CARDS.PAYER_CENTER, ClubLeadDataModel.GIFT_CARDS.PAYER_ID, personKey);
      update.addNull(ClubLeadDataModel.GIFT_CARDS.PAYER_CENTER);
      update.addNull(ClubLeadDataModel.GIFT_CARDS.PAYER_ID);
      update.add(ClubLeadDataModel.GIFT_CARDS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   private static void removeBookingLinksToPersonForAnonymization(PersonKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.BOOKINGS);
      // Detaches the person as owner of bookings; the bookings remain.
      update.where(ClubLeadDataModel.BOOKINGS.OWNER_CENTER, ClubLeadDataModel.BOOKINGS.OWNER_ID, personKey);
      update.addNull(ClubLeadDataModel.BOOKINGS.OWNER_CENTER);
      update.addNull(ClubLeadDataModel.BOOKINGS.OWNER_ID);
      update.add(ClubLeadDataModel.BOOKINGS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   /**
    * After the stored cache rows are deleted, the privilege cache service is looked up and told to
    * invalidate the person's cache as well.
    */
   private static void removePrivilegeForAnonymization(PersonKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.PRIVILEGE_CACHES);
      delete.where(ClubLeadDataModel.PRIVILEGE_CACHES.PERSON_CENTER, ClubLeadDataModel.PRIVILEGE_CACHES.PERSON_ID, personKey);
      delete.execute();
      PersonPrivilegeCacheService cacheService = ServiceLookup.byType(PersonPrivilegeCacheService.class);
      cacheService.invalidateCache(personKey);
   }

   private static void removePrivilegeUsageLinksToPersonForAnonymization(PersonKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.PRIVILEGE_USAGES);
      // Detaches the person from privilege usages; the usage rows remain.
      update.where(ClubLeadDataModel.PRIVILEGE_USAGES.PERSON_CENTER, ClubLeadDataModel.PRIVILEGE_USAGES.PERSON_ID, personKey);
      update.addNull(ClubLeadDataModel.PRIVILEGE_USAGES.PERSON_CENTER);
      update.addNull(ClubLeadDataModel.PRIVILEGE_USAGES.PERSON_ID);
      update.add(ClubLeadDataModel.PRIVILEGE_USAGES.LAST_MODIFIED, Clocks.defaultClock().timeMillis());
      update.execute();
   }

   private static void removeCheckInForAnonymization(PersonKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.CHECKINS);
      // Deletes the person's check-in rows outright.
      delete.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.CHECKINS.PERSON_ID, personKey);
      delete.execute();
   }

   private static void removeAttendForAnonymization(PersonKey personKey) {
      SQLDelete delete = new SQLDelete(ClubLeadDataModel.ATTENDS);
      // Deletes the person's attendance rows outright.
      delete.where((IntegerColumn) ClubLeadDataModel.ATTENDS.PERSON_CENTER, ClubLeadDataModel.ATTENDS.PERSON_ID, personKey);
      delete.execute();
   }

   private static void removeTodoLinksToPersonForAnonymization(PersonKey personKey) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.TODOS);
      // Detaches the person from to-dos; the to-do rows remain.
      update.where(ClubLeadDataModel.TODOS.PERSONCENTER, ClubLeadDataModel.TODOS.PERSONID, personKey);
      update.addNull(ClubLeadDataModel.TODOS.PERSONCENTER);
      update.addNull(ClubLeadDataModel.TODOS.PERSONID);
      update.execute();
   }

   /**
    * Both deletes match their composite (CENTER, ID) keys against the keys of the person's account
    * receivables, using the same subquery. The last communicated creditor data rows are removed
    * before the payment requests.
    */
   private static void removePaymentRequestForAnonymization(PersonKey personKey) {

      SQLQuery arSubQuery = new SQLQuery();

      arSubQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CENTER);
      arSubQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.ID);
      arSubQuery.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID, personKey);

      SQLDelete deleteLastCommunicatedData = new SQLDelete(ClubLeadDataModel.LAST_COMMUNICATED_CREDITOR_DATA);

      deleteLastCommunicatedData.where(Expressions.in( Projections.columns(ClubLeadDataModel.LAST_COMMUNICATED_CREDITOR_DATA.PAYMENT_REQUEST_CENTER, ClubLeadDataModel.LAST_COMMUNICATED_CREDITOR_DATA.PAYMENT_REQUEST_ID ), arSubQuery ) );

      deleteLastCommunicatedData.execute();


      SQLDelete deletePaymentRequests = new SQLDelete(ClubLeadDataModel.PAYMENT_REQUESTS);

      deletePaymentRequests.where(Expressions.in( Projections.columns(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER, ClubLeadDataModel.PAYMENT_REQUESTS.ID ), arSubQuery ) );

      deletePaymentRequests.execute();
   }

   /**
    * AR_TRANS is deleted last, because the settlement and cash register statements select from it
    * through arTransactionsForPerson. Deleting it earlier would leave those links in place.
    */
   private static void removeSettlementLinksToPersonForAnonymization(PersonKey personKey) {
      // get AR for person
      SQLQuery accountReceivablesForPerson = new SQLQuery();
      accountReceivablesForPerson.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CENTER);
      accountReceivablesForPerson.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.ID);
      accountReceivablesForPerson.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID, personKey);

      // get AR transactions for AR
      SQLQuery arTransactionsForPerson = new SQLQuery();
      arTransactionsForPerson.select(ClubLeadDataModel.AR_TRANS.CENTER);
      arTransactionsForPerson.select(ClubLeadDataModel.AR_TRANS.ID);
      // Selects the AR_TRANS rows whose own CENTER and ID pair equals the key of one of the
      // person's account receivables.
      arTransactionsForPerson.where(Expressions.in( Projections.columns(ClubLeadDataModel.AR_TRANS.CENTER, ClubLeadDataModel.AR_TRANS.ID ), accountReceivablesForPerson));

      // remove settlement links
      SQLDelete deleteSettlementLinks = new SQLDelete(ClubLeadDataModel.ART_MATCH);
      // A settlement link is removed when either its paid side or its paying side is one of those
      // transactions.
      deleteSettlementLinks.where(Expressions.or(
         Expressions.in(Projections.columns(ClubLeadDataModel.ART_MATCH.ART_PAID_CENTER, ClubLeadDataModel.ART_MATCH.ART_PAID_ID), arTransactionsForPerson),
         Expressions.in(Projections.columns(ClubLeadDataModel.ART_MATCH.ART_PAYING_CENTER, ClubLeadDataModel.ART_MATCH.ART_PAYING_ID), arTransactionsForPerson)
      ));
      deleteSettlementLinks.execute();

      // remove cash register links
      SQLUpdate updateCashRegisterTransactions = new SQLUpdate(ClubLeadDataModel.CASHREGISTERTRANSACTIONS);
      // Cash register transactions stay but lose all three columns linking them to the
      // transaction.
      updateCashRegisterTransactions.where( Expressions.in( Projections.columns(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ARTRANSCENTER, ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ARTRANSID ), arTransactionsForPerson ) );
      updateCashRegisterTransactions.addNull(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ARTRANSCENTER);
      updateCashRegisterTransactions.addNull(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ARTRANSID);
      updateCashRegisterTransactions.addNull(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ARTRANSSUBID);
      updateCashRegisterTransactions.execute();

      // delete now unlinked transactions
      SQLDelete deleteArTransactions = new SQLDelete(ClubLeadDataModel.AR_TRANS);
      deleteArTransactions.where(Expressions.in( Projections.columns(ClubLeadDataModel.AR_TRANS.CENTER, ClubLeadDataModel.AR_TRANS.ID ), accountReceivablesForPerson ) );
      deleteArTransactions.execute();
   }
}
