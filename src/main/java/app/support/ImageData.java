/*
 * Holds one image's JSON object unparsed; readers take its fields from json.
 */
package app.support;

import org.json.JSONObject;

/** One image of a news item's JSON (NewsItem.images), kept as it came. */
public class ImageData {
    public final JSONObject json;

    public ImageData(JSONObject json) {
        this.json = json;
    }
}
