/*
 * Fallback label provider for page lists. It uses the object's toString as the central text and an
 * empty string as the right text. It returns null for both descriptions, the image data, the icons
 * and the marker colour.
 */
package com.dorviren.clublead.client.main;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class DefaultPageListLabelProvider implements IPageListLabelProvider<Object> {

  @Override
  public String getCentralText(Object o) {
    return o.toString();
  }

  @Override
  public String getDescription(Object o) {
    return null;
  }

  @Override
  public String getDescription2(Object o) {
    return null;
  }

  @Override
  public ImageData getImageData(Object o) {
    return null;
  }

  @Override
  public String getRightText(Object o) {
    // This is the only text method that returns an empty string instead of null.
    return "";
  }

  @Override
  public Image[] getIcons(Object object) {
    return null;
  }

  @Override
  public Color getMarkerColor(Object o) {
    return null;
  }
}
