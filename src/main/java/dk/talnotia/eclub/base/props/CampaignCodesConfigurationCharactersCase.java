/*
 * Lists the three letter-case choices for campaign codes, each with a numeric index and a display
 * name. Both lookups throw IllegalArgumentException when nothing matches.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;

public enum CampaignCodesConfigurationCharactersCase {
	BOTH(0, "Both"), 
	UPPER(1, "Upper"), 
	LOWER(2, "Lower");
	
	private final int index;
	private final String name;
	
	private CampaignCodesConfigurationCharactersCase(int index, String name) {
		this.index = index;
		this.name = name;
	}

	public static CampaignCodesConfigurationCharactersCase getByIndex(int index) {
      // Indexes 0, 1 and 2 map to BOTH, UPPER and LOWER; any other number throws.
      switch (index) {
      case 0:
         return BOTH;
      case 1:
         return UPPER;
      case 2:
         return LOWER;
      default:
         throw new IllegalArgumentException("Malformed property value: " + index);
      }
   }
	
	/**
	 * Compares against the display name without regard to case, so "upper" and "UPPER" both give
	 * UPPER. A null name matches nothing and throws.
	 */
	public static CampaignCodesConfigurationCharactersCase getByName(String name) {
		return Arrays.stream(values()).filter(value -> value.name.equalsIgnoreCase(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Malformed property value: " + name));
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}
	
	
}
