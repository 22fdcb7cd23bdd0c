/*
 * Maps named UI roles to SWT colors, each static method resolving its role to a fixed RGB triple,
 * a named ColorMap color, a display system color or another role. Colors come from the ColorMap
 * singleton, fetched lazily, so roles with the same triple share one Color object. Roles that call
 * isTestVersion switch palette: on a test build that is not a dev build, with the production-color
 * flag unset or unreadable, they return violet, purple, grey or white tones, and otherwise a
 * different tone, mostly orange. setSkipFlagCheck stops the flag lookup so the choice follows the
 * version alone.
 */
package dk.talnotia.eclub.util.swt.colors;

import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Colour;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Colors {

    private static final Logger log = LoggerFactory.getLogger(Colors.class);
	/**
	 * Set only by colorMap() on first use, without locking; a race on first use stores the same
	 * singleton either way.
	 */
	private static ColorMap colorMap;
	/**
	 * Fetched once by isTestVersion and then kept, so Version.getVersion() is never called again
	 * for the palette choice.
	 */
	private static Version version;
	/**
	 * Shared by all callers; false, the default, means the feature flag is consulted on each
	 * switching call.
	 */
	private static boolean skipFlagCheck = false;

	private static ColorMap colorMap() {
		if (colorMap == null) {
			colorMap = ColorMap.getInstance();
		}
		return colorMap;
	}

    /**
     * The && chain short-circuits, so the flag is read only for a test build that is not a dev
     * build. Example: isTest() true, isDev() false and the flag unset give true, so
     * gradientCentralComponentFrom returns PurpleBC (180, 20, 180); with the flag set, or with
     * isDev() also true, the result is false and it returns OrangeBC (255, 101, 0).
     */
    private static boolean isTestVersion() {
        if (version == null) {
            version = Version.getVersion();
        }
        return version.isTest() && !version.isDev() && !isFeatureFlagProductionColorEnabled();
    }

    /**
     * Not cached, so each switching role asks FeatureFlags again. Any RuntimeException from the
     * lookup is logged at debug level and read as unset, which keeps a test build on the test
     * palette.
     */
    private static boolean isFeatureFlagProductionColorEnabled() {
        if (skipFlagCheck) {
            return false;
        }
        try {
            return FeatureFlags.instance().isSet(FeatureFlag.PRODUCTION_COLOR);
        } catch (RuntimeException e) {
            log.debug("Couldn't retrieve feature flag production-color", e);
        }
        return false;
    }

    /** When skipFlagCheck = true the feature flag is not checked and the colors follow the test version
     * @param b whether to skip the feature flag check
     */
    public static void setSkipFlagCheck(boolean b) {
        // Static, so it affects every later switching call in the process.
        skipFlagCheck = b;
    }

	/**
	 * Same triple as buttonPressedBorder, so both get one cached object;
	 * verticalTabActiveTabBackgroundBorder and verticalTabContentBorder delegate here and follow
	 * any change.
	 */
	public static Color activeControlBackgroundBorder() {
		return colorMap().getColor(180, 180, 180);
	}

	/**
	 * getGradientGreyFrom returns white, so this is the same object as defaultBackground.
	 */
	public static Color appContentBackground() {
		return colorMap().getGradientGreyFrom();
	}

	public static Color bundleCampaignPromptTextForeground() {
		return colorMap().getDarkGreyBC();
	}

	public static Color buttonGroupBackground() {
		return colorMap().getWhiteColor();
	}
	
	public static Color tinyDateIntervalText(){
		return colorMap().getDarkGrey();
	}

	public static Color cardGroupHeaderBackground() {
		return colorMap().getColor(240, 240, 240);
	}

	public static Color childrenText() {
		return colorMap().getWhiteColor();
	}

	public static Color controlBackgroundGradientTop() {
		return colorMap().getGradientGreyFrom();
	}

	public static Color controlBackgroundGradientBottom() {
		return colorMap().getGradientGreyTo();
	}

	public static Color controlBackgroundBorder() {
		return colorMap().getBlackColor();
	}

	/**
	 * dorvirenGroupBackground and dorvirenSubGroupBackground delegate here, so changing this
	 * changes them too.
	 */
	public static Color defaultBackground() {
		return colorMap().getWhiteColor();
	}

	public static Color defaultLabelForeground() {
		return colorMap().getColor(0, 0, 0);
	}

	public static Color defaultForeground() {
		return colorMap().getDarkGreyBC();
	}

	public static Color defaultBorder() {
		return colorMap().getDorvirenGrey();
	}

	public static Color dialogBackground() {
		return colorMap().getWhiteColor();
	}

	/**
	 * A display system color, not a cached one; SWT owns system colors, so callers must not
	 * dispose it.
	 */
	public static Color disabled() {
		return colorMap().getGreyedOutColor();
	}	

   /**
   *
   * @return The header groups background color.
   */
    public static Color dorvirenGroupBackground() {
        return Colors.defaultBackground();
	}	

   /**
   *
   * @return The subgroups background color.
   */
    public static Color dorvirenSubGroupBackground() {
        return Colors.defaultBackground();
	}

   /**
   *
   * @return The header groups foreground color.
   */
    public static Color dorvirenGroupForeground() {
       return colorMap().getBlackColor();
	}
	
	public static Color gradientBackgroundTop() {
		return colorMap().getBackgroundGreyFrom();
	}

	public static Color gradientBackgroundBottom() {
		return colorMap().getBackgroundGreyTo();
	}

	/**
	 * Pairs with gradientCentralComponentFrom under the same check: VioletBC (130, 30, 140) with
	 * PurpleBC on the test side, NewDarkOrange (194, 76, 0) with OrangeBC otherwise.
	 */
	public static Color gradientCentralComponentTo() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getNewDarkOrange();
	}

	public static Color gradientCentralComponentFrom() {
		if (isTestVersion()) {
			return colorMap().getPurpleBC();
		}
		return colorMap().getOrangeBC();
	}

	public static Color defaultSimpleDialogBackground() {
		return colorMap().getDarkDarkViolet();
	}

	public static Color defaultSimpleDialogForeground() {
		return colorMap().getWhiteColor();
	}

	public static Color kioskMenuButtonBackground() {
		return colorMap().getVioletBC();
	}

	public static Color labelText() {
		return colorMap().getTextGrey();
	}
	
	/**
	 * System gray from the display, a different source than disabled(), which uses the widget
	 * normal shadow color.
	 */
	public static Color disabledLabelForeground(){
		return colorMap().getSystemColor(SWT.COLOR_GRAY);
	}	
	
	public static Color disabledTextBackground(){
		return colorMap().getColor(225, 225, 225);
	}
	
	public static Color labelInfo() {
		return colorMap().getColor(120, 120, 120);
	}

	public static Color link() {
		return colorMap().getColor(41, 105, 210);
	}

	public static Color pageCompleted() {
		return colorMap().getDarkGreyBC();
	}

	public static Color pageNotCompleted() {
		return colorMap().getLightGreyBC();
	}

	public static Color personNameFrontDeskText() {
		return colorMap().getWhiteColor();
	}

	public static Color personNameFrontDeskBackground() {
		return colorMap().getLightGrey();
	}

	public static Color prices() {
		return colorMap().getDarkGreyBC();
	}

	/**
	 * Reversed from most switching roles: the test side gets DarkGreyBC and the other side
	 * VioletBC.
	 */
	public static Color quickSearchBackground() {
		if (isTestVersion()) {
			return colorMap().getDarkGreyBC();
		}
		return colorMap().getVioletBC();
	}

	public static Color quickSearchForeground() {
		return colorMap().getWhiteColor();
	}

	public static Color sashBackground() {
		return colorMap().getGrey();
	}

	public static Color selectedGroupBackground() {
		return colorMap().getOrangeBC();
	}

    public static Color shoppingBasketBackground() {
		return colorMap().getBackgroundGreyFrom();
	}

	public static Color verticalTabActiveTabText() {
		return colorMap().getWhiteColor();
	}

	public static Color verticalTabActiveTabBackgroundGradientTop() {
		return colorMap().getVioletBC();
	}

	/**
	 * Follows activeControlBackgroundGradientBottom, so this gradient ends in DarkGreyBC (39, 44,
	 * 48).
	 */
	public static Color verticalTabActiveTabBackgroundGradientBottom() {
	    return activeControlBackgroundGradientBottom();
	}

	public static Color verticalTabActiveTabBackgroundBorder() {
		return activeControlBackgroundBorder();
	}

	public static Color verticalTabInactiveTabText() {
		return colorMap().getColor(96, 96, 96);
	}

	/**
	 * The inactive tab reuses the plain control gradient: white at the top, (209, 209, 209) at the
	 * bottom.
	 */
	public static Color verticalTabInactiveTabBackgroundGradientTop() {
		return controlBackgroundGradientTop();
	}

	public static Color verticalTabInactiveTabBackgroundGradientBottom() {
		return controlBackgroundGradientBottom();
	}

	public static Color verticalTabInactiveTabBackgroundBorder() {
		return controlBackgroundBorder();
	}
	
	public static Color verticalTabContentBorder() {
		return activeControlBackgroundBorder();
	}

	/**
	 * (255, 0, 0) is the same cached object as ColorMap.getRedColor, which
	 * subscriptionBlockedNotSelectedTableTextForeground uses.
	 */
	public static Color warning() {
		return colorMap().getColor(255, 0, 0);
	}

	/**
	 * ColorMap.getWidgetBackgoundColorDark subtracts 16 per channel from this role, so every
	 * channel here must stay at 16 or more.
	 */
	public static Color widgetBackground() {
		return colorMap().getWhiteColor();
	}
	
	public static Color pageCentralText(){
		return colorMap().getLightGreyBC();
	}

	/**
	 * Goes through ColorMap's triple cache, so Colour values with equal red, green and blue yield
	 * the same object.
	 */
	public static Color getColor(Colour colour) {
		return colorMap().getColor(colour);
	}

	public static Color electiveName(){
		return colorMap().getDarkGrey();
	}

	public static Color getAddedColor() {
		return colorMap().getColor(31, 137, 173);
	}

	/**
	 * Switches like gradientCentralComponentFrom does: VioletBC on the test side, OrangeBC
	 * otherwise.
	 */
	public static Color familyMemberCardBackground() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}

	public static Color highlightedShoppingItems() {
	    return colorMap().getVioletBC();
	}

	public static Color tabFolderSelectionForeground() {
	    return colorMap().getWhiteColor();
	}

	/**
	 * PurpleBC on the test side, OrangeBC otherwise; the selection text roles next to it stay
	 * white on both.
	 */
	public static Color tabFolderSelectionBackground() {
	    if (isTestVersion()) {
            return colorMap().getPurpleBC();
        }
        return colorMap().getOrangeBC();
    }

    public static Color tabFolderSelectionText() {
        return colorMap().getWhiteColor();
    }
	
	public static Color tableSelectionBackground() {
	    return colorMap().getColor(202, 202, 202);
	}
	
	public static Color tableSelectionText(){
		return colorMap().getBlackColor();
	}

	/**
	 * This role and the next three return display system colors, so they bypass the cache and the
	 * dispose listener.
	 */
	public static Color tableItemBlocked() {
		return colorMap().getSystemColor(SWT.COLOR_RED);
	}

	public static Color tableItemDefinedBelow() {
		return colorMap().getSystemColor(SWT.COLOR_BLUE);
	}

	public static Color tableItemDefinedAbove() {
		return colorMap().getSystemColor(SWT.COLOR_DARK_GRAY);
	}

	public static Color tableItemDefinedInscope() {
		return colorMap().getSystemColor(SWT.COLOR_BLACK);
	}
	
	public static Color tableItemTextForegroundActive () {
		return colorMap().getSystemColor(SWT.COLOR_BLACK);
	}
	
	/**
	 * Unlike the active foreground, which is a system color, this comes from ColorMap's cache.
	 */
	public static Color tableItemTextForegroundPassive (){
		return colorMap().getDorvirenGrey();
	}
	
	public static Color tableItemTextForegroundSpecial() {
        return colorMap().getOrangeColor();
    }

	public static Color tableSummaryColumnBackground() {
		return colorMap().getColor(225, 225, 225);
	}

	public static Color tableTextForeground() {
		return colorMap().getBlackColor();
	}

	public static Color subscriptionWithOtherOwnerNotSelectedTableTextForeground() {
        return colorMap().getGreyedOutColor();
    }

	public static Color subscriptionCreatedNotSelectedTableTextForeground(){
		return colorMap().getGreenColor();
	}

	public static Color subscriptionFrozenNotSelectedTableTextForeground() {
        return colorMap().getGreyedOutColor();
    }

    /**
     * (235, 235, 235) shares one cached object with groupGradientBackground.
     */
    public static Color subscriptionFrozenSelectedTableTextForeground() {
        return colorMap().getColor(235, 235, 235);
    }

    public static Color subscriptionFrozenSubNotSelectedTableTextForeground() {
        return colorMap().getOrangeColor();
    }

    /**
     * (255, 255, 255) is the same cached object as getWhiteColor.
     */
    public static Color subscriptionFrozenSubSelectedTableTextForeground() {
        return colorMap().getColor(255, 255, 255);
    }
    
    public static Color subscriptionBlockedNotSelectedTableTextForeground() {
        return colorMap().getRedColor();
    }

	public static Color separatorDots(){
		return colorMap().getSeparatorDotsGreyDark();
	}
	public static Color separator(){
		return colorMap().getDorvirenGrey();
	}
	public static Color separatorPurple(){
        return colorMap().getVioletBC();
    }
	public static Color separatorDotsFrontDesk(){
		return colorMap().getVioletBC();
	}
	public static Color getSeparatorDotsPurple(){
		return colorMap().getSeparatorDotsPurple();
	}

	public static Color headerBackground() {
		return colorMap().getColor(255, 255, 255);
	}

	public static Color headerForeground() {
		return colorMap().getDarkGreyBC();
	}
	public static Color labelForegroundDarkGrey(){
		return colorMap().getDarkGreyBC();
	}
	public static Color labelForegroundMediumGrey(){
		return colorMap().getMediumGreyBC();
	}
	public static Color labelForegroundLightGrey(){
		return colorMap().getLightGreyBC();
	}
	public static Color title(){
		return colorMap().getDarkGreyBC();
	}

	public static Color defaultTextForeground() {
		return colorMap().getBlackColor();
	}
	
	public static Color defaultTextBackground() {
		return colorMap().getWhiteColor();
	}	
	
	/**
	 * The login gradient runs from VioletBC (130, 30, 140) to RedBC (240, 50, 25) and does not
	 * switch on the build.
	 */
	public static Color loginDialogBackgroundGradientFrom() {
		return colorMap().getVioletBC();
	}
	
	public static Color loginDialogBackgroundGradientTo() {
		return colorMap().getRedBC();
	}
	
	public static Color loginText() {
		return colorMap().getWhiteColor();
	}
	
	public static Color loginLink() {
		return colorMap().getColor(208, 208, 208);
	}
	
	public static Color defaultLoginTextBackgroundLinux() {
		return colorMap().getWhiteColor();
	}
	
	public static Color defaultLoginTextForegroundLinux() {
		return colorMap().getBlackColor();
	}
	
	public static Color loginUIBackground() {
		return colorMap().getVioletBC();
	}
	
	public static Color loginUIText() {
		return colorMap().getWhiteColor();
	}
	
	public static Color enterpriseLoginSeparator() {
		return colorMap().getWhiteColor();
	}
	
	public static Color buttonDisabledText() {
		return colorMap().getColor(187, 187, 187);
	}	
	
	public static Color buttonDefaultText() {
		return colorMap().getColor(33, 33, 33);
	}
	
	public static Color buttonDefaultTextHover() {
		return colorMap().getDarkGreyBC();
	}
	public static Color buttonDefaultTextHighLighted() {
		return colorMap().getWhiteColor();
	}
	public static Color buttonDefaultTextHighLightedPressed() {
		return colorMap().getLightGreyBC();
	}
	public static Color buttonPressedDefaultText() {
		return colorMap().getLightGreyBC();
	}
	public static Color buttonDefaultTextHighLightedHover() {
		return colorMap().getDarkGreyBC();
	}
	public static Color buttonToggleTextHighLighted() {
		return colorMap().getWhiteColor();
	}
	public static Color buttonToggleTextHighLightedPressed() {
		return colorMap().getLightGreyBC();
	}
	public static Color buttonToggleTextHighLightedHover() {
		return colorMap().getGreyBC();
	}
	public static Color buttonRadioCheckText() {
		return colorMap().getDarkGreyBC();
	}
	
	public static Color buttonBorder() {
		return colorMap().getColor(213, 213, 213);
	}
	
	public static Color buttonHighlightedBorder() {
		return colorMap().getVioletBC();
	}
	
	public static Color buttonPressedBorder() {
		return colorMap().getColor(180,180,180);
	}
	
	public static Color buttonBorderFocus() {
		return colorMap().getVioletBC();
	}
	
	/**
	 * buttonBorderHover and buttonBorderHoverFocus return identical colors on both sides of the
	 * check.
	 */
	public static Color buttonBorderHover() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}
	
	public static Color buttonBorderHoverFocus() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}
	
	public static Color buttonBorderHighlightedHoverFocus() {
		return colorMap().getVioletBC();
	}
	
	public static Color buttonToggleBorderFocus() {
		return colorMap().getVioletBC();
	}
	
	public static Color buttonToggleHighlightedBorder() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}
	
	public static Color buttonToggleHighlightedHoverBorder() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}

	public static Color buttonDisabledBackground() {
		return colorMap().getColor(250, 250, 250);
	}
 
	public static Color buttonBackground() {
		return colorMap().getColor(240, 240, 240);
	}
	
	/**
	 * Top and bottom return the same color on each side of the check, so the toggle gradient is a
	 * flat fill: VioletBC to VioletBC, or OrangeBC to OrangeBC.
	 */
	public static Color activeToggleControlBackgroundGradientTop() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}
	
	public static Color activeToggleControlBackgroundGradientBottom() {
		if (isTestVersion()) {
			return colorMap().getVioletBC();
		}
		return colorMap().getOrangeBC();
	}
	
	/**
	 * Test side DarkDarkViolet (69, 16, 74), otherwise NewDarkOrange (194, 76, 0);
	 * activeToggleControlBackgroundPressed returns the same pair.
	 */
	public static Color controlBackgroundPressed() {
		if (isTestVersion()) {
			return colorMap().getDarkDarkViolet();
		}
		return colorMap().getNewDarkOrange();
	}
	
	public static Color activeToggleControlBackgroundPressed() {
		if (isTestVersion()) {
			return colorMap().getDarkDarkViolet();
		}
		return colorMap().getNewDarkOrange();
	}
	/**
	 * The active-control roles do not call isTestVersion, so they stay VioletBC, DarkDarkViolet
	 * and DarkGreyBC on every build.
	 */
	public static Color activeControlBackgroundGradientTop() {
		return colorMap().getVioletBC();
	}
	public static Color activeControlBackgroundPressed(){
		return colorMap().getDarkDarkViolet();
	}
	public static Color activeControlBackgroundGradientBottom() {
		return colorMap().getDarkGreyBC();
	}
	
	public static Color buttonHoverBackground() {
		return colorMap().getWhiteColor();
	}
	
	public static Color appMenuDialogBackground() {
		return colorMap().getDarkGreyBC();
	}
	
	/**
	 * The three app-menu background roles give a grey on the test side, MediumGreyBC or
	 * DarkGreyBC, and VioletBC otherwise.
	 */
	public static Color appMenuBottomBackground() {
		if (isTestVersion()) {
			return colorMap().getMediumGreyBC();
		}
		return colorMap().getVioletBC();
	}
	
	public static Color appMenuOneColumnBackground() {
		if (isTestVersion()) {
			return colorMap().getMediumGreyBC();
		}
		return colorMap().getVioletBC();
	}
	
	public static Color appMenuSelectedOneColumnBackground() {
		if (isTestVersion()) {
			return colorMap().getDarkGreyBC();
		}
		return colorMap().getVioletBC();
	}
	
	public static Color appMenuNotificationText() {
		return colorMap().getPurpleDarkText();
	}
	
	public static Color appMenuSelectedApp() {
		return colorMap().getDarkGreyBC();
	}	
	
	public static Color appMenuSelection() {
		return colorMap().getOrangeBC();
	}
	
	public static Color appMenuNotification() {
		return colorMap().getOrangeBC();
	}
	
	public static Color appMenuTestText() {
		return colorMap().getColor(208, 208, 208);
	}
	
	public static Color appMenuTest() {
		return colorMap().getDarkGreyBC();
	}
	
	public static Color appMenuMenu() {
		return colorMap().getColor(208, 208, 208);
	}
	
	/**
	 * (208, 208, 208) on the test side is the same cached object as appMenuMenu, appMenuTestText
	 * and loginLink; (198, 197, 197) otherwise is an entry of its own.
	 */
	public static Color appMenuText() {
		if (isTestVersion()) {
			return colorMap().getColor(208, 208, 208);
		}
		return colorMap().getColor(198, 197, 197);
	}
	
	public static Color calendarColumnBackground() {
		return colorMap().getWhiteColor();
	}
	
	public static Color calendarColumnHighlighted() {
		return colorMap().getColor(247,243,234);
	}
	
	public static Color calendarColumnBorder() {
		return colorMap().getDorvirenGreyLight();
	}
	
	public static Color calendarHeaderBackground(){
		return colorMap().getWhiteColor();
	}
	public static Color calendarHeaderForeground(){
		return colorMap().getBlackColor();
	}
	
	
	
	public static Color calendarBookingTitleBackground(){
		return colorMap().getColor(225, 225, 225);
	}

	
	/**
	 * Not switched: NewDarkOrange on every build, as with dateChooserSunday.
	 */
	public static Color calendarTimeLine() {
		return colorMap().getNewDarkOrange();
	}
	
	
	public static Color calendarHourBackground() {
		return colorMap().getWhiteColor();
	}
	public static Color calendarHourText(){
		return colorMap().getDarkGrey();
	}	

	public static Color dateChooserFocused() {
		return colorMap().getDorvirenYellowLight();
	}


	public static Color dateChooserSelected() {
		if (isTestVersion()) {
			return colorMap().getPurpleBC();
		}
		return colorMap().getOrangeBC();
	}


	/**
	 * Changes at the same check as dateChooserSelected: white text on PurpleBC on the test side,
	 * black on OrangeBC otherwise.
	 */
	public static Color dateChooserSelectedTextColor() {
		if (isTestVersion()) {
			return colorMap().getWhiteColor();
		}
		return colorMap().getBlackColor();
	}


	public static Color dateChooserSunday() {
		return colorMap().getNewDarkOrange();
	}


	public static Color dateChooserBorder() {
		return colorMap().getDorvirenGrey();
	}

	/**
	 * The bar roles use VioletBC for both background and border and do not switch on the build.
	 */
	public static Color nebulaPGroupBarBackground() {
		return colorMap().getVioletBC();
	}

	public static Color nebulaPGroupBarBorderColour() {
		return colorMap().getVioletBC();
	}

	public static Color nebulaPGroupBarForeground() {
		return colorMap().getWhiteColor();
	}

	/**
	 * (209, 209, 209) is the same cached object as ColorMap.getGradientGreyTo, which backs
	 * controlBackgroundGradientBottom.
	 */
	public static Color nebulaPGroupStrategyBackground() {
		return colorMap().getColor(209, 209, 209);
	}

	public static Color nebulaPGroupStrategyBorderColour() {
		return colorMap().getWhiteColor();
	}

	public static Color nebulaPGroupStrategyForeground() {
		return colorMap().getDarkGreyBC();
	}
	
	public static Color groupGradientBackground() {
		return colorMap().getColor(235, 235, 235);
	}
	
	public static Color groupGradientForeground() {
		return colorMap().getWhiteColor();
	}
	
}
