/*
 * Exposes a set of supervista icons as static image descriptors, each resolved once at class load
 * as a lowercased png name in the supervista folder. There is no scaling step here, unlike the
 * shock icons, so the size in each name is the size requested.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;

@Deprecated
public class SupervistaImageDescriptor {
	private SupervistaImageDescriptor() {
	}

	private static final String SUBDIRECTORY = "supervista";
	private static final String SUFFIX = "png";

	public static final ImageDescriptor ACCOUNTING_16 = create("ACCOUNTING_16");
	public static final ImageDescriptor ACTIVITY_16 = create("ACTIVITY_16");
	/**
	 * Mixed-case names are accepted because create lowercases them; "collection_account_32_DIS"
	 * resolves to collection_account_32_dis.
	 */
	public static final ImageDescriptor COLLECTION_ACCOUNT_32 = create("collection_account_32");
	public static final ImageDescriptor COLLECTION_ACCOUNT_32_DIS = create("collection_account_32_DIS");
	public static final ImageDescriptor CREDIT_CARDS_32 = create("credit_cards_32");
	public static final ImageDescriptor CREDIT_CARDS_32_DIS = create("credit_cards_32_dis");
	public static final ImageDescriptor CURRENT_24 = create("CURRENT_24");
	public static final ImageDescriptor DOOR_16 = create("DOOR_16");
	public static final ImageDescriptor HAND_16 = create("hand_16");
	public static final ImageDescriptor INSTALLMENT_PLAN_53 = create("installment_plan_53");
	public static final ImageDescriptor REWARD_32 = create("reward_32");
	public static final ImageDescriptor REWARD_32_DIS = create("reward_32_dis");

	public static final ImageDescriptor USER_48 = create("USER_48");
	public static final ImageDescriptor USER_72 = create("USER_72");
	public static final ImageDescriptor USER_128 = create("USER_128");
	public static final ImageDescriptor USER_256 = create("USER_256");
	/**
	 * The resource name differs from the constant name: this loads user_help_72_nb, and
	 * USER_HELP_128 likewise loads user_help_128_nb.
	 */
	public static final ImageDescriptor USER_HELP_72 = create("USER_HELP_72_NB");
	public static final ImageDescriptor USER_HELP_128 = create("USER_HELP_128_NB");
	public static final ImageDescriptor USER_HELP_256 = create("USER_HELP_256");
	
	public static final ImageDescriptor WIZARD_16 = create("wizard_16");


	/**
	 * Lowercases the whole name, then passes the folder, the name and the png suffix to the
	 * descriptor factory.
	 */
	private static ImageDescriptor create(String name) {
		return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name.toLowerCase(), SUFFIX);
	}
}
