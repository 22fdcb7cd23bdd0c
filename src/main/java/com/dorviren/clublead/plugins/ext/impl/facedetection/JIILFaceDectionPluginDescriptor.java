/*
 * Exposes picture width and height settings, each defaulting to 300, and builds a
 * JIILFaceDetectionPlugin from the configured values.
 */
package com.dorviren.clublead.plugins.ext.impl.facedetection;

import com.dorviren.clublead.plugins.ext.core.facedetection.FaceDetectionPlugin;
import com.dorviren.clublead.properties.IntegerProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JIILFaceDectionPluginDescriptor extends ClubLeadPluginDescriptor<FaceDetectionPlugin> {
	private static final Logger log = LoggerFactory.getLogger(JIILFaceDectionPluginDescriptor.class);
	
	/**
	 * Both dimensions are read in getPluginInstance and passed unchanged, width first, to the
	 * plugin constructor.
	 */
	private static final Property<Integer> WIDTH = new IntegerProperty("pictureWidth", "Picture Width", "Width of the picture", 300);
	private static final Property<Integer> HEIGHT = new IntegerProperty("pictureHeight", "Picture Height", "Height of the picture", 300);

	public JIILFaceDectionPluginDescriptor() {
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(WIDTH, HEIGHT);
	}

	@Override
	public FaceDetectionPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		Integer width = configuration.getValue(WIDTH);
		Integer height = configuration.getValue(HEIGHT);
		// A new plugin is created on every call, and no range check is applied to the two values
		// here.
		return new JIILFaceDetectionPlugin(width, height);
	}
}
