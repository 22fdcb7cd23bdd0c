/*
 * Contract for one recorded use of clips on a clipcard, keyed by an Integer and timestamped on
 * last change. It exposes its state, clip count, type, optional commission and optional credit
 * line. It converts itself to a DTO and offers cancel, reserve and activate operations.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;

/**
 * Tracks usage of clips on a {@link Clipcard}
 */
public interface CardClipUsage
		extends
			KeyedEntity<Integer>,
			LastModifiedTimestamped {

	public CardClipUsageState getState();

	public CardClipUsageDTO getDTO();

	public void cancel();

	/**
	 * @return the card for this usage
	 */
	public Clipcard getCard();

	public long getTime();

	public void updateRef(Integer usageId);

	public int getClips();

	public Optional<Integer> getClipcardUsageCommission();

	public CardClipUsageTargetType getType();

	public void reserve();

	public void activate();

	public Optional<CreditLineKey> getCreditLineKey();
}
