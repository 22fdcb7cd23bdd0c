package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PaidStateProperty;
import com.dorviren.clublead.server.kpi.system.impl.PaidStateTotalEventPluginModeProperty;
import com.dorviren.clublead.server.kpi.system.impl.PaidStateTotalEventPluginOperatorProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.BigDecimalProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Filters PaymentRequestSpecifications based on total open amounts or entry
 * count for a given PaidState, Operator and Value.
 * 
 */
public class PaidStateTotalEventPlugin extends BaseBatchEventPlugin<PaidStateTotalEventData> {

	/**
	 * Ties the projection selected in getSQLEvents to the value read by getAliasedBigDecimal. Both
	 * places must use the same alias.
	 */
	private static final String VALUE_ALIAS = "VALUE";

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(MODE, PAID_STATE, VALUE, OPERATOR, SQL_UNIQUE_EVENT_INTERVAL);
	}

	@Override
	public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {
		if (runDate == null || center == null) {
			return null;
		}

		if (configuration == null) {
			return null;
		}
		
		// Get all configuration values (user input parameters from the Admin GUI)
		Projection<BigDecimal> projection = configuration.getValue(MODE).getProjection();
		// The state is matched by its enum name, and getSQLEventData turns the stored name back
		// with PaidState.valueOf.
		String paidState = configuration.getValue(PAID_STATE).name();
		PaidStateTotalEventPluginOperator operator = configuration.getValue(OPERATOR);
		BigDecimal value = configuration.getValue(VALUE);

		SQLQuery query = new SQLQuery();
		
		// Get Regular Person ID 
		query.select(ClubLeadDataModel.PERSONS.CENTER);
		query.select(ClubLeadDataModel.PERSONS.ID);
		
		// Select the configured projection, and wrap the value it in an alias for internal use
		query.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE);
		// Selected under an alias so each row's aggregate can be read back by name.
		query.select(projection, VALUE_ALIAS);
		
		// Join to Account Receivable and Person for PaymentRequestSpecification
		query.join(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);
		query.join(ClubLeadDataModel.ACCOUNT_RECEIVABLES.JOIN.PERSONS);
		
		// Search criteria by center and from the Admin GUI user input parameters
		query.where(Expressions.equal(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.CENTER, center.getId()));
		
		// Only search for PaymentRequestSpecifications with AccountReceivable that is of type Payment
		query.where(Expressions.equal(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE, (Type) AccountReceivableType.PAYMENT));
		
		// Only search for given PaidState
		query.where(Expressions.equal(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE, paidState));
		
		// Apply the select projection results to the "having" criterion
		query.having(operator.getExpression(projection, value));

		return query;
	}

	@Override
	public PaidStateTotalEventData getSQLEventData(SQLQueryRow row) {
		try {
			// Get person for current row associated to the PaymentRequestSpecifications
			FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
			PersonTO personTO = PersonUtil.getLocalHome().findByPrimaryKey(personKey).getRecord();
			
			// Get the configured values for the configurable parameters from the Admin GUI
			PaidStateTotalEventPluginOperator operator = configuration.getValue(OPERATOR);
			PaidStateTotalEventPluginMode runMode = configuration.getValue(MODE);
			
			// Get selected results for this row
			BigDecimal paidStateTotalValue = row.getAliasedBigDecimal(VALUE_ALIAS);
			// valueOf throws IllegalArgumentException if the column holds a name that is not a
			// PaidState constant.
			PaidState state = PaidState.valueOf(row.get(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE));
			
			return new PaidStateTotalEventData(personTO, runMode, operator, state, paidStateTotalValue);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public FederatedIntegerKey getReference(SQLQueryRow row) {
		// Events refer to persons, matching getRefenceTable, and not to single specifications.
		return new FederatedIntegerKey(row.get(ClubLeadDataModel.PERSONS.CENTER), row.get(ClubLeadDataModel.PERSONS.ID));
	}

	@Override
	public ClubLeadTable getRefenceTable() {
		return ClubLeadDataModel.PERSONS;
	}
	
	private static final PaidStateProperty PAID_STATE = new PaidStateProperty();
	private static final PaidStateTotalEventPluginModeProperty MODE = new PaidStateTotalEventPluginModeProperty();
	private static final PaidStateTotalEventPluginOperatorProperty OPERATOR = new PaidStateTotalEventPluginOperatorProperty();
	/**
	 * Builds the id "PaidStateTotalEventPlugin.BigDecimalProperty.Value".
	 */
	private static final BigDecimalProperty VALUE = new BigDecimalProperty(new StringBuffer().append(PaidStateTotalEventPlugin.class.getSimpleName()).append('.').append(BigDecimalProperty.class.getSimpleName()).append('.').append("Value").toString());
	/**
	 * Defaults to one day, entered in days.
	 */
	private static final SimpleProperty<TimeSpan> SQL_UNIQUE_EVENT_INTERVAL = new SimpleProperty<TimeSpan>("UniqueEventInterval",new TimeSpanPropertyType(TimeSpan.ONE_DAY,TimeUnit.DAY,true),false);
}
