/*
 * An unchanging value for one signature field, carried in template transfer objects and formatted
 * documents. withRank is the only way to get another rank, and it does so by making a new
 * instance.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;

/**
 * One signature field of a template: its name, who signs it, where it goes on the document (null
 * when the signature is not placed on the document) and its rank among the template's fields.
 */
public class SignatureConfigurationData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	private final SignatureReason reason;

	private final SignaturePositionData positionData;

	/**
	 * Not checked here for range or uniqueness.
	 */
	private final int rank;

	public SignatureConfigurationData(final String name, final SignatureReason reason, final SignaturePositionData positionData,
			final int rank) {
		this.name = name;
		this.reason = reason;
		this.positionData = positionData;
		this.rank = rank;
	}

	public String getName() {
		return name;
	}

	public SignatureReason getReason() {
		return reason;
	}

	public SignaturePositionData getPositionData() {
		return positionData;
	}

	public int getRank() {
		return rank;
	}

	/**
	 * @return the same signature field with another rank
	 */
	public SignatureConfigurationData withRank(final int newRank) {
		// Name, reason and position are shared with the original, so only the rank differs.
		return new SignatureConfigurationData(name, reason, positionData, newRank);
	}

	@Override
	public String toString() {
		// For logs. The position prints through its own toString, or as null when the field is not
		// placed.
		return "[SignatureConfigurationData: name=" + name + " reason=" + reason + " rank=" + rank + " position=" + positionData + "]";
	}
}
