package unnamed;

/**
 * Autofill hint keys; only some are kept in fields.
 */
public final class AutofillKeys {
    /**
     * Touching INSTANCE runs the static block, so the keys are built once, when the class loads.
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
        // Every jl6.b call runs, in this order, even when its result is dropped. Only password,
        // emailAddress and phoneNumber are kept in fields. Changing a hint string changes the key
        // it produces.
        jl6.b("username");
        passwordKey = jl6.b("password");
        emailKey = jl6.b("emailAddress");
        jl6.b("newUsername");
        jl6.b("newPassword");
        jl6.b("postalAddress");
        jl6.b("postalCode");
        jl6.b("creditCardNumber");
        jl6.b("creditCardSecurityCode");
        jl6.b("creditCardExpirationDate");
        jl6.b("creditCardExpirationMonth");
        jl6.b("creditCardExpirationYear");
        jl6.b("creditCardExpirationDay");
        jl6.b("addressCountry");
        jl6.b("addressRegion");
        jl6.b("addressLocality");
        jl6.b("streetAddress");
        jl6.b("extendedAddress");
        jl6.b("extendedPostalCode");
        jl6.b("personName");
        jl6.b("personGivenName");
        jl6.b("personFamilyName");
        jl6.b("personMiddleName");
        jl6.b("personMiddleInitial");
        jl6.b("personNamePrefix");
        jl6.b("personNameSuffix");
        phoneNumberKey = jl6.b("phoneNumber");
        jl6.b("phoneNumberDevice");
        jl6.b("phoneCountryCode");
        jl6.b("phoneNational");
        jl6.b("gender");
        jl6.b("birthDateFull");
        jl6.b("birthDateDay");
        jl6.b("birthDateMonth");
        jl6.b("birthDateYear");
        jl6.b("smsOTPCode");
    }
}
