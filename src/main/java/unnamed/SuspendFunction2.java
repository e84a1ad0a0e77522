package unnamed;

/**
 * A suspending lambda with one parameter: at run time a Function2 of the parameter and the
 * continuation. Also the fold operation a modifier chain takes (Combiner), as SequentialTransform
 * passes one. Also an sf2: the screens hand it to LaunchedEffect as one (ComposeSupport.SignInScreen's CloudSyncTask 4).
 */
public interface SuspendFunction2 extends Combiner, sf2 {

    /** invoke under the name the screens' lambdas write (ScreenLambdas); an implementation overrides invoke, h, render or call. */
    @Override
    default Object h(Object p1, Object p2) {
        return render(p1, p2);
    }

    default Object render(Object p1, Object p2) {
        return call(p1, p2);
    }

    default Object call(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
