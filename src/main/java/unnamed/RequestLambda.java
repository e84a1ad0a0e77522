/*
 * Runs three request handlers as suspend lambdas that take two inputs and a continuation. Mode 0
 * sets an alarm from a JSON request, mode 1 builds a plan schedule from two lists, and mode 2
 * computes a loan repayment trial. apply creates a fresh instance with the same mode and
 * dependency, stores the first two arguments in request and responseHolder, and runs invokeSuspend
 * at once, which casts those fields back per mode. Modes 0 and 2 return a text result and also put
 * a ChatCard on the ResultHolder.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import ai.welneren.agent.ChatCard;
import ai.welneren.agent.Suggestion;

import android.content.Intent;

import java.math.MathContext;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public final class RequestLambda extends SuspendLambda2 implements TriFunction {
	public Object request;
	public Object responseHolder;
	public final byte mode;
	public final Object dependency;

	/**
	 * dependency is a TaggedDelegate in mode 0 and an Action returning a LocalDate in modes 1 and
	 * 2.
	 */
	public RequestLambda(Object dependency, Continuation2 completion, byte mode) {
		super(3, completion);
		this.mode = mode;
		this.dependency = dependency;
	}

	@Override
	public final Object apply(Object p1, Object p2, Object p3) {
		byte b = this.mode;
		Unit2 unit = Unit2.INSTANCE;
		Object dependency = this.dependency;
		switch (b) {
			case 0:
				{
					JsonObject json = (JsonObject) p1;
					ResultHolder holder = (ResultHolder) p2;
					Continuation2 completion = (Continuation2) p3;
					RequestLambda lambda = new RequestLambda((TaggedDelegate) dependency, completion, (byte)0);
					lambda.request = json;
					lambda.responseHolder = holder;
					return lambda.invokeSuspend(unit);
				}
			case 1:
				{
					List list = (List) p1;
					List list1 = (List) p2;
					Continuation2 completion = (Continuation2) p3;
					RequestLambda lambda = new RequestLambda((Action) dependency, completion, (byte)1);
					lambda.request = list;
					lambda.responseHolder = list1;
					return lambda.invokeSuspend(unit);
				}
			default:
				{
					JsonObject json = (JsonObject) p1;
					ResultHolder holder = (ResultHolder) p2;
					Continuation2 completion = (Continuation2) p3;
					RequestLambda lambda = new RequestLambda((Action) dependency, completion, (byte)2);
					lambda.request = json;
					lambda.responseHolder = holder;
					return lambda.invokeSuspend(unit);
				}
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		byte b = this.mode;
		Object dependency = this.dependency;
		String result2 = null;
		switch (b) {
			case 0:
				{
					JsonObject json = (JsonObject) this.request;
					ResultHolder holder = (ResultHolder) this.responseHolder;
					uy1.P(result);
					RegexPattern pattern = NaturalDateParser.pattern;
					// parseTime yields an hour and minute pair. It returns null when the time
					// field can't be read; an error is then reported and null returned.
					g74 time = NaturalDateParser.parseTime(ComposeSupport.getField(json, "time"));
					if (time != null) {
						int hour = ((Number) time.U).intValue();
						int minute = ((Number) time.V).intValue();
						// SKIP_UI false lets the clock app show its screen. The label, when
						// present, becomes the alarm message.
						Intent intent = new Intent("android.intent.action.SET_ALARM").putExtra("android.intent.extra.alarm.HOUR", hour).putExtra("android.intent.extra.alarm.MINUTES", minute).putExtra("android.intent.extra.alarm.SKIP_UI", false);
						intent.getClass();
						String label = ComposeSupport.getString(json, "label");
						if (label != null) {
							intent.putExtra("android.intent.extra.alarm.MESSAGE", label);
						}
						result2 = uy1.M("闹钟", ((TaggedDelegate) dependency).launch(intent));
						Object companion = ChatCard.Companion;
						String label2 = ComposeSupport.getString(json, "label");
						String title = label2 == null ? "闹钟" : label2;
						// Zero-pads both parts: hour 7 and minute 5 give 07:05.
						String time2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Integer(hour), new Integer(minute)}, 2));
						holder.setCard(new ChatCard("alarm", null, title, null, time2, null, null, null, null, null, null, null, false, null, 65514));
					} else {
						ErrorReporter.report("时间无法识别");
					}
					return result2;
				}
			case 1:
				{
					List list = (List) this.request;
					List other = (List) this.responseHolder;
					uy1.P(result);
					PlanScheduleCompanion companion = PlanRepository.Companion;
					LocalDate date = (LocalDate) ((Action) dependency).invoke();
					companion.getClass();
					return PlanScheduleCompanion.build(list, other, date);
				}
			default:
				{
					String fallbackMessage = "参数有误";
					JsonObject json = (JsonObject) this.request;
					ResultHolder holder = (ResultHolder) this.responseHolder;
					uy1.P(result);
					Action action = (Action) dependency;
					LoanPlan loanPlan;
					RepaymentMethod method;
					RepaymentSummary amount;
					try {
						RepaymentType type = RepaymentType.LOAN;
						// The date Action is invoked twice: once to complete the plan fields and
						// once to build the config.
						loanPlan = type.parseLoan(type.buildConfig(PlanRules.completePlan(json, "loan", (LocalDate) action.invoke()), (LocalDate) action.invoke()));
						method = loanPlan.method;
						MathContext mathContext = LoanScheduler.MATH_CONTEXT;
						amount = LoanScheduler.schedule(loanPlan, xs1.U).summary;
					} catch (UserInputException e) {
						throw e;
					} catch (IllegalArgumentException e) {
						String message = e.getMessage();
						String msg = message != null ? message : fallbackMessage;
						throw new UserInputException(msg);
					} catch (ArithmeticException e) {
						ErrorReporter.report("数值超出范围，请检查金额、期限和利率");
						return result2;
					} catch (DateTimeException e) {
						ErrorReporter.report("日期超出范围，请检查日期");
						return result2;
					}
					Object companion = ChatCard.Companion;
					RepaymentText text = RepaymentText.INSTANCE;
					// Equal-principal payments change from month to month, so that method's title
					// gets a first-month suffix.
					String title = MessageFormatter.concat("贷款试算 · ", RepaymentText.label(method, "zh"), method == RepaymentMethod.EQUAL_PRINCIPAL ? "（首月）" : "");
					// Cents to yuan: 523456 becomes 5234.56.
					double yuan = amount.amountCents / 100.0;
					Double yuanValue = new Double(yuan);
					List suggestions = StatementInserter.listOf(new Suggestion("保存为还款计划", "ask", "把刚才算的这笔贷款保存为还款计划，到期提醒我。", null, null, null, 56));
					holder.setCard(new ChatCard("plan", null, title, null, null, yuanValue, "loan", null, null, suggestions, null, null, false, null, 64410));
					try {
						// The card is already set at this point. If describing the plan fails, the
						// card stays, and the text result is null or an exception is raised.
						result2 = AppUtil.describe(loanPlan);
					} catch (UserInputException e) {
						throw e;
					} catch (IllegalArgumentException e) {
						String message = e.getMessage();
						String msg = message != null ? message : fallbackMessage;
						throw new UserInputException(msg);
					} catch (ArithmeticException e) {
						ErrorReporter.report("数值超出范围，请检查金额、期限和利率");
					} catch (DateTimeException e) {
						ErrorReporter.report("日期超出范围，请检查日期");
					}
					return result2;
				}
		}
	}
}
