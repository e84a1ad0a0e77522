/*
 * Abstract base for camera-session state: an optional input configuration, an insertion-ordered
 * surface set that drops duplicates, a request-builder map, an int state starting at zero, and
 * lists for outputs, capture requests and pending entries.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionBase {
    public InputConfiguration inputConfiguration;
    public final LinkedHashSet surfaces = new LinkedHashSet();
    public final ArrayMap2 requestBuilder = new ArrayMap2();
    public int state = 0;
    public final ArrayList outputs = new ArrayList();
    public final ArrayList captureRequests = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public SessionCallback sessionCallback;
    public CaptureRequestHolder captureSession;
}
