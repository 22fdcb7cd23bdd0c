/*
 * A sanction that punishes misuse by taking clips, configured through one clips property. A
 * granter can use it only if supportsClipSanction is true. The punisher is built by loading a
 * class by name and calling its int constructor with the configured count.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegePunisher;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

public class CardClipSanctionService implements PrivilegeSanctionService {
	public static final Property<Integer> CLIPS_PROPERTY = new ClipsProperty();

    @Override
    public boolean equals(Object obj) {
        // All instances are equal, and hashCode depends only on the class, so sets and maps treat
        // the service as a single entry.
        return obj instanceof CardClipSanctionService;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

	public String getId() {
		return "CardClip";
	}

	public String getResourceKeyName() {
		return "PrivilegeSanctionService.CardClip";
	}

	public boolean isValid(GranterServiceInfo granterService) {
		return granterService.supportsClipSanction();
	}

	public Collection<? extends Property<?>> getProperties() {
		return Arrays.<Property<?>>asList(CLIPS_PROPERTY);
	}

	public PrivilegePunisher getPunisher(PropertyConfiguration configuration) {
		// The clips value is unboxed here. ClipsProperty validation accepts only values of 1 or
		// more.
		int clips = configuration.getValue(CLIPS_PROPERTY);
		try {
			// Any reflective failure, including an exception thrown by the punisher's constructor,
			// is wrapped in a RuntimeException.
			Constructor<?> constructor = Class.forName("com.dorviren.clublead.server.privilege.sanction.CardClipPunisher").getConstructor(Integer.TYPE);
			return (PrivilegePunisher) constructor.newInstance(clips);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {

			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
}
