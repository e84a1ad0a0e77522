/*
 * Finds a localized display label for a tool name and falls back to a string the caller supplies.
 * A static table, built once when the class loads, maps each tool name to an int resource id.
 * resolveLabel reads that table and then asks LocalizedContextHolder for the string on every call;
 * only the ids are kept, and the text itself is not cached.
 */
package unnamed;

import java.util.Map;

// Maps tool names to the string resources used as their display labels.
public abstract class ToolResourceMap {
    public static final Map resourceIds;

    static {
        // Each Pair holds a tool name as its key and a resource id as its value; lookups match
        // names exactly, so a name that differs in spelling or case finds nothing.
        Pair[] pairs = {
            new Pair("search_memory", 2131691291),
            new Pair("list_accounts", 2131691275),
            new Pair("get_account", 2131691266),
            new Pair("account_relations", 2131691250),
            new Pair("account_security_report", 2131691251),
            new Pair("upsert_account", 2131691300),
            new Pair("link_accounts", 2131691274),
            new Pair("unlink_accounts", 2131691296),
            new Pair("update_account_quota", 2131691297),
            new Pair("delete_account", 2131691263),
            new Pair("remember", 2131691288),
            new Pair("forget_memory", 2131691265),
            new Pair("get_profile", 2131691273),
            new Pair("update_profile", 2131691299),
            new Pair("list_documents", 2131691276),
            new Pair("get_document", 2131691268),
            new Pair("upsert_document", 2131691301),
            new Pair("list_people", 2131691278),
            new Pair("add_person", 2131691256),
            new Pair("list_reminders", 2131691280),
            new Pair("create_reminder", 2131691262),
            new Pair("complete_reminder", 2131691258),
            new Pair("add_expense", 2131691253),
            new Pair("get_finance_summary", 2131691269),
            new Pair("set_budget", 2131691294),
            new Pair("log_mood", 2131691282),
            new Pair("get_mood_trend", 2131691271),
            new Pair("add_health_record", 2131691254),
            new Pair("get_health_summary", 2131691270),
            new Pair("get_calendar_events", 2131691267),
            new Pair("log_meal", 2131691281),
            new Pair("add_note", 2131691255),
            new Pair("search_notes", 2131691292),
            new Pair("list_goals", 2131691277),
            new Pair("create_goal", 2131691261),
            new Pair("update_goal_step", 2131691298),
            new Pair("delete_item", 2131691264),
            new Pair("add_calendar_event", 2131691252),
            new Pair("set_alarm", 2131691293),
            new Pair("compose_sms", 2131691260),
            new Pair("compose_email", 2131691259),
            new Pair("make_call", 2131691283),
            new Pair("prepare_call", 2131691286),
            new Pair("search_contacts", 2131691290),
            new Pair("open_map", 2131691284),
            new Pair("open_url", 2131691285),
            new Pair("web_search", 2131691302),
            new Pair("calc_loan", 2131691257),
            new Pair("list_plans", 2131691279),
            new Pair("get_plan", 2131691272),
            new Pair("save_plan", 2131691289),
            new Pair("record_plan_entry", 2131691287),
            new Pair("simulate_plan_change", 2131691295),
        };
        // Values are read back with an Integer cast, so every value placed here must be an int.
        resourceIds = ComposerSetters.mapOfPairs(pairs);
    }

    /**
     * Returns fallback when the name is unknown, when the string lookup throws anything, or when
     * it yields null; otherwise it returns the resolved string.
     */
    public static String resolveLabel(String toolName, String fallback) {
        // A missing key gives null here and goes straight to the fallback.
        Integer resId = (Integer) resourceIds.get(toolName);
        if (resId != null) {
            int id = resId.intValue();
            Object result;
            try {
                result = LocalizedContextHolder.getString(id);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            String resolved = (String) (result instanceof ResultFailure ? null : result);
            if (resolved != null) return resolved;
        }
        return fallback;
    }
}
