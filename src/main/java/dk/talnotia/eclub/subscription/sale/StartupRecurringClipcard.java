/*
 * Bundles a clipcard product with a clip count, a prorated clip count and a resolved price, and
 * exposes them to templates. Product and price are checked at construction; the clip counts are
 * accepted as given, with no range check.
 */
package dk.talnotia.eclub.subscription.sale;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class StartupRecurringClipcard implements Serializable, Formattable {

	private final SimpleProductDTO product;
	private final int clips;
	private final int clipsProrated;
	private final ProductPrice clipcardResolvedPrice;

	public StartupRecurringClipcard(SimpleProductDTO product, int clips, int clipsProrated, ProductPrice clipcardResolvedPrice) {
		// Guava's checkNotNull throws NullPointerException for a null product or price, so both
		// getters always return non-null values.
		this.product = Preconditions.checkNotNull(product);
		this.clipcardResolvedPrice = Preconditions.checkNotNull(clipcardResolvedPrice);
		this.clips = clips;
		this.clipsProrated = clipsProrated;
	}

	public SimpleProductDTO getProduct() {
		return product;
	}

	public int getClips() {
		return clips;
	}

	public int getClipsProrated() {
		return clipsProrated;
	}

	public ProductPrice getClipcardResolvedPrice() {
		return clipcardResolvedPrice;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("product", product);
		data.addNode("clips", clips);
		data.addNode("clipsProrated", clipsProrated);
		data.addNode("price", clipcardResolvedPrice);
		return data;
	}
}
