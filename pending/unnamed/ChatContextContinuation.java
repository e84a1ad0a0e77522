/*
 * Holds the state of ChatContextBuilder.build while it is suspended, with its many public fields
 * keeping intermediate values between resumptions. On resume, invokeSuspend writes the delivered
 * value into result, marks label, and calls build again with null and this same object.
 */
package unnamed;

import ai.welneren.data.db.GoalEntity;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatContextContinuation extends Continuation3
{
    public LocalDate date;
    public Map map;
    public List list;
    public Long longValue;
    public Object value;
    public List firstList;
    public List secondList;
    public Map secondMap;
    public Set set;
    public Object element;
    public PlanScheduleCompanion schedule;
    public Object item;
    public ActivityLifecycleState activity;
    public String text;
    public String title;
    public List thirdList;
    public List fourthList;
    public Object current;
    public Object next;
    public GoalEntity goal;
    public Collection collection;
    public double amount;
    public Object result;
    public int label;
    public final ChatContextBuilder builder;
    
    public ChatContextContinuation(final ChatContextBuilder builder, final Continuation3 continuation3) {
        super(continuation3);
        this.builder = builder;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so whatever the lower bits of label
        // held is kept.
        this.label |= Integer.MIN_VALUE;
        return this.builder.build(null, this);
    }
}
