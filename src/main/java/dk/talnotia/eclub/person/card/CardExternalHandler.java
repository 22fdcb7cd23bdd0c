/*
 * Links devices that can assign identities externally with handlers registered in
 * ExternalHandlerMapFactory under a SubIdentityMethod. To assign, the handler's preAssign produces
 * an assignment for the person, which the device then receives; to revoke, the handler's revoke
 * returns the assignment, which is then withdrawn from the first connected device using the same
 * method. Devices that are not ExternalAssignerDevice, null included, give a null result and cause
 * no work.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.externalassigner.ExternalAssignerDevice;
import com.dorviren.clublead.hardware.device.externalassigner.IExternalAssignment;

import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.devices.ExternalHandlerMapFactory;

public class CardExternalHandler
{
	/**
	 * Returns null for null or for devices of any other kind, since instanceof is false for both.
	 */
	public static SubIdentityMethod getName(final Device device)
	{
		if (device != null && device instanceof ExternalAssignerDevice)
		{
			final ExternalAssignerDevice externalAssignerDevice = (ExternalAssignerDevice) device;
			return externalAssignerDevice.getSubIdentityMethod();
		}
		return null;
	}

	/**
	 * True only when a handler is registered for the method.
	 */
	public static boolean canBeHandlable(final SubIdentityMethod subIdentityMethod)
	{
		if (ExternalHandlerMapFactory.getInstance().getExternalAssigner(subIdentityMethod) != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * T is not checked against the device's real type; the unchecked cast only lines up the device
	 * with the handler found for its method.
	 */
	public static <T extends IExternalAssignment> SubIdentityMethod assign(final Device device, final FederatedIntegerKey personKey)
		throws ClientException
	{
		if (device != null && device instanceof ExternalAssignerDevice)
		{
			@SuppressWarnings("unchecked")
			final ExternalAssignerDevice<T> externalAssignerDevice = (ExternalAssignerDevice<T>) device;
			return assignByExternalEntity(externalAssignerDevice, personKey);
		}
		return null;
	}

	private static <T extends IExternalAssignment> SubIdentityMethod assignByExternalEntity(final ExternalAssignerDevice<T> device,
		final FederatedIntegerKey personKey) throws ClientException
	{
		// The handler is chosen by the device's own sub identity method, and one must be
		// registered for it, or the preAssign call below throws NullPointerException.
		final ExternalHandlerMapFactory.ExternalIdentityHandler<T> externalAssigner = (ExternalHandlerMapFactory.ExternalIdentityHandler<T>) ExternalHandlerMapFactory.getInstance().getExternalAssigner(device.getSubIdentityMethod());
		// The handler has to produce the assignment first, because the device can only take a
		// value it is given.
		final T returnedValue = externalAssigner.preAssign(personKey);
		device.assign(returnedValue);
		return device.getSubIdentityMethod();
	}

	/**
	 * A null assignment from the handler means there is nothing to withdraw, so no device is
	 * touched; otherwise only the first device whose method matches revokes it.
	 */
	public static <T extends IExternalAssignment> T revoke(final SubIdentityMethod subIdentityMethod, final FederatedIntegerKey personKey)
	{
		final ExternalHandlerMapFactory.ExternalIdentityHandler<T> externalAssigner = (ExternalHandlerMapFactory.ExternalIdentityHandler<T>) ExternalHandlerMapFactory.getInstance().getExternalAssigner(subIdentityMethod);
		final T assignmentInfo = externalAssigner.revoke(personKey);

		if (assignmentInfo != null)
		{
			for (final ExternalAssignerDevice device : HardwareUtil.getExternalAssignerDevices())
			{
				if (device.getSubIdentityMethod() == subIdentityMethod)
				{
					device.revoke(assignmentInfo);
					break;
				}
			}
		}

		return assignmentInfo;
	}
}
