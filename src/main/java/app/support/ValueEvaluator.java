package app.support;

public interface ValueEvaluator<T> {
  /**
   * 计算两值间的中值，t 为比例
   * @param t 比例
   * @param start 起始值
   * @param end 结束值
   */
  T evaluate(float t, T start, T end);
}
