/*
 * A mutable holder with public fields and no checks. The queue constructor fills id, name, time
 * and extras, and whoever builds an ad record sets every other field directly.
 */
package app.support;

import java.util.Map;

/**
 * 一条事件记录。
 * <ul>
 * <li>本地埋点队列（{@link EventDatabase}）里的一行：id、事件名 name、时间 time、附加参数 extras；</li>
 * <li>一次激励广告的展示记录（随领奖请求上报）：平台、广告位、价格、展示/关闭/奖励的时间与结果等。</li>
 * </ul>
 */
public class EventRecord {

    public long id;
    public String name;
    public long time;
    /**
     * Kept as the given reference, not copied, so later changes to the caller's map show here.
     */
    public Map<String, Object> extras;

    /** 广告平台。 */
    public String sourceName;
    public String signature;
    public String valueText;
    public String eventName;
    public String payloadText;
    /** 价格。 */
    public double value;
    /** 价格的币种。 */
    public String extraText;
    public int batchIndex;
    /** 展示开始的时间。 */
    public long timestamp;
    public long startTime;
    public long endTime;
    public boolean isVerified;
    public String placement;
    /** 记录的动作：SHOW、CLOSE、DOUBLE_CLICK、REWARD。 */
    public String rawText;
    public String channel;
    public String campaign;
    public String category;
    public int retryCount;
    public int priority;
    public int status;
    /** 广告素材信息（应用名、包名、标题、链接等）。 */
    public Map<String, Object> properties;

    /**
     * Leaves every field at null, 0 or false.
     */
    public EventRecord() {
    }

    public EventRecord(long id, String name, long time, Map<String, Object> extras) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.extras = extras;
    }
}
