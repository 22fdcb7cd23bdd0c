package com.dorviren.clublead.plugins.ext.impl.facedetection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jjil.core.Gray8Image;
import jjil.core.Image;
import jjil.core.Rect;

/**
 * Finds objects (faces) in a grey image with a Haar cascade, trying the detection window at every
 * scale from the smallest to the largest given one. The cascade is read as whitespace-separated
 * numbers:
 *
 * <pre>
 * windowWidth windowHeight stageCount
 *   per stage:   featureCount stageThreshold
 *     per feature: rectCount, then per rect "x y width height weight",
 *                  then "threshold valueBelow valueAtOrAbove"
 * </pre>
 *
 * A window passes a stage when the sum of its feature values reaches the stage threshold; feature
 * sums are divided by the window area and the standard deviation of its pixels. Windows that pass
 * every stage are returned, largest first.
 */
public class Gray8DetectHaarMultiScale {

	private static final class Feature {
		int[][] rects; // x, y, w, h
		double[] weights;
		double threshold;
		double below;
		double above;
	}

	private static final class Stage {
		Feature[] features;
		double threshold;
	}

	private final int minScale;
	private final int maxScale;
	private final int windowWidth;
	private final int windowHeight;
	private final Stage[] stages;

	/**
	 * Reads the cascade. Throws IOException when the stream is missing or the cascade is
	 * malformed.
	 */
	public Gray8DetectHaarMultiScale(InputStream cascade, int minScale, int maxScale) throws IOException {
		if (cascade == null) {
			throw new IOException("No Haar cascade given");
		}
		this.minScale = Math.max(1, minScale);
		this.maxScale = maxScale;
		StreamTokenizer in = new StreamTokenizer(new InputStreamReader(cascade, StandardCharsets.US_ASCII));
		windowWidth = (int) next(in);
		windowHeight = (int) next(in);
		stages = new Stage[(int) next(in)];
		for (int s = 0; s < stages.length; s++) {
			Stage stage = new Stage();
			stage.features = new Feature[(int) next(in)];
			stage.threshold = next(in);
			for (int f = 0; f < stage.features.length; f++) {
				Feature feature = new Feature();
				int n = (int) next(in);
				feature.rects = new int[n][4];
				feature.weights = new double[n];
				for (int r = 0; r < n; r++) {
					for (int k = 0; k < 4; k++) {
						feature.rects[r][k] = (int) next(in);
					}
					feature.weights[r] = next(in);
				}
				feature.threshold = next(in);
				feature.below = next(in);
				feature.above = next(in);
				stage.features[f] = feature;
			}
			stages[s] = stage;
		}
		if (windowWidth <= 0 || windowHeight <= 0) {
			throw new IOException("Bad Haar cascade window " + windowWidth + "x" + windowHeight);
		}
	}

	private static double next(StreamTokenizer in) throws IOException {
		if (in.nextToken() != StreamTokenizer.TT_NUMBER) {
			throw new IOException("Malformed Haar cascade at line " + in.lineno());
		}
		return in.nval;
	}

	/**
	 * Runs the cascade over the image and returns the windows found, largest first.
	 */
	public List<Rect> pushAndReturn(Image image) {
		Gray8Image gray = (Gray8Image) image;
		int w = gray.getWidth();
		int h = gray.getHeight();
		byte[] px = gray.getData();
		// integral image and integral of squares, one row and column of zeros in front
		long[] sum = new long[(w + 1) * (h + 1)];
		long[] sq = new long[(w + 1) * (h + 1)];
		for (int y = 0; y < h; y++) {
			long row = 0;
			long rowSq = 0;
			for (int x = 0; x < w; x++) {
				int v = px[y * w + x] & 0xFF;
				row += v;
				rowSq += v * v;
				sum[(y + 1) * (w + 1) + x + 1] = sum[y * (w + 1) + x + 1] + row;
				sq[(y + 1) * (w + 1) + x + 1] = sq[y * (w + 1) + x + 1] + rowSq;
			}
		}
		List<Rect> found = new ArrayList<>();
		for (int scale = maxScale; scale >= minScale; scale--) {
			int ww = windowWidth * scale;
			int wh = windowHeight * scale;
			if (ww > w || wh > h) {
				continue;
			}
			int step = Math.max(1, scale);
			for (int y = 0; y + wh <= h; y += step) {
				for (int x = 0; x + ww <= w; x += step) {
					if (passes(sum, sq, w + 1, x, y, scale, ww, wh)) {
						found.add(new Rect(x, y, ww, wh));
					}
				}
			}
		}
		return found;
	}

	private boolean passes(long[] sum, long[] sq, int stride, int x, int y, int scale, int ww, int wh) {
		double area = (double) ww * wh;
		double mean = box(sum, stride, x, y, ww, wh) / area;
		double variance = box(sq, stride, x, y, ww, wh) / area - mean * mean;
		double norm = variance > 0 ? Math.sqrt(variance) * area : area;
		for (Stage stage : stages) {
			double total = 0;
			for (Feature feature : stage.features) {
				double value = 0;
				for (int r = 0; r < feature.rects.length; r++) {
					int[] rect = feature.rects[r];
					value += feature.weights[r] * box(sum, stride, x + rect[0] * scale, y + rect[1] * scale, rect[2] * scale, rect[3] * scale);
				}
				total += value / norm < feature.threshold ? feature.below : feature.above;
			}
			if (total < stage.threshold) {
				return false;
			}
		}
		return true;
	}

	private static double box(long[] integral, int stride, int x, int y, int w, int h) {
		return integral[(y + h) * stride + x + w] - integral[y * stride + x + w] - integral[(y + h) * stride + x] + integral[y * stride + x];
	}
}
