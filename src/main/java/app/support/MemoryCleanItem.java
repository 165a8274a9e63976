package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.orange.apple.R;

/**
 * 内存占用情况
 */

public class MemoryCleanItem extends AdViewConfig {
    public MemoryCleanItem(Context context) {
        super(context);
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(R.drawable.lock_screen_memery_icon);
    }

    @Override
    public int getUsedPercent() {
        int[] info = MemoryInfo.getMemory();
        //获取剩余内存
        int free = info[0];
        //获取总内存
        int total = info[1];
        if (total == 0) {
            return 0;
        }
        int used = total - free;
        int percent = used * 100 / total;
        if (DebugLog2.enabled) {
            //单位转成MB
            DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode("") + (float) used / 1024 + StringDecoder.decode("") + (float) total / 1024 + StringDecoder.decode("") + percent);
        }
        return percent;
    }
    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.info_aree_memory_title);
    }

    @Override
    public void onClick() {
        AdManager2.getInstance(context).onAdViewCreated(context, this, null);
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
