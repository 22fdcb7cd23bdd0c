/*
 * Writes a Scope as two child elements: type holds the scope type's id and id holds the numeric
 * scope id. Reading them back yields the scope instance obtained from the global scope provider.
 */
package dk.talnotia.eclub.util;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;

/**
 * Specific XStream converter for {@link Scope}s.
 */
public final class ScopeConverter implements Converter {

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public boolean canConvert(Class clazz) {
		return Scope.class.isAssignableFrom(clazz);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		Scope scope = (Scope) source;
		writer.startNode("type");
		writer.setValue(scope.getScopeType().getId());
		writer.endNode();
		writer.startNode("id");
		writer.setValue(Integer.toString(scope.getScopeId()));
		writer.endNode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		// Children are read by position, not by name, so type must come before id, just as marshal
		// writes them. Each moveUp returns to the parent before the next moveDown.
		reader.moveDown();
		ScopeType type = ScopeType.get(reader.getValue());
		reader.moveUp();
		reader.moveDown();
		// An id text that is not numeric makes parseInt throw NumberFormatException.
		int id = Integer.parseInt(reader.getValue());
		reader.moveUp();

		Global scopeProvider = ScopeProvider.getGlobal();
		return scopeProvider.getScope(type, id);
	}
}
