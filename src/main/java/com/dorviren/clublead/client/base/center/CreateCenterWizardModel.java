/*
 * Holds all values the center-creation wizard collects, as one field object per value shared by
 * every page and the wizard controller. Views bind widgets to these fields and add listeners to
 * them, and the wizard controller reads them in finish to build the creation request. Besides user
 * input, it also carries the center returned by the server and the per-tree scope selections.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.federation.CenterType;

import java.util.Map;

public class CreateCenterWizardModel extends BaseWizardModel
{
	private static final long serialVersionUID = 6737387979509979143L;

	/**
	 * Fields are package-private and final, so the page views and controllers in this package use
	 * them directly, while the value inside each field can still change.
	 */
	final IntegerField id = new IntegerField();
	final StringField name = new StringField();
	final StringField shortName = new StringField();
	final StringField webName = new StringField();
	final StringField websiteUrl = new StringField();
	final StringField facilityUrl = new StringField();
	final StringField address1 = new StringField();
	final StringField address2 = new StringField();
	final StringField address3 = new StringField();
	final StringField zip = new StringField();
	final StringField city = new StringField();
	final Field<Region> state = new Field<Region>(Region.class);
	final Field<CountryInfo> country = new Field<CountryInfo>(CountryInfo.class);
	final StringField externalId = new StringField();
	final Field<CenterType> type = new Field<CenterType>(CenterType.class);
	final DateField startupDate = new DateField();
	final PhoneNumberField phoneNumber = new PhoneNumberField();
	final PhoneNumberField faxNumber = new PhoneNumberField();
	final StringField email = new StringField();
	final StringField orgCode = new StringField();

	/**
	 * Set by the wizard controller after a successful creation, and used there to avoid creating
	 * the center twice.
	 */
	final Field<CenterDTO> createdCenter = new Field<CenterDTO>(CenterDTO.class);

	/**
	 * A raw Field is used because Map.class cannot carry the Tree and Scope type arguments; the
	 * annotation hides the resulting unchecked warning.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final Field<Map<Tree, Scope>> treeMap = new Field(Map.class);

}
