/*
 * Keeps the suspended state of ScrollSpring.animateTo. On resume it stores the result, sets the
 * sign bit of label, and calls animateTo again with 0L and this object.
 */
package unnamed;

public final class ScrollSpringContinuation extends Continuation3
{
    public final ScrollSpring spring;
    public SpringStateHolder state;
    public Object result;
    public int label;
    
    public ScrollSpringContinuation(final ScrollSpring spring, final Continuation3 continuation3) {
        super(continuation3);
        this.spring = spring;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.spring.animateTo(0L, this);
    }
}
