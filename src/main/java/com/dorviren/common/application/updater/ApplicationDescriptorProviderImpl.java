/*
 * Reads an application descriptor as JSON from a stream supplied by a URLStreamOpener. For each
 * call, Gson is set up with custom deserializers. Value types are built from JSON strings through
 * a public one-argument String constructor. Enum-like types are built through a static fromString
 * method. Dependency and module descriptors are built field by field, with defaults for optional
 * fields. The stream is opened first and closed after parsing, and close failures are rethrown as
 * ApplicationUpdateException.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.ClassName;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.DependencyURL;
import com.dorviren.common.application.descriptor.DependencyVersion;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.ModuleName;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ApplicationDescriptorProviderImpl implements ApplicationDescriptorProvider {

	private final URLStreamOpener urlStreamOpener;

	public ApplicationDescriptorProviderImpl(URLStreamOpener urlStreamOpener) {
		// Fails at construction instead of at the first fetch when no opener is given.
		this.urlStreamOpener = Objects.requireNonNull(urlStreamOpener);
	}

	@Override
	public ApplicationDescriptor getApplicationDescriptor() throws ApplicationUpdateException {
		// An opener failure surfaces here as ApplicationUpdateException before any parsing.
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlStreamOpener.openStream()));
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.disableHtmlEscaping();
	
		// These wrapper types are read from plain JSON strings rather than as JSON objects.
		gsonBuilder.registerTypeAdapter(ApplicationVersion.class, stringDeserializer(ApplicationVersion.class));
		gsonBuilder.registerTypeAdapter(ModuleName.class, stringDeserializer(ModuleName.class));
		gsonBuilder.registerTypeAdapter(DependencyName.class, stringDeserializer(DependencyName.class));
		gsonBuilder.registerTypeAdapter(DependencyVersion.class, stringDeserializer(DependencyVersion.class));
		gsonBuilder.registerTypeAdapter(DependencyURL.class, stringDeserializer(DependencyURL.class));
		gsonBuilder.registerTypeAdapter(ClassName.class, stringDeserializer(ClassName.class));
		gsonBuilder.registerTypeAdapter(ApplicationType.class, enumFromStringDeserializerWithDefault(ApplicationType.class,ApplicationType.CONTROLLER));//Falls back to ApplicationType.CONTROLLER when the value cannot be parsed
		// These enums have no default, so an unparseable value aborts parsing instead of falling
		// back.
		gsonBuilder.registerTypeAdapter(DependencyType.class, enumFromStringDeserializer(DependencyType.class));
		gsonBuilder.registerTypeAdapter(OperatingSystem.class, enumFromStringDeserializer(OperatingSystem.class));
		gsonBuilder.registerTypeAdapter(SystemArchitecture.class, enumFromStringDeserializer(SystemArchitecture.class));
		// The descriptor types need hand-written deserializers because they are built through
		// constructors, with defaults for absent fields.
		gsonBuilder.registerTypeAdapter(DependencyDescriptor.class, dependencyDescriptorDeserializer());
		gsonBuilder.registerTypeAdapter(ModuleDescriptor.class, moduleDescriptorDeserializer());
		Gson gson = gsonBuilder.create();

		Type applicationDescriptorSetType = new TypeToken<ApplicationDescriptor>(){}.getType();
		// Parse errors and deserializer failures propagate as unchecked exceptions, not as
		// ApplicationUpdateException.
		ApplicationDescriptor applicationDescriptor = gson.fromJson(bufferedReader, applicationDescriptorSetType);
		try {
			bufferedReader.close();
		} catch (IOException e) {
			throw new ApplicationUpdateException(e);
		}

		return applicationDescriptor;
	}

	/**
	 * Builds a deserializer that finds the target's public constructor taking one String and
	 * passes it the element's string value.
	 */
	private <T> JsonDeserializer<T> stringDeserializer(Class<T> targetClass) {
		return (value, type, context) -> {
			try {
				// The element must be a primitive; an object or array makes getAsString fail.
				return targetClass.getConstructor(String.class).newInstance(value.getAsString());
			} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
				// Any reflection or constructor failure becomes an unchecked
				// IllegalArgumentException.
				throw new IllegalArgumentException(e);
			}
		};
	}

	/**
	 * Builds a deserializer that calls the target's public static fromString(String) method.
	 */
	private <T> JsonDeserializer<T> enumFromStringDeserializer(Class<T> targetClass) {
		return (value, type, context) -> {
			try {
				Method fromString = targetClass.getMethod("fromString", String.class);
				// The null receiver makes the call static; the result is cast unchecked to T. An
				// exception thrown by fromString itself arrives wrapped in
				// InvocationTargetException.
				return (T)fromString.invoke(null, value.getAsString());
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
				throw new IllegalArgumentException(e);
			}
		};
	}
	
	/**
	 * Builds a deserializer that works like enumFromStringDeserializer but returns defaultValue
	 * instead of throwing.
	 */
	private <T> JsonDeserializer<T> enumFromStringDeserializerWithDefault(Class<T> targetClass, @Nullable T defaultValue) {
		return (value, type, context) -> {
			try {
				Method fromString = targetClass.getMethod("fromString", String.class);
				return (T)fromString.invoke(null, value.getAsString());
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
				// Lookup failures and fromString exceptions are treated alike, so even a missing
				// fromString method yields the default.
				return defaultValue;
			}
		};
	}
	
	/**
	 * Builds each dependency from the name, version, url and type members of a JSON object.
	 */
	public JsonDeserializer<DependencyDescriptor> dependencyDescriptorDeserializer() {
		return (element, typeElement, context) -> {
			// A non-object element fails with ClassCastException.
			JsonObject object = (JsonObject) element;
			// An absent member makes get return null, and deserializing null gives null, so a
			// missing name yields null despite the annotation.
			@NonNull DependencyName name = context.deserialize(object.get("name"), DependencyName.class);
			@NonNull DependencyVersion version = context.deserialize(object.get("version"), DependencyVersion.class);
			@NonNull DependencyURL url = context.deserialize(object.get("url"), DependencyURL.class);
			@Nullable DependencyType type = context.deserialize(object.get("type"), DependencyType.class);
			// For example, {"name":"a","version":"1","url":"u"} has no type and becomes a STANDARD
			// dependency. An unknown type string still throws, as registered above.
			type = type == null ? DependencyType.STANDARD : type;
			return new DependencyDescriptor(name, version, type, url);
		};
	}

	/**
	 * Builds each module from the name, dependencies, requires, interfaceType and
	 * implementationType members.
	 */
	public JsonDeserializer<ModuleDescriptor> moduleDescriptorDeserializer() {
		return (element, typeElement, context) -> {
			JsonObject object = (JsonObject) element;
			// Anonymous TypeToken subclasses keep the Set element types, so Gson applies the
			// registered element deserializers.
			Type dependenciesDescriptorSetType = new TypeToken<Set<DependencyDescriptor>>(){}.getType();
			Type moduleNameSetType = new TypeToken<Set<ModuleName>>(){}.getType();
			@NonNull ModuleName name = context.deserialize(object.get("name"), ModuleName.class);
			@NonNull Set<DependencyDescriptor> dependencies = context.deserialize(object.get("dependencies"), dependenciesDescriptorSetType);
			@Nullable Set<ModuleName> requires = context.deserialize(object.get("requires"), moduleNameSetType);
			@NonNull ClassName interfaceType = context.deserialize(object.get("interfaceType"), ClassName.class);
			@NonNull ClassName implementationType = context.deserialize(object.get("implementationType"), ClassName.class);
			// The four-argument constructor is used when requires is absent, or when
			// ModuleDescriptor lacks getRequires; in that case a present requires list is dropped.
			if (requires == null || codeDoesNotSupportModuleDescriptorRequires()) {
				return new ModuleDescriptor(name, dependencies, interfaceType, implementationType);
			}
			return new ModuleDescriptor(name, dependencies, requires, interfaceType, implementationType);
		};
	}

	/**
	 * Reports true when ModuleDescriptor has no public getRequires method, whether declared or
	 * inherited. The check runs once per module object parsed.
	 */
	private boolean codeDoesNotSupportModuleDescriptorRequires() {
		try{
			ModuleDescriptor.class.getMethod("getRequires");
			return false;
		} catch (NoSuchMethodException nsme) {
			return true;
		}
	}

}
