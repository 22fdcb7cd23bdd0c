/*
 * Drives the dialog that creates or edits a push message target. The constructor fills the model
 * with every auth type and with the target types the current licenses allow. When a DTO is given,
 * the constructor also copies the DTO's values into the model. After the dialog closes, callers
 * read the result through getters that wrap nullable model values in Guava Optional. Property
 * configuration comes from a PropertiesViewController that createPropertiesController builds, so
 * that method must run before getPropertyConfiguration.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.props.components.properties.view.PropertiesViewController;
import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.person.messaging.PushMessageAuthType;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for {@linkplain SelectPushMessageTargetDialog}
 */
public class SelectPushMessageTargetController extends BaseDialogController<SelectPushMessageTargetModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectPushMessageTargetController.class);

	private final SelectPushMessageTargetDialog dialog;
	/**
	 * Null for a new target. When editing, it is never null after init, because an empty
	 * configuration is used when the DTO has none.
	 */
	private PropertyConfiguration initialPropertyConfiguration;
	/**
	 * Null until createPropertiesController is called.
	 */
	private PropertiesViewController propertiesController;
	

	@Override
	@SuppressWarnings("null")
	public SelectPushMessageTargetDialog getDialog() {
		return dialog;
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            The parent shell
	 * @param pushDto
	 * 			  The DTO (updating or adding)
	 */
	public SelectPushMessageTargetController(final Shell parent, final PushMessageTargetDTO pushDto) {
		super(new SelectPushMessageTargetModel());
		this.dialog = new SelectPushMessageTargetDialog(parent, this);
		
		getModel().authTypes.set(Arrays.asList(PushMessageAuthType.values()));
		// Target types are set before init, because init looks the DTO's type up in this list.
		getModel().targetTypes.set(getAvailableTargetTypes());
		if(pushDto != null) {
			init(pushDto);
		}
		// initController runs after the model is filled.
		this.initController();
	}

	private List<PushMessageTargetType> getAvailableTargetTypes() {
		LicenseResolver resolver = FrontControl.getApplicationResources().getLicenseResolver();
		// A type is kept if it needs no license, since the empty Optional falls back to true, or
		// if its license is enabled in the global scope. For example, a type that needs a disabled
		// license is left out of the list.
		return Arrays.stream(PushMessageTargetType.values()).filter(t -> t.getRequiredLicense().map(l -> resolver.isLicenseEnabled(l, ScopeProvider.getGlobal())).orElse(true)).collect(Collectors.toList());
	}
	
	private void init(final PushMessageTargetDTO pushDto) {
		getModel().name.set(pushDto.getName());
		getModel().username.set(pushDto.getUsername().orNull());
		getModel().url.set(pushDto.getUrl());
		getModel().password.set(pushDto.getPassword().orNull());
		// If the DTO's type is not among the licensed types, the selected type becomes null.
		PushMessageTargetType targetType = getModel().targetTypes.stream().filter(t -> t == pushDto.getTargetType()).findFirst().orElse(null);
		getModel().selectedTargetType.set(targetType);
		getModel().authUrl.set(pushDto.getAuthUrl().orNull());
		getModel().useSecurityHeader.set(pushDto.hasUseSecurityHeader());
		getModel().selectedAuthType.set(pushDto.getAuthType().orNull());
		getModel().secretKeyName.set(pushDto.getSecretKeyName().orNull());
		getModel().secretKey.set(pushDto.getSecretkey().orNull());
		
		// With neither a username nor a password stored, the credentials are assumed to be part of
		// the URL.
		if(getModel().username.isNull() && getModel().password.isNull()) {
			getModel().credentialsPartOfURL.set(Boolean.TRUE);
		}
		
		// Offers the configuration types of the chosen target type; targetType may be null here.
		getModel().configurationTypes.set(PushMessagePropertyConfiguration.getByType(targetType));
		
		getModel().selectedConfigurationType.set(pushDto.getPropertyConfigurationType().orElse(null));
		initialPropertyConfiguration = pushDto.getPropertyConfiguration().orElse(new PropertyConfiguration());
	}
	
	@SuppressWarnings("null")
	public void actionOk() {
		close();
	}
	
	@SuppressWarnings("null")
	public String getName() {
		return getModel().name.get();
	}

	@SuppressWarnings("null")
	public Optional<String> getUsername() {
		return Optional.fromNullable(getModel().username.get());
	}
	
	@SuppressWarnings("null")
	public String getUrl() {
		return getModel().url.get();
	}
	
	@SuppressWarnings("null")
	public Optional<String> getPassword() {
		return Optional.fromNullable(getModel().password.get());
	}
	
	@SuppressWarnings("null")
	public Optional<PushMessageTargetType> getTargetType() {
		return Optional.fromNullable(getModel().selectedTargetType.get());
	}

	@SuppressWarnings("null")
	public Optional<String> getAuthUrl() {
		return Optional.fromNullable(getModel().authUrl.get());
	}
	
	@SuppressWarnings("null")
	public Optional<PushMessageAuthType> getAuthType() {
		return Optional.fromNullable(getModel().selectedAuthType.get());
	}
	
	@SuppressWarnings("null")
	public Optional<String> getSecretKeyName() {
		return Optional.fromNullable(getModel().secretKeyName.get());
	}
	
	@SuppressWarnings("null")
	public Optional<String> getSecretKey() {
		return Optional.fromNullable(getModel().secretKey.get());
	}
	
	public boolean hasUseSecurityHeader() {
		return getModel().useSecurityHeader.get();
	}

	ICondition createPropertiesController(Composite composite) {
		PushMessagePropertyConfiguration type = getModel().selectedConfigurationType.get();
		// No selected configuration type gives an empty property list. Otherwise the type's
		// properties are copied into a new list.
		List<Property<?>> properties = type == null ? new ArrayList<>() : new ArrayList<>(type.getProperties());
		propertiesController = new PropertiesViewController(composite, properties, initialPropertyConfiguration);
		// The returned condition lets the dialog make OK depend on the properties being valid.
		return propertiesController.getOkCondition();
	}

	public java.util.Optional<PropertyConfiguration> getPropertyConfiguration(){
		// Fails if createPropertiesController has not been called yet.
		return propertiesController.getPropertyConfiguration();
	}
	
	public java.util.Optional<PushMessagePropertyConfiguration> getPropertyConfigurationType(){
		// Returns java.util.Optional, unlike the other getters, which return Guava's Optional.
		return getModel().selectedConfigurationType.getOptionalUseMe();
	}
}
