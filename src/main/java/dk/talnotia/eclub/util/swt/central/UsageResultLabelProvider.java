/*
 * Holds label logic shared by usage-result lists. The right text is the formatted result time, and
 * the person key and name come from the result's person. Results without a person get the
 * casual-member icon instead of the inherited image. Subclasses, such as the anonymous one in
 * UsageResultList, add masking support and further text.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.control.AccessResultUtil;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.swt.graphics.ImageData;

public abstract class UsageResultLabelProvider extends CentralListLabelProvider<UsageResultDTO>
{
  @Override
  public String getRightText(final UsageResultDTO element)
  {
    return DateTools.timeToString(element.getTime());
  }


  @Override
  FederatedIntegerKey getPersonKey(final UsageResultDTO entry)
  {
    // A result with no person yields a null key rather than failing.
    return (entry.getPerson() != null ? entry.getPerson().getKey() : null);
  }


  @Override
  public ImageData getImageData(final UsageResultDTO element)
  {
    // A person-less result takes a fixed icon from the image container in place of the inherited
    // image lookup.
    if(element.getPerson() == null)
    {
      return ImageContainer.getInstance().getImage(CustomImageDescriptor.ICON_CASUAL_MEMBER).getImageData();
    }
    else
    {
      return super.getImageData(element);
    }
  }


  @Override
  long getTimestamp(final UsageResultDTO element)
  {
    // The numeric timestamp is reported here, while getRightText formats the separate getTime
    // value.
    return element.getTimestamp();
  }


  @Override
  String getPersonName(final UsageResultDTO entry)
  {
    return AccessResultUtil.getPersonName(entry);
  }
}
