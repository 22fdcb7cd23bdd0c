/*
 * Finds one face in a picture with Haar cascade profiles, pads the found region, optionally widens
 * or heightens it to the configured width-to-height ratio, then crops and resizes it. The public
 * entry points decode bytes if needed and pass the constructor's width and height to the array
 * overload of detectFaceAndResize. That overload tries each profile in STANDARD_PROFILE_LIST in
 * order and returns the first non-null Face. Any failure inside a single profile's detection is
 * logged and turned into null, so the next profile is tried.
 */
package com.dorviren.clublead.plugins.ext.impl.facedetection;

import com.dorviren.clublead.plugins.ext.core.facedetection.Face;
import com.dorviren.clublead.plugins.ext.core.facedetection.FaceDetectionPlugin;
import com.dorviren.clublead.util.ImageUtil;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jjil.algorithm.RgbAvgGray;
import jjil.core.Point;
import jjil.core.Rect;
import jjil.core.RgbImage;
import jjil.j2se.RgbImageJ2se;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JIILFaceDetectionPlugin implements FaceDetectionPlugin {
	
	private static final Logger log = LoggerFactory.getLogger(JIILFaceDetectionPlugin.class);
	
	/**
	 * expand grows each side by floor((coeff - 1) * size / 2), so 1.2 on a 100 px wide region adds
	 * 10 px on the left and 10 px on the right.
	 */
	public static final double STANDARD_COEFF = 1.2;
	/**
	 * Scale bounds given to the multi-scale Haar detector for every profile.
	 */
	public static final int MIN_SCALE = 1;
	public static final int MAX_SCALE = 500;
	public static final String STANDARD_PROFILE = "HCSB";
	private static final String FRONTAL_FACE_2 = "frontalfacealt2";
	private static final String FRONTAL_FACE_3 = "frontalfacealt4";
	private static final String FRONTAL_FACE_1 = "frontalfacedefault";
	private static final String PROFILE_FACE = "profileface";

	/**
	 * Order matters: profiles are tried first to last and the first one that yields a face wins.
	 * Each name is loaded as the resource name plus ".txt", relative to this class's package.
	 */
	private static final String[] STANDARD_PROFILE_LIST = {
		STANDARD_PROFILE, FRONTAL_FACE_1, FRONTAL_FACE_2, FRONTAL_FACE_3, PROFILE_FACE
	};

	/**
	 * The constructor fills these from ints, so they are never null here and the public entry
	 * points always resize to this format.
	 */
	private Integer width;
	private Integer height;
	
	/**
	 * Detection, region choice, padding and format fitting for a single profile. It returns null
	 * on null input, when nothing is detected, or when anything throws.
	 */
	@WithSpan
	private Face detectFaceAndResize(BufferedImage inputImage, String profile, Integer width, Integer height){
		if(inputImage == null) {
			return null;
		}
		
		try {
			// A name without a leading slash is resolved against this class's package.
			InputStream is = JIILFaceDetectionPlugin.class.getResourceAsStream(profile + ".txt");
			Gray8DetectHaarMultiScale detectHaar = new Gray8DetectHaarMultiScale(is, MIN_SCALE, MAX_SCALE);
	
			RgbImage im = RgbImageJ2se.toRgbImage(inputImage);
			RgbAvgGray toGray = new RgbAvgGray();
			// The gray image must be pushed first and then read back from getFront before
			// detection can run on it.
			toGray.push(im);
			
			Rect imageRectangle = new Rect(0,0,inputImage.getWidth(),inputImage.getHeight());
			List<Rect> results;
			try {
				results = detectHaar.pushAndReturn(toGray.getFront());
			} catch (ArrayIndexOutOfBoundsException e) {
				results = new ArrayList<>();
				results.add(imageRectangle);
			}
			
			if(results.size() == 0){
				// Null here makes the caller move on to the next profile.
				return null;
			}else if(results.size() == 1){
				Rect mainRectangle = results.get(0);
				
				Rect mainRectangleExpanded = expand(mainRectangle, STANDARD_COEFF, imageRectangle);
				
				// Without a target format, the padded region is cropped as is. Otherwise it is
				// first reshaped to the target ratio, then cropped and scaled.
				if(width == null && height == null){
					return new Face(cropImage(inputImage, mainRectangleExpanded), convertRectToRectangle(mainRectangleExpanded));
				}else{
					Rect rectangleFittingFormat = expandToFitFormat(mainRectangleExpanded, imageRectangle, width, height);
					BufferedImage picture = ImageUtil.resizePicture(cropImage(inputImage, rectangleFittingFormat), width, height);
					return new Face(picture, convertRectToRectangle(rectangleFittingFormat));
				}
			}else{
				Rect mainRectangle = results.get(0);
				
				// Pick the rectangle that encloses the current main one
				for(Rect rect : results){
					// Any result containing the current choice's bottom-left and top-right corners
					// replaces it. Because later results are compared with the updated choice, the
					// last enclosing rectangle in list order wins.
					if(
						rect.contains(new Point(mainRectangle.getLeft(), mainRectangle.getBottom())) && 
						rect.contains(new Point(mainRectangle.getRight(), mainRectangle.getTop()))
					){
						mainRectangle = rect;
					}
				}
				
				Rect mainRectangleExpanded = expand(mainRectangle, STANDARD_COEFF, imageRectangle);
				
				if(width == null && height == null){
					return new Face(cropImage(inputImage, mainRectangleExpanded), convertRectToRectangle(mainRectangleExpanded));
				}else{
					Rect rectangleFittingFormat = expandToFitFormat(mainRectangleExpanded, imageRectangle, width, height);
					BufferedImage picture = ImageUtil.resizePicture(cropImage(inputImage, rectangleFittingFormat), width, height);
					return new Face(picture, convertRectToRectangle(rectangleFittingFormat));
				}
			}
		} catch (Throwable e) {
			log.warn("JIILFaceDetection error: {}", e.toString());
			return null;
		}

	}

	/**
	 * getSubimage shares pixel data with src rather than copying it, and the rectangle has to lie
	 * inside src.
	 */
	public BufferedImage cropImage(BufferedImage src, Rect rect) {
		BufferedImage dest = 
				src.getSubimage(rect.getLeft(), rect.getTop(), rect.getWidth(), rect.getHeight());
		return dest; 
	}
	
	/**
	 * Returns null if every profile fails or the list is empty. A null list throws
	 * NullPointerException.
	 */
	@WithSpan
	public Face detectFaceAndResize(BufferedImage inputImage, String[] profileList, Integer width, Integer height){
		for(String profile : profileList){
			Face outputFace = detectFaceAndResize(inputImage, profile, width, height);
			if(outputFace != null){
				return outputFace;
			}
		}
		
		return null;
	}
	
	/**
	 * Left and top are clamped at 0, and right and bottom at maxRectangle's edges. Example with
	 * coeff 1.2 and a region at left 50, top 40, 100 wide and 80 tall: left becomes 40 and top 32,
	 * while right and bottom move out by 10 and 8 unless that passes the limit.
	 */
	public static Rect expand(Rect original, double coeff, Rect maxRectangle){ 
		int halfWidthExpansion = (int) Math.floor((coeff - 1) * original.getWidth() / 2d);
		int halfHeightExpansion = (int) Math.floor((coeff - 1) * original.getHeight() / 2d);
		
		int newLeft = Math.max(0, original.getLeft() - halfWidthExpansion);
		int newRight = Math.min(maxRectangle.getRight(), original.getRight() + halfWidthExpansion);
		int newTop = Math.max(0, original.getTop() - halfHeightExpansion);
		int newBottom = Math.min(maxRectangle.getBottom(), original.getBottom() + halfHeightExpansion);
		
		Point topLeft = new Point(newLeft, newTop);
		Point bottomRight = new Point(newRight, newBottom);
		
		Rect output = new Rect(topLeft, bottomRight);
		return output;
	}
	
	public JIILFaceDetectionPlugin(int width, int height){
		this.width = width;
		this.height = height;
	}
	
	/**
	 * p is positive when the region is narrower than width:height and negative when it is wider.
	 * Example: target 300x400 and a region 100 wide by 200 tall give p = 60000 - 40000 = 20000, so
	 * each side widens by round(20000 / 400 / 2) = 25. The result is 150x200, which is exactly
	 * 3:4.
	 */
	public Rect expandToFitFormat(Rect original, Rect maxRectangle, int width, int height){
		int originalHeight = original.getHeight();
		int originalWidth = original.getWidth();
		
		int p = width * originalHeight - height * originalWidth;
		
		if(p == 0){
			return original;
		}else if(p > 0){
			int marginLeft = original.getLeft();
			int marginRight = maxRectangle.getWidth() - original.getRight();
			
			int rightExpansion;
			int leftExpansion;
			
			
			int halfwidthExpansionNeeded = Math.round((float) p / height / 2F);
			
			// If both side margins together cannot hold the widening, all of both margins are
			// used. The region's top and bottom are then each passed minus half the excess height,
			// so the ratio is kept by shrinking the height instead.
			if(marginLeft + marginRight < 2 * halfwidthExpansionNeeded){
				rightExpansion = marginRight;
				leftExpansion = marginLeft;
				
				int halfHeightReduction = Math.round((originalHeight - (height * maxRectangle.getWidth() / width))/2);
				
				return original.expand(leftExpansion, -halfHeightReduction, rightExpansion, -halfHeightReduction);
			}else{
				// If one side is short, it takes its whole margin and the other side takes the
				// rest, so the total stays 2 * half. With 25 needed and a left margin of 10, left
				// gets 10 and right gets 40.
				if(marginLeft < halfwidthExpansionNeeded){
					leftExpansion = marginLeft;
					rightExpansion = 2 * halfwidthExpansionNeeded - leftExpansion;
				}else if(marginRight < halfwidthExpansionNeeded){
					rightExpansion = marginRight;
					leftExpansion = 2 * halfwidthExpansionNeeded - rightExpansion;
				}else{
					rightExpansion = halfwidthExpansionNeeded;
					leftExpansion = halfwidthExpansionNeeded;
				}
			}
			
			return original.expand(leftExpansion, 0, rightExpansion, 0);
			
		}else{
			int marginTop = original.getTop();
			int marginBottom = maxRectangle.getBottom() - original.getBottom();
			
			int bottomExpansion;
			int topExpansion;
			
			
			// This mirrors the widening branch, with height added above and below.
			int halfHeightExpansionNeeded = Math.round((-p / width / 2));		
			
			if(marginTop + marginBottom < 2 * halfHeightExpansionNeeded){
				bottomExpansion = marginBottom;
				topExpansion = marginTop;
				
				int halfWidthReduction = Math.round((originalWidth - (width * maxRectangle.getHeight() / height))/2);
				
				return original.expand(-halfWidthReduction, topExpansion, -halfWidthReduction, bottomExpansion);
			}else{
				if(marginTop < halfHeightExpansionNeeded){
					topExpansion = marginTop;
					bottomExpansion = 2 * halfHeightExpansionNeeded - topExpansion;
				}else if(marginBottom < halfHeightExpansionNeeded){
					bottomExpansion = marginBottom;
					topExpansion = 2 * halfHeightExpansionNeeded - bottomExpansion;
				}else{
					bottomExpansion = halfHeightExpansionNeeded;
					topExpansion = halfHeightExpansionNeeded;
				}
			}
			
			return original.expand(0, topExpansion, 0, bottomExpansion);
		}
	}
	
	/**
	 * Coordinates stay in input-image pixels, from before any resize. Null passes through.
	 */
	public Rectangle convertRectToRectangle(Rect rect){
		if(rect == null){
			return null;
		}else{
			return new Rectangle(rect.getLeft(), rect.getTop(), rect.getWidth(), rect.getHeight());
		}
	}

	@Override
	@WithSpan
	public byte[] getFacePicture(BufferedImage inputImage) throws IOException {

		Face face = detectFaceAndResize(inputImage, STANDARD_PROFILE_LIST, width, height);
		if(face == null){
			return null;
		}
		
		return face.getImageByteArray();
		
	}

	@Override
	@WithSpan
	public byte[] getFacePicture(byte[] input) throws IOException {
		return getFacePicture(ImageUtil.convertByteArrayToBufferedImage(input));
	}

	/**
	 * The Face holds the cropped, resized picture and its source rectangle in the input image.
	 */
	public Face getFace(byte[] inputImage) throws IOException{
		return getFace(ImageUtil.convertByteArrayToBufferedImage(inputImage));
	}
	
	public Face getFace(BufferedImage inputImage){
		return detectFaceAndResize(inputImage, STANDARD_PROFILE_LIST, width, height);
	}
	
	public BufferedImage getFacePictureImage(BufferedImage inputImage){
		Face face = detectFaceAndResize(inputImage, STANDARD_PROFILE_LIST, width, height);
		if(face != null){
			return face.getImage();
		}else{
			return null;
		}
	}

}
