/*
 * Immutable pair of an optional clip count and an optional total price, exposed as Guava
 * Optionals. The no-argument constructor makes both getters return absent.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import java.math.BigDecimal;

public class ConfigureClipcardResult {

	private final Integer selectedClips;
	private final BigDecimal totalOverridePrice;

	public ConfigureClipcardResult() {
		selectedClips = null;
		totalOverridePrice = null;
	}

	public ConfigureClipcardResult(Integer selectedClips, BigDecimal totalPrice) {
		this.selectedClips = selectedClips;
		this.totalOverridePrice = totalPrice;
	}

	public Optional<Integer> getSelectedClips() {
		return Optional.fromNullable(selectedClips);
	}

	public Optional<BigDecimal> getTotalPrice() {
		return Optional.fromNullable(totalOverridePrice);
	}
}
