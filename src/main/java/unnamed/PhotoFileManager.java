/*
 * Prepares photos for the app. It creates camera capture files under the app's files directory
 * together with a content Uri, and imports images from a Uri or a File by running
 * TaskContinuation2 jobs on an IO dispatcher. decodeScaledBitmap reads an image three times from
 * fresh streams supplied by an Action: first for its bounds, then for a subsampled decode, then
 * for its EXIF orientation. It returns a bitmap at most 1280 px on its longer side, turned
 * upright.
 */
package unnamed;

import ai.welneren.WelnerenApp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.util.UUID;

public final class PhotoFileManager {
	public static final CacheCleaner Companion = new CacheCleaner();
	public final WelnerenApp context;

	public PhotoFileManager(WelnerenApp context) {
		this.context = context;
	}

	/**
	 * action must hand out a new InputStream on each call, because it is invoked once per read.
	 * Returns null when the sampled decode yields no bitmap.
	 */
	public static Bitmap decodeScaledBitmap(PhotoFileManager manager, Action action) {
		// Read only the bounds first to pick a sample size
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Closeable closeable = (Closeable) action.invoke();
		try {
			BitmapFactory.decodeStream((InputStream) closeable, null, options);
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				fy2.n(closeable, e);
			}
		}
		fy2.n(closeable, null);
		// Doubles the sample size while either side would still reach 1280 px at the next size.
		// Example: 4000×3000 stops at sample 2, since the next size is 1000×750, and decodes about
		// 2000×1500. Unknown bounds (-1) stop at once with sample 1.
		int sampleSize = 1;
		while (true) {
			int outWidth = options.outWidth;
			int nextSampleSize = sampleSize * 2;
			if (outWidth / nextSampleSize < 1280 && options.outHeight / nextSampleSize < 1280) {
				Closeable c = (Closeable) action.invoke();
				Bitmap bitmap;
				try {
					InputStream stream = (InputStream) c;
					BitmapFactory.Options options1 = new BitmapFactory.Options();
					options1.inSampleSize = sampleSize;
					bitmap = BitmapFactory.decodeStream(stream, null, options1);
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						fy2.n(c, e);
					}
				}
				fy2.n(c, null);
				if (bitmap == null) return null;
				// Scales down so the longer side is exactly 1280: 2000×1500 at 0.64 becomes
				// 1280×960. An image already within 1280 keeps its size.
				float scale = 1280.0F / Math.max(bitmap.getWidth(), bitmap.getHeight());
				Bitmap scaled = scale < 1.0F ? Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), true) : bitmap;
				scaled.getClass();
				// Read the EXIF orientation; any failure falls back to normal
				Object o;
				found: {
					Throwable e;
					failed: {
						Closeable closeable2;
						try {
							closeable2 = (Closeable) action.invoke();
						} catch (Throwable e2) {
							e = e2;
							break failed;
						}
						int orientation;
						try {
							InputStream is = (InputStream) closeable2;
							orientation = new ExifReader(is).getAttributeInt("Orientation", 1);
						} catch (Throwable e2) {
							try {
								throw e2;
							} catch (Throwable ex) {
								try {
									fy2.n(closeable2, e2);
									throw ex;
								} catch (Throwable ex2) {
									e = ex2;
									break failed;
								}
							}
						}
						try {
							fy2.n(closeable2, null);
							o = orientation;
							break found;
						} catch (Throwable e2) {
							e = e2;
						}
					}
					o = new Failure(e);
				}
				Integer fallback = 1;
				int intValue = ((Number) (o instanceof Failure ? fallback : o)).intValue();
				Matrix matrix = new Matrix();
				// Values follow EXIF Orientation. 2 and 4 mirror, 3 turns 180°, 6 and 8 turn 90°
				// and 270°, and 5 and 7 turn then mirror. 1 and unknown values return the bitmap
				// as is.
				switch (intValue) {
					case 2:
						{
							matrix.postScale(-1.0f, 1.0f);
							break;
						}
					case 3:
						{
							matrix.postRotate(180.0f);
							break;
						}
					case 4:
						{
							matrix.postScale(1.0f, -1.0f);
							break;
						}
					case 5:
						{
							matrix.postRotate(90.0f);
							matrix.postScale(-1.0f, 1.0f);
							break;
						}
					case 6:
						{
							matrix.postRotate(90.0f);
							break;
						}
					case 7:
						{
							matrix.postRotate(270.0f);
							matrix.postScale(-1.0f, 1.0f);
							break;
						}
					case 8:
						{
							matrix.postRotate(270.0f);
							break;
						}
					default:
						return scaled;
				}
				// The matrix is applied with filtering; a 90° or 270° turn swaps width and height.
				scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
				scaled.getClass();
				return scaled;
			}
			sampleSize = nextSampleSize;
		}
	}

	public final Object importImage(Uri uri, kotlin.coroutines.Continuation lp) {
		pg1 dispatcher = Dispatchers2.dispatcher;
		// Runs TaskContinuation2 mode 8 with the Uri on the IO dispatcher; the File variant below
		// uses mode 9.
		return CoroutineLauncher.withContext(IoDispatcherValue.W, new TaskContinuation2(this, uri, null, (byte)8), lp);
	}

	public final g74 createCameraImageFile() {
		// Files go to files/images as cam_<random UUID>.jpg, and mkdirs runs on every call whether
		// or not the directory exists. The Uri authority is the package name plus .files, which
		// must match a FileProvider the app declares.
		Context ctx = this.context;
		File filesDir = ctx.getFilesDir();
		File dir = new File(filesDir, "images");
		dir.mkdirs();
		String name = "cam_" + UUID.randomUUID() + ".jpg";
		File imageFile = new File(dir, name);
		Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".files", imageFile);
		return new g74(imageFile, uri);
	}

	/** The camera's capture file and its content Uri (first, second). */
	public final g74 createTarget() {
		return createCameraImageFile();
	}

	/** Re-encodes the photo at file in place, at most 1280 px on its longer side; its path, or null. */
	public final Object importImage(File file, kotlin.coroutines.Continuation<? super String> continuation) {
		return CoroutineLauncher.withContext(IoDispatcherValue.W, new TaskContinuation2(this, file, null, (byte) 9), continuation);
	}

	public final Object importFromFile(File file, kotlin.coroutines.Continuation<? super String> continuation) {
		return importImage(file, continuation);
	}

	public final Object importFromUri(Uri uri, kotlin.coroutines.Continuation<? super String> continuation) {
		return importImage(uri, continuation);
	}

	/**
	 * importImage(Uri) under the name the picked photos' import calls (UriBatchCoroutine, a state machine that hands
	 * itself as the continuation, so Kotlin must not see this as a suspend function).
	 */
	public final Object resolve(Uri uri, Object continuation) {
		return importImage(uri, (kotlin.coroutines.Continuation) continuation);
	}
}
