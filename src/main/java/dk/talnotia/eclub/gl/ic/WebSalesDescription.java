/*
 * Immutable value object built through its nested Builder, holding a product's web presentation
 * together with optional translations to save with it. Fields left unset on the builder stay null.
 * Equality, hashing and the DTO use only the presentation fields, while the translations travel
 * separately to the translation service through TranslationUpdater.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * How a product is presented for sale on the web and in the apps: its web name, description,
 * selling points and its rank among the products shown; with the translations to store when the
 * description is saved.
 */
public final class WebSalesDescription implements Serializable, TranslationUpdater {

	private static final long serialVersionUID = 1L;

	/**
	 * Mutable and reusable: each build() copies the current values into a new description, so
	 * setter calls made later do not affect descriptions already built.
	 */
	public static final class Builder {

		private String webname;
		private String description;
		private SellingPoints sellingPoints;
		private Integer rank;
		private TranslationsDTO translationsForUpdate;

		public Builder setWebname(final String webname) {
			this.webname = webname;
			return this;
		}

		public Builder setDescription(final String description) {
			this.description = description;
			return this;
		}

		public Builder setSellingPoints(final SellingPoints sellingPoints) {
			this.sellingPoints = sellingPoints;
			return this;
		}

		public Builder setRank(final Integer rank) {
			this.rank = rank;
			return this;
		}

		public Builder setTranslationsForUpdate(final TranslationsDTO translationsForUpdate) {
			this.translationsForUpdate = translationsForUpdate;
			return this;
		}

		public WebSalesDescription build() {
			return new WebSalesDescription(this);
		}
	}

	private final String webname;
	private final String description;
	private final SellingPoints sellingPoints;
	private final Integer rank;
	private final TranslationsDTO translationsForUpdate;

	/**
	 * Assigns the builder's references directly, so the SellingPoints and TranslationsDTO objects
	 * are shared with the builder, not copied.
	 */
	private WebSalesDescription(final Builder builder) {
		this.webname = builder.webname;
		this.description = builder.description;
		this.sellingPoints = builder.sellingPoints;
		this.rank = builder.rank;
		this.translationsForUpdate = builder.translationsForUpdate;
	}

	public String getWebname() {
		return webname;
	}

	public String getDescription() {
		return description;
	}

	public SellingPoints getSellingPoints() {
		return sellingPoints;
	}

	/**
	 * @return the lines of the selling points, in order; null when there are no selling points
	 */
	public List<String> getStringSellingPoints() {
		// Maps each SellingPoint to its line through getLine.
		return sellingPoints == null ? null
				: sellingPoints.getSellingPoints().stream().map(SellingPoint::getLine).collect(Collectors.toList());
	}

	public Integer getRank() {
		return rank;
	}

	/** The description as sent to web and app clients. */
	public com.dorviren.product.ProductWebDescriptionDTO toDTO() {
		// The translations are left out of the DTO.
		return new com.dorviren.product.ProductWebDescriptionDTO(webname, description, sellingPoints, rank);
	}

	/**
	 * The translations to store with the description, or null when none were edited.
	 */
	public TranslationsDTO getTranslationsForUpdate() {
		return translationsForUpdate;
	}

	/**
	 * Same as {@link #getTranslationsForUpdate()}, for the translation service.
	 */
	@Override
	public TranslationsDTO getUpdatedTranslations() {
		return translationsForUpdate;
	}

	@Override
	public int hashCode() {
		// Leaves out the selling points, which equals does compare; equal objects still hash
		// alike, because every hashed field is also compared.
		return Objects.hash(webname, description, rank);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof WebSalesDescription)) {
			return false;
		}
		final WebSalesDescription other = (WebSalesDescription) obj;
		// translationsForUpdate is not compared, so two descriptions that differ only in pending
		// translations are equal.
		return Objects.equals(webname, other.webname) && Objects.equals(description, other.description)
				&& Objects.equals(sellingPoints, other.sellingPoints) && Objects.equals(rank, other.rank);
	}
}
