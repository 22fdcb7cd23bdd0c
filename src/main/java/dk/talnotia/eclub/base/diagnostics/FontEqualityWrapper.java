package dk.talnotia.eclub.base.diagnostics;

import java.util.Arrays;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * An {@link EqualityWrapper} for fonts. Two fonts are considered equal if all
 * their {@link FontData#toString()} values are equal.
 */
public final class FontEqualityWrapper extends
		ResourceEqualityWrapper<Font> {

	/** The {@link EqualityWrapperFactory} for fonts. */
	public static final EqualityWrapperFactory FACTORY = new EqualityWrapperFactory() {
		@Override
		public boolean canWrap(Object object) {
			return object instanceof Font;
		}

		@Override
		public EqualityWrapper wrap(Object object) {
			return new FontEqualityWrapper((Font) object);
		}
	};

	public FontEqualityWrapper(Font font) {
		super(font);
	}

	@Override
	protected boolean resourceEquals(Font r1, Font r2) {
		// Whole FontData arrays are compared by their string forms, so order and length matter
		// too.
		return Arrays.toString(r1.getFontData()).equals(
				Arrays.toString(r2.getFontData()));
	}

	@Override
	protected int resourceHashCode(Font resource) {
		/* hash over the string forms, consistent with resourceEquals */
		int hash = 17;
		// This walks the font data in the same order as equals, so fonts that compare equal always
		// get the same hash.
		for (FontData fontData : resource.getFontData()) {
			hash = 31 * hash + fontData.toString().hashCode();
		}
		return hash;
	}

}
