/*
 * Wraps a news item's ad JSON object without parsing it; readers go through the public json field.
 */
package app.support;

import org.json.JSONObject;

/**
 * The ad part of a news item's JSON (NewsItem.extraInfo), kept as it came.
 */
public class AdExtra {
    public final JSONObject json;

    public AdExtra(JSONObject json) {
        this.json = json;
    }
}
