package unnamed;

import androidx.navigation.NavArgumentBuilder;

/**
 * A route argument's declaration by kind: 26 (plan/edit), 27 (plan) and 29 (assets/detail) take a
 * long id; 28 (model) takes the model's id as text.
 */
public final class RouteArgumentLambda implements ef2 {
    public final byte kind;

    public RouteArgumentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object obj) {
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        argument.setType(kind == 28 ? Modes.ALTERNATE : Modes.STANDARD);
        return Unit2.INSTANCE;
    }
}
