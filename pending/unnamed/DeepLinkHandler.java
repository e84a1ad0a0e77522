package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class DeepLinkHandler implements Callback1
{
    public final byte variant;
    public final Callback1 callback;
    public final StateHolder valueState;
    public final StateHolder textState;
    
    public DeepLinkHandler(final Callback1 callback, final StateHolder valueState, final StateHolder textState, final byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.valueState = valueState;
        this.textState = textState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            final UnitValue unit = UnitValue.INSTANCE;
            switch (this.variant) {
                case 0: {
                    final TextInputValue value = (TextInputValue)o;
                    this.valueState.setValue(value);
                    // The comparison is taken before textState is overwritten, so it sees the
                    // previous text.
                    final boolean same = Objects2.areEqual((String)this.textState.getValue(), value.text.content);
                    final AnnotatedText text = value.text;
                    this.textState.setValue(text.content);
                    if (!same) {
                        this.callback.invoke(text.content);
                    }
                    return unit;
                }
                default: {
                    final String link = (String)o;
                    // A null link skips parsing and sends a message through callback.
                    // parseFamilyLink can throw UnsupportedEncodingException, which the outer
                    // catch passes on through rethrow.
                    final ValuePair family = (link != null) ? parseFamilyLink(link) : null;
                    if (link == null) {
                        this.callback.invoke(ResourceStrings.get(2131690656));
                    }
                    else if (family != null) {
                        // A fresh ValuePair is built from the parsed parts and stored, rather than
                        // the parsed object itself.
                        this.valueState.setValue(new ValuePair(family.first, family.second));
                    }
                    else {
                        // Only when both the pair and the invite parse fail does callback get a
                        // message. Otherwise textState is set to a resource string and valueState
                        // is left as it was.
                        if (parsePairLink(link) == null && parseInviteLink(link) == null) {
                            this.callback.invoke(ResourceStrings.get(2131690647));
                            return unit;
                        }
                        this.textState.setValue(ResourceStrings.get(2131690201));
                    }
                    return unit;
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private static ValuePair parseFamilyLink(final String link) throws UnsupportedEncodingException {
        final String trimmed = StringUtils.trim(link).toString();
        if (!StringExtensions.startsWith(trimmed, "exampleapp://family?", false)) {
            return null;
        }
        // The text after '?' is split into parts, and each part becomes a map entry keyed by the
        // text before its '='. A later part with the same key overwrites an earlier one.
        final Iterable parts = StringUtils.split(StringUtils.substringAfter('?', trimmed, trimmed), new char[]{});
        final int capacity = Capacities.mapCapacity(IterableUtil.sizeOrDefault(parts, 10));
        // The map starts with at least 16 slots, whatever mapCapacity returns for the part count.
        final LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final String part : (Iterable<String>)parts) {
            map.put(StringUtils.substringBefore(part, '='), StringUtils.substringAfter('=', part, ""));
        }
        if (!Objects2.areEqual(map.get(""), "1")) {
            return null;
        }
        Object decoded;
        try {
            final String encodedKey = (String)map.get("");
            if (encodedKey == null) {
                return null;
            }
            decoded = CryptoUtils.decodeBytes(encodedKey);
        }
        catch (final Throwable e) {
            // Any decoding failure, exception or error, is captured as a Failure and then treated
            // like a missing key.
            decoded = new Failure(e);
        }
        final byte[] key = (byte[])((decoded instanceof Failure) ? null : decoded);
        // A 31- or 33-byte key is rejected just like a bad encoding.
        if (key == null || key.length != 32) {
            return null;
        }
        final String name = (String)map.get("");
        return new ValuePair(new SharedKey(key), URLDecoder.decode((name == null) ? "" : name, "UTF-8"));
    }
    
    private static SharedKey parsePairLink(final String link) {
        final String trimmed = StringUtils.trim(link).toString();
        if (!StringExtensions.startsWith(trimmed, "exampleapp://pair?", false)) {
            return null;
        }
        final Iterable parts = StringUtils.split(StringUtils.substringAfter('?', trimmed, trimmed), new char[]{});
        final int capacity = Capacities.mapCapacity(IterableUtil.sizeOrDefault(parts, 10));
        final LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final String part : (Iterable<String>)parts) {
            map.put(StringUtils.substringBefore(part, '='), StringUtils.substringAfter('=', part, ""));
        }
        if (!Objects2.areEqual(map.get(""), "1")) {
            return null;
        }
        Object decoded;
        try {
            final String encodedKey = (String)map.get("");
            if (encodedKey == null) {
                return null;
            }
            decoded = CryptoUtils.decodeBytes(encodedKey);
        }
        catch (final Throwable e) {
            decoded = new Failure(e);
        }
        final byte[] key = (byte[])((decoded instanceof Failure) ? null : decoded);
        if (key != null && key.length == 32) {
            return new SharedKey(key);
        }
        return null;
    }
    
    private static LinkPayload parseInviteLink(final String link) {
        final String trimmed = StringUtils.trim(link).toString();
        if (!StringExtensions.startsWith(trimmed, "exampleapp://link?", false)) {
            return null;
        }
        final Iterable parts = StringUtils.split(StringUtils.substringAfter('?', trimmed, trimmed), new char[]{});
        final ArrayList list = new ArrayList<>();
        for (final Object part : parts) {
            if (((String)part).length() > 0) {
                list.add(part);
            }
        }
        final int capacity = Capacities.mapCapacity(IterableUtil.sizeOrDefault(list, 10));
        final LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        final int size = list.size();
        int index = 0;
        while (index < size) {
            final String part = (String)list.get(index);
            index++;
            map.put(StringUtils.substringBefore(part, '='), StringUtils.substringAfter('=', part, ""));
        }
        if (!Objects2.areEqual(map.get(""), "1")) {
            return null;
        }
        final String id = (String)map.get("");
        if (id == null) {
            return null;
        }
        final Pattern pattern = Pattern.compile("");
        if (!pattern.matcher(id).matches()) {
            return null;
        }
        Object decoded;
        try {
            final String encodedKey = (String)map.get("");
            if (encodedKey == null) {
                return null;
            }
            decoded = CryptoUtils.decodeBytes(encodedKey);
        }
        catch (final Throwable e) {
            decoded = new Failure(e);
        }
        final byte[] key = (byte[])((decoded instanceof Failure) ? null : decoded);
        if (key == null || key.length != 32) {
            return null;
        }
        final String encodedName = (String)map.get("");
        if (encodedName != null) {
            // the decoded name is not used further
            Object decodedName;
            try {
                decodedName = URLDecoder.decode(encodedName, "UTF-8");
            }
            catch (final Throwable e) {
                decodedName = new Failure(e);
            }
        }
        final String number = (String)map.get("");
        if (number != null) {
            StringExtensions.parseOrNull(number);
        }
        return new LinkPayload(CryptoUtils.parseBytes(id), key);
    }
    
    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
