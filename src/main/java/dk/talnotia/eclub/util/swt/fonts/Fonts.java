package dk.talnotia.eclub.util.swt.fonts;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Control;

/**
 * Static accessors giving the font for each UI role. All of them go through one FontMap, so
 * changing the size or face for a role is done here and not at the call sites. Several roles
 * currently share the same font.
 */
public final class Fonts {
	private static FontMap fontMap;
	
	/**
	 * FontMap is fetched on first use, not at class load. The null check is not synchronized, so
	 * two threads arriving together could both call getInstance.
	 */
	private static FontMap fontMap() {
		if (fontMap == null) {
			fontMap = FontMap.getInstance();
		}
		return fontMap;
	}
	
	public static Font campCardTitle(){
		return fontMap().getDefaultFont(FontSize.XLARGE);
	}
	
	public static Font dialogTitle(){
		return fontMap().getDefaultFont(FontSize.XLARGE);
	}
	
	/**
	 * Main menu font
	 * @return
	 */
	public static Font menu(){
		return fontMap().getMenuFont();
	}

	/**
	 * Big menu font
	 * @return
	 */
	public static Font bigMenu(){
		return fontMap().getMenuFont(FontSize.LARGE);
	}
	
	/**
	 * Big font to be used for header texts
	 * @return
	 */
	public static Font header() {
		return fontMap().getDefaultFont(FontSize.XLARGE);
	}
	
	/**
	 * Big font to be used for sub-header texts
	 * @return
	 */
	public static Font subHeader() {
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Big bold font to be used for titles
	 * @return
	 */
	public static Font title() {
		return fontMap().getBoldFont(FontSize.LARGE);
	}
	
	/**
	 * Big red bold letter font to be used for warning messages
	 * @return
	 */
	public static Font warning() {
		return fontMap().getRedWarningFont();
	}
	
	/**
	 * Return the standard font used for all barcodes printed in eClub
	 * @return
	 */
	public static Font barcode() {
		return fontMap().getBarcodeFont();
	}
	
	/**
	 * Return the name of the standard font used for all barcodes printed in eClub
	 * @return
	 */
	public static String barcodeName() {
		return fontMap().getBarcodeFontName();
	}
	
	/**
	 * Get default font for text
	 * @return
	 */
	public static Font bodyText() {
		return fontMap().getDefaultFont();
	}
	
	/**
	 * Get default bold font for text
	 * @return
	 */
	public static Font bodyTextBold() {
		return fontMap().getBoldFont();
	}
	
	/**
	 * Returns the most lage used bold text not being header/title
	 * @return
	 */
	public static Font bigText() {
		// This is bold at NORMAL size. title() is the LARGE bold variant.
		return fontMap().getBoldFont(FontSize.NORMAL);
	}
	
	/**
	 * Get the default font, scaled using the FontScale used for touch screens
	 * @return
	 */
	public static Font buttonTouch() {
		// The touch variant is one step up at LARGE. buttonDefault() uses the map's default size.
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Get the default font scaled using the FontScale used for standard screens
	 * @return
	 */
	public static Font buttonDefault() {
		return fontMap().getDefaultFont();
	}
	
	/**
	 * Buttons font for secondary buttons in a touch screen environment
	 * @return
	 */
	public static Font buttonTouchSecondary() {
		return fontMap().getDefaultFont(FontSize.NORMAL);
	}
	
	/**
	 * Buttons font for secondary buttons in a standard screen environment
	 * @return
	 */
	public static Font buttonDefaultSecondary() {
		return fontMap().getDefaultFont(FontSize.SMALL);
	}

	/**
	 * Returns a large font to be used for the DorvirenGroup titles
	 * @return
	 */
	public static Font dorvirenGroupTitle() {
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Returns a font to be used for the DorvirenSubGroup titles
	 * @return
	 */
	public static Font dorvirenSubGroupTitle(){
		return fontMap().getDefaultFont(FontSize.NORMAL);
	}
	
	/**
	 * Returns a large default font to be used for the DorvirenGroup default titles
	 * @return
	 */
	public static Font dorvirenGroupDefaultTitle(){
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Default font to be used for labels
	 * @return
	 */
	public static Font label(){
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Default font to be used for labels that needs to be bold
	 * @return
	 */
	public static Font labelBold(){
		return fontMap().getBoldFont(FontSize.LARGE);
	}
	
	/**
	 * Default font to be used for labels that needs to be italic
	 * @return
	 */
	public static Font labelItalic(){
		return fontMap().getItalicFont();
	}
	
	/**
	 * Font to be used for presenting person ids
	 * @return
	 */
	public static Font personID(){
		return fontMap().getDefaultFont(FontSize.NORMAL);
	}
	
	/**
	 * Font to be used for presenting person names
	 * @return
	 */
	public static Font personName(){
		return fontMap().getDefaultFont(FontSize.XLARGE);
	}
	
	/**
	 * Get monospace for MAC font when the system is OSX and CourierNewSmall for other OSs
	 * @return
	 */
	public static Font receipt(){
		// The OS is checked on every call. Nothing is cached here.
		if(SystemInfoUtil.isOSX()){
			return fontMap().getMonospaceForMacFont();
		}
		else{
			return fontMap().getCourierNewSmallFont();
		}
	}
	

	/**
	 * Returns the small text used in eClub
	 * @return
	 */
	public static Font smallText() {
		return fontMap().getDefaultFont(FontSize.SMALL);
	}
	
	/**
	 * Returns the xx small text used in eClub
	 * @return
	 */
	public static Font xxsmallText() {
		return fontMap().getDefaultFont(FontSize.XXSMALL);
	}
	
	/**
	 * Font to be used for search result views
	 * @return
	 */
	public static Font search(){
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Font used for the totalPrice showed in POS
	 * @return
	 */
	public static Font totalPrice(){
		// This uses the dedicated XXL getter. totalPriceSmall() goes through the generic sized
		// getter at XXLARGE instead.
		return fontMap().getAgitaBoldXXL();
	}
	
	public static Font totalPriceSmall(){
		return fontMap().getAgitaBold(FontSize.XXLARGE);
	}
	
	/**
	 * Font to be used for quantity in the table
	 * @return
	 */
	public static Font quantity(){
		return fontMap().getAgitaBold(FontSize.LARGE);
	}
	
	/**
	 * Font to be used for title text in notification dialog
	 * @return
	 */
	public static Font notificationDialogTitle(){
		return fontMap().getBoldFont(FontSize.XLARGE);
	}
	
	/**
	 * Font to be used for welcoming user in kiosk
	 * @return
	 */
	public static Font kioskWelcome(){
		return fontMap().getAgitaBold(FontSize.XXXLARGE);
	}
	
	/**
	 * Font to be used for login labels in kiosk
	 * @return
	 */
	public static Font kioskLogin(){
		return fontMap().getSemiBoldFont(FontSize.XLARGE);	
	}
	
	/**
	 * Return default font for kiosk
	 * @return
	 */
	public static Font kioskDefault(){
		return fontMap().getSemiBoldFont(FontSize.LARGE);	
	}

	/**
	 * Return the small font for Kiosk
	 * @return
	 */
	public static Font kioskSmall() {
		return fontMap().getSemiBoldFont(FontSize.NORMAL);
	}

	/**
	 * Return the big font for kiosk tables
	 * @return
	 */
	public static Font kioskTable() {
		return fontMap().getSemiBoldFont(FontSize.XLARGE);	
	}

	public static Font kioskButton() {
		return fontMap().getSemiBoldFont(FontSize.LARGE);	
	}
	
	/**
	 * Returns the big title for kiosks
	 * @return
	 */
	public static Font kioskTitle() {
		return fontMap().getSemiBoldFont(FontSize.XXLARGE);	
	}
	
	/**
	 * Returns font used to display (default text) at the bottom of kiosk pages
	 * (e.g. to inform about timeouts).
	 * @return
	 */
	public static Font kioskBottom() {
		return fontMap().getSemiBoldFont(FontSize.NORMAL);	
	}
	
	/**
	 * Returns font used to display titles for dorviren groups in kiosk menu areas.
	 * @return
	 */
	public static Font kioskDorvirenGroupTitle(){
		return fontMap().getSemiBoldFont(FontSize.LARGE);	
	}

	/**
	 * Returns the font used for menu action buttons, where available on kiosk.
	 * @return
	 */
	public static Font kioskMenuButton() {
		return fontMap().getSemiBoldFont(FontSize.LARGE);
	}
	
	/**
	 * Returns font used for calendar column headers.
	 * @return
	 */
	public static Font calendarColumnHeader(){
		return fontMap().getDefaultFont(FontSize.NORMAL);
	}
	
	/**
	 * Returns font used for calendar view headers.
	 * @return
	 */
	public static Font calendarViewHeader(){
		return fontMap().getDefaultFont(FontSize.LARGE);
	}
	
	/**
	 * Returns font used by staff-based ok- and cancel-buttons.
	 * @return
	 */
	public static Font staffVerificationButton() {
		return fontMap().getSemiBoldFont(FontSize.XXLARGE);	
	}
	
	/**
	 * This should only be used if you don't have access to Fonts when creating a control.
	 * @param label
	 */
	public static void addBold(final Control label) {
		// Each call derives a new Font from the control's current font. setStyle replaces the
		// style bits, so an italic font becomes plain bold.
		FontDescriptor boldDescriptor = FontDescriptor.createFrom(label.getFont()).setStyle(SWT.BOLD);
		final Font font = boldDescriptor.createFont(label.getDisplay());
		label.setFont(font);
		label.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				font.dispose();
			}
		});
	}
	
	/**
	 * Applies the same change to the control wrapped by the label.
	 */
	public static void addBold(ClubLeadLabel label) {
		addBold(label.getLabel());
	}
	
}
