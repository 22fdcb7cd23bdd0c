/*
 * Lists the kinds of visit a report can count, each with two flags telling whether class
 * attendance and show-up are involved, plus a localization key built from class and constant name.
 */
package dk.talnotia.eclub.reports.v2.visits;

import dk.talnotia.eclub.base.Localizable;

public enum VisitType implements Localizable {

	/**
	 * CHECKIN and CHECKIN_ONLY have identical flags, so only the constant itself tells them apart.
	 */
	CHECKIN(false, false), CHECKIN_ONLY(false, false),

	CHECKIN_WITH_ATTEND(true, false), CHECKIN_WITH_SHOWUP(false, true), CHECKIN_WITH_ATTEND_AND_SHOWUP(true, true),
	/**
	 * Shares (true, true) with CHECKIN_WITH_ATTEND_AND_SHOWUP; the and/or difference lives only in
	 * which constant is used.
	 */
	CHECKIN_WITH_ATTEND_OR_SHOWUP(true, true);

	private boolean attend;
	private boolean showup;

	VisitType(boolean attend, boolean showup) {
		this.attend = attend;
		this.showup = showup;
	}

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}

	public boolean isAttend() {
		return attend;
	}

	public boolean isShowup() {
		return showup;
	}
}
