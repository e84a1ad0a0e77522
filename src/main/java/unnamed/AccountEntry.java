package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A vault account (an asset) as the screens read it: row id and uid, kind, name (title, label),
 * the platform key it belongs to (description, platformId, platformKey; null when none), its
 * fields, tags, notes, favourite flag, plan usage, times and the stored extension (icon).
 */
public final class AccountEntry {
    public final long id;
    public final String uuid;
    public final AssetKind kind;
    public final String name;
    public final String title;
    public final String label;
    /** The name under the asset list's second sort key (LogMessageFormatter 20, lowercased). */
    public final String email;
    public final String description;
    public final String platformId;
    public final String platformKey;
    public final String provider;
    public final ArrayList<AssetField> fields;
    public final List tags;
    public final String notes;
    public final boolean favorite;
    /** The vault list's name for favorite (its flagged-only filter). */
    public final boolean flagged;
    /** flagged under the asset list's name (its second filter beside the kind, as in ComposeScreenLambda's list). */
    public final boolean signed;
    /** favorite under the asset list's sort key (LogMessageFormatter 19: these come first). */
    public final boolean hidden;
    public final PlanUsage planUsage;
    public final long createdAt;
    /** createdAt under the name the relation list sorts its neighbours by (SortComparator 8, RelationGraph.neighborNodes). */
    public final Long date;
    public final long updatedAt;
    public final String icon;
    /** icon (the stored extension) under the name the vault saver reads its not-to-link list from. */
    public final String excludedCategories;
    /** uuid under the name the vault saver matches against another asset's not-to-link list. */
    public final String category;

    public AccountEntry(long id, String uuid, AssetKind kind, String name, String description, ArrayList fields, List tags, String notes, boolean favorite, PlanUsage planUsage, long createdAt, long updatedAt, String icon) {
        this.id = id;
        this.uuid = uuid;
        this.kind = kind;
        this.name = name;
        this.title = name;
        this.label = name;
        this.email = name;
        this.description = description;
        this.platformId = description;
        this.platformKey = description;
        this.provider = description;
        this.fields = fields;
        this.tags = tags;
        this.notes = notes;
        this.favorite = favorite;
        this.flagged = favorite;
        this.signed = favorite;
        this.hidden = favorite;
        this.planUsage = planUsage;
        this.createdAt = createdAt;
        this.date = createdAt;
        this.updatedAt = updatedAt;
        this.icon = icon;
        this.excludedCategories = icon;
        this.category = uuid;
    }

    /** The platform text the asset list's search matches (platformKey; empty when none, as its callers read it as text). */
    public String platform() {
        return platformKey == null ? "" : platformKey;
    }
}
