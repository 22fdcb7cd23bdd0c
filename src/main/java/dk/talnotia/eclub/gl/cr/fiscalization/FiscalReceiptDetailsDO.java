package dk.talnotia.eclub.gl.cr.fiscalization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Fiscalized details to be presented on the receipt.
 */

public final class FiscalReceiptDetailsDO
{
	private final @NonNull List<FiscalReceiptTagDO> tags;
	/** Optional notice for the receipt */
	private final @Nullable String notice;

	
	public FiscalReceiptDetailsDO(@NonNull List<FiscalReceiptTagDO> tags, @Nullable String notice)
	{
		// Copied, so later changes to the caller's list do not show here, and getTags cannot alter
		// the copy. A null list throws NullPointerException.
		this.tags = Collections.unmodifiableList(new ArrayList<>(tags));
		this.notice = notice;
	}

	/** Fiscal tags of the receipt, unmodifiable */
	public @NonNull List<FiscalReceiptTagDO> getTags()
	{
		return tags;
	}



	/** Optional notice for the receipt */
	public @Nullable String getNotice()
	{
		return notice;
	}

}
