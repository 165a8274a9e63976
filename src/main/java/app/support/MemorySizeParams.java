package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * 剩余内存的统计数据
 */

public class MemorySizeParams extends BaseParams implements SizeParamsProvider {

    /** The key the size value is reported under (hidden, like the keys of buildSizeParams). */
    @Override
    public String getKey(long size) {
        return StringDecoder.decode("");
    }

    @Override
    public Map<String, String> buildSizeParams(long availableSize) {
        Map<String, String> params = new HashMap<String, String>();
        String unit = StringDecoder.decode("");
        String valueKey = StringDecoder.decode("");
        String unitKey = StringDecoder.decode("");
        if (availableSize <= 0) {
            params.put(valueKey, StringDecoder.decode(""));
            params.put(unitKey, unit);
            return params;
        }
        // 单位转为M
        double size = availableSize / 1024.0;
        params.put(valueKey, formatSize(size));
        params.put(unitKey, unit);
        return params;

    }
}
