/*
 * Holds the sub-menu model under one main-menu item (items, selected item, layout flag, center)
 * and flattens it into template Data. Static factories provide a default instance and its TestData
 * wrapper for rendering templates.
 */
package com.dorviren.clublead.server.templates;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.Collection;

public class WebSubMenuData implements Formattable {

	private final Collection<WebSubMenuItem> itemList;
	private final WebSubMenuItem selectedItem;
	private final boolean subMenuHorizontal;
	private final CenterInfo center;
	private final WebMenuItem mainmenuItem;

	public WebSubMenuData(
			WebMenuItem mainmenuItem,
			final Collection<WebSubMenuItem> itemList,
			final WebSubMenuItem selectedItem,
			final boolean subMenuHorizontal,
			final CenterInfo center
	) {
		this.mainmenuItem = mainmenuItem;
		this.itemList = itemList;
		this.selectedItem = selectedItem;
		this.subMenuHorizontal = subMenuHorizontal;
		this.center = center;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		// The key is "mainMenuItem" with a capital M, which differs from the field name; templates
		// must use the key spelling.
		data.addNode("mainMenuItem", this.mainmenuItem);
		data.addNodes("itemList", this.itemList);
		data.addNode("selectedItem", this.selectedItem);
		data.addNode("subMenuHorizontal", this.subMenuHorizontal);
		// As in the main menu, the template sees the center's expanded attributes, not the
		// CenterInfo object.
		data.addNode("center", CenterAttributesProvider.expand(this.center));
		return data;
	}

	/**
	 * Unlike the main menu's test instance, this one asks the global scope provider for center
	 * 100, so it needs that scope set up and that center present.
	 */
	public static WebSubMenuData getDefaultTestInstance() {
		return new WebSubMenuData(
			WebMenuItem.BOOKING,
			Arrays.asList(
				WebSubMenuItem.getDefaultTestInstance()
			),
			WebSubMenuItem.BOOKINGS,
			true,
			ScopeProvider.getGlobal().getCenter(100)
		);
	}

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
