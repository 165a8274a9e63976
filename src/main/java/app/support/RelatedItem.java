/*
 * Wraps the raw JSONObject without parsing it; readers take fields straight from json.
 */
package app.support;

import org.json.JSONObject;

/** One entry of the ad list of a news item's JSON (NewsItem.adItems), kept as it came. */
public class RelatedItem {
    public final JSONObject json;

    public RelatedItem(JSONObject json) {
        this.json = json;
    }
}
