/*
 * Status whose text depends on variant: 0 prints IN_PROGRESS, and every other value, negatives
 * included, prints SUCCESS.
 */
package unnamed;

public final class RunStatus extends StatusBase
{
    public final byte variant;
    
    public RunStatus(final byte variant) {
        super();
        this.variant = variant;
    }
    
    @Override
    public final String toString() {
        switch (this.variant) {
            default: {
                return "SUCCESS";
            }
            case 0: {
                return "IN_PROGRESS";
            }
        }
    }
}
