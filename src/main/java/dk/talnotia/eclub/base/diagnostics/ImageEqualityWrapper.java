package dk.talnotia.eclub.base.diagnostics;

import java.util.Arrays;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * An {@link EqualityWrapper} for images. Two images are considered equal if all of
 * their {@link ImageData} values are equal. A sampling approximation is used for
 * the hash code of the image data byte arrays.<br>
 * Equality may have poor performance, since new {@link ImageData}
 * objects are fetched from the images every time.
 */
public final class ImageEqualityWrapper extends
		ResourceEqualityWrapper<Image> {

	/** The {@link EqualityWrapperFactory} for images. */
	public static final EqualityWrapperFactory FACTORY = new EqualityWrapperFactory() {

		@Override
		public boolean canWrap(Object object) {
			return object instanceof Image;
		}

		@Override
		public EqualityWrapper wrap(Object object) {
			return new ImageEqualityWrapper((Image) object);
		}
	};

	/**
	 * Computes a hash using a sampling strategy that picks elements at
	 * power-of-two distances from both ends of the array. Returns 0 for
	 * {@code null}.
	 */
	private static final int sampledByteArrayHashCode(byte[] array) {
		// Null arrays hash to 0, matching Arrays.equals, which treats two nulls as equal.
		if (array == null)
			return 0;
		int hash = 17;
		// Samples indices 1, 2, 4, 8... from the front and the same distances from the back. For
		// length 10 that reads 1, 9, 2, 8, 4, 6, 8, 2. Index 0 is never read, and arrays of length
		// 0 or 1 hash to 17.
		for (int i = 0; (1 << i) < array.length; ++i) {
			hash = 31 * hash + array[1 << i];
			hash = 31 * hash + array[array.length - (1 << i)];
		}
		return hash;
	}

	public ImageEqualityWrapper(Image image) {
		super(image);
	}

	@Override
	protected boolean resourceEquals(Image r1, Image r2) {
		// Each comparison fetches fresh ImageData for both images.
		final ImageData d1 = r1.getImageData();
		final ImageData d2 = r2.getImageData();
		// Every field that feeds the hash is also compared here, so equal images always hash
		// equal.
		return d1.x == d2.x && d1.y == d2.y && d1.width == d2.width
				&& d1.type == d2.type && d1.alpha == d2.alpha
				&& d1.maskPad == d2.maskPad
				&& d1.bytesPerLine == d2.bytesPerLine && d1.height == d2.height
				&& Arrays.equals(d1.alphaData, d2.alphaData)
				&& Arrays.equals(d1.maskData, d2.maskData)
				&& Arrays.equals(d1.data, d2.data); 
	}

	@Override
	protected int resourceHashCode(Image resource) {
		final ImageData data = resource.getImageData();
		int hash = 17;
		/* try to assume that byte array differ more than elsewhere */
		hash = 31 * hash + sampledByteArrayHashCode(data.data);
		hash = 31 * hash + sampledByteArrayHashCode(data.alphaData);
		hash = 31 * hash + sampledByteArrayHashCode(data.maskData);
		hash = 31 * hash + data.x;
		hash = 31 * hash + data.y;
		hash = 31 * hash + data.width;
		hash = 31 * hash + data.height;
		hash = 31 * hash + data.type;
		hash = 31 * hash + data.alpha;
		hash = 31 * hash + data.maskPad;
		hash = 31 * hash + data.bytesPerLine;
		return hash;
	}
}
