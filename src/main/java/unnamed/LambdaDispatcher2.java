package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One function object whose case is picked by type; source is cast differently in each case, so a
 * source that does not match its type fails with a ClassCastException on invoke.
 * The library kinds are in LambdaDispatcher2Copies (with kinds 11 and 12, the lazy list and grid pins).
 */
public final class LambdaDispatcher2 implements ValueFunction, ef2 {

    /** ef2's name for invoke (the mood chart's period choice calls kind 21 as an ef2). */
    @Override
    public final Object l(Object a1) {
        return invoke(a1);
    }

    public final byte type;
    public final Object source;

    public LambdaDispatcher2(Object source, byte type) {

	this.type = type;
	this.source = source;
    }

    @Override
    public final Object invoke(Object a1) {
	int index = 0;
        Unit2 returnVal = Unit2.INSTANCE;
	Object source = this.source;

	switch (this.type) {
	    case 1:
	    {
	        Activity activity = (Activity) source;
	        ((DisposableEffectScope) a1).getClass();
	        // FLAG_SECURE
	        activity.getWindow().addFlags(8192);
        	return new Wrapper2(activity, (byte) 8);
	    }

	    case 7:
	    {
	        androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) source;
        	final PickRequest request = (PickRequest) a1;
        	request.getClass();
        	try {
        	    String action = request.action;
        	    String data = request.dataUri;
                    Intent intent;
	            // setDataAndType sets both at once; calling setType after setData would clear the
	            // data URI on Android.
	            if (data != null) {
	                intent = new Intent(action).setDataAndType(Uri.parse(data), "image/*");
	            } else {
	                intent = new Intent(action).setType("image/*").addCategory("android.intent.category.OPENABLE");
           	    }
	            intent.getClass();
		    if (request.allowMultiple) {
	        	intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        	    }
        	    launcher.launch(intent);
        	    // index doubles as the success flag: it stays 0 when no activity handles the
        	    // intent, so false is returned.
        	    index = 1;
       		} catch (ActivityNotFoundException e) {
       		    // No activity can handle the picker intent.
        	}
        	return index != 0;
	    }

	    case 13:
	        ((Integer) a1).getClass();
	        return source;

	    case 21:
	        ((Counter) source).set((Integer) a1);
        	return returnVal;

	    case 23:
	    {
	        Context context = (Context) source;
	        Bundle bundle = (Bundle) a1;
        	final AppNavController controller = NavControllers.create(context);
        	// The real controller reads its navigator states, back stack and saved back stacks from
        	// the bundle; a null bundle restores nothing.
        	controller.restoreState(bundle);
        	return controller;
	    }

	    default:
	        return Errors.noWhenBranchMatched();
	}
    }

    /**
     * The second argument is ignored.
     */
    public LambdaDispatcher2(Object source, Object unused, byte type) {

	this.type = type;
	this.source = source;
    }
}
