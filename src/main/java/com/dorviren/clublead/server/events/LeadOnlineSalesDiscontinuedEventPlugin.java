/*
 * Builds the batch query that finds leads and prospects of one center whose creation date was
 * logged from the web exactly mailDelay days before the run date, and who have neither a
 * subscription starting on or after the run date nor a clip card valid from the creation day
 * onward. getSQLEvents builds that query and getSQLEventData turns each result row into event data
 * by loading the person behind it. The mail delay property is shared by the query and by
 * validateConfig, and a missing or zero delay turns the query off.
 */
package com.dorviren.clublead.server.events;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIPCARDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSON_CHANGE_LOGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.exists;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.not;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LeadOnlineSalesDiscontinuedEventPlugin extends BaseBatchEventPlugin<LeadOnlineSalesDiscontinuedEventData>
{
  private static final Logger log = LoggerFactory.getLogger(LeadOnlineSalesDiscontinuedEventPlugin.class);
  
  @Override
  public Collection<? extends Property<?>> getProperties()
  {
    // The mail delay is the only setting this plugin exposes for configuration.
    return Arrays.asList(LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY);
  }
  
  @Override
  public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate)
  {
    // A null return means no query is run for this center and date.
    if(runDate == null || center == null || configuration == null)
      return null;
    
    int centerId = center.getId();
    Integer mailDelay = configuration.getValue(LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY);
    
    // A zero delay is the switch-off value, so a configured 0 returns here before any query is
    // built.
    if(mailDelay == null || mailDelay.equals(0))
      return null;

    SQLQuery query = new SQLQuery();
    // Distinct keeps one row per person when the join below matches several change-log rows for
    // the same person.
    query.selectDistinct();

    // Take "runDate" back in "mailDelay" days (but minimum 1 days as "mailDelay" of 0 means deactivated):
    SimpleDate creationDay = runDate.getPrevious(TimeUnit.DAY, Math.max(mailDelay, 1));
    // With runDate on the 10th and a delay of 3, creationDay is the 7th; its start of day for the
    // center, as a long, is compared with clip card VALID_FROM, and its SQL date string with the
    // logged new value.
    long creationDayLong = creationDay.getStartOfDay(centerId);
    String creationDayString = creationDay.getDateForSQL().toString();

    query.select(PERSONS.CENTER, PERSONS.ID);
    // The join links each person to their change-log rows, so the filters below apply to log
    // entries of that person.
    query.joinInverse(PERSON_CHANGE_LOGS.JOIN.PERSON);
    // These three filters keep only persons whose creation date was set from the web source to
    // exactly the computed creation day.
    query.where(PERSON_CHANGE_LOGS.CHANGE_SOURCE, PersonChangeSource.WEB);
    query.where(PERSON_CHANGE_LOGS.CHANGE_ATTRIBUTE, ExtendedAttributeName.CREATION_DATE.getExternalName());
    query.where(PERSON_CHANGE_LOGS.NEW_VALUE, creationDayString);
    query.whereIn(PERSONS.STATUS, PersonStatus.LEAD, PersonStatus.PROSPECT);
    query.where(PERSONS.CENTER, centerId);
    
    {
      // The subquery is correlated: its owner columns are compared with the outer PERSONS columns,
      // so it looks only at the current person's subscriptions.
      SQLQuery subscriptionQuery = new SQLQuery();
      subscriptionQuery.select(SUBSCRIPTIONS.OWNER_CENTER, SUBSCRIPTIONS.OWNER_ID);
      subscriptionQuery.where(SUBSCRIPTIONS.OWNER_CENTER, PERSONS.CENTER);
      subscriptionQuery.where(SUBSCRIPTIONS.OWNER_ID, PERSONS.ID);
      // Only subscriptions starting on or after runDate exclude the person; subscriptions with an
      // earlier start date do not.
      subscriptionQuery.where(greaterOrEqual(SUBSCRIPTIONS.START_DATE, runDate));
      
      query.where(not(exists(subscriptionQuery)));
    }

    {
      SQLQuery clipcardQuery = new SQLQuery();
      clipcardQuery.select(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID);
      clipcardQuery.where(CLIPCARDS.OWNER_CENTER, PERSONS.CENTER);
      clipcardQuery.where(CLIPCARDS.OWNER_ID, PERSONS.ID);
      // Any clip card valid from the start of the creation day onward excludes the person.
      clipcardQuery.where(greaterOrEqual(CLIPCARDS.VALID_FROM, creationDayLong));

      query.where(not(exists(clipcardQuery)));
    }
    
    return query;
  }
  
  @Override
  public LeadOnlineSalesDiscontinuedEventData getSQLEventData(SQLQueryRow row)
  {
    // The key is read from the two columns selected above, so the select must keep both
    // PERSONS.CENTER and PERSONS.ID.
    FederatedIntegerKey personKey = row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID);
    Person person;
    try
    {
      person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
      return new LeadOnlineSalesDiscontinuedEventData(person.getRecord());
    }
    catch(ObjectNotFoundException e)
    {
      // A person who is not found is rethrown as an unchecked EJBException instead of being
      // skipped.
      throw new EJBException(e);
    }
  }
  
  @Override
  public ConfigurationValidationResult validateConfig(CenterInfo center)
  {
    ConfigurationValidationResult result = new ConfigurationValidationResult();
    // Only a missing configuration or a null delay adds the localized missing-condition text; a
    // delay of 0 passes here even though it disables the query.
    if(configuration == null || configuration.getValue(LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY) == null)
    {
      BundleHandle handle = ServerBundleHandleFactory.getCustom(getClass(), center);
      result.addMissingCondition(handle.getText("configureMailDelay"));
    }
    return result;
  }
  
  /**
   * The number of days after registration the lead was without a subscription or clip card. Must be 0 (zero) or more. If set to 1 or more thats how many days of delay there will be. If set to 0 the job will not run (i.e. deactivated until changed again).
   */
  private static final String LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY_STRING = "LeadOnlineSalesDiscontinuedMailDelay";
  
  /**
   * The number of days after registration the lead was without a subscription or clip card. Must be 0 (zero) or more. If set to 1 or more thats how many days of delay there will be. If set to 0 the job will not run (i.e. deactivated until changed again).
   */
  private static final Property<Integer> LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY = new Property<Integer>()
  {
    @Override
    public String getId()
    {
      return LEAD_ONLINE_SALES_DISCONTINUED_MAIL_DELAY_STRING;
    }
    
    public String getName(BundleHandle bundleHandle)
    {
      return bundleHandle.getText("LeadOnlineSalesDiscontinuedMailDelay.name");
    }
    
    public String getDescription(BundleHandle bundleHandle)
    {
      return bundleHandle.getText("LeadOnlineSalesDiscontinuedMailDelay.description");
    }
    
    @Override
    public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException
    {
      // Null and negative values are rejected, and 0 is accepted as the switched-off setting.
      if(value == null || value < 0)
        throw new PropertyValidationException("Value must be 0 (zero) or more. If set to 1 or more thats how many days of delay there will be. If set to 0 the job will not run (i.e. deactivated until changed again)");
    }
    
    @Override
    public PropertyType<Integer> getType()
    {
      return (PropertyType) new IntegerPropertyType(0, Integer.MAX_VALUE, 0);
    }
    
    public void setRequired(boolean required)
    {
      
    }
    
    public boolean isInitialRequired()
    {
      return false;
    }
  };

  @Override
  public ClubLeadTable getRefenceTable()
  {
    // Events from this plugin are tied to the persons table.
    return ClubLeadDataModel.PERSONS;
  }

  @Override
  public Object getReference(SQLQueryRow row) 
  {
    return null;
  }
}
