package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** An image's EXIF tags: androidx's ExifInterface under the name the photo import calls. */
public class ExifReader extends ExifInterface {
    public ExifReader(InputStream stream) throws IOException {
        super(stream);
    }
}
