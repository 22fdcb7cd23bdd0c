/*
 * Label that shows the region (province) for the current zip code and country, as an abbreviation
 * that may be masked for the address masking level. A zip code change looks up the zip code
 * entries and shows a region only when they agree on exactly one. A country change clears the
 * region and hides the label, removing it from the layout, for countries that do not use provinces
 * or that skip zip code validation.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadProvinceControl extends ClubLeadLabel implements ZipCodeModifyListener
{
   private Region clearProvince;
   private final MaskingLevel cityMaskingLevel;
   private final AbstractToMaskableStringConverter<Region> provinceConverter;

   {
      // Runs for every instance before the constructor body; the address entry of the masking
      // levels configured for the current center drives the converter.
      Map<MaskedField, MaskingLevel> maskingLevels = SystemPropertyProviderUtil
            .getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
      cityMaskingLevel = maskingLevels.get(MaskedField.ADDRESS);

      // Supplies both a masked and a clear rendering of a region, and the converter is given
      // cityMaskingLevel; a null region renders as an empty string in either form.
      provinceConverter = new AbstractToMaskableStringConverter<Region>(Region.class, cityMaskingLevel)
      {
         @Override
         protected String convertToMaskedString(Region object)
         {
            if (object == null)
            {
               return "";
            }
            String masked = FieldMasker.maskAll(showAbbreviation(object));
            return masked == null ? "" : masked;
         }

         @Override
         protected String convertToClearString(Region object)
         {
            return object == null ? "" : showAbbreviation(object);
         }
      };
   }

   /**
    * Returns the text to show for the region.
    *
    * @param region the region
    * @return the abbreviation, or the first letter of the name in parentheses if name and abbreviation are equal
    */
   private static final String showAbbreviation(Region region)
   {
      // When name and abbreviation are equal, for example both "Ontario", the label shows "(O)";
      // the name must not be empty for substring to succeed.
      if (region.getName().equals(region.getAbbreviation()))
      {
         return "(" + region.getName().substring(0, 1) + ")";
      }

      return region.getAbbreviation();
   }

   public ClubLeadProvinceControl(Composite parent, ZipCityComposite.ZipMemento memento)
   {
      super(parent);
   }

   @Override
   public void zipCodeModified(String zipCode, String countryId)
   {
      // A null result from the cache clears the province.
      Collection<ZipCodeDTO> zipCodes = DataCache.getZipCodes(zipCode, countryId);
      
      if (zipCodes == null)
      {
         setProvince(null);
      }
      else
      {
         // Duplicate regions are collapsed, so two entries for the same region count as one;
         // entries without a region are skipped.
         List<Region> regions = zipCodes.stream().map(ZipCodeDTO::getRegion).filter(Optional::isPresent).map(Optional::get).distinct().collect(Collectors.toList());
         // Zero or several distinct regions leave the province unset.
         setProvince(regions.size() == 1 ? regions.iterator().next() : null);
      }
   }

   public Region getProvince()
   {
      return clearProvince;
   }

   public void setProvince(@Nullable Region province)
   {
      this.clearProvince = province;

      // The clear region is kept in the field and only the converted text is shown, so getProvince
      // returns the unmasked value.
      setText((String) provinceConverter.convert(clearProvince));
   }

   public void updateForCountryChange(String newCountryId)
   {
      setProvince(null);
      
      // A null country hides the label without checking any property.
      boolean isExcluded = newCountryId == null;
      
      if (newCountryId != null)
      {
         isExcluded = !Region.isProvinceUsedForCountry(newCountryId)
               || ((List<?>) SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION, ScopeProvider.getGlobal())).contains(newCountryId);
      }
      
      // The label is 30 scaled pixels wide; exclude makes the grid layout leave no space for it
      // while it is hidden.
      setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).exclude(isExcluded).create());
      setVisible(!isExcluded);
   }
}
