package dk.talnotia.eclub.base.diagnostics;

import org.eclipse.swt.graphics.Color;

/**
 * An {@link EqualityWrapper} for colors. Two colors are considered equal if
 * they have the same RGB value and the same device.
 */
public final class ColorEqualityWrapper extends
		ResourceEqualityWrapper<Color> {

	/** The {@link EqualityWrapperFactory} for colors. */
	public static final EqualityWrapperFactory FACTORY = new EqualityWrapperFactory() {
		@Override
		public boolean canWrap(Object object) {
			return object instanceof Color;
		}

		@Override
		public EqualityWrapper wrap(Object object) {
			return new ColorEqualityWrapper((Color) object);
		}
	};

	public ColorEqualityWrapper(Color color) {
		super(color);
	}

	@Override
	protected boolean resourceEquals(Color r1, Color r2) {
		// The device is compared by identity, so the same RGB on two devices counts as unequal.
		return r1.getBlue() == r2.getBlue() && r1.getGreen() == r2.getGreen()
				&& r1.getRed() == r2.getRed()
				&& r1.getDevice() == r2.getDevice();
	}

	@Override
	protected int resourceHashCode(Color resource) {
		// The device is left out of the hash, which stays consistent with equals. XOR collides
		// freely: RGB (1,2,3) and (3,2,1) both give 0.
		return resource.getBlue() ^ resource.getRed() ^ resource.getGreen();
	}
}
