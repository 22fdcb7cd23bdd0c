/*
 * Maps each field rate, BAD, MEDIUM and GOOD, to a traffic-light color and a small flag image. The
 * two static maps are filled once in the static initializer and are only read afterwards. A lookup
 * for a rate with no entry, or for null, returns null, as HashMap does for absent keys.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.FieldRate;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;

public class FieldRateUtil {

   /**
    * RGB colors are taken from the shared ColorMap when the class loads.
    */
   private static final Color GREEN = ColorMap.getInstance().getColor(0, 211, 24);
   private static final Color YELLOW = ColorMap.getInstance().getColor(0xe6, 0xde, 0x11);
   private static final Color RED = ColorMap.getInstance().getColor(0xf0, 0x08, 0x1e);
   private static final Map<FieldRate, Color> COLOR_MAP = new HashMap<FieldRate, Color>();   
   private static final Map<FieldRate, ImageDescriptor> IMAGE_MAP;
   
   static {
     COLOR_MAP.put(FieldRate.BAD, RED);
     COLOR_MAP.put(FieldRate.MEDIUM, YELLOW);
     COLOR_MAP.put(FieldRate.GOOD, GREEN);
     
     IMAGE_MAP = new HashMap<FieldRate, ImageDescriptor>();
     IMAGE_MAP.put(FieldRate.BAD, CustomImageDescriptor.RED_FLAG_SMALL);
     IMAGE_MAP.put(FieldRate.MEDIUM, CustomImageDescriptor.YELLOW_FLAG_SMALL);
     IMAGE_MAP.put(FieldRate.GOOD, CustomImageDescriptor.GREEN_FLAG_SMALL);
  }    
   
   private FieldRateUtil() {
     //ONLY STATIC UTIL FUNCTIONS HERE
   }

  /**
   * Returns null for any rate without an entry, so callers must handle a missing color.
   */
  public static Color getColor(final FieldRate rate) {
     return COLOR_MAP.get(rate);
  }

  public static ImageDescriptor getImage(final FieldRate rate) {
    return IMAGE_MAP.get(rate);
  }

  
}
