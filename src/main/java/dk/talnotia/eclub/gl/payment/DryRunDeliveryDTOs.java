/*
 * Groups the trial delivery results of one run, or marks a run as aborted through the shared
 * ABORTED instance, which holds no results.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DryRunDeliveryDTOs implements Serializable {

	/**
	 * Only this constant can carry aborted=true, since the two-argument constructor is private and
	 * the public one passes false.
	 */
	public static final DryRunDeliveryDTOs ABORTED = new DryRunDeliveryDTOs(Collections.<DryRunDeliveryDTO> emptyList(), true);

	private static final long serialVersionUID = 1L;
	private final List<DryRunDeliveryDTO> results;
	private final boolean aborted;

	public DryRunDeliveryDTOs(Collection<DryRunDeliveryDTO> results) {
		this(results, false);
	}

	private DryRunDeliveryDTOs(Collection<DryRunDeliveryDTO> results, boolean aborted) {
		// Copies the caller's collection, so later changes to it do not reach this object; a null
		// collection fails with the given message.
		this.results = new ArrayList<>(Objects.requireNonNull(results, "results must not be null"));
		this.aborted = aborted;
	}

	public List<DryRunDeliveryDTO> getResults() {
		return results;
	}

	public boolean isAborted() {
		return aborted;
	}

	@Override
	public String toString() {
		return "DryRunDeliveryDTOs{results=" + results + ", aborted=" + aborted + '}';
	}

}
