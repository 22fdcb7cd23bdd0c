/*
 * Declares the three startup settings as constants with ids 0 to 2, each with a resource key built
 * from its external name, and offers them as one fixed list.
 */
package dk.talnotia.eclub.gl;

import dk.talnotia.eclub.base.BaseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether overdue debt opens a new cash collection case: normally (with the steps of the cash
 * collection settings), as a case without steps, or not at all. Chosen per center by a system
 * property.
 */
public final class CashCollectionCaseStartupSetting extends BaseType<CashCollectionCaseStartupSetting, Integer> {

	private static final long serialVersionUID = 1L;

	public static final CashCollectionCaseStartupSetting START_NORMAL = new CashCollectionCaseStartupSetting(0, "startNormal");
	public static final CashCollectionCaseStartupSetting START_WITH_NO_SETTINGS = new CashCollectionCaseStartupSetting(1, "startWithNoSettings");
	public static final CashCollectionCaseStartupSetting NO_START_OF_NEW_CASES = new CashCollectionCaseStartupSetting(2, "noStartOfNewCases");

	/**
	 * Declared after the constants because static fields initialize in text order; placed earlier,
	 * the list would hold nulls. The list cannot be modified, so getAll hands out this shared
	 * instance.
	 */
	private static final List<CashCollectionCaseStartupSetting> ALL = Collections
			.unmodifiableList(Arrays.asList(START_NORMAL, START_WITH_NO_SETTINGS, NO_START_OF_NEW_CASES));

	private CashCollectionCaseStartupSetting(final int id, final String externalName) {
		super(id, "CashCollectionCaseStartupSetting." + externalName, externalName);
	}

	public static List<CashCollectionCaseStartupSetting> getAll() {
		return ALL;
	}
}
