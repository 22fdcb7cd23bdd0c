/*
 * Maps an advance notice entity to its transfer object with static code only; the class holds no
 * state and cannot be instantiated.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.core.entities.AdvanceNotice;

/**
 * Turns account receivable entities into the transfer objects the facade hands out.
 */
public final class AccountReceivableHelper {

	/**
	 * Private, so the static helper is never instantiated.
	 */
	private AccountReceivableHelper() {
	}

	/**
	 * @return the transfer object of the notice, or null when there is no notice
	 */
	public static AdvanceNoticeDTO mapAdvanceNotice(final AdvanceNotice notice) {
		// A missing notice maps to null, so callers can pass an optional notice without checking
		// it first.
		if (notice == null) {
			return null;
		}
		return new AdvanceNoticeDTO(notice.getId(), notice.getEntryTime(), notice.getStatus(), notice.getNextDeductionAmount(),
				notice.getNextDeductionDate(), notice.getNormalDeductionAmount(), notice.getSourceType(), notice.getSourceId());
	}
}
