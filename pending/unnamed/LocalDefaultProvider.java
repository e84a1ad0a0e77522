/*
 * Supplies a default value chosen by a byte code fixed at construction, so one class can serve
 * many providers. getDefaultValue switches on that byte. Some codes return the shared Unit2
 * instance, a freshly requested object, Boolean.TRUE or null. Codes 13, 14, 17 to 28 and any other
 * value call LocalErrors.fail with the name of the value that has no default instead of returning.
 */
package unnamed;

public final class LocalDefaultProvider implements DefaultValueFactory {
    public final byte value;

    /**
     * Any byte is accepted here; it is only interpreted when a default is requested.
     */
    public LocalDefaultProvider(byte b2) {
        this.value = b2;
    }

    @Override
    public final Object getDefaultValue() {
        byte b2 = this.value;
        Unit2 unit = Unit2.INSTANCE;

        switch (b2) {
            case 0:
            case 1:
                return unit;
            case 2:
                // Code 2 yields a state holder created from an empty string.
                return AppUiUtils.createStateHolder("");
            case 3:
                return ValueFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 4:
                return Boolean.TRUE;
            case 5:
            case 6:
            case 7:
            case 8:
                return unit;
            case 9:
                return new ComposeNodeDefaults(2);
            case 10:
            case 11:
            case 12:
                return null;
            case 13:
                // These branches never return a value. If fail ever returned, throw null would
                // raise a NullPointerException, so the caller still gets an exception.
                LocalErrors.fail("LocalViewConfiguration");
                throw null;
            case 14:
                LocalErrors.fail("LocalWindowInfo");
                throw null;
            case 15:
                return new DefaultEmptyValue();
            case 16:
                return null;
            case 17:
                LocalErrors.fail("LocalAutofillTree");
                throw null;
            case 18:
                LocalErrors.fail("LocalAutofillManager");
                throw null;
            case 19:
                LocalErrors.fail("LocalClipboardManager");
                throw null;
            case 20:
                LocalErrors.fail("LocalClipboard");
                throw null;
            case 21:
                LocalErrors.fail("LocalGraphicsContext");
                throw null;
            case 22:
                LocalErrors.fail("LocalFontFamilyResolver");
                throw null;
            case 23:
                LocalErrors.fail("LocalDensity");
                throw null;
            case 24:
                LocalErrors.fail("LocalFocusManager");
                throw null;
            case 25:
                LocalErrors.fail("LocalFontLoader");
                throw null;
            case 26:
                LocalErrors.fail("LocalHapticFeedback");
                throw null;
            case 27:
                LocalErrors.fail("LocalInputManager");
                throw null;
            case 28:
                LocalErrors.fail("LocalLayoutDirection");
                throw null;
            // Every code outside 0 to 28, including negative bytes, ends here.
            default:
                LocalErrors.fail("LocalProvidableLocaleList");
                throw null;
        }
    }
}
