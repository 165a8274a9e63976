package com.pelvivel.superpower.ui.hot.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.fast.flow.ssllb.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.support.AdBinder;
import app.support.ImageLoader;
import app.support.CenterCropTransform;
import com.bumptech.glide.request.RequestOptions;
import app.support.RoundCorners;
import app.support.StringDecoder;

public class NativeCPUView extends RelativeLayout {
    public TextView authorView;
    public TextView infoView;
    public TextView titleView;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView playIcon;
    public LinearLayout bottomLayout;
    public RelativeLayout imageLayout;
    public ImageView singleImage;
    public ImageView typeIcon;
    public View divider;
    public RelativeLayout singleImageLayout;
    public TextView altAuthorView;
    public TextView altInfoView;
    public ImageView altImage;
    public TextView altTitleView;
    public TextView durationView;
    public CardView videoCard;

    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;

    public String author;
    public String infoText;

    public String type;
    public int duration;
    public String title;

    public Context context;
    public IBasicCPUData data;
    public View rootView;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeCPUView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
        rootView = inflater.inflate(R.layout.k5, this, true);
        titleView = rootView.findViewById(R.id.ajj);
        firstImage = rootView.findViewById(R.id.ro);
        secondImage = rootView.findViewById(R.id.rp);
        thirdImage = rootView.findViewById(R.id.rq);
        playIcon = rootView.findViewById(R.id.awa);
        authorView = rootView.findViewById(R.id.ds);
        infoView = rootView.findViewById(R.id.dw);
        bottomLayout = rootView.findViewById(R.id.zt);
        imageLayout = rootView.findViewById(R.id.aaw);
        singleImage = rootView.findViewById(R.id.rm);
        typeIcon = rootView.findViewById(R.id.awb);
        divider = rootView.findViewById(R.id.avf);

        singleImageLayout = rootView.findViewById(R.id.ab1);
        ConstraintLayout altTextLayout = rootView.findViewById(R.id.aau);
        altAuthorView = rootView.findViewById(R.id.dt);
        altInfoView = rootView.findViewById(R.id.dx);
        altImage = rootView.findViewById(R.id.rn);
        altTitleView = rootView.findViewById(R.id.ajk);
        durationView = rootView.findViewById(R.id.auw);
        videoCard = rootView.findViewById(R.id.kr);
    }

    public final void parseImageUrls(IBasicCPUData data) {
        List<String> imageUrls = data.getImageUrls();
        List<String> smallImageUrls = data.getSmallImageUrls();
        // 从getSmallImageUrls尝试解析三小图，如果为空，则直接从getImageUrls尝试解析大图或者组图
        if (smallImageUrls != null && smallImageUrls.size() > 2) {
            firstImageUrl = smallImageUrls.get(0);
            secondImageUrl = smallImageUrls.get(1);
            thirdImageUrl = smallImageUrls.get(2);
        } else if (imageUrls != null && imageUrls.size() > 0) {
            firstImageUrl = imageUrls.get(0);
            secondImageUrl = "";
            thirdImageUrl = "";
        } else {
            // 如果三小图、大图，组图都没有，尝试使用thumb
            firstImageUrl = data.getThumbUrl();
            secondImageUrl = "";
            thirdImageUrl = "";
        }

    }

    /**
     * 素材数据
     */
    public void setData(IBasicCPUData cpuData, AdBinder builder) {
        if (cpuData != null) {

            data = cpuData;
            type = data.getType();
            title = data.getTitle();
            parseImageUrls(data);
            if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                author = data.getBrandName();
                if (TextUtils.isEmpty(author)) {
                    author = StringDecoder.decode("");
                }
                infoText = StringDecoder.decode("");
            } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                author = data.getAuthor();// 不要使用品牌名称
                infoText = formatTime(data.getUpdateTime());
            } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                author = data.getAuthor();
                infoText = formatTime(data.getUpdateTime());
            } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                duration = data.getDuration();
                author = data.getAuthor();
                infoText = formatCount(data.getPlayCounts());
            }

            render(builder);

        }
    }

    public final String formatCount(int playCounts) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        if (playCounts < 0)
            sb.append(0);
        else if (playCounts < 10000)
            sb.append(playCounts);
        else {
            sb.append(playCounts / 10000);
            playCounts %= 10000;
            if (playCounts > 0) {
                sb.append(StringDecoder.decode(""));
                playCounts /= 1000;
                sb.append(playCounts);
            }
            sb.append(StringDecoder.decode(""));
        }
        return sb.toString();
    }

    public final String formatTime(String data) {
        String timeStr = data;
        try {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            Date time = format.parse(data);
            if (time == null)
                return data;
            long timeMillis = time.getTime();
            long nowMillis = System.currentTimeMillis();
            if (nowMillis < timeMillis)
                return data;
            long diff = (nowMillis - timeMillis) / 1000;

            if (diff < 60)
                return StringDecoder.decode("");

            if (diff < 3600)
                return (int) (diff / 60) + StringDecoder.decode("");

            if (diff < 86400)
                return (int) (diff / 3600) + StringDecoder.decode("");

            if (diff < 30 * 86400)
                return (int) (diff / 86400) + StringDecoder.decode("");

            if (diff < 31536000)
                return (int) (diff / (30 * 86400)) + StringDecoder.decode("");

            return (int) (diff / 31536000) + StringDecoder.decode("");

        } catch (Throwable e) {
        }
        return timeStr;
    }

    public void render(final AdBinder builder) {
        if (builder != null) {
            StringDecoder.decode("").equalsIgnoreCase(type);
            boolean video = StringDecoder.decode("").equalsIgnoreCase(type);
            bindView(titleView, builder, title, 1);
            divider.setVisibility(GONE);
            if (!TextUtils.isEmpty(secondImageUrl) && !TextUtils.isEmpty(thirdImageUrl)) {
                bindView(firstImage, builder, firstImageUrl, 2);
                bindView(secondImage, builder, secondImageUrl, 2);
                bindView(thirdImage, builder, thirdImageUrl, 2);
                singleImage.setVisibility(GONE);
                singleImageLayout.setVisibility(GONE);
            } else {
                bindView(singleImage, builder, firstImageUrl, 2);
                firstImage.setVisibility(GONE);
                secondImage.setVisibility(GONE);
                thirdImage.setVisibility(GONE);
            }
            typeIcon.setVisibility(video ? VISIBLE : GONE);
            bindView(authorView, builder, author, 1);
            bindView(infoView, builder, infoText, 1);
        }
    }

    public void bindView(final View view, final AdBinder builder, String text, int dataType) {
        if (TextUtils.isEmpty(text)) {
            if (view instanceof ImageView)
                ((ImageView) view).setImageResource(R.drawable.zo);
            else
                view.setVisibility(GONE);
            return;
        } else {
            view.setVisibility(VISIBLE);
        }
        if (dataType == 1) {
            builder.attach(view);
            builder.setText(text);
        } else if (dataType == 2) {
            if (view instanceof ImageView) {
                if (this.context instanceof Activity) {
                    Activity activity = (Activity) this.context;
                    if (!activity.isDestroyed()) {
                        ImageLoader.with(view)
                                .load(text)
                                .apply(new RequestOptions()
                                        .transform(new CenterCropTransform(), new RoundCorners(12)))
                                .into(((ImageView) view));
                    }
                } else {
                    ImageLoader.with(view)
                            .load(text)
                            .apply(new RequestOptions()
                                    .transform(new CenterCropTransform(), new RoundCorners(12))
                            )
                            .into(((ImageView) view));
                }
            } else {
                builder.attach(view);
                builder.loadBitmap(text,
                        false, true, 0, 0, new BitmapAjaxCallback() {
                            @Override
                            public void callback(String url, ImageView iv,
                                                 Bitmap bm, AjaxStatus status) {
                                if (iv.getVisibility() == VISIBLE)
                                    iv.setImageBitmap(bm);
                            }
                        });
            }

        }
    }
}
