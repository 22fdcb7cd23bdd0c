/*
 * Holds the main web menu model (test flag, items, logo text and link, active item, center) and
 * flattens it into template Data under fixed keys. Two static factories build a ready-made
 * instance and wrap it as TestData, so templates can be rendered without a live request.
 */
package com.dorviren.clublead.server.templates;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.Arrays;
import java.util.Collection;

public class WebMenuData implements Formattable {

	private final boolean isTest;
	private final Collection<WebMenuItem> itemList;
	private final String logoText;
	private final String logoLink;
	private final WebMenuItem activeItem;
	/**
	 * Unlike the other fields this one is public and can be read directly, though the template
	 * sees only its expanded form.
	 */
	public final CenterInfo center;

	public WebMenuData(
			boolean isTest,
			Collection<WebMenuItem> itemList,
			String logoText,
			String logoLink,
			WebMenuItem activeItem,
			CenterInfo center
	) {
		this.isTest = isTest;
		this.itemList = itemList;
		this.logoText = logoText;
		this.logoLink = logoLink;
		this.activeItem = activeItem;
		this.center = center;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("isTest", this.isTest);
		// addNodes receives the whole item collection, while the other values go in one node each
		// through addNode.
		data.addNodes("itemList", this.itemList);
		data.addNode("logoText", this.logoText);
		data.addNode("logoLink", this.logoLink);
		data.addNode("activeItem", this.activeItem);
		// The template gets the center's attributes expanded by CenterAttributesProvider, not the
		// CenterInfo object itself.
		data.addNode("center", CenterAttributesProvider.expand(this.center));
		return data;
	}

	public static WebMenuData getDefaultTestInstance() {
		return new WebMenuData(
			true,
			Arrays.asList(
				WebMenuItem.getDefaultTestInstance()
			),
			"logoUrl",
			"logoText",
			WebMenuItem.BOOKING,
			TestDataConstants.CENTER
		);
	}

	/**
	 * Returns a one-element array that labels the default instance as "Default test instance" and
	 * passes an empty string as the third argument.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(
				getDefaultTestInstance(),
				"Default test instance",
				""
			)
		};
	}
}
