/*
 * Resumes ModelService.findDefaultProvider. u stores the resumed value in result, sets label's top
 * bit with Integer.MIN_VALUE, and re-enters findDefaultProvider with this same frame.
 */
package unnamed;

public final class TaggedContinuation extends u41 {
    public String name;
    public Object state;
    public Object result;
    public int label;
    public final ModelService service;

    public TaggedContinuation(ModelService modelService, u41 continuation) {
        super(continuation);
        this.service = modelService;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.findDefaultProvider(this);
    }
}
