/*
 * Creates a single holder object and, while the class initializes, passes a fixed list of autofill
 * hint strings to GraphicsLayerModifiers.b one by one. Three of the results, for "password",
 * "emailAddress" and "phoneNumber", are stored in final static fields of type ie, and the rest are
 * computed and dropped. The fields can only be read through the class, so the JVM finishes the
 * static block before any of them is read.
 */
package unnamed;

/**
 * Autofill hint keys; only some are kept in fields.
 */
public final class AutofillKeys {
    /**
     * INSTANCE is created before the static block runs, so the three key fields are still null
     * while the implicit constructor executes; nothing in that constructor reads them.
     */
    public static final AutofillKeys INSTANCE = new AutofillKeys();

    /**
     * Password
     */
    public static final ie passwordKey;

    /**
     * Email Address
     */
    public static final ie emailKey;

    /**
     * Phone Number
     */
    public static final ie phoneNumberKey;

    static {
        // Every GraphicsLayerModifiers.b call runs, in this order, even when its result is dropped. Only password,
        // emailAddress and phoneNumber are kept in fields. Changing a hint string changes the key
        // it produces.
        GraphicsLayerModifiers.b("username");
        // Each kept field is assigned once in this block, at the point where its hint comes in the
        // call sequence, and then stays fixed for as long as the class is loaded.
        passwordKey = GraphicsLayerModifiers.b("password");
        emailKey = GraphicsLayerModifiers.b("emailAddress");
        GraphicsLayerModifiers.b("newUsername");
        GraphicsLayerModifiers.b("newPassword");
        GraphicsLayerModifiers.b("postalAddress");
        GraphicsLayerModifiers.b("postalCode");
        GraphicsLayerModifiers.b("creditCardNumber");
        GraphicsLayerModifiers.b("creditCardSecurityCode");
        GraphicsLayerModifiers.b("creditCardExpirationDate");
        GraphicsLayerModifiers.b("creditCardExpirationMonth");
        GraphicsLayerModifiers.b("creditCardExpirationYear");
        GraphicsLayerModifiers.b("creditCardExpirationDay");
        GraphicsLayerModifiers.b("addressCountry");
        GraphicsLayerModifiers.b("addressRegion");
        GraphicsLayerModifiers.b("addressLocality");
        GraphicsLayerModifiers.b("streetAddress");
        GraphicsLayerModifiers.b("extendedAddress");
        GraphicsLayerModifiers.b("extendedPostalCode");
        GraphicsLayerModifiers.b("personName");
        GraphicsLayerModifiers.b("personGivenName");
        GraphicsLayerModifiers.b("personFamilyName");
        GraphicsLayerModifiers.b("personMiddleName");
        GraphicsLayerModifiers.b("personMiddleInitial");
        GraphicsLayerModifiers.b("personNamePrefix");
        GraphicsLayerModifiers.b("personNameSuffix");
        phoneNumberKey = GraphicsLayerModifiers.b("phoneNumber");
        GraphicsLayerModifiers.b("phoneNumberDevice");
        GraphicsLayerModifiers.b("phoneCountryCode");
        GraphicsLayerModifiers.b("phoneNational");
        GraphicsLayerModifiers.b("gender");
        GraphicsLayerModifiers.b("birthDateFull");
        GraphicsLayerModifiers.b("birthDateDay");
        GraphicsLayerModifiers.b("birthDateMonth");
        GraphicsLayerModifiers.b("birthDateYear");
        GraphicsLayerModifiers.b("smsOTPCode");
    }
}
