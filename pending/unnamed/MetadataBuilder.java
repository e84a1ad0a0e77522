/*
 * Collects flags, extras and a Uri, and build produces a v31 from them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MetadataBuilder {
	void setFlags(int flags);

	void setExtras(Bundle extras);

	void setUri(Uri uri);

	v31 build();
}
