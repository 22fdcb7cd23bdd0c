/*
 * Converts product groups to and from the text form "Name (ID: n)" used by
 * OutOfScopeCategoryProperty.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OutOfScopeCategoryPropertyParser implements PropertyParser<ProductGroupDTO>
{

   /**
    * The name part is greedy and only the end is anchored, so "A (ID: 1) (ID: 2)" parses to name
    * "A (ID: 1)" and id 2.
    */
   private static final Pattern PARSE_PATTERN = Pattern.compile("(?<name>.*) \\(ID: (?<id>\\d+)\\)$");
   
   private static final String FORMAT_PATTERN = "%s (ID: %d)";

   @Override
   public ProductGroupDTO parse(String value) throws PropertyParseException
   {
      Matcher m = PARSE_PATTERN.matcher(value);
      if (m.find())
      {
         // Digits too large for an int make parseInt throw NumberFormatException.
         ProductGroupDTO productGroupDTO = new ProductGroupDTO(Integer.parseInt(m.group("id")));
         productGroupDTO.setName(m.group("name"));
         return productGroupDTO;
      }
      // Text without the "(ID: n)" suffix yields null instead of an exception.
      return null;
   }

   @Override
   public String format(ProductGroupDTO value)
   {
      if (value == null)
      {
         // An empty string does not match the parse pattern, so a null value round-trips back to
         // null.
         return "";
      }
      return String.format(FORMAT_PATTERN, value.getName(), value.getKey());
   }
}
