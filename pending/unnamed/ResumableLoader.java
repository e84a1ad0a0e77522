/*
 * Continuation that records the resumed value in input, sets the top bit of stateFlags while
 * keeping the others, and re-enters owner.b with itself; result and delegate are not touched here.
 */
package unnamed;

import java.util.List;

public final class ResumableLoader extends Continuation3 {
    public final ModelService owner;
    public Object input;
    public List result;
    public int stateFlags;
    public ModelService delegate;

    public ResumableLoader(ModelService owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        this.stateFlags = Integer.MIN_VALUE | this.stateFlags;
        return owner.b(this);
    }
}
