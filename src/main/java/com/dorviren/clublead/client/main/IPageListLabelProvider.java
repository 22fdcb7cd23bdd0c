/*
 * Supplies the texts, image data, icons and marker colour used to show an object of type O in a
 * page list. DefaultPageListLabelProvider implements it with toString and mostly null values.
 */
package com.dorviren.clublead.client.main;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public interface IPageListLabelProvider<O> {

  String getCentralText(O o);
  String getDescription(O o);
  String getDescription2(O o);
  String getRightText(O o);

  ImageData getImageData(O o);
  Image[] getIcons(O o);

  Color getMarkerColor(O o);

}
