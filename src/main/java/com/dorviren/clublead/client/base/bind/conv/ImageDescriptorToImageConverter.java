/*
 * Resolves an ImageDescriptor to an SWT Image by asking the shared ImageContainer instance, so the
 * converter does not create the image itself.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ImageDescriptorToImageConverter extends Converter {

  public ImageDescriptorToImageConverter() {
    super(ImageDescriptor.class, Image.class);
  }

  @Override
  public Object convert(Object descriptor) {
    return ImageContainer.getInstance().getImage((ImageDescriptor) descriptor);
  }

}
