/*
 * A static holder that mixes re-exported layout constants with small helpers. It closes a
 * Closeable while discarding checked exceptions, looks up a MIME type from a path's extension, and
 * tests whether a Uri points into android_asset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class ImageUtils {
    // The node setters (NodeSetters) and the real alignments under this holder's names.
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final LayoutEdge TOP_START = LayoutEdge.START;
    public static final LayoutEdge CENTER = LayoutEdge.CENTER;

    /**
     * A null closeable makes close() throw a NullPointerException, and that exception propagates.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        // Null or blank input returns null without asking the map.
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        // Drops everything from '#' and then from '?', so e.g. "img/a.png?x=1#top" becomes
        // "img/a.png". The text after the last '/' and then after the last '.' gives the
        // extension, "png", used for the lookup.
        String path = StringUtils.substringBefore(StringUtils.substringBefore(str, '#'), '?');
        return mimeTypeMap.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', path, path), ""));
    }

    public static final boolean isAndroidAssetUri(Uri uri) {
        // True only for a file-scheme Uri whose first path segment is android_asset, e.g. a path
        // of /android_asset/img.png.
        return LocaleOps.areEqual(uri.getScheme(), "file") && LocaleOps.areEqual((String) CollectionUtils.firstOrNull(uri.getPathSegments()), "android_asset");
    }
}
