package dk.talnotia.eclub.base.props;

public class SelectKioskProfilePropertyType extends IntegerPropertyType {}
