/*
 * Immutable value holding one outgoing record's six values, all fixed in the constructor and read
 * back through getters by OutRecordWriter.writeRecord, which turns them into a fixed-length row.
 */
package com.dorviren.clublead.person.dc.se.spar.out;

import com.dorviren.clublead.person.dc.se.spar.common.KundLayout;
import com.dorviren.clublead.person.dc.se.spar.common.Tjaenst;
import com.dorviren.clublead.person.dc.se.spar.common.Uppdateringskod;

public class OutRecord {

	/**
	 * No argument is checked here; OutRecordWriter reads ids from tjänst, uppdatKod and
	 * kundLayout, so a null in those fails only when the row is written.
	 */
	public OutRecord(Tjaenst tjänst, Uppdateringskod uppdatKod, int kundNr, KundLayout kundLayout, String kundInfo,
			String pnr) {
		this.tjänst = tjänst;
		this.uppdatKod = uppdatKod;
		this.kundNr = kundNr;
		this.kundLayout = kundLayout;
		this.kundInfo = kundInfo;
		this.pnr = pnr;
	}

	private final Tjaenst tjänst;
	private final Uppdateringskod uppdatKod;
	private final int kundNr;
	private final KundLayout kundLayout;
	private final String kundInfo;
	private final String pnr;

	public Tjaenst getTjänst() {
		return tjänst;
	}

	public Uppdateringskod getUppdatKod() {
		return uppdatKod;
	}

	public int getKundNr() {
		return kundNr;
	}

	public KundLayout getKundLayout() {
		return kundLayout;
	}

	public String getKundInfo() {
		return kundInfo;
	}

	public String getPnr() {
		return pnr;
	}

}
