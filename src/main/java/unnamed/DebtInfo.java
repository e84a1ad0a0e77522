package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonObject;

/**
 * A plan as the plan lists and screens show it: its record (detail, entity, info, plan, item), its plan type (owner,
 * calculator; null for a kind this app doesn't know), its events (records, entries), its params (details; null when
 * unreadable), its summary as of the day (schedule, quota, terms; null when there is none) and the error
 * that kept the summary from being built. The plan tools and loan sheets call it PlanDetail/LoanDetail.
 */
public final class DebtInfo {
    public final DebtRecord record;
    public final DebtRecord detail;
    public final DebtRecord entity;
    public final DebtRecord info;
    public final DebtRecord plan;
    public final DebtRecord item;
    public final PlanType owner;
    public final PlanType calculator;
    public final ArrayList records;
    public final ArrayList entries;
    public final JsonObject details;
    public final PlanSummary schedule;
    public final PlanSummary quota;
    public final QuotaStatus terms;
    public final String error;

    public DebtInfo(DebtRecord record, PlanType plan, ArrayList records, PlanSummary schedule, String error) {
        this.record = record;
        this.detail = record;
        this.entity = record;
        this.info = record;
        this.plan = record;
        this.item = record;
        this.owner = plan;
        this.calculator = plan;
        this.records = records;
        this.entries = records;
        this.details = record.data;
        this.schedule = schedule;
        this.quota = schedule;
        this.terms = schedule;
        this.error = error;
    }
}
