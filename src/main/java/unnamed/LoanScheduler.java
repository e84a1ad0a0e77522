/*
 * Builds a loan repayment plan in whole currency units from a LoanRequest and a mixed list of
 * events. buildRepaymentPlan checks the request, sorts Prepayment and RateChange entries into
 * per-period maps, then walks the schedule one period at a time, charging interest on the balance,
 * repaying principal by the chosen method and applying any prepayment until the balance reaches
 * zero. The helpers keep intermediates at 50 significant digits with HALF_EVEN and round each
 * stored amount HALF_UP to a long; the installments then feed a ScheduleSummary.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class LoanScheduler {
    public static final MathContext mathContext = new MathContext(50, RoundingMode.HALF_EVEN);
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    public static final BigDecimal MONTHS_PER_YEAR = new BigDecimal(12);
    public static final MathContext MATH_CONTEXT = mathContext;

    /** buildRepaymentPlan under the names IouScheduler and the loan estimate call. */
    public static RepaymentPlan buildSchedule(LoanRequest request, List list) {
        return buildRepaymentPlan(request, list);
    }

    public static RepaymentPlan schedule(LoanRequest request, List list) {
        return buildRepaymentPlan(request, list);
    }

    /**
     * Level payment P·r·(1+r)^n / ((1+r)^n − 1). Example: 12000 at 0.01 over 12 periods gives
     * 1.01^12 ≈ 1.126825, so 120 × 1.126825 / 0.126825 ≈ 1066.19, returned as 1066.
     */
    public static long annuityPayment(long j, BigDecimal annualRateMonthly, int i) {
        // With no periods left the whole principal is due at once.
        if (i <= 0) {
            return j;
        }
        int signum = annualRateMonthly.signum();
        MathContext mathContext2 = mathContext;
        // A zero rate makes (1+0)^n − 1 zero, so the payment is the plain quotient, e.g. 12000 /
        // 12 = 1000.
        if (signum == 0) {
            BigDecimal divide = new BigDecimal(j).divide(new BigDecimal(i), mathContext2);
            return roundToLong(divide);
        }
        BigDecimal bigDecimal = BigDecimal.ONE;
        BigDecimal pow = bigDecimal.add(annualRateMonthly, mathContext2).pow(i, mathContext2);
        BigDecimal divide2 = new BigDecimal(j).multiply(annualRateMonthly, mathContext2).multiply(pow, mathContext2).divide(pow.subtract(bigDecimal, mathContext2), mathContext2);
        return roundToLong(divide2);
    }

    /**
     * Trims the text and accepts it only when NumberParser.isDecimalNumber approves and the
     * BigDecimal constructor does not throw; NumberFormatException is caught here, and the failure
     * message is built from the label str2 and the raw input.
     */
    public static BigDecimal parseDecimal(String str, String str2) {
        BigDecimal bigDecimal;
        String string = StringUtils.trim(str).toString();
        try {
            if (NumberParser.isDecimalNumber(string)) {
                bigDecimal = new BigDecimal(string);
            } else {
                bigDecimal = null;
            }
        } catch (NumberFormatException unused) {
            bigDecimal = null;
        }
        if (bigDecimal != null) {
            return bigDecimal;
        }
        Logger2.fail(HashUtils.concat(str2, "不是数字：", str));
        return null;
    }

    /**
     * Percent per year to a monthly fraction: "6" becomes 6 / 100 / 12 = 0.005. Negative rates
     * take the failure path; zero passes.
     */
    public static BigDecimal annualRateToMonthly(String str) {
        BigDecimal parseDecimal = parseDecimal(str, "年利率");
        if (parseDecimal.signum() >= 0) {
            MathContext mathContext2 = mathContext;
            BigDecimal divide = parseDecimal.divide(HUNDRED, mathContext2).divide(MONTHS_PER_YEAR, mathContext2);
            return divide;
        }
        Logger2.fail("年利率不能为负");
        return null;
    }

    /**
     * HALF_UP turns 2.5 into 3 and −2.5 into −3; longValueExact throws ArithmeticException if the
     * result does not fit in a long.
     */
    public static long roundToLong(BigDecimal bigDecimal) {
        BigDecimal scale = bigDecimal.setScale(0, RoundingMode.HALF_UP);
        return scale.longValueExact();
    }

    public static RepaymentPlan buildRepaymentPlan(LoanRequest request, List list) {
        BigDecimal bigDecimal;
        long j;
        int min;
        long payment;
        long principalPerPeriod;
        RepaymentPlan plan;
        LocalDate localDate = request.startDate;
        long j2 = request.principal;
        RepaymentMethod repaymentMethod = request.method;
        int i3 = request.periods;
        // Periods must lie in 1 to 600, and the principal must be at least the period count so
        // even division leaves at least one unit per period.
        if (1 > i3 || i3 >= 601) {
            Logger2.fail("期数应在 1 到 600 之间");
            plan = null;
        } else if (j2 < i3) {
            Logger2.fail("金额太小");
            plan = null;
        } else {
            // The payment day defaults to the start date's day of month; it is checked against 1
            // to 31 here and clamped to each month's length later.
            Integer num = request.paymentDay;
            if (num != null) {
                min = num.intValue();
            } else {
                min = localDate.getDayOfMonth();
            }
            if (1 <= min && min < 32) {
                BigDecimal annualRateToMonthly = annualRateToMonthly(request.annualRate);
                // Only the fee method has a flat per-period fee, taken from the original
                // principal: 10000 at fee rate "0.5" gives 10000 × 0.005 = 50 each period; a
                // missing fee rate counts as zero.
                if (repaymentMethod == RepaymentMethod.EQUAL_PRINCIPAL_FEE) {
                    String str = request.feeRate;
                    BigDecimal parseDecimal = parseDecimal(str == null ? "0" : str, "每期费率");
                    if (parseDecimal.signum() < 0) {
                        Logger2.fail("每期费率不能为负");
                        return null;
                    }
                    BigDecimal multiply = new BigDecimal(j2).multiply(parseDecimal.divide(HUNDRED, mathContext), mathContext);
                    j = roundToLong(multiply);
                } else {
                    j = 0;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (obj instanceof Prepayment) {
                        arrayList.add(obj);
                    }
                }
                int capacity = Support.mapCapacity(CollectionSizes.sizeOrDefault(arrayList, 10));
                // Keyed by period; if two prepayments name the same period, the later one in the
                // list wins. The rate-change map below works the same way.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj2 : arrayList) {
                    linkedHashMap.put(Integer.valueOf(((Prepayment) obj2).period), obj2);
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list) {
                    if (obj3 instanceof RateChange) {
                        arrayList2.add(obj3);
                    }
                }
                int capacity2 = Support.mapCapacity(CollectionSizes.sizeOrDefault(arrayList2, 10));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
                for (Object obj4 : arrayList2) {
                    linkedHashMap2.put(Integer.valueOf(((RateChange) obj4).period), obj4);
                }
                // Validate every rate change up front
                for (RateChange rateChange : (Collection<RateChange>) linkedHashMap2.values()) {
                    annualRateToMonthly(rateChange.rate);
                }
                RepaymentMethod repaymentMethod2 = RepaymentMethod.EQUAL_PRINCIPAL_FEE;
                bigDecimal = annualRateToMonthly;
                if (repaymentMethod == RepaymentMethod.EQUAL_PAYMENT) {
                    payment = annuityPayment(j2, bigDecimal, i3);
                } else {
                    payment = 0;
                }
                if (repaymentMethod == RepaymentMethod.EQUAL_PRINCIPAL || repaymentMethod == repaymentMethod2) {
                    // Example: 10000 over 3 periods rounds 3333.33 to 3333, and the final period
                    // later takes the remaining 3334.
                    BigDecimal divide2 = new BigDecimal(j2).divide(new BigDecimal(i3), mathContext);
                    principalPerPeriod = roundToLong(divide2);
                } else {
                    principalPerPeriod = 0;
                }
                ArrayList arrayList3 = new ArrayList();
                // i4 is the zero-based month offset for due dates and i5 the one-based period
                // number; 2000 periods is a hard cap because prepayments can move the planned
                // count i3.
                int i4 = 0;
                while (j2 > 0) {
                    int i5 = i4 + 1;
                    if (i5 > 2000) {
                        Logger2.fail("期数过多");
                        return null;
                    }
                    // A rate change applies from its own period onward; for the level-payment
                    // method the payment is re-amortised over i3 − i5 + 1 periods, counting this
                    // one.
                    RateChange rateChange2 = (RateChange) linkedHashMap2.get(Integer.valueOf(i5));
                    if (rateChange2 != null) {
                        bigDecimal = annualRateToMonthly(rateChange2.rate);
                        if (repaymentMethod == RepaymentMethod.EQUAL_PAYMENT) {
                            payment = annuityPayment(j2, bigDecimal, (i3 - i5) + 1);
                        }
                    }
                    long j3;
                    // The fee method charges its flat fee instead of interest; others charge
                    // balance × monthly rate, e.g. 5000 × 0.005 = 25.
                    if (repaymentMethod == repaymentMethod2) {
                        j3 = 0;
                    } else {
                        BigDecimal multiply = new BigDecimal(j2).multiply(bigDecimal, mathContext);
                        j3 = roundToLong(multiply);
                    }
                    // i3 may have changed after an earlier prepayment, so the final-period test
                    // uses its current value.
                    boolean z = i5 >= i3;
                    // Principal repaid in this period; the last period clears the balance
                    long principalPart;
                    // Ordinal 0 repays the level payment minus interest, ordinals 1 and 3 the even
                    // per-period principal, ordinal 2 no principal before the final period; any
                    // other ordinal yields null.
                    int ordinal = repaymentMethod.ordinal();
                    if (ordinal == 0) {
                        principalPart = z ? j2 : Math.min(payment - j3, j2);
                    } else if (ordinal == 1 || ordinal == 3) {
                        principalPart = z ? j2 : Math.min(principalPerPeriod, j2);
                    } else if (ordinal == 2) {
                        principalPart = z ? j2 : 0;
                    } else {
                        Logger2.unmatchedBranch();
                        return null;
                    }
                    // Negative when the level payment no longer covers the interest, e.g. payment
                    // 100 against interest 120.
                    if (principalPart < 0) {
                        Logger2.fail("月供不足以支付利息");
                        return null;
                    }
                    long fee = repaymentMethod == repaymentMethod2 ? j : 0;
                    j2 -= principalPart;
                    // Day 31 falls on the 30th in a 30-day month because the payment day is
                    // clamped to the month's length.
                    YearMonth from = YearMonth.from(localDate).plusMonths(i4);
                    LocalDate dueDate = from.atDay(Math.min(min, from.lengthOfMonth()));
                    // The total holds principal, interest and fee only; any prepayment is recorded
                    // separately and added back in the summary.
                    long total = principalPart + j3 + fee;
                    Installment installment = new Installment(i5, dueDate, principalPart, j3, fee, total, j2, null);
                    Prepayment prepayment = (Prepayment) linkedHashMap.get(Integer.valueOf(i5));
                    if (prepayment != null) {
                        PrepaymentMode mode = prepayment.mode;
                        // A prepayment applies only while balance remains and not under the fee
                        // method; it must be positive and is capped at the balance, so 9000
                        // against 4000 removes 4000.
                        if (j2 > 0 && repaymentMethod != repaymentMethod2) {
                            long j6 = prepayment.amount;
                            if (j6 <= 0) {
                                Logger2.fail("提前还款金额应大于 0");
                                return null;
                            }
                            long min2 = Math.min(j6, j2);
                            j2 -= min2;
                            installment = new Installment(i5, dueDate, principalPart, j3, fee, total, j2, Long.valueOf(min2));
                            if (j2 > 0) {
                                // i7 is at least 1 here, since on the final period the balance is
                                // already zero.
                                int i7 = i3 - i5;
                                int ordinal2 = repaymentMethod.ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 == 1) {
                                        if (mode == PrepaymentMode.SHORTEN) {
                                            // The term becomes the ceiling of balance /
                                            // principalPerPeriod: 5000 at 1000 gives (5000 + 999)
                                            // / 1000 = 5, and 5001 gives 6.
                                            i3 = i5 + ((int) (((j2 + principalPerPeriod) - 1) / principalPerPeriod));
                                        } else {
                                            // Otherwise the term stays and the balance is spread
                                            // evenly over the periods left.
                                            BigDecimal divide3 = new BigDecimal(j2).divide(new BigDecimal(i7), mathContext);
                                            principalPerPeriod = roundToLong(divide3);
                                        }
                                    }
                                } else if (mode == PrepaymentMode.SHORTEN) {
                                    // Count the periods the unchanged payment needs to clear the balance
                                    long j5 = j2;
                                    int i8 = 0;
                                    while (j5 > 0) {
                                        i8++;
                                        BigDecimal multiply2 = new BigDecimal(j5).multiply(bigDecimal, mathContext);
                                        long j7 = payment - roundToLong(multiply2);
                                        // A payment that cannot exceed the interest would never
                                        // reduce the balance, so the term cannot be shortened.
                                        if (j7 <= 0) {
                                            Logger2.fail("月供不足以支付利息，无法缩短期限");
                                            return null;
                                        }
                                        j5 -= Math.min(j7, j5);
                                        if (i8 > 2000) {
                                            Logger2.fail("期数过多");
                                            return null;
                                        }
                                    }
                                    i3 = i5 + i8;
                                } else {
                                    // Keeping the term, the payment is re-amortised over the i7
                                    // remaining periods at the current rate.
                                    payment = annuityPayment(j2, bigDecimal, i7);
                                }
                            }
                        }
                    }
                    arrayList3.add(installment);
                    i4 = i5;
                }
                ArrayList<Number> arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList3, 10));
                int size = arrayList3.size();
                // j8 sums prepaid amounts, j9 interest, j10 fees and j11 installment payments;
                // total paid is j11 + j8.
                long j8 = 0;
                for (int i10 = 0; i10 < size; i10++) {
                    Long prepaid = ((Installment) arrayList3.get(i10)).prepaid;
                    j8 += prepaid != null ? prepaid.longValue() : 0L;
                }
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    arrayList4.add(Long.valueOf(((Installment) it.next()).interest));
                }
                Iterator it2 = arrayList4.iterator();
                long j9 = 0;
                while (it2.hasNext()) {
                    j9 += ((Number) it2.next()).longValue();
                }
                ArrayList<Number> arrayList5 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList3, 10));
                Iterator MutablePropertyReference = arrayList3.iterator();
                while (MutablePropertyReference.hasNext()) {
                    arrayList5.add(Long.valueOf(((Installment) MutablePropertyReference.next()).fee));
                }
                Iterator it4 = arrayList5.iterator();
                long j10 = 0;
                while (it4.hasNext()) {
                    j10 += ((Number) it4.next()).longValue();
                }
                ArrayList<Number> arrayList6 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList3, 10));
                Iterator it5 = arrayList3.iterator();
                while (it5.hasNext()) {
                    arrayList6.add(Long.valueOf(((Installment) it5.next()).payment));
                }
                Iterator it6 = arrayList6.iterator();
                long j11 = 0;
                while (it6.hasNext()) {
                    j11 += ((Number) it6.next()).longValue();
                }
                // The list is not empty, since the validated principal is at least 1 and the loop
                // runs until it is repaid.
                ScheduleSummary summary = new ScheduleSummary(arrayList3.size(), j9, j10, j11 + j8, ((Installment) ListAccess.first(arrayList3)).payment, ((Installment) ListAccess.last(arrayList3)).payment, ((Installment) ListAccess.last(arrayList3)).dueDate);
                return new RepaymentPlan(arrayList3, summary);
            }
            Logger2.fail("还款日应在 1 到 31 号之间");
            plan = null;
        }
        return plan;
    }
}
