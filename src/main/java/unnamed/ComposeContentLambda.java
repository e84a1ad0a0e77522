/*
 * Compose content lambda whose behaviour is chosen by mode. Mode 0 draws three parts. The first is
 * a period selector for 7, 14 and 30 days, bound to stepSource. The second is a slider row over
 * steps ranging from 1 to 5. The third is a summary line giving the count and mean of values. Any
 * other mode wraps a new mode-0 instance, sharing the same lists and counter, inside a padded
 * card. In both modes the body is skipped through U when the composer's R check returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ComposeContentLambda implements TriFunction {
    public final ArrayList steps;
    public final ArrayList values;

    public final Counter stepSource;
/**
 * 0 selects the content body. Any other value selects the card wrapper.
 */
public final byte mode;

    public ComposeContentLambda(ArrayList steps, ArrayList values, Counter stepSource, byte mode) {
        this.mode = mode;

        this.steps = steps;
        this.values = values;
        this.stepSource = stepSource;
    }
    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        byte mode = this.mode;
         Unit2 unit = Unit2.VALUE;
         ModifierCompanion modifier = ModifierCompanion.DEFAULT;
            Counter counter = stepSource;
                    switch (mode) {
            case 0:
                ug2 composer = (ug2)composerArg;
                int changed = (Integer)changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.a0(1854733928);
                    // Builds one option per period, each labelled with a plural resource string
                    // formatted with its day count.
                    Iterable periods = StatementInserter.P(new Integer[]{7, 14, 30});
                    // The list's capacity is the periods' size, or 10 when that size is not known.
                    ArrayList options = new ArrayList(IterableUtil.sizeOrDefault(periods, 10));

                    for(Object item : periods) {
                        int days = ((Number) item).intValue();
                        Object[] formatArgs = new Object[]{days};
                        String label = ComposeSupport.Q(2131623957, days, formatArgs, composer);
                        options.add(new g74(days, label));
                    }

                    composer.p(false);
                    Integer selected = counter.current();
                    // The selection handler is created once, stored with k0, and read back on
                    // later compositions. ComposerKeys.EMPTY means nothing is stored yet.
                    Object remembered = composer.O();
                    if (remembered == ComposerKeys.EMPTY) {
                        remembered = new LambdaDispatcher2(counter, (byte)21);
                        composer.k0(remembered);
                    }

                    CoroutineLauncher.selectorRow(options, selected, (ef2)remembered, null, composer, 384, 8);

                    uy1.c(composer, SizeModifiers.height(modifier, 16.0F));
                    Float lower = 1.0F;
                    Float upper = 5.0F;

                    ChartComposables.sliderRow(steps, null, lower, upper, 0L, composer, 3456, 18);
                    uy1.c(composer, SizeModifiers.height(modifier, 10.0F));
                    String summary;

                    // With no values there is no mean to show, so a fixed string is loaded
                    // instead.
                    if (values.isEmpty()) {
                        summary = Concatenator.loadString(composer, 1854743563, 2131690607, composer, false);
                    } else {
                        composer.a0(1854744918);
                        int count = values.size();
                        Integer countArg = values.size();
                        int seen = 0;
                        double sum = 0.0D;
                        int index = 0;

                        for(int size = values.size(); index < size; ++index) {
                            Object entry = values.get(index);
                            float entryValue = ((Number)entry).floatValue();
                            sum += (double)entryValue;
                            ++seen;
                            // seen can only go negative if the int count overflows.
                            if (seen < 0) {
                                StatementInserter.overflowIndex();
                                throw null;
                            }
                        }

                        Object[] averageArgs = new Object[1];
                        double average;
                        // This branch is reached only when values is non-empty, so seen is at
                        // least 1. A zero count would yield NaN.
                        if (seen == 0) {
                            average = (double)0.0F / (double)0.0F;
                        } else {
                            average = sum / (double)seen;
                        }

                        // Example: values 2, 3 and 5 give sum 10 and seen 3, so the average is
                        // 3.333…, which formats as "3.3".
                        Double averageValue = average;
                        averageArgs[0] = averageValue;
                        // The count serves both as the plural quantity and as the first format
                        // argument. The mean is rounded to one decimal place.
                        summary = ComposeSupport.Q(2131623958, count, new Object[]{countArg, String.format("%.1f", Arrays.copyOf(averageArgs, averageArgs.length))}, composer);
                        composer.p(false);
                    }

                    Style2 style = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.textLabel(summary, null, Theme.colors(composer).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    return unit;
                }
                composer.U();
                break;
            default:
                ug2 rowComposer = (ug2)composerArg;
                int rowChanged = (Integer)changedArg;
                if (rowComposer.R(rowChanged & 1, (rowChanged & 17) != 16)) {
                    // The card's content is a fresh mode-0 lambda over the same steps, values and
                    // stepSource, so both modes render from the same state.
                    CoroutineLauncher.card(Hashes.symmetricPadding(modifier, 20.0F, 0.0F, 2), null, null, false, ComposableLambdas.create(-351142231, new ComposeContentLambda(steps, values, stepSource, (byte)0), rowComposer), rowComposer, 24576, 14);
                } else {
                    rowComposer.U();
                }
        }
// Reached after either skip path or the card branch. The mode-0 body returns early with the same
// unit value.
return unit;
    }
}
