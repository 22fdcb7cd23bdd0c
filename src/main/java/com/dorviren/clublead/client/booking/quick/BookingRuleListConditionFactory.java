/*
 * Turns a booking rule list into client conditions. Each rule is evaluated against a
 * role-respecting wrapper of the given data and becomes a static condition carrying the rule's
 * exception text when it fails. It also builds the staff booking rules data from its separate
 * arguments.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.rules.IBookingRule;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final public class BookingRuleListConditionFactory
{
	/**
	 * No instances; only the static methods are used.
	 */
	private BookingRuleListConditionFactory()
	{
	}

	public static Collection<ICondition> toConditions(BookingRules ruleList, BookingRulesData data)
	{
		Collection<ICondition> conditions = new ArrayList<ICondition>();

		// Null data yields an empty collection, and ruleList is not read. With non-null data,
		// ruleList must be non-null.
		if ( data != null)
		{
			List<IBookingRule> rules = ruleList.getAll();
			for (IBookingRule rule : rules)
			{
				// Validity is checked through ClientRoleRespectingBookingRulesData, while the
				// failure text is built from the unwrapped data.
				boolean valid = rule.isValid( new ClientRoleRespectingBookingRulesData( data));
				
				String text = null;
				if ( !valid){
					text = SimpleDialogFactory.getText( rule.getException( data));
				}
				
				// One StaticCondition per rule, in getAll order. Passing rules carry a null text.
				conditions.add( new StaticCondition( valid, text));
			}
		}
		
		return conditions;
	}
	
	public static BookingRulesData getStaffBookingRulesData(int centerId, SimpleActivityDTO activity, TimeConfigDTO timeConfigDTO, SimpleDate startDate,
			SimpleTime startTime, Integer duration, PersonDTO personDTO)
	{
		// Only wraps the arguments in a StaffBookingRulesData.
		return new StaffBookingRulesData( centerId, activity, timeConfigDTO, startDate, startTime, duration, personDTO);	
	}
}
