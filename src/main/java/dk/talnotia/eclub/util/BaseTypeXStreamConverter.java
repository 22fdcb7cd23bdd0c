/*
 * Lets XStream store a BaseType of one given class as only its external name in the element text.
 * On read it rebuilds the value by passing that class and name to BaseType's static
 * getByExternalName.
 */
package dk.talnotia.eclub.util;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import dk.talnotia.eclub.base.BaseType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBException;

/**
 * Specific XStream converter for {@link BaseType}s, written by their external name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseTypeXStreamConverter implements Converter {

	// The class this converter is bound to: canConvert accepts it and its subclasses, and
	// unmarshal resolves names against it.
	private final Class<? extends BaseType> clazz;

	public BaseTypeXStreamConverter(Class<? extends BaseType> clazz) {
		this.clazz = clazz;
	}

	@Override
	public boolean canConvert(Class type) {
		return clazz.isAssignableFrom(type);
	}

	@Override
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		BaseType<?, ?> value = (BaseType<?, ?>) source;
		writer.setValue(value.getExternalName());
	}

	@Override
	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		String externalName = reader.getValue();
		try {
			// setAccessible lets the call go through whatever the method's visibility, and a null
			// target means it must be static. Any reflective failure, including an exception
			// thrown by the lookup itself, is rethrown wrapped in an EJBException.
			Method method = BaseType.class.getDeclaredMethod("getByExternalName", Class.class, String.class);
			method.setAccessible(true);
			return method.invoke(null, clazz, externalName);
		} catch (NoSuchMethodException e) {
			throw new EJBException(e);
		} catch (IllegalAccessException e) {
			throw new EJBException(e);
		} catch (InvocationTargetException e) {
			throw new EJBException(e);
		}
	}
}
