package app.support;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新闻项的源数据
 */

public class NewsItem {
    public final String publishTime;
    public final String category;
    public final AdExtra extraInfo;
    public final RelatedItem[] adItems;
    public final ImageData[] images;
    public final String imageUrl;
    public final String detailUrl;
    public final String summary;
    public final String author;
    public final String title;
    public Bitmap image;

    public NewsItem(JSONObject obj) {
        title = obj.optString(StringDecoder.decode(""));
        imageUrl = obj.optString(StringDecoder.decode(""));
        author = obj.optString(StringDecoder.decode(""));
        publishTime = obj.optString(StringDecoder.decode(""));
        detailUrl = obj.optString(StringDecoder.decode(""));
        category = obj.optString(StringDecoder.decode(""));
        obj.optInt(StringDecoder.decode(""), 0);
        summary = obj.optString(StringDecoder.decode(""));
        obj.optInt(StringDecoder.decode(""), 0);
        JSONObject adObj = obj.optJSONObject(StringDecoder.decode(""));
        if (adObj != null) {
            extraInfo = new AdExtra(adObj);
        } else {
            extraInfo = null;
        }
        JSONArray imgsArray = obj.optJSONArray(StringDecoder.decode(""));
        if (imgsArray != null) {
            images = new ImageData[imgsArray.length()];
            for (int i = 0; i < imgsArray.length(); i++) {
                JSONObject imgObj = imgsArray.optJSONObject(i);
                images[i] = new ImageData(imgObj);
            }
        } else {
            images = new ImageData[]{};
        }

        JSONObject adv = obj.optJSONObject(StringDecoder.decode(""));
        if (adv != null) {
            JSONArray infoArray = adv.optJSONArray(StringDecoder.decode(""));
            if (infoArray != null) {
                adItems = new RelatedItem[infoArray.length()];
                for (int i = 0; i < infoArray.length(); i++) {
                    JSONObject ro = infoArray.optJSONObject(i);
                    adItems[i] = new RelatedItem(ro);
                }
            } else {
                adItems = new RelatedItem[]{};
            }
        } else {
            adItems = new RelatedItem[]{};
        }
    }

    public void loadImage(Context context) {
        try {
            image = ImageLoader.with(context).
                    toBitmap().
                    load(imageUrl).
                    size(200, 200).
                    get();
        } catch (ExecutionException |InterruptedException e) {
            e.printStackTrace();
        }
    }
}
