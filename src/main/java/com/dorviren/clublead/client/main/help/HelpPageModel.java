package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * Observable state for one help page: whether the browser can go back or forward, the search text
 * bound to the search box, and the URL the browser shows.
 */
public class HelpPageModel extends BaseModel {

	final BooleanField hasPreviousURL = new BooleanField(false);
	final BooleanField hasNextURL = new BooleanField(false);
	final StringField search = new StringField();
	final StringField url = new StringField();

}
