/*
 * Shared definitions for ABA clearing houses: three creditor fields (BSB, account number, company
 * name), tagged FIELD_1 to FIELD_3, and four clearing-house properties. The HSBC configuration
 * offers these as its creditor fields and properties. The detail parser fills the three creditor
 * fields and the first two properties from an incoming row to build a matching account.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.IntegerProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

public class ABAClearingHouseFields {
	/**
	 * All ABA clearing houses use these fields.
	 */
	public static class CreditorFields {
		/**
		 * The same constant instances are put into the detail parser's map and listed by the
		 * configuration, so both sides refer to identical field objects.
		 */
		public static final ClearingHouseCreditorField BSB = new ClearingHouseCreditorField(7, 7, ClearingHouseCreditorFieldType.FIELD_1, "bsb", true, true);
		public static final ClearingHouseCreditorField ACCOUNT_NUMBER = new ClearingHouseCreditorField(6, 9, ClearingHouseCreditorFieldType.FIELD_2, "accountNumber", true, true);
		public static final ClearingHouseCreditorField COMPANY_NAME = new ClearingHouseCreditorField(4, 16, ClearingHouseCreditorFieldType.FIELD_3, "companyName", true, true);

	}
	
	public static class PropertyFields {
		/**
		 * The raw Property cast lets the StringProperty be assigned to the generic
		 * Property<String> constant as an unchecked conversion; the same applies to the integer
		 * property below.
		 */
		public static final Property<String> USER_COMPANY_NAME = (Property) new StringProperty("USER_COMPANY_NAME");
		public static final Property<Integer> USER_COMPANY_NUMBER = (Property) new IntegerProperty("USER_COMPANY_NUMBER");
		
		public static final Property<String> CUSTOMER_NUMBER = (Property) new StringProperty("CUSTOMER_NUMBER");
		/**
		 * Unlike the other properties, this one is built from an explicit SimpleProperty with its
		 * own StringPropertyType instead of a StringProperty.
		 */
		public static final Property<String> HEADER_TEXT = new SimpleProperty("HEADER_TEXT", (PropertyType) new StringPropertyType("Member. Col.", 40, 1, 0, 12), false);
	}
}
